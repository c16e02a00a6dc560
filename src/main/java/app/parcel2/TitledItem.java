/*
 * Parcelable pair of title and subtitle strings. writeToParcel and the Parcel constructor must
 * keep the same field order, and CREATOR lets Android rebuild instances from a Parcel.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public class TitledItem implements Parcelable {

    private String subtitle;
    private String title;

    /**
     * The tag is stored as title and the name as subtitle.
     */
    public TitledItem(String tag, String name) {
        this.title = tag;
        this.subtitle = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subtitle is written before title, and the Parcel constructor reads them back in that
        // same order. Swapping either side swaps the two values after unparcelling.
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
    }

    protected TitledItem(Parcel in) {
        this.subtitle = in.readString();
        this.title = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class. newArray returns
     * an array of nulls of the given size.
     */
    public static final Parcelable.Creator<TitledItem> CREATOR = new Parcelable.Creator<TitledItem>() {
        @Override
        public TitledItem createFromParcel(Parcel source) {
            return new TitledItem(source);
        }

        @Override
        public TitledItem[] newArray(int size) {
            return new TitledItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
