/*
 * Holds the content of a bank payment screen as Gson parses it from JSON, on top of the fields
 * inherited from PopupDetails. It pairs screen labels with the data the screen acts on: the list
 * of payment entries, two popups and several flags. Every field is read-only after parsing and is
 * reached through a getter. Several flags are strings rather than booleans, so callers compare
 * their text instead of testing a boolean.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.List;

import payment.form.PaymentDetails;

public class BankPaymentPage extends PopupDetails {
    /**
     * Each entry is a PaymentDetails holding account number, invoice number, amount and date; a
     * missing key leaves the list null rather than empty.
     */
    @Expose
    @SerializedName("paymentAccountsList")
    private List<PaymentDetails> paymentAccountsList;
    @Expose
    @SerializedName("paymentMethodLbl")
    private String paymentMethodLbl;
    @Expose
    @SerializedName("accountNumberLbl")
    private String accountNumberLbl;
    @Expose
    @SerializedName("routingNumberLbl")
    private String routingNumberLbl;
    @Expose
    @SerializedName("bankNameLbl")
    private String bankNameLbl;
    @Expose
    @SerializedName("defaultPaymentMethodLbl")
    private String defaultPaymentMethodLbl;
    @Expose
    @SerializedName("savePaymentAgreeTerms")
    private String savePaymentAgreeTerms;
    @Expose
    @SerializedName("setDefaultPaymentMethod")
    private String setDefaultPaymentMethod;
    /**
     * Kept as a String, so the caller decides which text counts as enabled; nothing here parses
     * it.
     */
    @Expose
    @SerializedName("futurePaymentEnabledFlag")
    private String futurePaymentEnabledFlag;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("rtgNumberSearchLink")
    private String rtgNumberSearchLink;
    @Expose
    @SerializedName("elasticSearchEnabled")
    private String elasticSearchEnabled;
    /**
     * Two popups of the same PayBillPopup type arrive under different keys, this one under
     * payBillPopup and the next under payCancelPopup.
     */
    @Expose
    @SerializedName("payBillPopup")
    private PayBillPopup payBillPopup;
    @Expose
    @SerializedName("payCancelPopup")
    private PayBillPopup payCancelPopup;
    @Expose
    @SerializedName("autoPayFlow")
    private String autoPayFlow;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    /**
     * This is the only primitive boolean here, so an absent key reads as false while the string
     * flags read as null.
     */
    @Expose
    @SerializedName("isConsentMandatory")
    private boolean isConsentMandatory;

    public String getElasticSearchEnabled() {
        return elasticSearchEnabled;
    }

    public String getFuturePaymentEnabledFlag() {
        return futurePaymentEnabledFlag;
    }

    public String getIconId() {
        return iconId;
    }

    public PayBillPopup getPayBillPopup() {
        return payBillPopup;
    }

    public PayBillPopup getPayCancelPopup() {
        return payCancelPopup;
    }

    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccountsList;
    }

    public String getPaymentMethodLbl() {
        return paymentMethodLbl;
    }

    public String getRoutingNumberLbl() {
        return routingNumberLbl;
    }

    public String getRtgNumberSearchLink() {
        return rtgNumberSearchLink;
    }

    public String getSavePaymentAgreeTerms() {
        return savePaymentAgreeTerms;
    }

    public String getSetDefaultPaymentMethod() {
        return setDefaultPaymentMethod;
    }

    public boolean isConsentMandatory() {
        return isConsentMandatory;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountNumberLbl() {
        return accountNumberLbl;
    }

    public String getAutoPayFlow() {
        return autoPayFlow;
    }

    public String getBankNameLbl() {
        return bankNameLbl;
    }

    public String getDefaultPaymentMethodLbl() {
        return defaultPaymentMethodLbl;
    }
}
