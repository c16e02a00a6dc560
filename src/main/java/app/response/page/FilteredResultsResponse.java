/*
 * Models a filtered list of subscriber lines returned by a service call, together with pagination
 * and text-link actions, a no-results label and a session id. Each value is read straight from its
 * JSON key and returned as is.
 */
package app.response.page;

import app.base2.ServiceResponse;
import app.model.line.SubscriberLine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class FilteredResultsResponse extends ServiceResponse {

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    @Expose
    @SerializedName("textLink")
    private PromoAction textLink;

    @Expose
    @SerializedName("noResultsLbl")
    private String noResultsLabel;

    /**
     * Null when the key is missing and empty when the server sends an empty array; callers must
     * handle both cases.
     */
    @Expose
    @SerializedName("filterResults")
    private List<SubscriberLine> filterResults;

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    /*
     * Getters
     */
    public PromoAction getTextLink() {
        return textLink;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<SubscriberLine> getFilterResults() {
        return filterResults;
    }

    public String getNoResultsLabel() {
        return noResultsLabel;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }
}
