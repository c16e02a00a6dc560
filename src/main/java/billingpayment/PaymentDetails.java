/*
 * Response model for a payment page: account number, mtn, title, subtitle and conditions text,
 * plus 3-D Secure data. Gson fills every field, and the class exposes only getters.
 */
package billingpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class PaymentDetails extends BasePageResponse {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("payTitle")
    private String payTitle;
    @Expose
    @SerializedName("paySubTitle")
    private String paySubTitle;
    @Expose
    @SerializedName("conditionsApply")
    private String conditionsApply;

    @Expose
    @SerializedName("threeDSecureJwtToken")
    private String threeDSecureJwtToken;
    /**
     * A primitive boolean, so it reads false when the threeDSecureEnabled key is missing, while
     * the token and reference id strings read null in that case.
     */
    @Expose
    @SerializedName("threeDSecureEnabled")
    private boolean threeDSecureEnabled;
    @Expose
    @SerializedName("threeDSecureReferenceId")
    private String threeDSecureReferenceId;

    public String getThreeDSecureJwtToken() {
        return threeDSecureJwtToken;
    }

    public String getThreeDSecureReferenceId() {
        return threeDSecureReferenceId;
    }

    /**
     * Returns the raw flag and does not check that the token or reference id are present.
     */
    public boolean isThreeDSecureEnabled() {
        return threeDSecureEnabled;
    }
    public String getAccountNo() {
        return accountNo;
    }

    public String getConditionsApply() {
        return conditionsApply;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPaySubTitle() {
        return paySubTitle;
    }

    public String getPayTitle() {
        return payTitle;
    }

}
