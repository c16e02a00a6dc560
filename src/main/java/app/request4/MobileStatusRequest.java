/*
 * Builds an outgoing request that adds a mobile number under the key "mtn" and a status text under
 * the key "statusDesc" to the fields inherited from UserAccountRequest.
 */
package app.request4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import request.UserAccountRequest;

public class MobileStatusRequest extends UserAccountRequest
{
    @SerializedName("mtn")
    @Expose
    private String mobileNumber;

    @SerializedName("statusDesc")
    @Expose
    private String statusDescription;

    public MobileStatusRequest()
    {
    }

    public void setMobileNumber(String val)
    {
        this.mobileNumber = val;
    }

    public void setStatusDescription(String val)
    {
        this.statusDescription = val;
    }
}
