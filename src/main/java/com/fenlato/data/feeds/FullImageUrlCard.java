package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A card with a title, image URL, page link and resource ID on top of the BaseCard fields. Any of
 * them may be null.
 */
public class FullImageUrlCard extends BaseCard {

    private String title;
    private String imageUrl;
    private String pageLink;
    private String resourceId;

    public FullImageUrlCard() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Implemented equals
     *
     * @param o The object being compared
     * @return True if the objects are the same, false if they are different
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, only exact FullImageUrlCard instances compare equal,
        // never a subclass.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FullImageUrlCard that = (FullImageUrlCard) o;
        // All four fields and BaseCard's fields must match. Objects.equals treats null as equal
        // only to null.
        return Objects.equals(title, that.title) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(pageLink, that.pageLink) &&
                Objects.equals(resourceId, that.resourceId);
    }

    /**
     * Implemented hashCode
     *
     * @return the hashcode of the card
     */
    @Override public int hashCode() {
        // This uses the same field set as equals. A new field must be added here, in equals and in
        // both parcel methods.
        return Objects.hash(super.hashCode(), title, imageUrl, pageLink, resourceId);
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
        // Written after BaseCard's fields, in the order title, imageUrl, pageLink, resourceId.
        super.writeToParcel(parcel, flags);
        parcel.writeString(title);
        parcel.writeString(imageUrl);
        parcel.writeString(pageLink);
        parcel.writeString(resourceId);
    }

    /**
     * Constructor which takes a Parcel
     */
    protected FullImageUrlCard(Parcel parcel) {
        super(parcel);
        // Reads mirror the writeToParcel order. A Parcel keeps no field names, so a mismatch swaps
        // values rather than failing.
        title = parcel.readString();
        imageUrl = parcel.readString();
        pageLink = parcel.readString();
        resourceId = parcel.readString();
    }

    /**
     * The Parcelable CREATOR
     */
    public static final Parcelable.Creator<FullImageUrlCard> CREATOR = new Parcelable.Creator<FullImageUrlCard>() {
        /**
         * Returns an instance of a FullImageUrlCard Model when given and passed a Parcel
         *
         * @return FullImageUrlCard
         */
        @Override public FullImageUrlCard createFromParcel(Parcel parcel) {
            return new FullImageUrlCard(parcel);
        }

        /**
         * Returns an instance of an array of a FullImageUrlCard Model when given an integer size
         *
         * @param size The size of the array to be returned
         * @return Array of FullImageUrlCard Models
         */
        @Override public FullImageUrlCard[] newArray(int size) {
            return new FullImageUrlCard[size];
        }
    };
}
