/*
 * Carries the data for a purchase-options screen: a payment code, a session string, a list of
 * PaymentOption rows, sku and device identifiers and an optional saved-cart dialog model.
 * buildScreenSwitcherEvent passes this same instance to XupPurchaseOptionsFragment.newInstance and
 * wraps the resulting fragment in a ScreenSwitcherEvent, so the fragment and the event share one
 * model. Rows can be supplied whole with setRowItem or appended one at a time with addRowItems.
 * The Parcelable round trip writes the base-class fields first and this class's six fields after
 * them, and the Parcel constructor reads them back in that order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.model.PaymentOption;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options.XupPurchaseOptionsFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ObteVioPurchaseOptionsModel extends ScreenBaseModel {
    private String paymentCode;
    private String jSessionIdMobileApp;
    /**
     * Starts as an empty ArrayList so that addRowItems can append before any setRowItem call.
     * setRowItem replaces it with the caller's own list object.
     */
    private List<PaymentOption> rowItem = new ArrayList<>();
    private String skuId;
    private String deviceId;
    private CustomDialogModel savedCartPopup;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(XupPurchaseOptionsFragment.newInstance(this), this, false);
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String JSessionIdMobileApp) {
        this.jSessionIdMobileApp = JSessionIdMobileApp;
    }

    public List<PaymentOption> getRowItem() {
        return rowItem;
    }

    public void setRowItem(List<PaymentOption> rowItem) {
        this.rowItem = rowItem;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Appends to whichever list the model currently holds, so after setRowItem(list) the caller's
     * own list grows.
     */
    public void addRowItems(PaymentOption paymentOption) {
        rowItem.add(paymentOption);
    }

    public CustomDialogModel getSavedCartPopup() {
        return savedCartPopup;
    }

    public void setSavedCartPopup(CustomDialogModel savedCartPopup) {
        this.savedCartPopup = savedCartPopup;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentCode);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeTypedList(this.rowItem);
        dest.writeString(this.skuId);
        dest.writeString(this.deviceId);
        // The dialog model is written with its class name, so readParcelable can rebuild it using
        // CustomDialogModel's class loader. A null popup round-trips as null.
        dest.writeParcelable(this.savedCartPopup, flags);
    }

    public ObteVioPurchaseOptionsModel(String screenType) {
        super(screenType);
    }

    public ObteVioPurchaseOptionsModel() {
    }

    protected ObteVioPurchaseOptionsModel(Parcel in) {
        super(in);
        this.paymentCode = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.rowItem = in.createTypedArrayList(PaymentOption.CREATOR);
        this.skuId = in.readString();
        this.deviceId = in.readString();
        this.savedCartPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ObteVioPurchaseOptionsModel> CREATOR = new Parcelable.Creator<ObteVioPurchaseOptionsModel>() {
        @Override
        public ObteVioPurchaseOptionsModel createFromParcel(Parcel source) {
            return new ObteVioPurchaseOptionsModel(source);
        }

        @Override
        public ObteVioPurchaseOptionsModel[] newArray(int size) {
            return new ObteVioPurchaseOptionsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
