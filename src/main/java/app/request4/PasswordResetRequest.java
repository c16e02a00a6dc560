/*
 * Collects the values for a password reset call: user, account, transaction type, mobile number,
 * reset options, a send-text value and the password itself, on top of what TimestampedModel
 * carries. The class has setters only, so its fields leave the object solely through Gson
 * serialization, under the keys in the annotations.
 */
package app.request4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class PasswordResetRequest extends TimestampedModel
{
    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("transType")
    @Expose
    private String transactionType;

    @SerializedName("mtn")
    @Expose
    private String mobileNumber;

    /**
     * All reset options are strings, so whatever text the caller sets is sent as it is. Unset
     * fields stay null, and Gson omits null fields from its output unless the instance is built
     * with serializeNulls.
     */
    @SerializedName("resetLstFive")
    @Expose
    private String resetLastFive;

    @SerializedName("resetCustmPwd")
    @Expose
    private String resetCustomPassword;

    @SerializedName("sendTxt")
    @Expose
    private String sendText;

    @SerializedName("pwd")
    @Expose
    private String password;

    public PasswordResetRequest()
    {
    }

    public void setAccountNo(String val)
    {
        this.accountNo = val;
    }

    public void setMobileNumber(String val)
    {
        this.mobileNumber = val;
    }

    public void setPassword(String val)
    {
        this.password = val;
    }

    public void setResetCustomPassword(String val)
    {
        this.resetCustomPassword = val;
    }

    public void setResetLastFive(String val)
    {
        this.resetLastFive = val;
    }

    public void setSendText(String val)
    {
        this.sendText = val;
    }

    public void setTransactionType(String val)
    {
        this.transactionType = val;
    }

    public void setUserId(String val)
    {
        this.userId = val;
    }
}
