package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A card holding an image URL and a header background color on top of the BaseCard fields. Either
 * field may be null.
 */
public class FullImageHeadlineCard extends BaseCard {

    private String imageUrl;
    private String headerBgColor;

    public FullImageHeadlineCard() {
    }

    public String getHeaderBgColor() {
        return headerBgColor;
    }

    public void setHeaderBgColor(String headerBgColor) {
        this.headerBgColor = headerBgColor;
    }

    /**
     * Implemented equals
     *
     * @param o The object being compared
     * @return True if the objects are the same, false if they are different
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // This compares with getClass rather than instanceof, so a subclass instance never equals
        // this class and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FullImageHeadlineCard card = (FullImageHeadlineCard) o;
        return Objects.equals(imageUrl, card.imageUrl) &&
                Objects.equals(headerBgColor, card.headerBgColor);
    }

    /**
     * Implemented hashCode
     *
     * @return the hashcode of the card
     */
    @Override public int hashCode() {
        // This hashes the same fields equals compares, plus the BaseCard hash, so equal cards
        // always hash alike.
        return Objects.hash(super.hashCode(), imageUrl, headerBgColor);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
        parcel.writeString(imageUrl);
        parcel.writeString(headerBgColor);
    }

    /**
     * Constructor which takes a Parcel
     */
    protected FullImageHeadlineCard(Parcel parcel) {
        super(parcel);
        // Reads must follow writeToParcel's order exactly: imageUrl, then headerBgColor. Both are
        // strings, so swapping one side swaps the values silently.
        imageUrl = parcel.readString();
        headerBgColor = parcel.readString();
    }

    /**
     * The Parcelable CREATOR
     */
    public static final Parcelable.Creator<FullImageHeadlineCard> CREATOR = new Parcelable.Creator<FullImageHeadlineCard>() {
        /**
         * Returns an instance of a FullImageHeadlineCard Model when given and passed a Parcel
         *
         * @return FullImageHeadlineCard
         */
        @Override public FullImageHeadlineCard createFromParcel(Parcel parcel) {
            return new FullImageHeadlineCard(parcel);
        }

        /**
         * Returns an instance of an array of a FullImageHeadlineCard Model when given an integer size
         *
         * @param size The size of the array to be returned
         * @return Array of FullImageHeadlineCard Models
         */
        @Override public FullImageHeadlineCard[] newArray(int size) {
            return new FullImageHeadlineCard[size];
        }
    };
}
