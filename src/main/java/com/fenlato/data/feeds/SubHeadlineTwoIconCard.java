/*
 * Carries a BaseCard feed variant with a left icon, a value string with its colour and unit, and
 * two flags. Parcel support writes these six fields after the base class's and reads them back in
 * the same order through CREATOR and the protected constructor. Both equals and hashCode cover all
 * six fields plus the base result.
 */
package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SubHeadlineTwoIconCard extends BaseCard {

    /**
     * Required by Android to unparcel this type; createFromParcel defers to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SubHeadlineTwoIconCard> CREATOR = new Parcelable.Creator<SubHeadlineTwoIconCard>() {
        @Override
        public SubHeadlineTwoIconCard createFromParcel(Parcel source) {
            return new SubHeadlineTwoIconCard(source);
        }

        @Override
        public SubHeadlineTwoIconCard[] newArray(int size) {
            return new SubHeadlineTwoIconCard[size];
        }
    };

    private String  leftIconResource;
    private String  value;
    /**
     * Exposed as isRateCard() and set through setRateCard; it travels through the Parcel as a
     * single byte.
     */
    private boolean isRateCard;
    private String  valueColor;
    private String  dataUnit;
    private boolean leftIconVisible;

    public SubHeadlineTwoIconCard() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching exact runtime classes means a subclass never equals this type, keeping equals
        // symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SubHeadlineTwoIconCard other = (SubHeadlineTwoIconCard) obj;
        return (isRateCard == other.isRateCard && leftIconVisible == other.leftIconVisible
                && Objects.equals(leftIconResource, other.leftIconResource) && Objects.equals(value, other.value)
                && Objects.equals(valueColor, other.valueColor) && Objects.equals(dataUnit, other.dataUnit));
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public String getLeftIconResource() {
        return leftIconResource;
    }

    public String getValue() {
        return value;
    }

    public String getValueColor() {
        return valueColor;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so cards that are equal by equals always share a
        // hash.
        return Objects.hash(super.hashCode(), leftIconResource, value, isRateCard, valueColor, dataUnit, leftIconVisible);
    }

    public boolean isLeftIconVisible() {
        return leftIconVisible;
    }

    public boolean isRateCard() {
        return isRateCard;
    }

    public void setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
    }

    public void setLeftIconResource(String leftIconResource) {
        this.leftIconResource = leftIconResource;
    }

    public void setLeftIconVisible(boolean leftIconVisible) {
        this.leftIconVisible = leftIconVisible;
    }

    public void setRateCard(boolean isRateCard) {
        this.isRateCard = isRateCard;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueColor(String valueColor) {
        this.valueColor = valueColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.leftIconResource);
        dest.writeString(this.value);
        // Booleans are written as bytes, 1 or 0; the two flag bytes sit third and sixth in this
        // class's part of the stream.
        dest.writeByte(this.isRateCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.valueColor);
        dest.writeString(this.dataUnit);
        dest.writeByte(this.leftIconVisible ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the base fields via super(in), then the six fields in writeToParcel's order; if one
     * side is reordered, valueColor could, for example, receive the text written for dataUnit.
     */
    protected SubHeadlineTwoIconCard(Parcel in) {
        super(in);
        this.leftIconResource = in.readString();
        this.value = in.readString();
        this.isRateCard = in.readByte() != 0;
        this.valueColor = in.readString();
        this.dataUnit = in.readString();
        this.leftIconVisible = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors or other special objects.
        return 0;
    }
}
