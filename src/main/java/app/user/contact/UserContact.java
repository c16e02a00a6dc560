/*
 * Holds a contact's phone number and user name, filled from JSON by Gson and passed between
 * Android components as a Parcelable. Both strings go into and out of the Parcel in the same
 * order.
 */
package app.user.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserContact implements Parcelable {
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * @param phoneNumber the phoneNumber to set
     */
    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public UserContact() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Phone number first, then user name; the Parcel constructor reads them in that order.
        dest.writeString(phoneNumber);
        dest.writeString(userName);
    }

    /**
     * Swapping these two reads would silently swap phone number and user name.
     */
    protected UserContact(final Parcel in) {
        this.phoneNumber = in.readString();
        this.userName = in.readString();
    }

    /**
     * Android looks up this CREATOR field to rebuild contacts from a Parcel.
     */
    public static final Creator<UserContact> CREATOR = new Creator<UserContact>() {
        @Override
        public UserContact createFromParcel(final Parcel source) {
            return new UserContact(source);
        }

        @Override
        public UserContact[] newArray(final int size) {
            return new UserContact[size];
        }
    };
}
