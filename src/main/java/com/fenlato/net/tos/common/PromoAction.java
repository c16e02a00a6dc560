/*
 * Describes one promo button or link from a JSON response: labels, action type, target links,
 * request parameters, an optional popup and an optional badge. Gson fills the fields. The class is
 * Serializable rather than Parcelable. It offers a setter only for linelink.
 */
package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class PromoAction implements Serializable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("step")
    private String step;

    @Expose
    @SerializedName("actionType")
    private String actionType;

    @Expose
    @SerializedName("fallBack")
    private String fallBack;

    @Expose
    @SerializedName("iconId")
    private String iconId;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The JSON key is all lowercase "linelink" and must match exactly.
     */
    @Expose
    @SerializedName("linelink")
    private String linelink;

    @Expose
    @SerializedName("requestParams")
    private Map<String, String> requestParams;

    /**
     * Values are typed Object, so Gson fills them with its default types: maps for nested objects,
     * doubles for numbers, strings for text.
     */
    @Expose
    @SerializedName("requestInfo")
    private Map<String, Object> requestInfo;

    /**
     * Null when the response has no "actionPopUp" object.
     */
    @Expose
    @SerializedName("actionPopUp")
    private PopUpContent actionPopUp;

    /**
     * Null when the response has no "newPromoObject" object.
     */
    @Expose
    @SerializedName("newPromoObject")
    private PromoBadge newPromoObject;

    @Expose
    @SerializedName("resourceId")
    private String resourceId;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    /**
     * A primitive, so it reads false when the key is absent.
     */
    @Expose
    @SerializedName("disable")
    private boolean disable;

    @Expose
    @SerializedName("textColor")
    private String textColor;

    @Expose
    @SerializedName("buttonType")
    private String buttonType;

    @Expose
    @SerializedName("resourceUrl")
    private String resourceUrl;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("text")
    private String text;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public PopUpContent getActionPopUp() {
        return actionPopUp;
    }

    public String getActionType() {
        return actionType;
    }

    public String getFallBack() {
        return fallBack;
    }

    public String getIconId() {
        return iconId;
    }

    public String getLinelink() {
        return linelink;
    }

    public PromoBadge getNewPromoObject() {
        return newPromoObject;
    }

    public String getPageLink() {
        return pageLink;
    }

    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getStatus() {
        return status;
    }

    public String getStep() {
        return step;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only mutator in the class; it replaces whatever value Gson parsed for linelink.
     */
    public void setLinelink(String linelink) {
        this.linelink = linelink;
    }

    public boolean isDisable() {

        return disable;
    }
}
