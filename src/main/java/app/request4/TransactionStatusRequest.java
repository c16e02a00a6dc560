/*
 * Extends UserAccountRequest with the transaction type, mobile number, status text, an init value
 * and a source URL for a status call. These fields are written only through setters and sent
 * through Gson serialization.
 */
package app.request4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import request.UserAccountRequest;

public class TransactionStatusRequest extends UserAccountRequest
{
    /**
     * The keys "transType" and "mtn" match those in PasswordResetRequest, and "mtn" and
     * "statusDesc" match those in MobileStatusRequest.
     */
    @SerializedName("transType")
    @Expose
    private String transactionType;

    @SerializedName("mtn")
    @Expose
    private String mobileNumber;

    @SerializedName("statusDesc")
    @Expose
    private String statusDescription;

    /**
     * The field is named initParam, but it is sent under the key "init".
     */
    @SerializedName("init")
    @Expose
    private String initParam;

    @SerializedName("fromUrl")
    @Expose
    private String fromUrl;

    public TransactionStatusRequest()
    {
    }

    public void setFromUrl(String val)
    {
        this.fromUrl = val;
    }

    public void setInitParam(String val)
    {
        this.initParam = val;
    }

    public void setMobileNumber(String val)
    {
        this.mobileNumber = val;
    }

    public void setStatusDescription(String val)
    {
        this.statusDescription = val;
    }

    public void setTransactionType(String val)
    {
        this.transactionType = val;
    }
}
