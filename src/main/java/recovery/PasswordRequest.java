/*
 * Gson request body for the password step, sent with the fields inherited from TimestampedModel.
 * It carries the session id, the new password and its re-entered copy under the keys "jsessionId",
 * "password" and "reenteredPassword". The class holds both values as given and does not compare
 * them.
 */
package recovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class PasswordRequest extends TimestampedModel {
    @SerializedName ("jsessionId")
    @Expose
    private String jsessionId;

    @SerializedName ("password")
    @Expose
    private String password;

    @SerializedName ("reenteredPassword")
    @Expose
    private String reenteredPassword;

    public void setJsessionId (final String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setPassword (String password) {
        this.password = password;
    }

    public void setReenteredPassword (String reenteredPassword) {
        this.reenteredPassword = reenteredPassword;
    }
}
