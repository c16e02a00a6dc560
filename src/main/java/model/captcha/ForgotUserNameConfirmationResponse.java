/*
 * Gson model of a service response whose UIContainer object is parsed into a NameForm, which
 * getUiContainer returns unchanged.
 */
package model.captcha;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import registration.NameForm;

public class ForgotUserNameConfirmationResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private NameForm uiContainer;

    /**
     * @return The uiContainer
     */
    public NameForm getUiContainer ( ) {
        return uiContainer;
    }

}
