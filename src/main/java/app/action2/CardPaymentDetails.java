/*
 * Models a card-payment reply: a payload string, a CardDetails object, a CVC label, a transaction
 * id and bill-due text, each filled by Gson from the key named on its field.
 */
package app.action2;

import payment.form.CardDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class CardPaymentDetails  extends BasePageResponse {

    @SerializedName("payLoad")
    @Expose
    private String payLoad;
    @SerializedName("cvcLbl")
    @Expose
    private String cvcLbl;
    @SerializedName("cardDetails")
    @Expose
    private CardDetails cardDetails;
    /**
     * The JSON key is isTorlaFenFlow, but the field and getter drop the is prefix. The value is a
     * String, so callers compare its text rather than test a boolean.
     */
    @SerializedName("isTorlaFenFlow")
    @Expose
    private String torlaFenFlow;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("billDue")
    @Expose
    private String billDue;
    public String getTransactionId() {
        return transactionId;
    }


    public String getBillDue() {

        return billDue;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public String getCvcLbl() {
        return cvcLbl;
    }

    public String getTorlaFenFlow() {
        return torlaFenFlow;
    }

    public String getPayLoad() {
        return payLoad;
    }
}
