/*
 * Holds a title and a list of SharedServiceItem entries, filled by Gson from JSON and carried
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same order, title then list, because a Parcel is read back by position.
 */
package app.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddedSharedServices implements Parcelable {
    @SerializedName("addedSharedServicesList")
    @Expose
    private List<SharedServiceItem> addedSharedServicesList;
    @SerializedName("title")
    @Expose
    private String title;

    public List<SharedServiceItem> getAddedSharedServicesList() {
        return addedSharedServicesList;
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
        // writeTypedList records a null list as a marker that createTypedArrayList turns back into
        // null, so a missing list survives the round trip.
        dest.writeTypedList(this.addedSharedServicesList);
    }

    public AddedSharedServices() {
    }

    protected AddedSharedServices(Parcel in) {
        this.title = in.readString();
        // Each element is rebuilt through SharedServiceItem.CREATOR, so that class's own write and
        // read order governs the nested data.
        this.addedSharedServicesList = in.createTypedArrayList(SharedServiceItem.CREATOR);
    }

    public static final Parcelable.Creator<AddedSharedServices> CREATOR = new Parcelable.Creator<AddedSharedServices>() {
        @Override
        public AddedSharedServices createFromParcel(Parcel source) {
            return new AddedSharedServices(source);
        }

        @Override
        public AddedSharedServices[] newArray(int size) {
            return new AddedSharedServices[size];
        }
    };
}
