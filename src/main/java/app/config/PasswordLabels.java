/*
 * Gson-mapped holder for strings read from the keys "password", "newPasswordLbl" and
 * "reenterPasswordLbl". Getters expose the two label values only.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;


public class PasswordLabels extends PopupDetails
{
    @SerializedName("password")
    @Expose
    private String password;


    @SerializedName("newPasswordLbl")
    @Expose
    private String newPasswordLabel;

    @SerializedName("reenterPasswordLbl")
    @Expose
    private String reenterPasswordLabel;

    public PasswordLabels() {
    }

    public String getNewPasswordLabel() {
        return newPasswordLabel;
    }

    public String getReenterPasswordLabel() {
        return reenterPasswordLabel;
    }
}
