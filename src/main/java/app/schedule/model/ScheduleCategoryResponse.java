/*
 * Maps a server response that lists schedule categories and the label shown when choosing one.
 * Gson fills the two fields from the keys scheduleCategoryList and chooseCategoryLbl, and the
 * object can then be passed along as a Parcelable.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleCategoryResponse implements Parcelable {

    public List<ScheduleCategory> getCategories() {
        return categories;
    }

    /**
     * Defaults to null, not to an empty list, so getCategories returns null when the key is absent
     * from the JSON.
     */
    @SerializedName("scheduleCategoryList")
    @Expose
    private List<ScheduleCategory> categories = null;

    public String getChooseCategoryLabel() {
        return chooseCategoryLabel;
    }

    @SerializedName("chooseCategoryLbl")
    @Expose
    private String chooseCategoryLabel;


    public ScheduleCategoryResponse() {
    }

    @Override
    public int describeContents() {
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null list is written as -1 and createTypedArrayList returns null for it, so a missing
        // category list stays null after the round trip. The label follows and is read second.
        parcel.writeTypedList(this.categories);
        parcel.writeString(this.chooseCategoryLabel); }


    protected ScheduleCategoryResponse(Parcel in) {
        this.categories = in.createTypedArrayList(ScheduleCategory.CREATOR);
        this.chooseCategoryLabel = in.readString();
    }

    /**
     * Android finds this static CREATOR by name; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ScheduleCategoryResponse> CREATOR = new Parcelable.Creator<ScheduleCategoryResponse>() {
        @Override
        public ScheduleCategoryResponse createFromParcel(Parcel source) {
            return new ScheduleCategoryResponse(source);
        }

        @Override
        public ScheduleCategoryResponse[] newArray(int size) {
            return new ScheduleCategoryResponse[size];
        }
    };
}
