/*
 * Holds one engagement entry as a message and a duration, both strings, mapped by Gson and passed
 * as a Parcelable, including inside EngagementList's typed list.
 */
package livechat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class UserEngagement extends BasePageResponse implements Parcelable {
	
	@Expose
    @SerializedName("msg")
    private String message;

	@Expose
    @SerializedName("duration")
    private String duration;
    

    /**
     * EngagementList rebuilds its list through this CREATOR.
     */
    public static final Parcelable.Creator<UserEngagement> CREATOR = new Parcelable.Creator<UserEngagement>() {
        public UserEngagement createFromParcel(Parcel in) {
            return new UserEngagement(in);
        }

        public UserEngagement[] newArray(int size) {
            return new UserEngagement[size];
        }
    };

    public UserEngagement() {
    }

    public String getDuration() {
		return duration;
	}

    public String getMessage() {
		return message;
	}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Duration is written before message, the reverse of field order; the Parcel constructor
        // reads in this same order, so the two must change together.
        dest.writeString(this.duration);
        dest.writeString(this.message);
    }

    protected UserEngagement(Parcel in) {
        this.duration = in.readString();
        this.message = in.readString();
    }

}
