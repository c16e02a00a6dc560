/*
 * Represents one card, both as data parsed from JSON and as a form that callers fill through
 * setters. Every field is a String stored under its annotated JSON key. It implements Parcelable
 * so the card can pass between Android components, writing fourteen strings and reading them back
 * in the same order. Most fields have both a getter and a setter, so an instance can be read and
 * changed in place.
 */
package payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDetails implements Parcelable {

    @Expose
    @SerializedName("cardName")
    private String cardName;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Month and year are stored as separate strings exactly as given; nothing here parses or
     * range-checks them.
     */
    @Expose
    @SerializedName("expiryMonth")
    private String expiryMonth;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("expiryYear")
    private String expiryYear;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    /**
     * cardNo and cardNumber are two separate fields under two JSON keys; setting one never changes
     * the other, and only cardNo has a setter.
     */
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
    /**
     * cardType has a getter but no setter, so its value comes only from JSON or a Parcel.
     */
    @Expose
    @SerializedName("cardType")
    private String cardType;
    @Expose
    @SerializedName("walletId")
    private String walletId;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("stateCode")
    private String stateCode;
    /**
     * paymentType can be both read and set, so a caller can tag the card before it is sent.
     */
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("cvv")
    private String cvv;


    public String getCardName() {
        return cardName;
    }

    public String getAddress() {
        return address;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getCity() {
        return city;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getCvv() {
        return cvv;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public int describeContents() {
        // Zero: the card is parcelled as plain strings with no file descriptors.
        return 0;
    }

    /**
     * Fourteen strings whose positions must match the Parcel constructor one for one. Every slot is
     * a string, so a swap raises no error; it would, for example, put the zip code into stateCode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardName);
        dest.writeString(this.address);
        dest.writeString(this.expiryMonth);
        dest.writeString(this.city);
        dest.writeString(this.expiryYear);
        dest.writeString(this.nickName);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardType);
        dest.writeString(this.walletId);
        dest.writeString(this.zipCode);
        dest.writeString(this.stateCode);
        dest.writeString(this.paymentType);
        dest.writeString(this.cvv);
    }

    /**
     * Gson and callers building a new card start here, with every field null.
     */
    public CardDetails() {
    }

    /**
     * The fourteenth read fills cvv, matching the last write in writeToParcel.
     */
    protected CardDetails(Parcel in) {
        this.cardName = in.readString();
        this.address = in.readString();
        this.expiryMonth = in.readString();
        this.city = in.readString();
        this.expiryYear = in.readString();
        this.nickName = in.readString();
        this.cardNo = in.readString();
        this.cardNumber = in.readString();
        this.cardType = in.readString();
        this.walletId = in.readString();
        this.zipCode = in.readString();
        this.stateCode = in.readString();
        this.paymentType = in.readString();
        this.cvv = in.readString();
    }

    /**
     * Android finds this through the public static field named CREATOR when it unparcels a
     * CardDetails, including one nested inside another Parcelable.
     */
    public static final Parcelable.Creator<CardDetails> CREATOR = new Parcelable.Creator<CardDetails>() {
        @Override
        public CardDetails createFromParcel(Parcel source) {
            return new CardDetails(source);
        }

        @Override
        public CardDetails[] newArray(int size) {
            return new CardDetails[size];
        }
    };
}
