/*
 * Gson model for a name and permission pair that can also pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and Android uses CREATOR to rebuild instances.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MboxInfo implements Parcelable {
    @Expose
    @SerializedName("permission")
    private String permission;
    @Expose
    @SerializedName("mboxName")
    private String mboxName;

    public MboxInfo() {}

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is mboxName, then permission. The Parcel constructor reads in the same
        // order, so reordering either side swaps the two values.
        parcel.writeString(mboxName);
        parcel.writeString(permission);
    }

    protected MboxInfo(Parcel in) {
        mboxName = in.readString();
        permission = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<MboxInfo> CREATOR = new Creator<MboxInfo>() {
        @Override
        public MboxInfo createFromParcel(Parcel in) {
            return new MboxInfo(in);
        }

        @Override
        public MboxInfo[] newArray(int size) {
            return new MboxInfo[size];
        }
    };
}
