/*
 * Models a bill-payment page response parsed by Gson, adding payment detail, payment-method
 * sections, labels, limits, flags, a popup, rewards and an account list to BasePageResponse. Every
 * field is private with a plain getter and no setter, so values are set only by deserialization
 * from the keys named in the annotations. Amounts, dates and the credit-card limit stay strings,
 * so callers parse them themselves. A key missing from the JSON leaves its object or string field
 * null and leaves paymentAmtEditFlag false.
 */
package app.payment;

import app.feature.DeepDiveTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethodGroup;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.action2.VerizonRewards;
import payment.form.PaymentDetails;

public class PaymentPage extends BasePageResponse {
    @Expose
    @SerializedName("paymentDetail")
    private PaymentDetail paymentDetail;

    /**
     * The JSON keys newPaymentMethodStr and futurePaymentMethodStr differ from their field names
     * and are parsed into DeepDiveTab objects. Renaming either field does not affect parsing, but
     * changing the annotation value does.
     */
    @Expose
    @SerializedName("newPaymentMethodStr")
    private DeepDiveTab newPaymentMethod;

    /**
     * Because this is a primitive boolean, a missing key or a JSON null leaves it false, so
     * callers cannot tell an absent flag from a false one.
     */
    @Expose
    @SerializedName("paymentAmtEditFlag")
    private boolean paymentAmtEditFlag;

    /**
     * Kept as text, so callers compare string values, and the field is null when the key is
     * missing. The same holds for isTorlaFenFlow and autoPayFlow.
     */
    @Expose
    @SerializedName("futurePaymentEnabledFlag")
    private String futurePaymentEnabledFlag;

    @Expose
    @SerializedName("paymentDescription")
    private String paymentDescription;

    @Expose
    @SerializedName("futurePaymentMethodStr")
    private DeepDiveTab futurePaymentMethod;

    /**
     * The start and end dates arrive as unparsed strings in whatever format the response sends.
     */
    @Expose
    @SerializedName("futurePmtStartDate")
    private String futurePmtStartDate;

    @Expose
    @SerializedName("futurePmtEndDate")
    private String futurePmtEndDate;

    @Expose
    @SerializedName("balanceAmtCheckForOverPayment")
    private String balanceAmtCheckForOverPayment;

    @Expose
    @SerializedName("paymentMethodLbl")
    private String paymentMethodLbl;


    @Expose
    @SerializedName("isTorlaFenFlow")
    private String isTorlaFenFlow;

    @Expose
    @SerializedName("autoPayFlow")
    private String autoPayFlow;

    @Expose
    @SerializedName("cvvLabel")
    private String cvvLabel;

    @Expose
    @SerializedName("newPaymentMethodSection")
    private PaymentMethodGroup newPaymentMethodSection;

    /**
     * The rewards details (app.rewards.RewardsDetails, fully qualified beside the imported app.action2
     * class). The two rewards keys map to different classes.
     */
    @Expose
    @SerializedName("verizonRewards")
    private app.rewards.RewardsDetails verizonRewards;

    @Expose
    @SerializedName("verizonRewardsBilling")
    private VerizonRewards verizonRewardsBilling;

    @Expose
    @SerializedName("uiTitleAmount")
    private String uiTitleAmount;

    @Expose
    @SerializedName("payBillPopup")
    private PayBillPopup payBillPopup;

    @Expose
    @SerializedName("selectCardLbl")
    private String selectCardLbl;

    /**
     * Stored as text like the other amounts, so a limit such as "500.00" has to be parsed before
     * it is compared with a payment amount.
     */
    @Expose
    @SerializedName("creditCardAmountLimit")
    private String creditCardAmountLimit;

    @Expose
    @SerializedName("ccAmountLimitErrMsg")
    private String ccAmountLimitErrMsg;

    @Expose
    @SerializedName("paymentAmountLbl")
    private String paymentAmountLbl;

    @Expose
    @SerializedName("paymentDateLbl")
    private String paymentDateLbl;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("selectBankAccountLbl")
    private String selectBankAccountLbl;

    /**
     * Gson reads the generic type of this field to build each element as a
     * payment.form.PaymentDetails. That is a different class from the single PaymentDetail held in
     * paymentDetail.
     */
    @Expose
    @SerializedName("paymentAccountList")
    private List<PaymentDetails> paymentAccountList;

    public String getCvvLabel() {
        return cvvLabel;
    }

    public String getFuturePaymentEnabledFlag() {
        return futurePaymentEnabledFlag;
    }

    public DeepDiveTab getFuturePaymentMethod() {
        return futurePaymentMethod;
    }

    public String getFuturePmtEndDate() {
        return futurePmtEndDate;
    }

    public String getFuturePmtStartDate() {
        return futurePmtStartDate;
    }

    /**
     * The getter keeps the field's is prefix, so both the JSON key and the getter read
     * isTorlaFenFlow. Gson relies on the annotation, not on this name.
     */
    public String getIsTorlaFenFlow() {
        return isTorlaFenFlow;
    }

    public PaymentMethodGroup getNewPaymentMethodSection() {
        return newPaymentMethodSection;
    }

    public DeepDiveTab getNewPaymentMethod() {
        return newPaymentMethod;
    }

    public PayBillPopup getPayBillPopup() {
        return payBillPopup;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows up in
     * this page object.
     */
    public List<PaymentDetails> getPaymentAccountList() {
        return paymentAccountList;
    }

    public String getPaymentAmountLbl() {
        return paymentAmountLbl;
    }

    public boolean getPaymentAmtEditFlag() {
        return paymentAmtEditFlag;
    }

    public String getPaymentDateLbl() {
        return paymentDateLbl;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public PaymentDetail getPaymentDetail() {
        return paymentDetail;
    }

    public String getPaymentMethodLbl() {
        return paymentMethodLbl;
    }

    public String getSelectBankAccountLbl() {
        return selectBankAccountLbl;
    }

    public String getSelectCardLbl() {
        return selectCardLbl;
    }

    public String getUiTitleAmount() {
        return uiTitleAmount;
    }

    public app.rewards.RewardsDetails getVerizonRewards() {
        return verizonRewards;
    }

    public VerizonRewards getVerizonRewardsBilling() {
        return verizonRewardsBilling;
    }


    public String getAccountNo() {
        return accountNo;
    }

    public String getAutoPayFlow() {
        return autoPayFlow;
    }

    public String getBalanceAmtCheckForOverPayment() {
        return balanceAmtCheckForOverPayment;
    }

    public String getCcAmountLimitErrMsg() {
        return ccAmountLimitErrMsg;
    }

    public String getCreditCardAmountLimit() {
        return creditCardAmountLimit;
    }
}
