/*
 * Gson-mapped model of a configuration response. Each exposed field takes the JSON key named in
 * its @SerializedName, and that key often differs from the Java name. The class has getters but no
 * setters, so its own fields are filled only by deserialization. Flags, durations and ids are all
 * kept as raw strings, so callers must parse or compare them themselves.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;
import com.fenlato.net.tos.common.PopupInfo;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.PromoBadge;

import java.util.List;
import java.util.Map;

/**
 * Desc: Entity for the app configuration response
 */


public class AppConfig extends PopupDetails
{
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("registerEngage")
    @Expose
    private String registerEngage;

    @SerializedName("testProfile")
    @Expose
    private String testProfile;

    /**
     * Reads the key "wifiAnalyzerMDN" with its upper-case suffix; changing either the key or its
     * case stops Gson from filling this field.
     */
    @SerializedName("wifiAnalyzerMDN")
    @Expose
    private String wifiAnalyzerMdn;


    @SerializedName("accountType")
    @Expose
    private String accountType ;

    /**
     * Both popup durations stay strings with no parsing here, so a missing or non-numeric value
     * reaches the caller unchanged.
     */
    @SerializedName("noBiometricPopupDuration")
    @Expose
    private String noBiometricPopupDuration ;

    @SerializedName("biometricPopupDuration")
    @Expose
    private String biometricPopupDuration ;

    @SerializedName("salesChatUrl")
    @Expose
    private String salesChatUrl;


    /**
     * Reads the key "jsessionid_mobileapp"; PaymentOptionsResponse maps the same key.
     */
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionId;

    @SerializedName("newPromoObject")
    @Expose
    private PromoBadge newPromoObject;

    @SerializedName("lncLogoutUrl")
    @Expose
    private String lncLogoutUrl;


    @SerializedName("uiAcceptLabel")
    @Expose
    private String uiAcceptLabel;

    /**
     * Map values here are TermsCheckbox, while PaymentOptionsResponse maps the same "PopUpMap" key
     * to PopupInfo values.
     */
    @SerializedName("PopUpMap")
    @Expose
    private Map<String, com.fenlato.net.tos.common.TermsCheckbox> popUpMap;


    /**
     * The JSON key carries an "Android" suffix that the field name drops.
     */
    @SerializedName("contentSquareTrackingEnabledAndroid")
    @Expose
    private String contentSquareTrackingEnabled;

    /**
     * Both chatbot keys are upper-case in JSON and arrive as strings, not booleans.
     */
    @SerializedName("CHATBOT_ENABLE")
    @Expose
    private String chatbotEnabled;

    @SerializedName("MVB_NEW_CHATBOT_ENABLED")
    @Expose
    private String mvbNewChatbotEnabled;

    @SerializedName("profilePageLink")
    @Expose
    private String profilePageLink ;

    @SerializedName("defaultMenuIconId")
    @Expose
    private String defaultMenuIconId;

    @SerializedName("profileList")
    @Expose
    private List<ProfileInfo> profileList;

    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;

    /**
     * The explicit null matches the default, so getMenuList returns null when the response has no
     * "menuList" key.
     */
    @SerializedName("menuList")
    @Expose
    private List<PromoAction> menuList = null;

    /**
     * Reads the abbreviated key "srchTxtFldPlaceholder".
     */
    @SerializedName("srchTxtFldPlaceholder")
    @Expose
    private String searchPlaceholder;

    /**
     * No-argument constructor for Gson to instantiate before it writes the fields.
     */
    public AppConfig() {
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public String getLncLogoutUrl() {
        return lncLogoutUrl;
    }

    /**
     * Returns the list held by this object, not a copy, so a caller that changes it changes this
     * config.
     */
    public List<PromoAction> getMenuList() {
        return menuList;
    }

    public String getMvbNewChatbotEnabled() {
        return mvbNewChatbotEnabled;
    }

    public PromoBadge getNewPromoObject() {
        return newPromoObject;
    }

    public String getNoBiometricPopupDuration() {
        return noBiometricPopupDuration;
    }

    /**
     * Returns null when the response has no "PopUpMap" key.
     */
    public Map<String, com.fenlato.net.tos.common.TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public List<ProfileInfo> getProfileList() {
        return profileList;
    }

    public String getProfilePageLink() {
        return profilePageLink;
    }

    public String getRegisterEngage() {
        return registerEngage;
    }

    public String getSalesChatUrl() {
        return salesChatUrl;
    }

    public String getSearchPlaceholder() {
        return searchPlaceholder;
    }

    public String getTestProfile() {
        return testProfile;
    }

    public String getUiAcceptLabel() {
        return uiAcceptLabel;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWifiAnalyzerMdn() {
        return wifiAnalyzerMdn;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBiometricPopupDuration() {
        return biometricPopupDuration;
    }

    public String getChatbotEnabled() {
        return chatbotEnabled;
    }

    public String getContentSquareTrackingEnabled() {
        return contentSquareTrackingEnabled;
    }

    public String getDefaultMenuIconId() {
        return defaultMenuIconId;
    }
}
