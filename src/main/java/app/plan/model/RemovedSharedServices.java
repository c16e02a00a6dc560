/*
 * Holds a title and the removedSharedServicesList of SharedServiceItem entries, filled by Gson and
 * carried as a Parcelable. Parcel order is title then list, and the Parcel constructor must read
 * them back the same way.
 */
package app.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemovedSharedServices implements Parcelable {
    public List<SharedServiceItem> getRemovedSharedServicesList() {
        return removedSharedServicesList;
    }

    public String getTitle() {
        return title;
    }

    @SerializedName("removedSharedServicesList")
    @Expose
    private List<SharedServiceItem> removedSharedServicesList;
    @SerializedName("title")
    @Expose
    private String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeTypedList writes a null list as a marker, so createTypedArrayList returns null for
        // it instead of an empty list.
        dest.writeTypedList(this.removedSharedServicesList);
    }

    public RemovedSharedServices() {
    }

    protected RemovedSharedServices(Parcel in) {
        this.title = in.readString();
        // Elements are rebuilt with SharedServiceItem.CREATOR, so each item's own parcel layout
        // decides how the nested data is read.
        this.removedSharedServicesList = in.createTypedArrayList(SharedServiceItem.CREATOR);
    }

    public static final Parcelable.Creator<RemovedSharedServices> CREATOR = new Parcelable.Creator<RemovedSharedServices>() {
        @Override
        public RemovedSharedServices createFromParcel(Parcel source) {
            return new RemovedSharedServices(source);
        }

        @Override
        public RemovedSharedServices[] newArray(int size) {
            return new RemovedSharedServices[size];
        }
    };
}
