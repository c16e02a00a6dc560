package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A popup as the server describes it: a page with a header, a message and its buttons, keyed by
 * button name; primaryButton and secondaryButton name the keys of its two buttons. TermsCheckbox,
 * the popup pages of the PopUpMaps, is one.
 */
public class PopupInfo extends BasePageResponse {
    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("primaryButtonName")
    private String primaryButtonName;

    @Expose
    @SerializedName("primaryButtonTitle")
    private String primaryButtonTitle;

    @Expose
    @SerializedName("secondaryButtonName")
    private String secondaryButtonName;

    @Expose
    @SerializedName("secondaryButtonTitle")
    private String secondaryButtonTitle;

    @Expose
    @SerializedName("primaryButton")
    private String primaryButton;

    @Expose
    @SerializedName("secondaryButton")
    private String secondaryButton;

    @Expose
    @SerializedName("buttons")
    private HashMap<String, PromoAction> buttons;

    public String getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getPrimaryButtonName() {
        return primaryButtonName;
    }

    public String getPrimaryButtonTitle() {
        return primaryButtonTitle;
    }

    public String getSecondaryButtonName() {
        return secondaryButtonName;
    }

    public String getSecondaryButtonTitle() {
        return secondaryButtonTitle;
    }

    public String getPrimaryButton() {
        return primaryButton;
    }

    public String getSecondaryButton() {
        return secondaryButton;
    }

    public HashMap<String, PromoAction> getButtons() {
        return buttons;
    }
}
