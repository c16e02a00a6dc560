/*
 * Carries a payment's amount, date, saved payment methods and a page link, filled by Gson from the
 * named JSON keys and passed between Android components as a Parcelable. The Parcel order is fixed
 * at amount, date, wallet list, link, and the Parcel constructor reads them back in that exact
 * order. A new field has to go in at the same position in both.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetail implements Parcelable {

    @Expose
    @SerializedName("pmtAmount")
    private String pmtAmount;

    @Expose
    @SerializedName("pmtDate")
    private String pmtDate;

    @Expose
    @SerializedName("walletList")
    private List<SavedPaymentMethod> walletList;

    @Expose
    @SerializedName("deletePaymentMethodPageLink")
    private String deletePaymentMethodPageLink;

    public static final Parcelable.Creator<PaymentDetail> CREATOR = new Parcelable.Creator<PaymentDetail>() {
        @Override
        public PaymentDetail createFromParcel(Parcel parcel) {
            return new PaymentDetail(parcel);
        }

        @Override
        public PaymentDetail[] newArray(int size) {
            return new PaymentDetail[size];
        }
    };

    public PaymentDetail() {}

    public String getDeletePaymentMethodPageLink() {
        return deletePaymentMethodPageLink;
    }

    public String getPmtAmount() {
        return pmtAmount;
    }

    public String getPmtDate() {
        return pmtDate;
    }

    public List<SavedPaymentMethod> getWalletList() {
        return walletList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pmtAmount);
        parcel.writeString(this.pmtDate);
        // Each element is written with its type tag, which is why readList below needs the
        // SavedPaymentMethod class loader.
        parcel.writeList(walletList);
        parcel.writeString(this.deletePaymentMethodPageLink);
    }

    protected PaymentDetail(Parcel parcel) {
        this.pmtAmount = parcel.readString();
        this.pmtDate = parcel.readString();
        // readList fills a list that is passed in, so one is created first. As a result, a null
        // walletList on the writing side comes back here as an empty list.
        this.walletList = new ArrayList();
        parcel.readList(walletList, SavedPaymentMethod.class.getClassLoader());
        this.deletePaymentMethodPageLink = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
