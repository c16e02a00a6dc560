/*
 * Holds a session id from the cart response and a dataCollected flag that callers can set later;
 * both go through a Parcel as a string followed by one byte.
 */
package app.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SafeTech implements Parcelable {

    @SerializedName("safeTechSessionId")
    @Expose
    private String safeTechSessionId;

    /**
     * Starts false and stays false when the JSON lacks the key, since Gson uses the no-argument
     * constructor and so keeps this initializer.
     */
    @SerializedName("dataCollected")
    @Expose
    private boolean dataCollected = false;

    public boolean isDataCollected() {
        return dataCollected;
    }

    public void setDataCollected(boolean dataCollected) {
        this.dataCollected = dataCollected;
    }

    public SafeTech() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.safeTechSessionId);
        dest.writeByte(this.dataCollected ? (byte) 1 : (byte) 0);
    }

    protected SafeTech(Parcel in) {
        this.safeTechSessionId = in.readString();
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
        this.dataCollected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SafeTech> CREATOR = new Parcelable.Creator<SafeTech>() {
        public SafeTech createFromParcel(Parcel source) {
            return new SafeTech(source);
        }

        public SafeTech[] newArray(int size) {
            return new SafeTech[size];
        }
    };

    public String getSafeTechSessionId() {
        return safeTechSessionId;
    }
}
