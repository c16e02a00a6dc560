/*
 * Holds a single popup message string from the JSON key msg and lets it travel in a Parcel. The
 * Parcel holds just that one string, written by writeToParcel and read back by the Parcel
 * constructor.
 */
package app.response.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupMessage implements Parcelable {
    @Expose
    @SerializedName("msg")
    private String message;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a message missing from the JSON round-trips as null.
        dest.writeString(this.message);
    }

    public PopupMessage() {
    }

    protected PopupMessage(Parcel in) {
        this.message = in.readString();
    }

    public static final Parcelable.Creator<PopupMessage> CREATOR = new Parcelable.Creator<PopupMessage>() {
        @Override
        public PopupMessage createFromParcel(Parcel source) {
            return new PopupMessage(source);
        }

        @Override
        public PopupMessage[] newArray(int size) {
            return new PopupMessage[size];
        }
    };
}
