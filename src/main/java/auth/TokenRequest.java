/*
 * Gson request body that carries a user id and a token under "userId" and "mToken", set only
 * through its two setters.
 */
package auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class TokenRequest extends TimestampedModel {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("mToken")
    @Expose
    private String mToken;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

}
