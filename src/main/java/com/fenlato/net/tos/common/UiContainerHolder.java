/*
 * Unwraps the "UIContainer" object of a response into a TermsCheckbox, which getPopupContent
 * returns; it is null when the key is absent.
 */
package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiContainerHolder {
    @Expose
    @SerializedName("UIContainer")
    private TermsCheckbox uiContainer;

    public TermsCheckbox getPopupContent() {
        return uiContainer;
    }
}
