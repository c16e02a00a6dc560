/*
 * Bundles an entered one-time password with a session id and a user id, which Gson writes under
 * the keys named in the annotations.
 */
package app.appointment;

import app.base.TimestampedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerifyRequest extends TimestampedModel {
    @SerializedName("otpCode")
    @Expose
    private String otpCode;
    @SerializedName("jsessionId")
    @Expose
    private String jsessionId;
    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * The second argument becomes jsessionId. Passing the two ids in the wrong order swaps them in
     * the serialized JSON.
     */
    public OtpVerifyRequest(String otp, String id, String userId) {
        this.otpCode = otp;
        this.jsessionId = id;
        this.userId = userId;
    }


}
