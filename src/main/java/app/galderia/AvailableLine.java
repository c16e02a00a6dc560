/*
 * Holds one line entry, read from JSON by Gson through the exposed serialized names and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor carry all
 * six fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package app.galderia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableLine implements Parcelable{

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("iconId")
    private String iconId;

    @Expose
    @SerializedName("isBridged")
    private boolean  isBridged;

    @Expose
    @SerializedName("type")
    private String  type;

    @Expose
    @SerializedName("weight")
    private int weight;

    public AvailableLine() {

    }

    public boolean isBridged() {
        return isBridged;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public int getWeight() {
        return weight;
    }

    public void setBridged(boolean bridged) {
        isBridged = bridged;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.userName);
        dest.writeString(this.iconId);
        // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isBridged ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeInt(this.weight);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: phone number, user name,
     * icon id, bridged byte, type, weight. Swapping any two would shift every later value.
     */
    protected AvailableLine(Parcel in) {
        this.phoneNumber = in.readString();
        this.userName = in.readString();
        this.iconId = in.readString();
        this.isBridged = in.readByte() != 0;
        this.type = in.readString();
        this.weight = in.readInt();
    }

    /**
     * Parcel readers such as createTypedArrayList use this to rebuild instances, and newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<AvailableLine> CREATOR = new Creator<AvailableLine>() {
        @Override
        public AvailableLine createFromParcel(Parcel source) {
            return new AvailableLine(source);
        }

        @Override
        public AvailableLine[] newArray(int size) {
            return new AvailableLine[size];
        }
    };
}
