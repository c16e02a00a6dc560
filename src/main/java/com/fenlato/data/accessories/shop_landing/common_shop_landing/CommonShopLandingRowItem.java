/*
 * Holds one row of a shop landing list and moves it across Android parcels: a title, a page link,
 * a status, a transType and the text and background colours of a "new" label. Setters fill it
 * after the no-argument constructor. writeToParcel flattens the six strings in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.fenlato.data.accessories.shop_landing.common_shop_landing;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonShopLandingRowItem implements Parcelable {
    private String title;
    private String pageLink;
    private String status;
    private String transType;
    private String newLabelColourCode;
    private String newLabelBgColor;

    public String getNewLabelBgColor() {
        return newLabelBgColor;
    }

    public void setNewLabelBgColor(String newLabelBgColor) {
        this.newLabelBgColor = newLabelBgColor;
    }

    public String getNewLabelColourCode() {
        return newLabelColourCode;
    }

    public void setNewLabelColourCode(String newLabelColourCode) {
        this.newLabelColourCode = newLabelColourCode;
    }

    public CommonShopLandingRowItem() {
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static final Creator<CommonShopLandingRowItem> CREATOR = new Creator<CommonShopLandingRowItem>() {
        @Override
        public CommonShopLandingRowItem createFromParcel(Parcel in) {
            return new CommonShopLandingRowItem(in);
        }

        @Override
        public CommonShopLandingRowItem[] newArray(int size) {
            return new CommonShopLandingRowItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go out in this order, not in declaration order, and the Parcel constructor
        // must read them in exactly this sequence. A new field has to be appended at the same spot
        // in both methods, or every later value shifts into the wrong field.
        dest.writeString(title);
        dest.writeString(pageLink);
        dest.writeString(transType);
        dest.writeString(newLabelBgColor);
        dest.writeString(newLabelColourCode);
        dest.writeString(status);
    }

    /**
     * Any of the six fields may come back null, because writeString records a null string and
     * readString restores it as null.
     */
    protected CommonShopLandingRowItem(Parcel in) {
        title = in.readString();
        pageLink = in.readString();
        transType = in.readString();
        newLabelBgColor = in.readString();
        newLabelColourCode = in.readString();
        status = in.readString();
    }
}
