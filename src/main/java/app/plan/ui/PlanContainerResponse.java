/*
 * Gson maps the reply's UIContainer key onto a PasswordReset object that getUiContainer returns,
 * or null when the key is absent.
 */
package app.plan.ui;

import app.base2.ServiceResponse;
import app.passwordreset.PasswordReset;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanContainerResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private PasswordReset uiContainer;

    public PasswordReset getUiContainer() {
        return uiContainer;
    }

}
