/*
 * Holds a terms-and-conditions popup from a JSON response on top of PopupInfo: icon id, checkbox
 * state and label, title, button labels and messages. Gson fills every field as a string.
 * UiContainerHolder returns an instance as popup content, and the button key getters pass through
 * to PopupInfo.
 */
package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsCheckbox extends PopupInfo {
    @Expose
    @SerializedName("iconId")
    private String iconId;

    /**
     * A string, not a boolean; Gson stores whatever text the response sends.
     */
    @Expose
    @SerializedName("isCheckboxSelected")
    private String isCheckboxSelected;

    @Expose
    @SerializedName("checkBoxLabel")
    private String checkBoxLabel;

    @Expose
    @SerializedName("termsAndConditionLbl")
    private String termsAndConditionLbl;

    @Expose
    @SerializedName("title1")
    private String title1;

    @Expose
    @SerializedName("primaryButtonLabel")
    private String primaryButtonLabel;

    @Expose
    @SerializedName("secondaryButtonLabel")
    private String secondaryButtonLabel;

    @Expose
    @SerializedName("uiMessage")
    private String uiMessage;

    @Expose
    @SerializedName("subMessage")
    private String subMessage;

    public String getCheckBoxLabel() {
        return checkBoxLabel;
    }

    public String getIconId() {
        return iconId;
    }

    public String getTermsAndConditionLabel() {
        return termsAndConditionLbl;
    }

    public String getTitle1() {
        return title1;
    }

    public String getPrimaryButtonLabel() {
        return primaryButtonLabel;
    }

    public String getSecondaryButtonLabel() {
        return secondaryButtonLabel;
    }

    public String getUiMessage() {
        return uiMessage;
    }

    public String getSubMessage() {
        return subMessage;
    }

    /**
     * The button keys sent as "primaryKey" and "secondaryKey", under the names the popup mappers read.
     */
    public String getPrimaryButtonKey() {
        return getPrimaryKey();
    }

    /**
     * Returns PopupInfo's secondary key unchanged, as getPrimaryButtonKey does for the primary
     * key.
     */
    public String getSecondaryButtonKey() {
        return getSecondaryKey();
    }
}
