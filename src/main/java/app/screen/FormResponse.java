/*
 * Form screen response whose "UIContainer" object Gson parses into a FormContainer.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.FormContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private FormContainer uiContainer;

    public FormContainer getUiContainer() {
        return uiContainer;
    }
}
