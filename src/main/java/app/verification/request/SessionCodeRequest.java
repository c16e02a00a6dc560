/*
 * A TimestampedModel request body with a code plus jsessionId and userId, all set once in the
 * constructor.
 */
package app.verification.request;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionCodeRequest extends TimestampedModel {

    public SessionCodeRequest(String otpCode, String jsessionId, String userId) {
        // The otpCode argument goes into the field serialized as "code", so the JSON key differs
        // from the parameter name.
        this.code = otpCode;
        this.jsessionId = jsessionId;
        this.userId = userId;
    }

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("jsessionId")
    @Expose
    private String jsessionId;
    @SerializedName("userId")
    @Expose
    private String userId;
}
