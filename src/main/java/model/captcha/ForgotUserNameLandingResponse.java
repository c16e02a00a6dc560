/*
 * Gson model of a service response whose UIContainer object is parsed into a CaptchaForm, which
 * getUiContainer returns unchanged.
 */
package model.captcha;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import registration.CaptchaForm;

public class ForgotUserNameLandingResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private CaptchaForm uiContainer;

    /**
     * @return The uiContainer
     */
    public CaptchaForm getUiContainer ( ) {
        return uiContainer;
    }

}
