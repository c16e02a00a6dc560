/*
 * Carries the scanner screen's card fields across a Parcel as six nullable strings: number, cvv,
 * expiry month and year, holder name and full text. writeToParcel and the Parcel constructor must
 * keep the same order, since readString returns values purely by position. CREATOR rebuilds
 * instances through that constructor.
 */
package com.fenlato.ui.accessories.checkout.payment_methods.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class CreditCardScannerMLModel extends ScreenBaseModel {

    private String cardNumber;
    private String cvv;
    private String cardExpiryMonth;
    private String cardExpiryYear;
    private String cardHolderName;
    private String fullText;

    protected CreditCardScannerMLModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cvv);
        dest.writeString(cardExpiryMonth);
        dest.writeString(cardExpiryYear);
        dest.writeString(cardHolderName);
        dest.writeString(fullText);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so swapping two lines here would silently
     * move a value, for example putting the cvv into cardNumber.
     */
    protected CreditCardScannerMLModel(Parcel in) {
        cardNumber = in.readString();
        cvv = in.readString();
        cardExpiryMonth = in.readString();
        cardExpiryYear = in.readString();
        cardHolderName = in.readString();
        fullText = in.readString();
    }

    public static final Parcelable.Creator<CreditCardScannerMLModel> CREATOR = new Parcelable.Creator<CreditCardScannerMLModel>() {
        @Override
        public CreditCardScannerMLModel createFromParcel(Parcel in) {
            return new CreditCardScannerMLModel(in);
        }

        @Override
        public CreditCardScannerMLModel[] newArray(int size) {
            return new CreditCardScannerMLModel[size];
        }
    };
}
