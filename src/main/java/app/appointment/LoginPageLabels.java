/*
 * Holds the text and link content of a login screen as Gson reads it from a page response: label
 * strings, quick links for new customers, general promo links, a remember-me flag and a map of
 * terms pop-ups. Nothing is computed here, and each getter returns the parsed value directly. Any
 * key absent from the JSON yields null, so callers must check before use.
 */
package app.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;
import java.util.Map;

public class LoginPageLabels extends BasePageResponse {
    @SerializedName("quickLinksLbl")
    @Expose
    private String quickLinksLabel;
    /**
     * Each element is a QuickLink, which is also Parcelable, so a single parsed link can be handed
     * to another Android component.
     */
    @SerializedName("newCustomer")
    @Expose
    private List<QuickLink> newCustomers;
    @SerializedName("generalLinks")
    @Expose
    private List<PromoAction> generalLinks = null;

    @SerializedName("usernameLbl")
    @Expose
    private String usernameLabel;
    @SerializedName("usrpwdseparator")
    @Expose
    private String usernamePasswordSeparator;
    /**
     * This is a boxed Boolean, so a missing "rememberMeEnbl" key leaves it null instead of false.
     * Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("rememberMeEnbl")
    @Expose
    private Boolean rememberMeEnabled;
    @SerializedName("rememberMeLbl")
    @Expose
    private String rememberMeLabel;
    /**
     * Gson keys this map by the property names of the JSON object and builds a TermsCheckbox from
     * each value. The capitalised key in the annotation must match the payload exactly.
     */
    @SerializedName("PopUpMap")
    @Expose
    private Map<String, TermsCheckbox> popUpMap;

    @SerializedName("ccpaDetails")
    @Expose
    private String ccpaDetails;
    @SerializedName("generalLbl")
    @Expose
    private String generalLabel;
    @SerializedName("ccpaLinkLbl")
    @Expose
    private String ccpaLinkLabel;
    @SerializedName("passwordLbl")
    @Expose
    private String passwordLabel;
    @SerializedName("setupMobileTokenLogin")
    @Expose
    private String setupMobileTokenLogin;
    @SerializedName("useridEmptyError")
    @Expose
    private String useridEmptyError;
    @SerializedName("closeChatKey")
    @Expose
    private String closeChatKey;
    @SerializedName("returnToAppKey")
    @Expose
    private String returnToAppKey;
    @SerializedName("salesChatHeader")
    @Expose
    private String salesChatHeader;

    public List<QuickLink> getNewCustomers() {
        return newCustomers;
    }

    public String getPasswordLabel() {
        return passwordLabel;
    }

    public Map<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public String getQuickLinksLabel() {
        return quickLinksLabel;
    }

    public String getRememberMeLabel() {
        return rememberMeLabel;
    }

    public String getReturnToAppKey() {
        return returnToAppKey;
    }

    public String getSalesChatHeader() {
        return salesChatHeader;
    }

    public String getSetupMobileTokenLogin() {
        return setupMobileTokenLogin;
    }

    public String getUseridEmptyError() {
        return useridEmptyError;
    }

    public String getUsernameLabel() {
        return usernameLabel;
    }

    public String getUsernamePasswordSeparator() {
        return usernamePasswordSeparator;
    }

    public String getCcpaDetails() {
        return ccpaDetails;
    }

    public String getCcpaLinkLabel() {
        return ccpaLinkLabel;
    }

    public String getCloseChatKey() {
        return closeChatKey;
    }

    public String getGeneralLabel() {
        return generalLabel;
    }

    public List<PromoAction> getGeneralLinks() {
        return generalLinks;
    }
}
