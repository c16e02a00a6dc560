/*
 * Wraps a single SavedAddressItem so it can cross a Parcel boundary: writeToParcel stores it as a
 * nested Parcelable, and CREATOR rebuilds the wrapper through the protected constructor, which
 * reads it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.business.account.SavedAddressItem;

public class ParcelableContainer implements Parcelable {

    private SavedAddressItem payload;

    public ParcelableContainer() {
    }

    public SavedAddressItem getPayload() {
        return payload;
    }

    public void setPayload(SavedAddressItem payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null payload is written as null and read back as null; the single read in the
        // protected constructor must stay in step with this single write.
        dest.writeParcelable(this.payload, flags);
    }


    public static final Creator<ParcelableContainer> CREATOR = new Creator<ParcelableContainer>() {
        @Override
        public ParcelableContainer createFromParcel(Parcel source) {
            return new ParcelableContainer(source);
        }

        @Override
        public ParcelableContainer[] newArray(int size) {
            return new ParcelableContainer[size];
        }
    };

    protected ParcelableContainer(Parcel in) {
        this.payload = in.readParcelable(SavedAddressItem.class.getClassLoader());
    }
}
