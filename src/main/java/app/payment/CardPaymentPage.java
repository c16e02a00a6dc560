/*
 * Holds the content of a card payment screen as parsed by Gson, extending PopupDetails. It
 * combines the card and billing-address labels seen on the card details screen with the payment
 * data seen on the bank payment screen: the list of payment entries, a pay popup and the flow
 * flags. Values come only from the JSON keys in the annotations and are read through getters.
 * There are no setters.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

import java.util.List;

import payment.form.PaymentDetails;

public class CardPaymentPage extends PopupDetails {
    @Expose
    @SerializedName("monthLbl")
    private String monthLbl;
    @Expose
    @SerializedName("yearLbl")
    private String yearLbl;
    @Expose
    @SerializedName("stateLbl")
    private String stateLbl;
    @Expose
    @SerializedName("cityLbl")
    private String cityLbl;
    @Expose
    @SerializedName("zipLbl")
    private String zipLbl;
    /**
     * As on the other pages, the array getter returns the stored array itself, not a copy.
     */
    @Expose
    @SerializedName("stateCodeList")
    private String[] stateCodeList;
    @Expose
    @SerializedName("savePaymentAgreeTerms")
    private String savePaymentAgreeTerms;
    @Expose
    @SerializedName("defaultPaymentMethodLbl")
    private String defaultPaymentMethodLbl;
    @Expose
    @SerializedName("setDefaultPaymentMethod")
    private String setDefaultPaymentMethod;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("cardNameLbl")
    private String cardNameLbl;
    @Expose
    @SerializedName("nickNameLbl")
    private String nickNameLbl;
    @Expose
    @SerializedName("cardNumberLbl")
    private String cardNumberLbl;
    @Expose
    @SerializedName("cvvLbl")
    private String cvvLbl;
    /**
     * rtgNumberSearchLink and elasticSearchEnabled use the same keys as on BankPaymentPage, so the
     * same JSON block fills either page.
     */
    @Expose
    @SerializedName("rtgNumberSearchLink")
    private String rtgNumberSearchLink;
    @Expose
    @SerializedName("elasticSearchEnabled")
    private String elasticSearchEnabled;
    /**
     * Null when the key is absent; each PaymentDetails entry carries account, invoice, amount and
     * date as strings.
     */
    @Expose
    @SerializedName("paymentAccountsList")
    private List<PaymentDetails> paymentAccountsList;
    @Expose
    @SerializedName("payBillPopup")
    private PayBillPopup payBillPopup;
    /**
     * A String despite the is prefix, and its getter is getIsTorlaFenFlow, not isTorlaFenFlow;
     * callers compare its text.
     */
    @Expose
    @SerializedName("isTorlaFenFlow")
    private String isTorlaFenFlow;
    @Expose
    @SerializedName("autoPayFlow")
    private String autoPayFlow;
    @Expose
    @SerializedName("billingAddressLbl")
    private String billingAddressLbl;
    /**
     * The one primitive boolean here: a missing key yields false, while missing string flags yield
     * null.
     */
    @Expose
    @SerializedName("isConsentMandatory")
    private boolean isConsentMandatory;

    public String getCityLbl() {
        return cityLbl;
    }

    public String getCvvLbl() {
        return cvvLbl;
    }

    public String getDefaultPaymentMethodLbl() {
        return defaultPaymentMethodLbl;
    }

    public String getIsTorlaFenFlow() {
        return isTorlaFenFlow;
    }

    public String getMonthLbl() {
        return monthLbl;
    }

    public String getNickNameLbl() {
        return nickNameLbl;
    }

    public PayBillPopup getPayBillPopup() {
        return payBillPopup;
    }

    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccountsList;
    }

    public String getSavePaymentAgreeTerms() {
        return savePaymentAgreeTerms;
    }

    public String getSetDefaultPaymentMethod() {
        return setDefaultPaymentMethod;
    }

    public String[] getStateCodeList() {
        return stateCodeList;
    }

    public String getStateLbl() {
        return stateLbl;
    }

    public String getYearLbl() {
        return yearLbl;
    }

    public String getZipLbl() {
        return zipLbl;
    }

    public boolean isConsentMandatory() {
        return isConsentMandatory;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAutoPayFlow() {
        return autoPayFlow;
    }

    public String getBillingAddressLbl() {
        return billingAddressLbl;
    }

    public String getCardNameLbl() {
        return cardNameLbl;
    }

    public String getCardNumberLbl() {
        return cardNumberLbl;
    }
}
