/*
 * Holds the text and data for a bank-account delete screen as Gson reads it from JSON, adding
 * these fields to the ones inherited from PopupDetails. Each field is read only through its
 * getter, and nothing here sets or changes a value after parsing. Every value therefore comes from
 * the JSON key named in its annotation.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;

public class BankAccountDeletePage extends PopupDetails {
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
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * bankDetails nests a BankAccountSummary, so the account's name, numbers, nickname and wallet
     * id arrive together in one parsed object.
     */
    @Expose
    @SerializedName("bankDetails")
    private BankAccountSummary bankDetails;
    /**
     * A primitive boolean: when the JSON omits this key the field stays false, so a caller cannot
     * tell an absent flag from an explicit false.
     */
    @Expose
    @SerializedName("isConsentMandatory")
    private boolean isConsentMandatory;
    /**
     * The delete step's popup uses the same PayBillPopup type as the popups on the payment pages.
     */
    @Expose
    @SerializedName("deletePopUp")
    private PayBillPopup deletePopUp;

    public PayBillPopup getDeletePopUp() {
        return deletePopUp;
    }

    public String getPaymentMethodLbl() {
        return paymentMethodLbl;
    }

    public String getRoutingNumberLbl() {
        return routingNumberLbl;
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

    public BankAccountSummary getBankDetails() {
        return bankDetails;
    }

    public String getBankNameLbl() {
        return bankNameLbl;
    }

    public String getDefaultPaymentMethodLbl() {
        return defaultPaymentMethodLbl;
    }
}
