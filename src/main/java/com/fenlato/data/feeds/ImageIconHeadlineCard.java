package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A card with a headline and its color, an image resource name with its background color, and a
 * header background color.
 */
public class ImageIconHeadlineCard extends BaseCard {
    private String headLine;
    private String headLineColor;
    private String imageResourceName;
    private String imageBackgroundColor;
    private String headerBgColor;

    public ImageIconHeadlineCard() {
    }

    public String getHeaderBgColor() {
        return headerBgColor;
    }

    public void setHeaderBgColor(String headerBgColor) {
        this.headerBgColor = headerBgColor;
    }

    public String getHeadLine() {
        return headLine;
    }

    public void setHeadLine(String headLine) {
        this.headLine = headLine;
    }

    public String getHeadLineColor() {
        return headLineColor;
    }

    public void setHeadLineColor(String headLineColor) {
        this.headLineColor = headLineColor;
    }

    public String getImageResourceName() {
        return imageResourceName;
    }

    public void setImageResourceName(String imageResourceName) {
        this.imageResourceName = imageResourceName;
    }

    public String getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public void setImageBackgroundColor(String imageBackgroundColor) {
        this.imageBackgroundColor = imageBackgroundColor;
    }

    /**
     * Implemented equals
     *
     * @param o The object being compared
     * @return True if the objects are the same, false if they are different
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, an ImageIconHeadlineCard never equals a different
        // card type, even when the BaseCard fields match.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ImageIconHeadlineCard that = (ImageIconHeadlineCard) o;
        // The five String fields are compared with Objects.equals, so null matches only null.
        return Objects.equals(headLine, that.headLine) &&
                Objects.equals(headLineColor, that.headLineColor) &&
                Objects.equals(imageResourceName, that.imageResourceName) &&
                Objects.equals(imageBackgroundColor, that.imageBackgroundColor) &&
                Objects.equals(headerBgColor, that.headerBgColor);
    }

    /**
     * Implemented hashCode
     *
     * @return the hashcode of the card
     */
    @Override public int hashCode() {
        // This must hash exactly the fields equals compares. Otherwise equal cards could land in
        // different hash buckets.
        return Objects.hash(super.hashCode(), headLine, headLineColor, imageResourceName, imageBackgroundColor, headerBgColor);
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
        // Base fields go first, then the five strings in declaration order.
        super.writeToParcel(parcel, flags);
        parcel.writeString(headLine);
        parcel.writeString(headLineColor);
        parcel.writeString(imageResourceName);
        parcel.writeString(imageBackgroundColor);
        parcel.writeString(headerBgColor);
    }

    /**
     * Constructor which takes a Parcel
     */
    protected ImageIconHeadlineCard(Parcel parcel) {
        super(parcel);
        // Read order mirrors writeToParcel: headLine, headLineColor, imageResourceName,
        // imageBackgroundColor, headerBgColor. All are strings, so a mismatch raises no error and
        // only moves text into the wrong field.
        headLine = parcel.readString();
        headLineColor = parcel.readString();
        imageResourceName = parcel.readString();
        imageBackgroundColor = parcel.readString();
        headerBgColor = parcel.readString();
    }

    /**
     * The Parcelable CREATOR
     */
    public static final Parcelable.Creator<ImageIconHeadlineCard> CREATOR = new Parcelable.Creator<ImageIconHeadlineCard>() {
        /**
         * Returns an instance of a ImageIconHeadlineCard Model when given and passed a Parcel
         *
         * @return ImageIconHeadlineCard
         */
        @Override public ImageIconHeadlineCard createFromParcel(Parcel parcel) {
            return new ImageIconHeadlineCard(parcel);
        }

        /**
         * Returns an instance of an array of a ImageIconHeadlineCard Model when given an integer size
         *
         * @param size The size of the array to be returned
         * @return Array of ImageIconHeadlineCard Models
         */
        @Override public ImageIconHeadlineCard[] newArray(int size) {
            return new ImageIconHeadlineCard[size];
        }
    };
}
