/*
 * Describes one promotion entry: title, label, subtitle, billing label, page link, id, an active
 * flag and a nested PromoBadge. Gson fills it from JSON, and it can be passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor share one fixed order, which
 * differs from the order the fields are declared in.
 */
package com.fenlato.mvb_redesign.net.tos.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoBadge;

public class PromoItem implements Parcelable {
    public static final Creator<PromoItem> CREATOR = new Creator<PromoItem>() {
        @Override
        public PromoItem createFromParcel(Parcel in) {
            return new PromoItem(in);
        }

        @Override
        public PromoItem[] newArray(int size) {
            return new PromoItem[size];
        }
    };
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("labelDesc")
    private String labelDesc;
    @Expose
    @SerializedName("pageLink")
    private String pageLink;
    /**
     * The JSON key is id, but it binds to the field promoId.
     */
    @Expose
    @SerializedName("id")
    private String promoId;
    @Expose
    @SerializedName("newPromoObject")
    private PromoBadge newPromoObject;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    /**
     * A primitive boolean, so a response without this key leaves it false.
     */
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("billingLbl")
    private String billingLbl;

    public PromoItem() {
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public PromoBadge getNewPromoObject() {
        return newPromoObject;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is title, pageLink, labelDesc, promoId, subTitle, billingLbl, the
        // active byte, then the badge. pageLink comes before labelDesc even though labelDesc is
        // declared first, and the constructor must follow this order rather than the declarations.
        dest.writeString(this.title);
        dest.writeString(this.pageLink);
        dest.writeString(this.labelDesc);
        dest.writeString(this.promoId);
        dest.writeString(this.subTitle);
        dest.writeString(this.billingLbl);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        // writeParcelable stores the badge's class name ahead of its data; a null badge is written
        // as null and reads back as null.
        dest.writeParcelable(this.newPromoObject, flags);
    }

    protected PromoItem(Parcel in) {
        this.title = in.readString();
        this.pageLink = in.readString();
        this.labelDesc = in.readString();
        this.promoId = in.readString();
        this.subTitle = in.readString();
        this.billingLbl = in.readString();
        this.active = in.readByte() != 0;
        // PromoBadge's class loader is passed so readParcelable can load the class named in the
        // parcel. This read must stay last because the badge is written last.
        this.newPromoObject = in.readParcelable(PromoBadge.class.getClassLoader());
    }
}
