/*
 * Wraps a ServiceResponse whose UIContainer key holds PasswordLabels; getUiContainer returns them,
 * or null when the key is absent.
 */
package app.response.ui;

import app.base2.ServiceResponse;
import app.config.PasswordLabels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerContainer extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private PasswordLabels uiContainer;

    public PasswordLabels getUiContainer() {
        return uiContainer;
    }
}
