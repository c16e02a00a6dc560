/*
 * Write-only request body for checking an account. Callers set the captcha characters, email,
 * first and last name, and session id, and Gson serializes them under their @SerializedName keys
 * with the TimestampedModel fields.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class AccountVerificationRequest extends TimestampedModel {

    @SerializedName("captchaChars")
    @Expose
    private String captchaChars;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("jsessionId")
    @Expose
    private String jsessionId;

    public void setCaptchaChars(String captchaChars) {
        this.captchaChars = captchaChars;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setJsessionId(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
