/*
 * Read-only Gson model for a tabbed order screen: account identifiers, the order status, a session
 * id, a page link, the selected tab id and the DeepDiveTab list. The selected id is a separate
 * string from the list, and nothing here checks that it names a tab in it.
 */
package app.order.detail;

import app.feature.DeepDiveTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTabInfo extends BasePageResponse {


    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * The JSON key "jsessionid_mobileapp" maps to jsessionId; keep the annotation string matching
     * the server key if the field is renamed.
     */
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionId;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("selectedTabId")
    @Expose
    private String selectedTabId;


    @SerializedName("tabList")
    @Expose
    private List<DeepDiveTab> tabList;

    /**
     * Starts as an empty HashMap, so a reply without the key gives an empty map from
     * getRequestInfo rather than null. An explicit JSON null still replaces it with null.
     */
    @SerializedName("requestInfo")
    @Expose
    private Map<String,Object> requestInfo = new HashMap<>();


    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }


    public String getSelectedTabId() {
        return selectedTabId;
    }



    public List<DeepDiveTab> getTabList() {
        return tabList;
    }



    public String getAccountNo() {
        return accountNo;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public String getMtn() {
        return mtn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPageLink() {
        return pageLink;
    }
}
