/*
 * A ServiceResponse whose UIContainer key is parsed as LoginScreenLabels; the getter returns null
 * when that key is absent.
 */
package app.response.ui;

import app.base2.ServiceResponse;
import app.config.LoginScreenLabels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryContainer extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private LoginScreenLabels uiContainer;

    public LoginScreenLabels getUiContainer() {
        return uiContainer;
    }
}
