/*
 * Read-only response model that Gson fills from the confirmationNo, confirmationInfo and
 * emailNotice keys, on top of what BasePageResponse reads; each getter returns null when its key
 * is absent.
 */
package billingpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ConfirmationInfo extends BasePageResponse {
    @Expose
    @SerializedName("confirmationNo")
    private String confirmationNo;
    @Expose
    @SerializedName("confirmationInfo")
    private String confirmationInfo;
    @Expose
    @SerializedName("emailNotice")
    private String emailNotice;

    public String getConfirmationInfo() {
        return confirmationInfo;
    }

    public String getConfirmationNo() {
        return confirmationNo;
    }

    public String getEmailNotice() {
        return emailNotice;
    }
}
