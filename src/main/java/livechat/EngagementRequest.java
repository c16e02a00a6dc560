/*
 * Holds the user id, engagement id and page link of one engagement request. Gson fills it from
 * JSON, and it travels between Android components as a Parcelable. It also arrives nested in
 * AgentMessageResponse as requestInfo.
 */
package livechat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EngagementRequest implements Parcelable {

	@Expose
    @SerializedName("userId")
    private String userId;
	
	@Expose
    @SerializedName("engagementID")
    private String engagementId;

	@Expose
    @SerializedName("pageLink")
    private String pageLink;

	public static final Parcelable.Creator<EngagementRequest> CREATOR = new Parcelable.Creator<EngagementRequest>() {
        public EngagementRequest createFromParcel(Parcel in) {
            return new EngagementRequest(in);
        }

        public EngagementRequest[] newArray(int size) {
            return new EngagementRequest[size];
        }
    };

    public EngagementRequest() {
    }


    public String getEngagementId() {
		return engagementId;
	}

    public String getPageLink() {
		return pageLink;
	}

    public String getUserId() {
		return userId;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order user id, engagement id, page link must match the reads in the Parcel
        // constructor; since all three are strings, a mismatch would swap values without any
        // error.
        dest.writeString(this.userId);
        dest.writeString(this.engagementId);
        dest.writeString(this.pageLink);
    }

    protected EngagementRequest(Parcel in) {
        this.userId = in.readString();
        this.engagementId = in.readString();
        this.pageLink = in.readString();
    }

}
