/*
 * Holds a titled list of RemovedFeatureInfo entries that Gson fills from JSON, and moves it
 * between components as a Parcelable; it has the same shape as AddedFeatureGroup. The Parcel holds
 * the title first and then the typed list, which the constructor rebuilds with
 * RemovedFeatureInfo.CREATOR.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemovedFeatureGroup implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("removedFeatureInfoList")
    private List<RemovedFeatureInfo> removedFeatureInfoList;

    public RemovedFeatureGroup() {
    }

    public List<RemovedFeatureInfo> getRemovedFeatureInfoList() {
        return removedFeatureInfoList;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeTypedList(this.removedFeatureInfoList);
    }

    /**
     * The order must match writeToParcel. A null list, written as length -1, comes back as null,
     * and an empty list comes back as an empty ArrayList.
     */
    protected RemovedFeatureGroup(Parcel in) {
        this.title = in.readString();
        this.removedFeatureInfoList = in.createTypedArrayList(RemovedFeatureInfo.CREATOR);
    }

    public static final Parcelable.Creator<RemovedFeatureGroup> CREATOR = new Parcelable.Creator<RemovedFeatureGroup>() {
        @Override
        public RemovedFeatureGroup createFromParcel(Parcel source) {
            return new RemovedFeatureGroup(source);
        }

        @Override
        public RemovedFeatureGroup[] newArray(int size) {
            return new RemovedFeatureGroup[size];
        }
    };
}
