/*
 * Parses a data-usage page response into a list of UsageSummary rows, along with PromoAction
 * values for pagination info and a text link.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class DataUsageResponse extends BasePageResponse {
    @SerializedName("dataUsageList")
    @Expose
    private List<UsageSummary> dataUsageList = null;
    @SerializedName("paginationInfo")
    @Expose
    private PromoAction paginationInfo;
    @SerializedName("textLink")
    @Expose
    private PromoAction textLink;


    public List<UsageSummary> getDataUsageList() {
        return dataUsageList;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public PromoAction getTextLink() {
        return textLink;
    }
}
