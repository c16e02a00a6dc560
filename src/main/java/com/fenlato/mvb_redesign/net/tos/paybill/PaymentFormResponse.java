/*
 * Supplies the payment entry form: saved accounts, labels and page links for the card and bank
 * options, a credit-card amount limit and its error message, an over-payment check value, a
 * future-payment date window and a PaymentDetail. Gson fills each field from the key named in its
 * @SerializedName, and the class exposes only getters. Amounts, limits and dates arrive as strings
 * and are not parsed or validated here. A comparison such as a payment amount against
 * creditCardAmountLimit needs the caller to convert both values first.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.feature.DeepDiveTab;
import payment.form.PaymentDetails;
import app.payment.PaymentDetail;

public class PaymentFormResponse extends BasePageResponse {
    /**
     * The list elements are payment.form.PaymentDetails, while paymentDetail below is
     * app.payment.PaymentDetail. These are different imported classes whose names differ by one
     * letter.
     */
    @Expose
    @SerializedName("paymentAccountsList")
    private List<PaymentDetails> paymentAccountsList;
    @Expose
    @SerializedName("futurePaymentEnabledFlag")
    private String futurePaymentEnabledFlag;
    /**
     * The start date and futurePmtEndDate are plain text as sent; no ordering or format between
     * them is checked here.
     */
    @Expose
    @SerializedName("futurePmtStartDate")
    private String futurePmtStartDate;
    /**
     * The key ends in "Str" but binds a DeepDiveTab object. A JSON string value here fails to
     * parse.
     */
    @Expose
    @SerializedName("futurePaymentMethodStr")
    private DeepDiveTab futurePaymentMethodStr;
    @Expose
    @SerializedName("bankAccountLbl")
    private String bankAccountLbl;
    @Expose
    @SerializedName("ccAmountLimitErrMsg")
    private String ccAmountLimitErrMsg;
    /**
     * Kept as text, like balanceAmtCheckForOverPayment, so a limit check has to parse both the
     * entered amount and this value before comparing.
     */
    @Expose
    @SerializedName("creditCardAmountLimit")
    private String creditCardAmountLimit;
    @Expose
    @SerializedName("balanceAmtCheckForOverPayment")
    private String balanceAmtCheckForOverPayment;
    @Expose
    @SerializedName("futurePmtEndDate")
    private String futurePmtEndDate;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * A primitive boolean, so an absent key leaves it false. It is also the only field here read
     * through an is-getter, since the other flags stay strings.
     */
    @Expose
    @SerializedName("paymentAmtEditFlag")
    private boolean paymentAmtEditFlag;
    @Expose
    @SerializedName("bankAccountPageLink")
    private String bankAccountPageLink;
    @Expose
    @SerializedName("cardLbl")
    private String cardLbl;
    @Expose
    @SerializedName("cardPageLink")
    private String cardPageLink;
    @Expose
    @SerializedName("selectPaymentMethodLbl")
    private String selectPaymentMethodLbl;
    @Expose
    @SerializedName("newPaymentMethodLbl")
    private String newPaymentMethodLbl;
    @Expose
    @SerializedName("paymentAmountLbl")
    private String paymentAmountLbl;
    @Expose
    @SerializedName("paymentDateLbl")
    private String paymentDateLbl;
    /**
     * A single PaymentDetail object, unlike the PaymentDetails list at the top.
     */
    @Expose
    @SerializedName("paymentDetail")
    private PaymentDetail paymentDetail;

    public String getCardPageLink() {
        return cardPageLink;
    }

    public String getCcAmountLimitErrMsg() {
        return ccAmountLimitErrMsg;
    }

    public String getCreditCardAmountLimit() {
        return creditCardAmountLimit;
    }

    public String getFuturePaymentEnabledFlag() {
        return futurePaymentEnabledFlag;
    }

    public DeepDiveTab getFuturePaymentMethodStr() {
        return futurePaymentMethodStr;
    }

    public String getFuturePmtEndDate() {
        return futurePmtEndDate;
    }

    public String getFuturePmtStartDate() {
        return futurePmtStartDate;
    }

    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccountsList;
    }

    public String getPaymentAmountLbl() {
        return paymentAmountLbl;
    }

    public boolean isPaymentAmtEditFlag() {
        return paymentAmtEditFlag;
    }

    public String getPaymentDateLbl() {
        return paymentDateLbl;
    }

    public PaymentDetail getPaymentDetail() {
        return paymentDetail;
    }

    public String getSelectPaymentMethodLbl() {
        return selectPaymentMethodLbl;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBalanceAmtCheckForOverPayment() {
        return balanceAmtCheckForOverPayment;
    }

    public String getBankAccountLbl() {
        return bankAccountLbl;
    }

    public String getBankAccountPageLink() {
        return bankAccountPageLink;
    }

    public String getCardLbl() {
        return cardLbl;
    }
}
