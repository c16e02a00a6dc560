/*
 * Holds a card's title, subtitle and description texts, their colours, a background colour and an
 * indicator value, all as strings, on top of the data BaseCard holds. The card can be sent through
 * Android Parcels: writeToParcel writes BaseCard's data first and then the eight strings, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. equals and
 * hashCode combine BaseCard's result with all eight fields.
 */
package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class RewardsCard extends BaseCard {

    private String title;
    private String titleColor;
    private String subTitle;
    private String subTitleColor;
    private String desc;
    private String descColor;
    private String bgColor;
    /**
     * Stored as a String rather than a boolean; no value of it is interpreted in this class.
     */
    private String showIndicator;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescColor() {
        return descColor;
    }

    public void setDescColor(String descColor) {
        this.descColor = descColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Requires the same runtime class, so a subclass instance never equals a RewardsCard;
     * Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RewardsCard that = (RewardsCard) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(titleColor, that.titleColor) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(subTitleColor, that.subTitleColor) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(descColor, that.descColor) &&
                Objects.equals(bgColor, that.bgColor) &&
                Objects.equals(showIndicator, that.showIndicator);
    }

    /**
     * Mixes in the same eight fields as equals plus super.hashCode(), so cards that are equal also
     * hash equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title, titleColor, subTitle, subTitleColor, desc, descColor, bgColor, showIndicator);
    }

    public String getShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(String showIndicator) {
        this.showIndicator = showIndicator;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseCard's data goes first because the Parcel constructor calls super(in) before reading
        // any field here.
        super.writeToParcel(dest, flags);
        // Changing the order of these writes without matching the reads shifts every later field.
        dest.writeString(this.title);
        dest.writeString(this.titleColor);
        dest.writeString(this.subTitle);
        dest.writeString(this.subTitleColor);
        dest.writeString(this.desc);
        dest.writeString(this.descColor);
        dest.writeString(this.bgColor);
        dest.writeString(this.showIndicator);
    }

    public RewardsCard() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a null string comes back as null.
     */
    protected RewardsCard(Parcel in) {
        super(in);
        this.title = in.readString();
        this.titleColor = in.readString();
        this.subTitle = in.readString();
        this.subTitleColor = in.readString();
        this.desc = in.readString();
        this.descColor = in.readString();
        this.bgColor = in.readString();
        this.showIndicator = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild a RewardsCard from a Parcel.
     */
    public static final Parcelable.Creator<RewardsCard> CREATOR = new Parcelable.Creator<RewardsCard>() {
        @Override
        public RewardsCard createFromParcel(Parcel source) {
            return new RewardsCard(source);
        }

        @Override
        public RewardsCard[] newArray(int size) {
            return new RewardsCard[size];
        }
    };
}
