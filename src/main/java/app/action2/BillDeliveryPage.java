/*
 * Carries a bill-delivery reply as read by Gson: delivery methods as ShippingOption entries, a
 * PaymentWallet, the account number, bill-due text and a page link. It holds no logic, and each
 * getter hands back the field Gson filled, or null when its key was missing.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import payment.form.PaymentWallet;

public class BillDeliveryPage  extends BasePageResponse {

    /**
     * Gson replaces this null only when deliveryMethodList is present, so a reply without the key
     * yields null, not an empty list.
     */
    @SerializedName("deliveryMethodList")
    @Expose
    private List<ShippingOption> deliveryMethodList = null;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("paymentInfo")
    @Expose
    private PaymentWallet paymentInfo;
    /**
     * Amounts such as billDue stay as the server's text. Nothing here parses them into numbers.
     */
    @SerializedName("billDue")
    @Expose
    private String billDue;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("billDueDesc")
    @Expose
    private String billDueDesc;

    public String getPageLink() {
        return pageLink;
    }

    public PaymentWallet getPaymentInfo() {

        return paymentInfo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBillDue() {

        return billDue;
    }

    public String getBillDueDesc() {
        return billDueDesc;
    }

    public List<ShippingOption> getDeliveryMethodList() {

        return deliveryMethodList;
    }

    public String getMtn() {
        return mtn;
    }
}
