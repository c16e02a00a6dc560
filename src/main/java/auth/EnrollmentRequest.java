/*
 * Gson request body that callers fill through setters before it is serialized, with each value
 * written under its @SerializedName key. The biometric and token flags are held as strings, so
 * they go out as JSON strings rather than booleans. No getters are declared here, so the values
 * are only read by serialization.
 */
package auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class EnrollmentRequest extends TimestampedModel
{
    @SerializedName("userId")
    @Expose
    private String userId;


    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("biometricDeviceEnrolledFlag")
    @Expose
    private String biometricDeviceEnrolledFlag;

    @SerializedName("termsConditions")
    @Expose
    private String termsConditions;

    @SerializedName("mToken")
    @Expose
    private String mToken;

    @SerializedName("mTokenFlag")
    @Expose
    private String mTokenFlag;

    /**
     * Fills the biometricDeviceEnrolledFlag field, sent as "biometricDeviceEnrolledFlag"; the
     * setter name differs from the key.
     */
    public void setBiometricEnrolled(String biometricFlag)
    {
        this.biometricDeviceEnrolledFlag = biometricFlag;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setTermsConditions(String termsConditions)
    {
        this.termsConditions = termsConditions;
    }

    public void setUserId(String userid)
    {
        this.userId = userid;
    }

    public void setToken(String token)
    {
        this.mToken = token;
    }

    public void setTokenFlag(String tokenFlag)
    {
        this.mTokenFlag = tokenFlag;
    }
}
