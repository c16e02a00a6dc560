package app.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 *
 * Model class for error response.
 */
public class ErrorResponse extends BasePageResponse {
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * The session id arrives under the key "jsessionid_mobileapp". The field can be renamed, but
     * the key must stay as it is.
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;
    /**
     * These three keys are capitalised in the JSON, unlike "icon". Gson matches keys
     * case-sensitively, so they must keep that case.
     */
    @Expose
    @SerializedName("ErrorCode")
    private String errorCode;
    @Expose
    @SerializedName("ErrorMessage")
    private String errorMessage;
    @Expose
    @SerializedName("ErrorDescription")
    private String errorDescription;

    /**
     * This returns the error code.
     * @return the error code
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * This returns the error description.
     * @return the error description
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * This returns the error message.
     * @return the error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * This gets the value of icon.
     * @return the icon.
     */
    public String getIcon() {
        return icon;
    }

    /**
     * This gets the session id.
     * @return the session id
     */
    public String getSessionId() {
        return sessionId;
    }
}
