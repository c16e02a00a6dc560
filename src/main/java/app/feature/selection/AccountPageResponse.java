/*
 * Maps an account page payload from JSON onto read-only fields: the session, line and account
 * identifiers, the flow type, a page link and the list of tabs to show. Gson fills the fields from
 * the keys named in @SerializedName, and an absent key leaves its field null.
 */
package app.feature.selection;

import app.feature.DeepDiveTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AccountPageResponse extends BasePageResponse {
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;
    /**
     * The short key mtn maps to mobileNumber.
     */
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;
    @Expose
    @SerializedName("accountNo")
    private String accountNumber;
    @Expose
    @SerializedName("currentFlowType")
    private String currentFlowType;
    @Expose
    @SerializedName("pageLink")
    private String pageLink;
    @Expose
    @SerializedName("tabList")
    private List<DeepDiveTab> tabList;

    public List<DeepDiveTab> getTabList() {
        return tabList;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCurrentFlowType() {
        return currentFlowType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPageLink() {
        return pageLink;
    }
}
