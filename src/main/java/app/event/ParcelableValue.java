/*
 * Parcelable box for a single int that defaults to 0, so the value can be written to and restored
 * from a Parcel. writeToParcel writes exactly one int, the protected Parcel constructor reads it
 * back, and CREATOR is what Android uses to rebuild instances and arrays.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableValue implements Parcelable {

    private int value = 0;


    public static final Creator<ParcelableValue> CREATOR = new Creator<ParcelableValue>() {
        @Override
        public ParcelableValue createFromParcel(Parcel in) {
            return new ParcelableValue(in);
        }

        @Override
        public ParcelableValue[] newArray(int size) {
            return new ParcelableValue[size];
        }
    };

    public ParcelableValue() {
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }

    /**
     * Must read exactly what writeToParcel wrote, one int, or the Parcel position would drift for
     * anything read after it.
     */
    protected ParcelableValue(Parcel in) {
        this.value = in.readInt();
    }
}
