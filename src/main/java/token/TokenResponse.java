/*
 * Gson fills this class from JSON with four strings: a message, a failure message, a token
 * response value and a button title. It has no setters.
 */
package token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    /**
     * The JSON keys msg and failureMsg map to the longer Java names message and failureMessage.
     */
    @Expose
    @SerializedName("msg")
    private String message;

    @Expose
    @SerializedName("failureMsg")
    private String failureMessage;

    @Expose
    @SerializedName("tokenResponse")
    private String tokenResponse;

    @Expose
    @SerializedName("buttonTitle")
    private String buttonTitle;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getTokenResponse() {
        return tokenResponse;
    }
}
