/*
 * Holds one feed card variant's data on top of BaseCard's fields: an image name, a background
 * colour string, a unit string, a visibility flag and a StatusLabel. writeToParcel appends these
 * after the base fields, and the protected constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.net.tos.common.StatusLabel;

import java.util.Objects;

public class SubHeadlineRightIconCard extends BaseCard {
    /**
     * Android finds this public static field by name to rebuild the card; createFromParcel calls
     * the protected Parcel constructor and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<SubHeadlineRightIconCard> CREATOR = new Parcelable.Creator<SubHeadlineRightIconCard>() {
        @Override
        public SubHeadlineRightIconCard createFromParcel(Parcel source) {
            return new SubHeadlineRightIconCard(source);
        }

        @Override
        public SubHeadlineRightIconCard[] newArray(int size) {
            return new SubHeadlineRightIconCard[size];
        }
    };

    private String  imageResourceName;
    private String  imageBackgroundColor;
    private String  dataUnit;
    private boolean rightImageVisible;
    /**
     * Parcelled with the other fields but left out of equals and hashCode, so two cards that
     * differ only here compare equal.
     */
    private StatusLabel selfPromoDetails;

    public SubHeadlineRightIconCard() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching exact runtime classes means a subclass instance never equals this type, which
        // keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SubHeadlineRightIconCard other = (SubHeadlineRightIconCard) obj;
        return (rightImageVisible == other.rightImageVisible && Objects.equals(imageResourceName, other.imageResourceName)
                && Objects.equals(imageBackgroundColor, other.imageBackgroundColor) && Objects.equals(dataUnit, other.dataUnit));
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public String getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public String getImageResourceName() {
        return imageResourceName;
    }

    @Override
    public StatusLabel getSelfPromoDetails() {
        return selfPromoDetails;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, plus the base hash, so equal cards hash alike; a field
        // added to one method needs adding to the other.
        return Objects.hash(super.hashCode(), imageResourceName, imageBackgroundColor, dataUnit, rightImageVisible);
    }

    public boolean isRightImageVisible() {
        return rightImageVisible;
    }

    public void setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
    }

    public void setImageBackgroundColor(String imageBackgroundColor) {
        this.imageBackgroundColor = imageBackgroundColor;
    }

    public void setImageResourceName(String imageResourceName) {
        this.imageResourceName = imageResourceName;
    }

    public void setRightImageVisible(boolean rightImageVisible) {
        this.rightImageVisible = rightImageVisible;
    }

    @Override
    public void setSelfPromoDetails(StatusLabel selfPromoDetails) {
        this.selfPromoDetails = selfPromoDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageResourceName);
        dest.writeString(this.imageBackgroundColor);
        dest.writeString(this.dataUnit);
        // Written as one byte, 1 for true and 0 for false; the constructor maps any non-zero byte
        // back to true.
        dest.writeByte(this.rightImageVisible ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.selfPromoDetails, flags);
    }

    /**
     * Reads the base fields via super(in), then three strings, the flag byte and the StatusLabel,
     * exactly as writeToParcel wrote them; any mismatch shifts every later read.
     */
    protected SubHeadlineRightIconCard(Parcel in) {
        super(in);
        this.imageResourceName = in.readString();
        this.imageBackgroundColor = in.readString();
        this.dataUnit = in.readString();
        this.rightImageVisible = in.readByte() != 0;
        this.selfPromoDetails = in.readParcelable(StatusLabel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
