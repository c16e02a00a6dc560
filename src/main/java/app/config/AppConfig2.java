/*
 * Holds configuration values that Gson reads from a JSON object, one field per key named in
 * @SerializedName, and carries them between Android components as a Parcelable. All but one value
 * is kept as the raw String from the JSON, so callers parse flags, delays, counts and URLs
 * themselves and must cope with null when a key is missing; androidNewRating is the one boolean.
 * writeToParcel and the Parcel constructor handle all 49 fields in the same fixed order, which is
 * the only thing tying what one writes to what the other reads, and CREATOR is how Android
 * rebuilds an instance from a parcel.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfig2 implements Parcelable {

    /**
     * This and the other ..._ENABLE or ..._ENABLED flags are Strings, not booleans: Gson's String
     * adapter stores a JSON true as the text "true" and a missing key leaves null, so callers
     * compare text, and calling equals on the field itself throws when the key was absent while
     * "true".equals(value) does not.
     */
    @SerializedName("CHATBOT_ENABLE")
    @Expose
    private String chatbotEnable;

    @SerializedName("IVR_ENABLED")
    @Expose
    private String ivrEnabled;

    @SerializedName("CHATBOT_INIT_URL")
    @Expose
    private String chatbotInitUrl;

    @SerializedName("CHATBOT_ENABLE_ANDROID")
    @Expose
    private String chatbotEnableAndroid;

    /**
     * The blank line does not break the link: both annotations still apply to the field below.
     */
    @SerializedName("MVB_NEW_CHATBOT_ENABLED")
    @Expose

    private String mvbNewChatbotEnabled;

    /**
     * Keys here mix upper snake case and camelCase; Gson matches them exactly and
     * case-sensitively, so this field fills only from "chatBotText" and stays null for any other
     * spelling.
     */
    @SerializedName("chatBotText")
    @Expose
    private String chatBotText;

    @SerializedName("IVR_INIT_URL")
    @Expose
    private String ivrInitUrl;

    @SerializedName("APP_RATING_ALERT_DAYS")
    @Expose
    private String appRatingAlertDays;

    @SerializedName("APP_RATING_READONLY_TXNS_ANDROID")
    @Expose
    private String appRatingReadonlyTxnsAndroid;

    @SerializedName("ANDROID_DEFAULT_COOKIE_MGR_ENABLED")
    @Expose
    private String androidDefaultCookieMgrEnabled;

    @SerializedName("SAFE_TECH_ENABLE")
    @Expose
    private String safeTechEnable;

    @SerializedName("DEFAULT_ENGAGE_REGISTER")
    @Expose
    private String defaultEngageRegister;

    @SerializedName("VOICE_SEARCH_ENABLE")
    @Expose
    private String voiceSearchEnable;

    @SerializedName("APP_RATING_FLAG_ANDROID")
    @Expose
    private String appRatingFlagAndroid;

    /**
     * Numeric settings such as this delay, the timeouts and the rating counts are also Strings;
     * Gson stores a JSON number as its text, so a payload value of 30 and one of "30" both give
     * "30". Converting to a number, and handling null or non-numeric text that Integer.parseInt
     * would reject with NumberFormatException, is left to the caller.
     */
    @SerializedName("LONG_POOLING_DELAY")
    @Expose
    private String longPoolingDelay;

    @SerializedName("LIVE_PERSON_TAG_URL")
    @Expose
    private String livePersonTagUrl;

    @SerializedName("SALES_CHAT_TAG_MODE_ENABLED")
    @Expose
    private String salesChatTagModeEnabled;

    @SerializedName("SHOW_LIVECHAT_IN_LOGIN_SCREEN")
    @Expose
    private String showLivechatInLoginScreen;

    @SerializedName("LIVE_CHAT_TAG_MODE_ENABLED")
    @Expose
    private String liveChatTagModeEnabled;

    @SerializedName("RATING_POPUP_REMINDER_DELAY_HOURS")
    @Expose
    private String ratingPopupReminderDelayHours;

    @SerializedName("APP_RATING_ALERT_COUNT")
    @Expose
    private String appRatingAlertCount;

    @SerializedName("screenTimeCaptureEnabled")
    @Expose
    private String screenTimeCaptureEnabled;

    @SerializedName("RATING_POPUP_TIME_DELAY")
    @Expose
    private String ratingPopupTimeDelay;

    @SerializedName("criticalTimeout")
    @Expose
    private String criticalTimeout;

    @SerializedName("PIE_ENCR_ENABLED")
    @Expose
    private String pieEncrEnabled;

    @SerializedName("forgotBaseUrl")
    @Expose
    private String forgotBaseUrl;

    @SerializedName("ARF_FEATURE_WEB_VIEW")
    @Expose
    private String arfFeatureWebView;

    @SerializedName("PIE_MERCHANT_ID")
    @Expose
    private String pieMerchantId;

    @SerializedName("PIE_SERVER_HOST")
    @Expose
    private String pieServerHost;

    @SerializedName("postLoginTimeout")
    @Expose
    private String postLoginTimeout;

    @SerializedName("preLoginTimeout")
    @Expose
    private String preLoginTimeout;

    @SerializedName("loginBaseUrl")
    @Expose
    private String loginBaseUrl;

    @SerializedName("PIE_ENCR_MODE")
    @Expose
    private String pieEncrMode;

    @SerializedName("spocBaseUrl")
    @Expose
    private String spocBaseUrl;

    @SerializedName("MVB_INIT_URL")
    @Expose
    private String mvbInitUrl;

    @SerializedName("LOGIN_SIMPLIFIED")
    @Expose
    private String loginSimplified;

    @SerializedName("SERVER_MAINTENANCE")
    @Expose
    private String serverMaintenance;

    @SerializedName("spocBaseDcUrl")
    @Expose
    private String spocBaseDcUrl;

    @SerializedName("AND_LANDSCAPE_MODE_ENABLED")
    @Expose
    private String andLandscapeModeEnabled;

    @SerializedName("ENABLE_CUSTOM_METRIC")
    @Expose
    private String enableCustomMetric;

    /**
     * The only primitive field: a missing key leaves it false, Gson's boolean adapter also reads
     * the string "true" as true, and it is parceled as a single byte rather than as text.
     */
    @SerializedName("androidNewRating")
    @Expose
    private boolean androidNewRating;

    @SerializedName("CAPTCHA_ENABLED")
    @Expose
    private String captchaEnabled;

    @SerializedName("PROSPECT_CAPTCHA_URL_ANDROID")
    @Expose
    private String prospectCaptchaUrlAndroid;

    @SerializedName("PORTIN_ADDRESS_VALIDATION")
    @Expose
    private String portinAddressValidation;

    @SerializedName("IDM_PUSHNOTIFICATION_API")
    @Expose
    private String idmPushnotificationApi;

    @SerializedName("ADOBE_ANALYTICS_ENABLED")
    @Expose
    private String adobeAnalyticsEnabled;

    /**
     * The JSON key starts with a digit, which no Java identifier may, so the field has another
     * name and the binding rests entirely on this annotation.
     */
    @SerializedName("3D_SECURE_ENABLED")
    @Expose
    private String secure3dEnabled;

    @SerializedName("SELF_PROMO_BADGING")
    @Expose
    private String selfPromoBadging;

    @SerializedName("SCAN_CARD_TIMER_ANDROID")
    @Expose
    private String scanCardTimerAndroid;

    /**
     * Declaring the Parcel constructor removes Java's implicit default one, so this explicit
     * no-argument constructor is what Gson can call to create an instance before setting fields;
     * all fields then start null or false.
     */
    public AppConfig2() {
    }

    /**
     * Each getter returns the stored value as received, null when its key was missing; this class
     * applies no defaults, trimming or parsing.
     */
    public String getMvbInitUrl() {
        return mvbInitUrl;
    }

    public String getPieEncrMode() {
        return pieEncrMode;
    }

    public String getPieEncrEnabled() {
        return pieEncrEnabled;
    }

    public String getPieMerchantId() {
        return pieMerchantId;
    }

    public String getPieServerHost() {
        return pieServerHost;
    }

    public String getPortinAddressValidation() {
        return portinAddressValidation;
    }

    public String getPostLoginTimeout() {
        return postLoginTimeout;
    }

    public String getPreLoginTimeout() {
        return preLoginTimeout;
    }

    public String getProspectCaptchaUrlAndroid() {
        return prospectCaptchaUrlAndroid;
    }

    public String getRatingPopupReminderDelayHours() {
        return ratingPopupReminderDelayHours;
    }

    public String getRatingPopupTimeDelay() {
        return ratingPopupTimeDelay;
    }

    public String getSafeTechEnable() {
        return safeTechEnable;
    }

    public String getSalesChatTagModeEnabled() {
        return salesChatTagModeEnabled;
    }

    public String getScanCardTimerAndroid() {
        return scanCardTimerAndroid;
    }

    public String getScreenTimeCaptureEnabled() {
        return screenTimeCaptureEnabled;
    }

    public String getSelfPromoBadging() {
        return selfPromoBadging;
    }

    public String getServerMaintenance() {
        return serverMaintenance;
    }

    public String getAdobeAnalyticsEnabled() {
        return adobeAnalyticsEnabled;
    }

    public String getShowLivechatInLoginScreen() {
        return showLivechatInLoginScreen;
    }

    public String getSpocBaseDcUrl() {
        return spocBaseDcUrl;
    }

    public String getAndroidDefaultCookieMgrEnabled() {
        return androidDefaultCookieMgrEnabled;
    }

    public String getSpocBaseUrl() {
        return spocBaseUrl;
    }

    public String getSecure3dEnabled() {
        return secure3dEnabled;
    }

    public String getAndLandscapeModeEnabled() {
        return andLandscapeModeEnabled;
    }

    public String getVoiceSearchEnable() {
        return voiceSearchEnable;
    }

    /**
     * Cannot be null: a missing key yields false, the same as an explicit false.
     */
    public boolean isAndroidNewRating() {
        return androidNewRating;
    }

    public String getMvbNewChatbotEnabled() {
        return mvbNewChatbotEnabled;
    }

    public String getAppRatingAlertCount() {
        return appRatingAlertCount;
    }

    public String getAppRatingAlertDays() {
        return appRatingAlertDays;
    }

    public String getAppRatingFlagAndroid() {
        return appRatingFlagAndroid;
    }

    public String getAppRatingReadonlyTxnsAndroid() {
        return appRatingReadonlyTxnsAndroid;
    }

    public String getCaptchaEnabled() {
        return captchaEnabled;
    }

    public String getChatbotEnableAndroid() {
        return chatbotEnableAndroid;
    }

    public String getChatBotText() {
        return chatBotText;
    }

    public String getChatbotEnable() {
        return chatbotEnable;
    }

    public String getChatbotInitUrl() {
        return chatbotInitUrl;
    }

    public String getCriticalTimeout() {
        return criticalTimeout;
    }

    public String getDefaultEngageRegister() {
        return defaultEngageRegister;
    }

    public String getEnableCustomMetric() {
        return enableCustomMetric;
    }

    public String getIdmPushnotificationApi() {
        return idmPushnotificationApi;
    }

    public String getIvrEnabled() {
        return ivrEnabled;
    }

    public String getIvrInitUrl() {
        return ivrInitUrl;
    }

    public String getLiveChatTagModeEnabled() {
        return liveChatTagModeEnabled;
    }

    public String getLivePersonTagUrl() {
        return livePersonTagUrl;
    }

    public String getLoginSimplified() {
        return loginSimplified;
    }

    public String getLongPoolingDelay() {
        return longPoolingDelay;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; every value written is a string or one
        // byte.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is the only contract with AppConfig2(Parcel): parcel values
        // carry no names, so adding, removing or swapping a line here without the same change
        // there shifts every later value into the wrong field. writeString accepts null and
        // readString returns it as null, so missing keys survive the round trip.
        parcel.writeString(chatbotEnable);
        parcel.writeString(ivrEnabled);
        parcel.writeString(chatbotInitUrl);
        parcel.writeString(chatbotEnableAndroid);
        parcel.writeString(mvbNewChatbotEnabled);
        parcel.writeString(chatBotText);
        parcel.writeString(ivrInitUrl);
        parcel.writeString(appRatingAlertDays);
        parcel.writeString(appRatingReadonlyTxnsAndroid);
        parcel.writeString(androidDefaultCookieMgrEnabled);
        parcel.writeString(safeTechEnable);
        parcel.writeString(defaultEngageRegister);
        parcel.writeString(voiceSearchEnable);
        parcel.writeString(appRatingFlagAndroid);
        parcel.writeString(longPoolingDelay);
        parcel.writeString(livePersonTagUrl);
        parcel.writeString(salesChatTagModeEnabled);
        parcel.writeString(showLivechatInLoginScreen);
        parcel.writeString(liveChatTagModeEnabled);
        parcel.writeString(ratingPopupReminderDelayHours);
        parcel.writeString(appRatingAlertCount);
        parcel.writeString(screenTimeCaptureEnabled);
        parcel.writeString(ratingPopupTimeDelay);
        parcel.writeString(criticalTimeout);
        parcel.writeString(pieEncrEnabled);
        parcel.writeString(forgotBaseUrl);
        parcel.writeString(arfFeatureWebView);
        parcel.writeString(pieMerchantId);
        parcel.writeString(pieServerHost);
        parcel.writeString(postLoginTimeout);
        parcel.writeString(preLoginTimeout);
        parcel.writeString(loginBaseUrl);
        parcel.writeString(pieEncrMode);
        parcel.writeString(spocBaseUrl);
        parcel.writeString(mvbInitUrl);
        parcel.writeString(loginSimplified);
        parcel.writeString(serverMaintenance);
        parcel.writeString(spocBaseDcUrl);
        parcel.writeString(andLandscapeModeEnabled);
        parcel.writeString(enableCustomMetric);
        // Written as 1 or 0 and decoded by readByte() != 0; it is the 41st value, between
        // enableCustomMetric and captchaEnabled, and reading that slot as a string would misalign
        // all eight values after it.
        parcel.writeByte((byte) (androidNewRating ? 1 : 0));
        parcel.writeString(captchaEnabled);
        parcel.writeString(prospectCaptchaUrlAndroid);
        parcel.writeString(portinAddressValidation);
        parcel.writeString(idmPushnotificationApi);
        parcel.writeString(adobeAnalyticsEnabled);
        parcel.writeString(secure3dEnabled);
        parcel.writeString(selfPromoBadging);
        parcel.writeString(scanCardTimerAndroid);
    }

    /**
     * Reads the values back in writeToParcel's order; a new field must be appended to both at the
     * same position, and the boolean must stay a byte read.
     */
    protected AppConfig2(Parcel parcel) {
        chatbotEnable = parcel.readString();
        ivrEnabled = parcel.readString();
        chatbotInitUrl = parcel.readString();
        chatbotEnableAndroid = parcel.readString();
        mvbNewChatbotEnabled = parcel.readString();
        chatBotText = parcel.readString();
        ivrInitUrl = parcel.readString();
        appRatingAlertDays = parcel.readString();
        appRatingReadonlyTxnsAndroid = parcel.readString();
        androidDefaultCookieMgrEnabled = parcel.readString();
        safeTechEnable = parcel.readString();
        defaultEngageRegister = parcel.readString();
        voiceSearchEnable = parcel.readString();
        appRatingFlagAndroid = parcel.readString();
        longPoolingDelay = parcel.readString();
        livePersonTagUrl = parcel.readString();
        salesChatTagModeEnabled = parcel.readString();
        showLivechatInLoginScreen = parcel.readString();
        liveChatTagModeEnabled = parcel.readString();
        ratingPopupReminderDelayHours = parcel.readString();
        appRatingAlertCount = parcel.readString();
        screenTimeCaptureEnabled = parcel.readString();
        ratingPopupTimeDelay = parcel.readString();
        criticalTimeout = parcel.readString();
        pieEncrEnabled = parcel.readString();
        forgotBaseUrl = parcel.readString();
        arfFeatureWebView = parcel.readString();
        pieMerchantId = parcel.readString();
        pieServerHost = parcel.readString();
        postLoginTimeout = parcel.readString();
        preLoginTimeout = parcel.readString();
        loginBaseUrl = parcel.readString();
        pieEncrMode = parcel.readString();
        spocBaseUrl = parcel.readString();
        mvbInitUrl = parcel.readString();
        loginSimplified = parcel.readString();
        serverMaintenance = parcel.readString();
        spocBaseDcUrl = parcel.readString();
        andLandscapeModeEnabled = parcel.readString();
        enableCustomMetric = parcel.readString();
        androidNewRating = parcel.readByte() != 0;
        captchaEnabled = parcel.readString();
        prospectCaptchaUrlAndroid = parcel.readString();
        portinAddressValidation = parcel.readString();
        idmPushnotificationApi = parcel.readString();
        adobeAnalyticsEnabled = parcel.readString();
        secure3dEnabled = parcel.readString();
        selfPromoBadging = parcel.readString();
        scanCardTimerAndroid = parcel.readString();
    }

    /**
     * Android locates this static field by name when unparceling; createFromParcel delegates to
     * the protected constructor and newArray returns an array whose elements are all null.
     */
    public static final Creator<AppConfig2> CREATOR = new Creator<AppConfig2>() {
        @Override
        public AppConfig2 createFromParcel(Parcel in) {
            return new AppConfig2(in);
        }

        @Override
        public AppConfig2[] newArray(int size) {
            return new AppConfig2[size];
        }
    };

}
