/*
 * Read-only Gson model for an order list: a free-form requestInfo map and two lists of
 * PricingEntry items, one under "sectionDetails" and one under "orderInfoList", each returned as
 * parsed.
 */
package app.order.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;
import java.util.Map;

import app.action2.PricingEntry;

public class OrderListInfo extends BasePageResponse {


    /**
     * Typed as Map<String,Object>, so Gson fills the values as strings, doubles, lists or nested
     * maps; a JSON 5, for example, comes back as the Double 5.0.
     */
    @SerializedName("requestInfo")
    @Expose
    private Map<String,Object> requestInfo;

    @SerializedName("sectionDetails")
    @Expose
    private List<PricingEntry> sectionDetails;

    @SerializedName("orderInfoList")
    @Expose
    private List<PricingEntry> orderInfoList;

    public List<PricingEntry> getOrderInfoList() {
        return orderInfoList;
    }

    public Map<String,Object> getRequestInfo() {
        return requestInfo;
    }

    public List<PricingEntry> getSectionDetails() {
        return sectionDetails;
    }

}
