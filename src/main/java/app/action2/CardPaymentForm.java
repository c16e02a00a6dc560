/*
 * Card payment page response that carries a CardDetails object, labels for the card number and CVC
 * inputs, a bill-due string and an amexCardinalFlow value, on top of BasePageResponse fields.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import payment.form.CardDetails;
import com.fenlato.net.tos.common.BasePageResponse;

public class CardPaymentForm extends BasePageResponse {
    /**
     * Has no getter; Gson is the only code here that reads or writes it, through reflection.
     */
    @Expose
    @SerializedName("amexCardinalFlow")
    private String amexCardinalFlow;

    @SerializedName("billDue")
    private String billDue;

    @Expose
    @SerializedName("cardDetails")
    private CardDetails cardDetails;

    @Expose
    @SerializedName("cardNumLbl")
    private String cardNumberLabel;

    @Expose
    @SerializedName("cvcLbl")
    private String cvcLabel;

    public String getBillDue() {
        return billDue;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public String getCardNumberLabel() {
        return cardNumberLabel;
    }

    public String getCvcLabel() {
        return cvcLabel;
    }
}
