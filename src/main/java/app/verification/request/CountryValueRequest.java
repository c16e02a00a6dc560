/*
 * A TimestampedModel request body that sends a type and value pair together with jsessionId,
 * userId and a countryCode.
 */
package app.verification.request;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryValueRequest extends TimestampedModel {

    public CountryValueRequest(String type, String value, String jsessionId, String userId) {
        this.type = type;
        this.value = value;
        this.jsessionId = jsessionId;
        // The country code is not a parameter: this only constructor sets it to "1" whatever the
        // other arguments are.
        this.countryCode = "1";
        this.userId = userId;
    }

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("jsessionId")
    @Expose
    private String jsessionId;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("userId")
    @Expose
    private String userId;


}
