package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Common JSON fields of page responses. It is not Parcelable, so neither are its subclasses unless
 * they add it. Gson rejects a subclass that declares a field whose JSON name already appears here,
 * such as "title" or "userId".
 */
public class BasePageResponse
{
    @SerializedName("primaryKey")
    @Expose
    private String primaryKey;
    @SerializedName("secondaryKey")
    @Expose
    private String secondaryKey;
    @SerializedName("jsessionId")
    @Expose
    private String jsessionId;
    /**
     * The server key is upper case and differs from the Java name; there is no getter.
     */
    @SerializedName("CORRELATION_ID")
    @Expose
    private String correlationId;
    /**
     * JSON "userId" lands in userId2, and getUserId2 returns it.
     */
    @SerializedName("userId")
    @Expose
    private String userId2;
    @SerializedName("resetCampaignId")
    @Expose
    private String resetCampaignId;
    @SerializedName("uiSubTitle2")
    @Expose
    private String uiSubTitle2;
    @SerializedName("transType")
    @Expose
    private String transType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uiTitle")
    @Expose
    private String uiTitle;
    @SerializedName("uiTitle1")
    @Expose
    private String uiTitle1;
    @SerializedName("uiSubTitle")
    @Expose
    private String uiSubTitle;
    @SerializedName("uiHeaderTitle")
    @Expose
    private String uiHeaderTitle;
    @SerializedName("onScreenBannerInfo")
    @Expose
    private BannerContent onScreenBannerInfo;

    /**
     * The key is "ActionMap" with a capital A.
     */
    @SerializedName("ActionMap")
    @Expose
    private HashMap<String, PromoAction> actionMap;

    public HashMap<String, PromoAction> getActionMap() {
        return actionMap;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public BannerContent getOnScreenBannerInfo() {
        return onScreenBannerInfo;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getResetCampaignId() {
        return resetCampaignId;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public String getTransType() {
        return transType;
    }

    public String getUiHeaderTitle() {
        return uiHeaderTitle;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiSubTitle2() {
        return uiSubTitle2;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getUiTitle1() {
        return uiTitle1;
    }

    public String getUserId2() {
        return userId2;
    }

    /**
     * The argument must be a HashMap or null; any other Map type throws ClassCastException here.
     */
    public void setActionMap(Map<String, PromoAction> actionMap) {
        this.actionMap = (HashMap<String, PromoAction>) actionMap;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setSecondaryKey(String secondaryKey) {
        this.secondaryKey = secondaryKey;
    }

    public void setUiHeaderTitle(String uiHeaderTitle) {
        this.uiHeaderTitle = uiHeaderTitle;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }
}
