/*
 * Page reply for choosing a new password, carrying only the two labels read from "newPasswordLbl"
 * and "reenterPasswordLbl" on top of BasePageResponse's mapped fields.
 */
package app.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class NewPasswordResponse extends BasePageResponse {

    @SerializedName("newPasswordLbl")
    @Expose
    private String newPasswordLabel;
    @SerializedName("reenterPasswordLbl")
    @Expose
    private String reenterPasswordLabel;

    public String getNewPasswordLabel() {
        return newPasswordLabel;
    }

    public String getReenterPasswordLabel() {
        return reenterPasswordLabel;
    }
}
