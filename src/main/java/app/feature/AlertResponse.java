/*
 * Maps an alert response's JSON onto fields on top of BasePageResponse: the key "mtn" fills
 * mobileNumber, and the account number and message come back through getters as the raw strings,
 * null when their keys are absent.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class AlertResponse extends BasePageResponse {

    @SerializedName("mtn")
    @Expose
    private String mobileNumber;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("icon")
    @Expose
    private String icon;

    public String getAccountNo() {
        return accountNo;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
