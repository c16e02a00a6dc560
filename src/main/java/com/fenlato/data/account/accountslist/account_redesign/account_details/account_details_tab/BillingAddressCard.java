/*
 * A card that carries two billing address text strings and can be passed through an Android
 * Parcel. writeToParcel appends both strings after the BaseCard data, and the Parcel constructor
 * reads them back in the same order, so the second string must stay second on both sides.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab;

import android.os.Parcel;

import com.fenlato.data.feeds.BaseCard;

public class BillingAddressCard extends BaseCard {

    private String billingAddressTextString;
    private String billingAddressText1String;

    /**
     * Used by Parcel to rebuild this card; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<BillingAddressCard> CREATOR = new Creator<BillingAddressCard>() {
        @Override
        public BillingAddressCard createFromParcel(Parcel in) {
            return new BillingAddressCard(in);
        }

        @Override
        public BillingAddressCard[] newArray(int size) {
            return new BillingAddressCard[size];
        }
    };

    public BillingAddressCard() {

    }

    public String getBillingAddressText1String() {
        return billingAddressText1String;
    }

    public String getBillingAddressTextString() {
        return billingAddressTextString;
    }

    public void setBillingAddressText1String(String billingAddressText1String) {
        this.billingAddressText1String = billingAddressText1String;
    }

    public void setBillingAddressTextString(String billingAddressTextString) {
        this.billingAddressTextString = billingAddressTextString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(billingAddressTextString);
        dest.writeString(billingAddressText1String);
    }

    /**
     * super(in) has to run first because the BaseCard data come before these two strings in the
     * Parcel.
     */
    protected BillingAddressCard(Parcel in) {
        super(in);
        billingAddressTextString = in.readString();
        billingAddressText1String = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
