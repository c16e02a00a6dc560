/*
 * Registration request body filled through setters and serialized by Gson. It carries first and
 * last names, email, password with its confirmation, number, session id and user id. It only
 * carries values; this class never checks that the two passwords match or that any field is
 * filled.
 */
package app.request2;

import app.base.TimestampedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequest extends TimestampedModel {


    /**
     * Sent as its own key beside password; no comparison between the two happens in this class.
     */
    @Expose
    @SerializedName("confirmPassword")
    private String confirmPassword;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("mtnOrAccNum")
    private String mtnOrAccNum;

    @Expose
    @SerializedName("jsessionId")
    private String jsessionId;

    @Expose
    @SerializedName("userId")
    private String userId;


    /**
     * Every field starts as null and, under Gson's default settings, is left out of the output
     * until its setter is called.
     */
    public RegistrationRequest() {
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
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

    public void setMtnOrAccNum(String mtnOrAccNum) {
        this.mtnOrAccNum = mtnOrAccNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
