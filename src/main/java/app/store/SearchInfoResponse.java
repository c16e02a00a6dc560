package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * Model class for the response of Search Info service.
 */
public class SearchInfoResponse extends BasePageResponse {
    /**
     * This uses the same SearchInfo type that StoreListResponse embeds. It is null when the
     * response has no "searchInfo" key.
     */
    @SerializedName("searchInfo")
    @Expose
    private SearchInfo searchInfo;

    /**
     * Gets the object containing search information such as zip code of the user, search label
     * and search field value.
     *
     * @return the object containing search information such as zip code of the user, search label
     * and search field value.
     */
    public SearchInfo getSearchInfo() {
        return searchInfo;
    }
}
