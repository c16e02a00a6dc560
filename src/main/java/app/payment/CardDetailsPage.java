/*
 * Holds the content of a card-details screen as parsed by Gson. It extends PopupDetails with a
 * label for each card and address field, a state code list, the card being shown and a delete
 * popup. Labels and data travel separately: the label strings name each input, while cardDetails
 * holds the card's values. Fields are set only by Gson parsing and are exposed through getters.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PopupDetails;
import payment.form.CardDetails;

public class CardDetailsPage extends PopupDetails {
    @Expose
    @SerializedName("billingAddressLbl")
    private String billingAddressLbl;
    @Expose
    @SerializedName("cardNumberLbl")
    private String cardNumberLbl;
    @Expose
    @SerializedName("cardNameLbl")
    private String cardNameLbl;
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
    @SerializedName("nickNameLbl")
    private String nickNameLbl;
    @Expose
    @SerializedName("cityLbl")
    private String cityLbl;
    @Expose
    @SerializedName("zipLbl")
    private String zipLbl;
    /**
     * The getter returns this same array, not a copy, so a caller that changes an element changes
     * it for every other reader of this page object.
     */
    @Expose
    @SerializedName("stateCodeList")
    private String[] stateCodeList;
    @Expose
    @SerializedName("cvvLbl")
    private String cvvLbl;
    @Expose
    @SerializedName("defaultPaymentMethodLbl")
    private String defaultPaymentMethodLbl;
    @Expose
    @SerializedName("setDefaultPaymentMethod")
    private String setDefaultPaymentMethod;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * A nested CardDetails object; if the JSON omits it the getter returns null, so callers must
     * check before reading card fields.
     */
    @Expose
    @SerializedName("cardDetails")
    private CardDetails cardDetails;
    @Expose
    @SerializedName("savePaymentAgreeTerms")
    private String savePaymentAgreeTerms;
    /**
     * Spelling out value= names the same JSON key as the shorter form used on the other fields.
     */
    @Expose
    @SerializedName(value = "isConsentMandatory")
    private boolean isConsentMandatory;
    @Expose
    @SerializedName("deletePopUp")
    private PayBillPopup deletePopUp;

    public String getCityLbl() {
        return cityLbl;
    }

    public String getCvvLbl() {
        return cvvLbl;
    }

    public String getDefaultPaymentMethodLbl() {
        return defaultPaymentMethodLbl;
    }

    public PayBillPopup getDeletePopUp() {
        return deletePopUp;
    }

    public String getMonthLbl() {
        return monthLbl;
    }

    public String getNickNameLbl() {
        return nickNameLbl;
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

    public String getBillingAddressLbl() {
        return billingAddressLbl;
    }

    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public String getCardNameLbl() {
        return cardNameLbl;
    }

    public String getCardNumberLbl() {
        return cardNumberLbl;
    }
}
