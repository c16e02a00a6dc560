/*
 * A feed card that adds one image URL string to BaseCard. It parcels as BaseCard's fields followed
 * by imageUrl, and it is equal only to another FullImageCard with matching base fields and URL.
 */
package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class FullImageCard extends BaseCard {
    //region Variable Declaration
    private String imageUrl;
    //endregion

    //region Getter
    public String getImageUrl() {
        return imageUrl;
    }
    //endregion

    //region Setter
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    //endregion

    //region Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FullImageCard that = (FullImageCard) o;
        // Objects.equals treats two null URLs as equal, so two cards without an image still match
        // when their base fields match.
        return Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //endregion

    //region Constructor
    public FullImageCard() {
    }
    //endregion

    //region Parcelable Override Method
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because the Parcel constructor calls super(in) before reading
        // imageUrl, which makes the URL the last slot.
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageUrl);
    }

    protected FullImageCard(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
    }

    /**
     * Kept separate from BaseCard.CREATOR so the extra imageUrl slot is read; readParcelable
     * reaches this field through the class name stored in the parcel.
     */
    public static final Parcelable.Creator<FullImageCard> CREATOR = new Parcelable.Creator<FullImageCard>() {
        @Override
        public FullImageCard createFromParcel(Parcel source) {
            return new FullImageCard(source);
        }

        @Override
        public FullImageCard[] newArray(int size) {
            return new FullImageCard[size];
        }
    };
    //endregion
}
