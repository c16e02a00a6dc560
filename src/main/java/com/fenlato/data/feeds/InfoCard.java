package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A card with a title, subtitle and description, each with its own color string, plus a background
 * color and a showIndicator string. Every field is a nullable String.
 */
public class InfoCard extends BaseCard {

    private String title;
    private String titleColor;
    private String subTitle;
    private String subTitleColor;
    private String desc;
    private String descColor;
    private String bgColor;
    /**
     * This is kept as a String, not a boolean. Equals, hashCode and the parcel code treat it as
     * text like the other fields.
     */
    private String showIndicator;

    public InfoCard() {
    }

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

    public String getShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(String showIndicator) {
        this.showIndicator = showIndicator;
    }

    /**
     * Implemented equals
     *
     * @param o The object being compared
     * @return True if the objects are the same, false if they are different
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // This uses getClass, not instanceof, so an InfoCard and a RewardsCard with identical
        // field values are still unequal.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        InfoCard infoCard = (InfoCard) o;
        // All eight fields take part, including showIndicator.
        return Objects.equals(title, infoCard.title) &&
                Objects.equals(titleColor, infoCard.titleColor) &&
                Objects.equals(subTitle, infoCard.subTitle) &&
                Objects.equals(subTitleColor, infoCard.subTitleColor) &&
                Objects.equals(desc, infoCard.desc) &&
                Objects.equals(descColor, infoCard.descColor) &&
                Objects.equals(bgColor, infoCard.bgColor) &&
                Objects.equals(showIndicator, infoCard.showIndicator);
    }

    /**
     * Implemented hashCode
     *
     * @return the hashcode of the card
     */
    @Override public int hashCode() {
        // The hash covers the same eight fields as equals, plus BaseCard's hash.
        return Objects.hash(super.hashCode(), title, titleColor, subTitle, subTitleColor, desc, descColor, bgColor, showIndicator);
    }

    /**
     * Implemented the describeContents abstract method
     *
     * @return 0, no special objects are contained
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Write a parcelable object to a parcel
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        // BaseCard's fields go first, and the Parcel constructor calls super(parcel) first to
        // match.
        super.writeToParcel(parcel, flags);
        parcel.writeString(title);
        parcel.writeString(titleColor);
        parcel.writeString(subTitle);
        parcel.writeString(subTitleColor);
        parcel.writeString(desc);
        parcel.writeString(descColor);
        parcel.writeString(bgColor);
        parcel.writeString(showIndicator);
    }

    /**
     * Constructor which takes a Parcel
     */
    protected InfoCard(Parcel parcel) {
        super(parcel);
        // Fields are read in the same eight-field order as writeToParcel. A new field must go at
        // the same position on both sides.
        title = parcel.readString();
        titleColor = parcel.readString();
        subTitle = parcel.readString();
        subTitleColor = parcel.readString();
        desc = parcel.readString();
        descColor = parcel.readString();
        bgColor = parcel.readString();
        showIndicator = parcel.readString();
    }

    /**
     * The Parcelable CREATOR
     */
    public static final Parcelable.Creator<InfoCard> CREATOR = new Parcelable.Creator<InfoCard>() {
        /**
         * Returns an instance of a InfoCard Model when given and passed a Parcel
         *
         * @return InfoCard
         */
        @Override public InfoCard createFromParcel(Parcel parcel) {
            return new InfoCard(parcel);
        }

        /**
         * Returns an instance of an array of a InfoCard Model when given an integer size
         *
         * @param size The size of the array to be returned
         * @return Array of InfoCard Models
         */
        @Override public InfoCard[] newArray(int size) {
            return new InfoCard[size];
        }
    };
}
