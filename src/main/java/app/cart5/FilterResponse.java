/*
 * Carries the reply to a filter request as parsed by Gson: a list of LineInfo results, a label for
 * an empty result, link and pagination actions, an upgrade label and a mobile app session id.
 * Callers only read these values after parsing.
 */
package app.cart5;

import app.base2.ServiceResponse;
import app.model.shop.LineInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class FilterResponse extends ServiceResponse {

    @Expose
    @SerializedName("textLink")
    private PromoAction textLink;

    /**
     * Null when the JSON has no filterResults key, and an empty list when it holds an empty array,
     * so both cases mean no results to show.
     */
    @Expose
    @SerializedName("filterResults")
    private List<LineInfo> filterResults;

    @Expose
    @SerializedName("noResultsLbl")
    private String noResultsLabel;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    /**
     * Read from the key jsessionid_mobileapp and kept as the string the server sent.
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String mobileAppSessionId;

    @Expose
    @SerializedName("upgradeLabel")
    private String upgradeLabel;


    public FilterResponse() {
    }

    public PromoAction getTextLink() {
        return textLink;
    }


    public String getMobileAppSessionId() {
        return mobileAppSessionId;
    }

    public List<LineInfo> getFilterResults() {
        return filterResults;
    }

    public String getNoResultsLabel() {
        return noResultsLabel;
    }


    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }
}
