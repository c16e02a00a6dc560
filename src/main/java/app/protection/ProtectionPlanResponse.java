/*
 * Models the response that lists device protection plans: the plans themselves, a plan code, a
 * session id, a pre-login flag and four popup payloads. Three of the popups are held as generic
 * page containers. The tech team popup uses the wrapper whose content is parsed as protection plan
 * details, so that content can be read as fields and parcelled.
 */
package app.protection;

import app.account.search.AccountSearchInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class ProtectionPlanResponse extends BasePageResponse {

    @Expose
    @SerializedName("searchInfo")
    private AccountSearchInfo searchInfo;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    /**
     * Null when the key is absent, and an empty list when the key is present with an empty array.
     */
    @Expose
    @SerializedName("deviceProtectionPlans")
    private List<ProtectionPlan> deviceProtectionPlans;

    @Expose
    @SerializedName("protectionCode")
    private String protectionCode;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("tmpMdPopup")
    private ContainerHolder tmpMdPopup;

    @Expose
    @SerializedName("acctTmpMdPopup")
    private ContainerHolder acctTmpMdPopup;

    @Expose
    @SerializedName("techTeamPopup")
    private ContainerWrapper techTeamPopup;

    @Expose
    @SerializedName("declinePopup")
    private ContainerHolder declinePopup;

    /**
     * Filled from the "jsessionid_mobileapp" key; null when the server omits it.
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    /**
     * Defaults to false when the key is missing.
     */
    @Expose
    @SerializedName("preLogin")
    private boolean preLogin;

    public ProtectionPlanResponse() {
    }

    /*
     * Getters
     */
    public String getProtectionCode() {
        return protectionCode;
    }

    public ContainerWrapper getTechTeamPopup() {
        return techTeamPopup;
    }

    public ContainerHolder getTmpMdPopup() {
        return tmpMdPopup;
    }

    public ContainerHolder getAcctTmpMdPopup() {
        return acctTmpMdPopup;
    }

    public ContainerHolder getDeclinePopup() {
        return declinePopup;
    }

    public List<ProtectionPlan> getDeviceProtectionPlans() {
        return deviceProtectionPlans;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isPreLogin() {
        return preLogin;
    }
}
