/*
 * Carries card details, either read from a scan or marking a failed one, and can be written into
 * and rebuilt from a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: number, cvv, expiry month, expiry year, holder name, the two flags, then the
 * scanned number. A new field has to go at the same position in both.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.os.Parcel;
import android.os.Parcelable;

public class CardDetailsModel implements Parcelable {
    private String cardNumber;
    private String cardExpiryMonth;
    private String cardExpiryYear;
    private String cardHolderName;
    private String cvv;
    private boolean isScanDone=false;
    /**
     * Starts as an empty string, while the other strings start as null.
     */
    private String scannedCardNumberForBe="";

    /**
     * Stays false unless the object was rebuilt from a parcel whose matching byte was non-zero,
     * since nothing else in the class sets it.
     */
    public boolean getIsSwitchScannerSdk() {
        return switchScannerSdk;
    }

    //field for switch sdk
    private boolean switchScannerSdk=false;

    public CardDetailsModel(){

    }

    public String getCardNumber() {
        return cardNumber;
    }

    public boolean getScanDone() {
        return isScanDone;
    }

    public String getScannedCardNumberForBe() {
        return scannedCardNumberForBe;
    }

    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setScanDone(boolean scanDone) {
        isScanDone = scanDone;
    }

    public void setScannedCardNumberForBe(String scannedCardNumberForBe) {
        this.scannedCardNumberForBe = scannedCardNumberForBe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNumber);
        dest.writeString(this.cvv);
        dest.writeString(this.cardExpiryMonth);
        dest.writeString(this.cardExpiryYear);
        dest.writeString(this.cardHolderName);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isScanDone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.switchScannerSdk ? (byte) 1 : (byte) 0);
        dest.writeString(this.scannedCardNumberForBe);
    }

    protected CardDetailsModel(Parcel in) {
        this.cardNumber = in.readString();
        this.cvv = in.readString();
        this.cardExpiryMonth = in.readString();
        this.cardExpiryYear = in.readString();
        this.cardHolderName = in.readString();
        this.isScanDone = in.readByte() != 0;
        this.switchScannerSdk = in.readByte() != 0;
        this.scannedCardNumberForBe = in.readString();
    }

    /**
     * Android rebuilds instances through this static field named CREATOR. newArray only allocates
     * an empty typed array.
     */
    public static final Creator<CardDetailsModel> CREATOR = new Creator<CardDetailsModel>() {
        @Override
        public CardDetailsModel createFromParcel(Parcel source) {
            return new CardDetailsModel(source);
        }

        @Override
        public CardDetailsModel[] newArray(int size) {
            return new CardDetailsModel[size];
        }
    };
}
