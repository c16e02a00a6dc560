/*
 * Profile entry that Gson fills from JSON and that passes between Android components as a
 * Parcelable. Its four strings go through writeToParcel and come back through the Parcel
 * constructor in one fixed order. CREATOR is the static hook the framework uses for unparceling.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileInfo implements Parcelable
{

    /**
     * profileName and displayProfileId are kept apart from profileId, and each is read from its
     * own key.
     */
    @SerializedName("profileName")
    @Expose
    private String profileName;

    @SerializedName("displayProfileId")
    @Expose
    private String displayProfileId;

    @SerializedName("profileId")
    @Expose
    private String profileId;

    @SerializedName("userId")
    @Expose
    private String userId;

    public ProfileInfo() {
    }

    public String getDisplayProfileId() {
        return displayProfileId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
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
        // The write order is name, display id, profile id, user id; the Parcel constructor must
        // read in exactly this order, since a parcel keeps no field names.
        dest.writeString(this.profileName);
        dest.writeString(this.displayProfileId);
        dest.writeString(this.profileId);
        dest.writeString(this.userId);
    }

    /**
     * Mirrors the write order above; a mismatch would put, for example, the profileId value into
     * displayProfileId without any error.
     */
    protected ProfileInfo(Parcel in) {
        this.profileName = in.readString();
        this.displayProfileId = in.readString();
        this.profileId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<ProfileInfo> CREATOR = new Parcelable.Creator<ProfileInfo>() {
        @Override
        public ProfileInfo createFromParcel(Parcel source) {
            return new ProfileInfo(source);
        }

        @Override
        public ProfileInfo[] newArray(int size) {
            return new ProfileInfo[size];
        }
    };
}
