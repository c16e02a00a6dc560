/*
 * Service response whose capitalized UIContainer JSON object Gson maps to a CaptchaResponse.
 * getUiContainer gives null when the key is absent.
 */
package uicontainer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.auth.CaptchaResponse;

public class UiSectionTwoResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private CaptchaResponse uiContainer;

    public CaptchaResponse getUiContainer() {
        return uiContainer;
    }
}
