/*
 * Describes the payment-method choice screen: a label and page link for card payment, a label and
 * page link for a bank account, a screen label, and bill-due amount and description. Gson fills
 * every field from the key of the same name, and the getters return the values as stored.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class PaymentMethodPage extends BasePageResponse {

    /**
     * Links travel as plain Strings. Nothing here checks their form, and a missing key gives null.
     */
    @SerializedName("cardPageLink")
    @Expose
    private String cardPageLink;

    @SerializedName("paymentMethodLbl")
    @Expose
    private String paymentMethodLbl;

    @SerializedName("bankAccountLbl")
    @Expose
    private String bankAccountLbl;
    @SerializedName("bankAccountPageLink")
    @Expose
    private String bankAccountPageLink;
    /**
     * The amount is kept as text, and billDueDesc below carries the text that goes with it.
     */
    @SerializedName("billDue")
    @Expose
    private String billDue;
    @SerializedName("billDueDesc")
    @Expose
    private String billDueDesc;
    @SerializedName("cardLbl")
    @Expose
    private String cardLbl;


    public String getCardPageLink() {
        return cardPageLink;
    }

    public String getPaymentMethodLbl() {
        return paymentMethodLbl;
    }

    public String getBankAccountLbl() {

        return bankAccountLbl;
    }

    public String getBankAccountPageLink() {
        return bankAccountPageLink;
    }

    public String getBillDue() {
        return billDue;
    }

    public String getBillDueDesc() {
        return billDueDesc;
    }

    public String getCardLbl() {
        return cardLbl;
    }
}
