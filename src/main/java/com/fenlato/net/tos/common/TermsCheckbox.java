package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Checkbox container parsed from JSON. isCheckboxSelected stays a string as received rather than a
 * boolean.
 */
public class TermsCheckbox extends PopupInfo {
    @Expose
    @SerializedName("iconId")
    private String iconId;

    @Expose
    @SerializedName("isCheckboxSelected")
    private String isCheckboxSelected;

    @Expose
    @SerializedName("checkBoxLabel")
    private String checkBoxLabel;

    @Expose
    @SerializedName("termsAndConditionLbl")
    private String termsAndConditionLbl;

    public String getCheckBoxLabel() {
        return checkBoxLabel;
    }

    public String getIconId() {
        return iconId;
    }

    public String getTermsAndConditionLabel() {
        return termsAndConditionLbl;
    }
}
