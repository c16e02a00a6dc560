package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved card as the server sends it back in a page (the paybill edit and CVC pages, the checkout card
 * pages): read only; payment.form.CardDetails is the card the app writes into a request.
 */
public class CardDetails implements Parcelable {
    @Expose
    @SerializedName("cardName")
    private String cardName;
    @Expose
    @SerializedName("address")
    private String address;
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
    @Expose
    @SerializedName("cardNo")
    private String cardNo;
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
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
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("cvv")
    private String cvv;

    public static final Creator<CardDetails> CREATOR = new Creator<CardDetails>() {
        @Override
        public CardDetails createFromParcel(Parcel in) {
            return new CardDetails(in);
        }

        @Override
        public CardDetails[] newArray(int size) {
            return new CardDetails[size];
        }
    };

    public CardDetails() {
    }

    protected CardDetails(Parcel in) {
        cardName = in.readString();
        address = in.readString();
        expiryMonth = in.readString();
        city = in.readString();
        expiryYear = in.readString();
        nickName = in.readString();
        cardNo = in.readString();
        cardNumber = in.readString();
        cardType = in.readString();
        walletId = in.readString();
        zipCode = in.readString();
        stateCode = in.readString();
        paymentType = in.readString();
        cvv = in.readString();
    }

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

    public String getPaymentType() {
        return paymentType;
    }

    public String getCvv() {
        return cvv;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardName);
        dest.writeString(address);
        dest.writeString(expiryMonth);
        dest.writeString(city);
        dest.writeString(expiryYear);
        dest.writeString(nickName);
        dest.writeString(cardNo);
        dest.writeString(cardNumber);
        dest.writeString(cardType);
        dest.writeString(walletId);
        dest.writeString(zipCode);
        dest.writeString(stateCode);
        dest.writeString(paymentType);
        dest.writeString(cvv);
    }
}
