/*
 * A feed card that adds a headline, its colour, a header background colour, an icon id string and
 * a check-box flag to BaseCard. It parcels as BaseCard's layout followed by four strings, and its
 * equality extends BaseCard's with those same four strings.
 */
package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class BiometricAuthCard extends BaseCard {
    //region Variable Declaration
    private String headLine;
    private String iconId;
    private String headLineColor;
    private String headerBgColor;
    private boolean checkBoxEnable = false;
    //endregion

    //region Getter
    public String getHeadLine() {
        return headLine;
    }

    public String getHeadLineColor() {
        return headLineColor;
    }

    public String getHeaderBgColor() {
        return headerBgColor;
    }

    public String getIconId() {
        return iconId;
    }

    public boolean isCheckBoxEnable() {
        return checkBoxEnable;
    }
    //endregion

    //region Setter
    public void setCheckBoxEnable(boolean checkBoxEnable) {
        this.checkBoxEnable = checkBoxEnable;
    }

    public void setHeadLine(String headLine) {
        this.headLine = headLine;
    }

    public void setHeadLineColor(String headLineColor) {
        this.headLineColor = headLineColor;
    }

    public void setHeaderBgColor(String headerBgColor) {
        this.headerBgColor = headerBgColor;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }
    //endregion

    //region Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The getClass comparison above already ensures o is a BiometricAuthCard, so the cast
        // below cannot fail. super.equals checks the inherited fields before the local ones are
        // compared.
        if (!super.equals(o)) return false;
        BiometricAuthCard that = (BiometricAuthCard) o;
        return Objects.equals(headLine, that.headLine) && Objects.equals(iconId, that.iconId) && Objects.equals(headLineColor, that.headLineColor) && Objects.equals(headerBgColor, that.headerBgColor);
    }

    @Override
    public int hashCode() {
        // Folding super.hashCode() into the hash keeps it consistent with equals, which also
        // requires the inherited fields to match.
        return Objects.hash(super.hashCode(), headLine, iconId, headLineColor, headerBgColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //endregion

    //region Constructor
    public BiometricAuthCard() {
    }
    //endregion

    //region Parcelable Override Method
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must be written first because the Parcel constructor calls super(in), which
        // consumes them before the four string reads that follow.
        super.writeToParcel(dest, flags);
        dest.writeString(this.headLine);
        dest.writeString(this.iconId);
        dest.writeString(this.headLineColor);
        dest.writeString(this.headerBgColor);
    }

    protected BiometricAuthCard(Parcel in) {
        super(in);
        this.headLine = in.readString();
        this.iconId = in.readString();
        this.headLineColor = in.readString();
        this.headerBgColor = in.readString();
    }

    /**
     * Hides BaseCard.CREATOR, so a card written as a BiometricAuthCard is rebuilt as this subclass
     * together with its four extra strings.
     */
    public static final Parcelable.Creator<BiometricAuthCard> CREATOR = new Parcelable.Creator<BiometricAuthCard>() {
        @Override
        public BiometricAuthCard createFromParcel(Parcel source) {
            return new BiometricAuthCard(source);
        }

        @Override
        public BiometricAuthCard[] newArray(int size) {
            return new BiometricAuthCard[size];
        }
    };
    //endregion
}
