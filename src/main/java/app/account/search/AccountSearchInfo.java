package app.account.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountSearchInfo {

    /**
     * The JSON key is the abbreviated "srchByTextLbl"; keep this annotation if the field is
     * renamed.
     */
    @SerializedName("srchByTextLbl")
    @Expose
    private String srchByTextLabel;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;

    public String getSrchByTextLabel() {
        return srchByTextLabel;
    }

    public String getPageLink() {
        return pageLink;
    }

    // Callers name the search-by-text label the search hint and the page link the search link.
    public String getSearchHint() {
        return srchByTextLabel;
    }

    public String getSearchLink() {
        return pageLink;
    }

}
