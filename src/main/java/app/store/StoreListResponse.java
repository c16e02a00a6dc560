package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * Model class for the response of service that populates the store list along with the search
 * info.
 */
public class StoreListResponse extends BasePageResponse {
    @SerializedName("closeNowTitle")
    @Expose
    private String closeNowTitle;

    /**
     * The field name is spelled out in full, but the JSON key must stay abbreviated as
     * "listResultsLbl".
     */
    @SerializedName("listResultsLbl")
    @Expose
    private String listResultsLabel;

    /**
     * The field has no initializer, so it is null, not empty, when the key is missing. Check it
     * before iterating.
     */
    @SerializedName("storesList")
    @Expose
    private List<StoreSummary> storesList;

    @SerializedName("searchInfo")
    @Expose
    private SearchInfo searchInfo;

    @SerializedName("pageLink")
    @Expose
    private String pageLink;

    /**
     * This returns the title to indicate that the store is currently closed.
     *
     * @return title to indicate that the store is currently closed.
     */
    public String getCloseNowTitle() {
        return closeNowTitle;
    }

    /**
     * This returns the list results label.
     *
     * @return the list results label.
     */
    public String getListResultsLabel() {
        return listResultsLabel;
    }

    /**
     * This returns the page link.
     *
     * @return the page link.
     */
    public String getPageLink() {
        return pageLink;
    }

    /**
     * This returns the search info.
     *
     * @return the search info.
     */
    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    /**
     * This returns the list of stores.
     *
     * @return the list of stores.
     */
    public List<StoreSummary> getStoresList() {
        return storesList;
    }

}
