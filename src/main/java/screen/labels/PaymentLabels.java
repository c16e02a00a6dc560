/*
 * Holds payment-screen text that Gson reads from a page response, combining label strings with two
 * plain values, the email id and the account number. Each getter returns its field as read, or
 * null if the key was missing.
 */
package screen.labels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class PaymentLabels extends BasePageResponse {
    @SerializedName("lastPaymentAmountLbl")
    @Expose
    private String lastPaymentAmountLabel;
    @SerializedName("completeMsg")
    @Expose
    private String completeMessage;
    @SerializedName("accountBalanceLbl")
    @Expose
    private String accountBalanceLabel;
    @SerializedName("accountPasswordLbl")
    @Expose
    private String accountPasswordLabel;
    /**
     * These two keys have no Lbl suffix and match the field names, so the JSON must use exactly
     * emailId and accountNumber.
     */
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public String getLastPaymentAmountLabel() {
        return lastPaymentAmountLabel;
    }

    public String getAccountBalanceLabel() {
        return accountBalanceLabel;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountPasswordLabel() {
        return accountPasswordLabel;
    }

    public String getCompleteMessage() {
        return completeMessage;
    }

    public String getEmailId() {
        return emailId;
    }
}
