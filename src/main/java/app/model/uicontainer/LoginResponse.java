package app.model.uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.appointment.LoginPageLabels;
import app.base2.ServiceResponse;

/**
 * The login page response (LoginConverter). The page is read from the "UIContainer" key and is null when the key is absent.
 */
public class LoginResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private LoginPageLabels page;

    public LoginPageLabels getPage() {
        return page;
    }
}
