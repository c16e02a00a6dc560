/*
 * Holds a session id, a transaction id and a payload string for a checkout OTP screen, and makes
 * them parcelable. The values are set through setters and written after the ScreenBaseModel state
 * in the order session id, transaction id, payload. The Parcel constructor reads them back in that
 * same order. Swapping the order on either side would silently give each string to the wrong
 * field.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class ShopCheckoutCardinalOtpScreenModel extends ScreenBaseModel {

    private String jSessionIdMobileApp;
    private String cardinalTransactionId;
    private String cardinalPayLoad;

    public ShopCheckoutCardinalOtpScreenModel(String tag) {
        super(tag);
    }

    /**
     * Leaves all three strings null until they are set.
     */
    public ShopCheckoutCardinalOtpScreenModel() {}

    public String getCardinalPayLoad() {
        return cardinalPayLoad;
    }

    public String getCardinalTransactionId() {
        return cardinalTransactionId;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setCardinalPayLoad(String cardinalPayLoad) {
        this.cardinalPayLoad = cardinalPayLoad;
    }

    public void setCardinalTransactionId(String cardinalTransactionId) {
        this.cardinalTransactionId = cardinalTransactionId;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.cardinalTransactionId);
        dest.writeString(this.cardinalPayLoad);
    }

    /**
     * super(in) comes first so the base values are consumed before these three strings are read.
     */
    protected ShopCheckoutCardinalOtpScreenModel(Parcel in) {
        super(in);
        this.jSessionIdMobileApp = in.readString();
        this.cardinalTransactionId = in.readString();
        this.cardinalPayLoad = in.readString();
    }

    /**
     * Android rebuilds instances through this static field, which delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ShopCheckoutCardinalOtpScreenModel> CREATOR = new Parcelable.Creator<ShopCheckoutCardinalOtpScreenModel>() {
        @Override
        public ShopCheckoutCardinalOtpScreenModel createFromParcel(Parcel source) {
            return new ShopCheckoutCardinalOtpScreenModel(source);
        }

        @Override
        public ShopCheckoutCardinalOtpScreenModel[] newArray(int size) {
            return new ShopCheckoutCardinalOtpScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
