/*
 * Holds a list of LineMember items plus a title and a count. It carries the list and the count
 * across a Parcel. CREATOR rebuilds an instance through the Parcel constructor, which reads the
 * values back in the order writeToParcel wrote them.
 */
package app.event3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.galderia.LineMember;

public class ParcelableItemList implements Parcelable {

    /**
     * Starts empty, so addItem works on a new instance. The Parcel constructor replaces it with
     * the list it reads.
     */
    private List<LineMember> items = new ArrayList<>();

    private String title;
    private int count;

    public ParcelableItemList() {
    }

    public void addItem(LineMember item) {
        items.add(item);
    }

    /**
     * Returns the live list rather than a copy, so callers' changes show up in this object.
     */
    public List<LineMember> getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }


    public int getCount() {
        return this.count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, list then count, must match the read order in the Parcel constructor.
        // Otherwise the count would be read from the wrong position.
        dest.writeTypedList(this.items);
        dest.writeInt(this.count);
    }

    protected ParcelableItemList(Parcel in) {
        // Mirrors writeTypedList by building each LineMember through its own CREATOR.
        this.items = in.createTypedArrayList(LineMember.CREATOR);
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new Parcelable.Creator<ParcelableItemList>() {
        @Override
        public ParcelableItemList createFromParcel(Parcel source) {
            return new ParcelableItemList(source);
        }

        @Override
        public ParcelableItemList[] newArray(int size) {
            return new ParcelableItemList[size];
        }
    };
}
