/*
 * Models one saved payment method as Gson parses it from JSON, plus two fields the client sets
 * itself: a selection mark and a pending token. The getters expose the stored values, and
 * setSelected and setPendingToken change the two client fields. writeToParcel then carries these
 * client fields along with the parsed ones. Every field, client ones included, goes into the
 * parcel, so a selection or token set before sending is still there when the object is rebuilt.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saved card or bank account from the server, parcelable so it can pass between screens. The
 * parcel holds 16 strings, then two booleans as bytes, then 5 more strings, a boolean and a string. writeToParcel and the
 * Parcel constructor must use this same sequence.
 */
public class SavedPaymentMethod implements Parcelable {
    
    /**
     * Android locates this static field by the name CREATOR when rebuilding the object from a
     * parcel, so the name and modifiers must stay.
     */
    public static final Creator<SavedPaymentMethod> CREATOR = new Creator<SavedPaymentMethod>() {
        @Override
        public SavedPaymentMethod createFromParcel(Parcel in) {
            return new SavedPaymentMethod(in);
        }

        @Override
        public SavedPaymentMethod[] newArray(int size) {
            return new SavedPaymentMethod[size];
        }
    };
    @Expose
    @SerializedName("cardOrBankName")
    private String cardOrBankName;
    @Expose
    @SerializedName("billingAddress")
    private String billingAddress;
    /**
     * Expiry month and year are stored separately from expiryText and expired, and nothing here
     * derives one from the others, so they hold whatever the server sent for each.
     */
    @Expose
    @SerializedName("expiryMonth")
    private String expiryMonth;
    @Expose
    @SerializedName("expiryYear")
    private String expiryYear;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("cardOrBankNo")
    private String cardOrBankNo;
    @Expose
    @SerializedName("walletId")
    private String walletId;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("billingCity")
    private String billingCity;
    @Expose
    @SerializedName("stateCode")
    private String stateCode;
    @Expose
    @SerializedName("routingNo")
    private String routingNo;
    @Expose
    @SerializedName("lastFour")
    private String lastFour;
    /**
     * Primitive booleans such as this one and eligible default to false when their keys are
     * missing. String flags such as expired and disabledFlag default to null instead.
     */
    @Expose
    @SerializedName("confirmBtn")
    private boolean confirmBtn;
    @Expose
    @SerializedName("expired")
    private String expired;

    // Client-side state, not part of the JSON payload
    private boolean selected;
    /**
     * Changed only through setPendingToken. It is parcelled in the string slot straight after the
     * selected byte.
     */
    private String pendingToken;

    /**
     * Declared after the client fields, but in the parcel expiryText comes after expireColorCode;
     * declaration order does not set the parcel order.
     */
    @Expose
    @SerializedName("expiryText")
    private String expiryText;
    @Expose
    @SerializedName("vbmcInd")
    private String vbmcInd;
    @Expose
    @SerializedName("expireColorCode")
    private String expireColorCode;
    @Expose
    @SerializedName("billDueDesc")
    private String billDueDesc;

    @Expose
    @SerializedName("disabledFlag")
    private String disabledFlag;
    @Expose
    @SerializedName("eligible")
    private boolean eligible;
    @Expose
    @SerializedName("displayName")
    private String displayName;

    /**
     * Gson uses this no-argument constructor when one exists, so a parsed object starts with
     * selected false and pendingToken null.
     */
    public SavedPaymentMethod() {
    }

    public String getCardOrBankNo() {
        return cardOrBankNo;
    }

    public String getPendingToken() {
        return pendingToken;
    }

    public String getExpireColorCode() {
        return expireColorCode;
    }

    public String getExpiryText() {
        return expiryText;
    }

    public String getDisabledFlag() {
        return disabledFlag;
    }

    public boolean isEligible() {
        return eligible;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIconId() {
        return iconId;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getWalletId() {
        return walletId;
    }

    public boolean isConfirmBtn() {
        return confirmBtn;
    }

    public String getExpired() {
        return expired;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPendingToken(String pendingToken) {
        this.pendingToken = pendingToken;
    }

    /**
     * Only changes client state; the new value reaches other components only when the object is
     * parcelled again.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardOrBankName);
        dest.writeString(this.billingAddress);
        dest.writeString(this.expiryMonth);
        dest.writeString(this.expiryYear);
        dest.writeString(this.nickName);
        dest.writeString(this.cardOrBankNo);
        dest.writeString(this.walletId);
        dest.writeString(this.zipCode);
        dest.writeString(this.iconId);
        dest.writeString(this.paymentType);
        dest.writeString(this.billingCity);
        dest.writeString(this.stateCode);
        dest.writeString(this.routingNo);
        dest.writeString(this.lastFour);
        dest.writeString(this.vbmcInd);
        dest.writeString(this.billDueDesc);
        // The two booleans go as one byte each, confirmBtn and then selected. Both are bytes, so
        // swapping these two writes without swapping the reads would silently exchange the flags.
        dest.writeByte(this.confirmBtn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // pendingToken is written alongside the parsed data, so the receiving side gets whatever
        // token was set before sending.
        dest.writeString(this.pendingToken);
        dest.writeString(this.expireColorCode);
        dest.writeString(this.expiryText);
        dest.writeString(this.expired);
        dest.writeString(this.disabledFlag);
        // The third boolean; it goes as 1 or 0 and reads back true for any non-zero byte.
        dest.writeByte(this.eligible ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayName);
    }

    /**
     * Reads must stay in step with writeToParcel. vbmcInd is the fifteenth string both written and
     * read. If a string write were added just before vbmcInd with no matching read, vbmcInd would
     * get the new value and billDueDesc would get vbmcInd's value. The confirmBtn byte read would
     * then land on string data.
     */
    protected SavedPaymentMethod(Parcel in) {
        this.cardOrBankName = in.readString();
        this.billingAddress = in.readString();
        this.expiryMonth = in.readString();
        this.expiryYear = in.readString();
        this.nickName = in.readString();
        this.cardOrBankNo = in.readString();
        this.walletId = in.readString();
        this.zipCode = in.readString();
        this.iconId = in.readString();
        this.paymentType = in.readString();
        this.billingCity = in.readString();
        this.stateCode = in.readString();
        this.routingNo = in.readString();
        this.lastFour = in.readString();
        this.vbmcInd = in.readString();
        this.billDueDesc = in.readString();
        // Any non-zero byte counts as true; writeToParcel writes only 1 or 0 here.
        this.confirmBtn = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.pendingToken = in.readString();
        this.expireColorCode = in.readString();
        this.expiryText = in.readString();
        this.expired = in.readString();
        this.disabledFlag = in.readString();
        this.eligible = in.readByte() != 0;
        this.displayName = in.readString();
    }
}
