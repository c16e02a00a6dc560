/*
 * Wraps a list of UserEngagement so it can be read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package livechat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EngagementList implements Parcelable {
	

	@Expose
    @SerializedName("userEngagementList")
    private List<UserEngagement> userEngagementList;
	
	public static final Parcelable.Creator<EngagementList> CREATOR = new Parcelable.Creator<EngagementList>() {
        public EngagementList createFromParcel(Parcel in) {
            return new EngagementList(in);
        }

        public EngagementList[] newArray(int size) {
            return new EngagementList[size];
        }
    };

    public EngagementList() {
    }

    public List<UserEngagement> getUserEngagementList() {
		return userEngagementList;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each entry through UserEngagement's own writeToParcel, and the constructor below
        // rebuilds the list with UserEngagement.CREATOR, so both sides follow that class's layout.
        // A null list is written as a marker and read back as null.
        dest.writeTypedList(this.userEngagementList);
    }

    protected EngagementList(Parcel in) {
        this.userEngagementList =
                in.createTypedArrayList(UserEngagement.CREATOR);
    }

}
