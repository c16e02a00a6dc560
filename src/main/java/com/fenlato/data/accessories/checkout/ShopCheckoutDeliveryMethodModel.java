/*
 * Holds the data for the checkout delivery-method screen: account number, bill due text, shipping
 * options, a page link, a pop-up model and payment info. buildScreenSwitcherEvent wraps the model
 * in a new ShopCheckoutDeliveryMethodFragment. The model can be flattened into an Android Parcel
 * and rebuilt from one. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them, and both handle ScreenBaseModel state first.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopCheckoutDeliveryMethodFragment;

import payment.form.PaymentWallet;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.action2.ShippingOption;

public class ShopCheckoutDeliveryMethodModel extends ScreenBaseModel implements
        Parcelable {

    private String accountNo;
    private String billDue;
    private String billDueDesc;
    private List<ShippingOption> deliveryMethodList;
    private String mtn;
    private String pageLink;
    private ShopPopUpScreenModel ispuPopupModel;
    private PaymentWallet paymentInfo;

    /**
     * Android uses CREATOR to unparcel this type. createFromParcel passes the Parcel to the
     * protected constructor, and newArray returns an array of the requested length holding only
     * nulls.
     */
    public static final Creator<ShopCheckoutDeliveryMethodModel> CREATOR = new Creator<ShopCheckoutDeliveryMethodModel>() {
        @Override
        public ShopCheckoutDeliveryMethodModel createFromParcel(Parcel in) {
            return new ShopCheckoutDeliveryMethodModel(in);
        }

        @Override
        public ShopCheckoutDeliveryMethodModel[] newArray(int size) {
            return new ShopCheckoutDeliveryMethodModel[size];
        }
    };

    /**
     * The tag name goes to ScreenBaseModel, and every field of this class stays null until its
     * setter runs.
     */
    public ShopCheckoutDeliveryMethodModel(String tagName) {
        super(tagName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ShopCheckoutDeliveryMethodFragment
                .newInstance(this), this, false);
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

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this model.
     */
    public List<ShippingOption> getDeliveryMethodList() {
        return deliveryMethodList;
    }

    public ShopPopUpScreenModel getIspuPopupModel() {
        return ispuPopupModel;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageLink() {
        return pageLink;
    }

    public PaymentWallet getPaymentInfo() {
        return paymentInfo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBillDue(String billDue) {
        this.billDue = billDue;
    }

    public void setBillDueDesc(String billDueDesc) {
        this.billDueDesc = billDueDesc;
    }

    public void setDeliveryMethodList(List<ShippingOption> deliveryMethodList) {
        this.deliveryMethodList = deliveryMethodList;
    }

    public void setIspuPopupModel(ShopPopUpScreenModel ispuPopupModel) {
        this.ispuPopupModel = ispuPopupModel;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setPaymentInfo(PaymentWallet paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Leaves every field of this class null and does not pass a tag name to the superclass.
     */
    public ShopCheckoutDeliveryMethodModel() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written first so that super(in) in the Parcel constructor reads it
        // back before these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.billDueDesc);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        // writeList records each element together with its type, which is why the reader needs a
        // class loader. A null list is written as a negative count.
        dest.writeList(this.deliveryMethodList);
        dest.writeString(this.pageLink);
        dest.writeString(this.billDue);
        // writeParcelable stores the class name ahead of the object, or a null marker, and
        // readParcelable restores null for that marker.
        dest.writeParcelable(this.paymentInfo, flags);
        dest.writeParcelable(this.ispuPopupModel, flags);
    }

    protected ShopCheckoutDeliveryMethodModel(Parcel in) {
        super(in);
        this.billDueDesc = in.readString();
        this.accountNo = in.readString();
        this.mtn = in.readString();
        // The list is created empty before readList fills it, so a list that was null when written
        // comes back as an empty list, not as null.
        this.deliveryMethodList = new ArrayList<ShippingOption>();
        in.readList(this.deliveryMethodList, ShippingOption.class.getClassLoader());
        this.pageLink = in.readString();
        this.billDue = in.readString();
        this.paymentInfo = in.readParcelable(PaymentWallet.class.getClassLoader());
        this.ispuPopupModel = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
    }
}
