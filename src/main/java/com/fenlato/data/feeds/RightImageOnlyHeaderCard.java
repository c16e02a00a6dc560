package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A header card with a headline, its color, an image resource name and a header background color.
 */
public class RightImageOnlyHeaderCard extends BaseCard {

    private String headLine;
    private String headLineColor;
    private String imageResourceName;
    private String headerBgColor;

    public RightImageOnlyHeaderCard() {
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

    /**
     * Implemented equals
     *
     * @param o The object being compared
     * @return True if the objects are the same, false if they are different
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check limits equality to exact RightImageOnlyHeaderCard instances.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RightImageOnlyHeaderCard that = (RightImageOnlyHeaderCard) o;
        // The four string fields are compared null-safely, after BaseCard's own check above.
        return Objects.equals(headLine, that.headLine) &&
                Objects.equals(headLineColor, that.headLineColor) &&
                Objects.equals(imageResourceName, that.imageResourceName) &&
                Objects.equals(headerBgColor, that.headerBgColor);
    }

    /**
     * Implemented hashCode
     *
     * @return the hashcode of the card
     */
    @Override public int hashCode() {
        // This hashes the same four fields as equals plus the BaseCard hash. Keep the two lists in
        // step.
        return Objects.hash(super.hashCode(), headLine, headLineColor, imageResourceName, headerBgColor);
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
        // BaseCard's fields go first, then headLine, headLineColor, imageResourceName,
        // headerBgColor.
        super.writeToParcel(parcel, flags);
        parcel.writeString(headLine);
        parcel.writeString(headLineColor);
        parcel.writeString(imageResourceName);
        parcel.writeString(headerBgColor);
    }

    /**
     * Constructor which takes a Parcel
     */
    protected RightImageOnlyHeaderCard(Parcel parcel) {
        super(parcel);
        // Reads follow writeToParcel's order exactly. All four are strings, so a reorder raises no
        // error and only puts text in the wrong field.
        headLine = parcel.readString();
        headLineColor = parcel.readString();
        imageResourceName = parcel.readString();
        headerBgColor = parcel.readString();
    }

    /**
     * The Parcelable CREATOR
     */
    public static final Parcelable.Creator<RightImageOnlyHeaderCard> CREATOR = new Parcelable.Creator<RightImageOnlyHeaderCard>() {
        /**
         * Returns an instance of a RightImageOnlyHeaderCard Model when given and passed a Parcel
         *
         * @return RightImageOnlyHeaderCard
         */
        @Override public RightImageOnlyHeaderCard createFromParcel(Parcel parcel) {
            // Delegates to the protected constructor, which reads BaseCard's fields before this
            // class's.
            return new RightImageOnlyHeaderCard(parcel);
        }

        /**
         * Returns an instance of an array of a RightImageOnlyHeaderCard Model when given an integer size
         *
         * @param size The size of the array to be returned
         * @return Array of RightImageOnlyHeaderCard Models
         */
        @Override public RightImageOnlyHeaderCard[] newArray(int size) {
            return new RightImageOnlyHeaderCard[size];
        }
    };
}
