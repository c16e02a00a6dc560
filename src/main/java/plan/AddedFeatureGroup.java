/*
 * Holds a titled list of AddedFeatureInfo entries that Gson fills from the JSON keys in the
 * annotations, and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must stay in step: the title string goes first, then the typed list, which is
 * rebuilt through AddedFeatureInfo.CREATOR.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddedFeatureGroup implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Null when the JSON has no such key. writeTypedList records a null list as length -1 and
     * createTypedArrayList then returns null, so null survives a Parcel round trip.
     */
    @Expose
    @SerializedName("addedFeatureInfoList")
    private List<AddedFeatureInfo> addedFeatureInfoList;

    public AddedFeatureGroup() {
    }

    public List<AddedFeatureInfo> getAddedFeatureInfoList() {
        return addedFeatureInfoList;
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
        dest.writeTypedList(this.addedFeatureInfoList);
    }

    protected AddedFeatureGroup(Parcel in) {
        this.title = in.readString();
        this.addedFeatureInfoList = in.createTypedArrayList(AddedFeatureInfo.CREATOR);
    }

    public static final Parcelable.Creator<AddedFeatureGroup> CREATOR = new Parcelable.Creator<AddedFeatureGroup>() {
        @Override
        public AddedFeatureGroup createFromParcel(Parcel source) {
            return new AddedFeatureGroup(source);
        }

        @Override
        public AddedFeatureGroup[] newArray(int size) {
            return new AddedFeatureGroup[size];
        }
    };
}
