/*
 * One title/value pair that Gson reads from JSON and that Android can pass between components as a
 * Parcelable.
 */
package billingpayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceTitleValue implements Parcelable{
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("title")
    private String title;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads title first and then value, the same order writeToParcel writes them; changing either
     * order would swap the two strings on the receiving side.
     */
    protected DeviceTitleValue(Parcel parcel){
        title = parcel.readString();
        value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);

    }

    /**
     * No-argument constructor, which Gson uses when present; both fields start null.
     */
    public  DeviceTitleValue(){
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of the requested size, with every slot null.
     */
    public static final Creator<DeviceTitleValue> CREATOR = new Creator<DeviceTitleValue>() {
        @Override
        public DeviceTitleValue createFromParcel(Parcel source) {
            return new DeviceTitleValue(source);
        }

        @Override
        public DeviceTitleValue[] newArray(int size) {
            return new DeviceTitleValue[size];
        }
    };
}
