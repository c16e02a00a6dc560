/*
 * Holds a small promo badge (status, label color, label background color, icon and title strings)
 * from a JSON response and carries it as a Parcelable. Some getters expose the same fields under
 * other names. writeToParcel writes the five strings in declaration order, and the Parcel
 * constructor reads them back in that order.
 */
package com.fenlato.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoBadge implements Parcelable {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("newLabelColourCode")
    private String newLabelColourCode;

    @Expose
    @SerializedName("newLabelBgColor")
    private String newLabelBgColor;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("title")
    private String title;

    public String getNewLabelBgColor() {
        return newLabelBgColor;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns newLabelColourCode, whose key uses the British spelling, under a shorter name.
     */
    public String getColorCode() {
        return newLabelColourCode;
    }

    /**
     * The badge colour and text under the names the grid and pay-bill screens read.
     */
    public String getBadgeColor() {
        return newLabelBgColor;
    }

    /**
     * Returns title, the same value as getTitle.
     */
    public String getPromoText() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.newLabelColourCode);
        dest.writeString(this.newLabelBgColor);
        dest.writeString(this.icon);
        dest.writeString(this.title);
    }

    public PromoBadge() {
    }

    /**
     * The five reads must match the five writes one for one; otherwise every later string lands in
     * the wrong field.
     */
    protected PromoBadge(Parcel in) {
        this.status = in.readString();
        this.newLabelColourCode = in.readString();
        this.newLabelBgColor = in.readString();
        this.icon = in.readString();
        this.title = in.readString();
    }

    /**
     * Android locates this CREATOR by name when it unparcels a PromoBadge.
     */
    public static final Creator<PromoBadge> CREATOR = new Creator<PromoBadge>() {
        @Override
        public PromoBadge createFromParcel(Parcel source) {
            return new PromoBadge(source);
        }

        @Override
        public PromoBadge[] newArray(int size) {
            return new PromoBadge[size];
        }
    };
}
