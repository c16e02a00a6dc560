/*
 * Key, value and message strings read from JSON by Gson, plus a local active flag, all able to
 * travel through an Android Parcel. writeToParcel and the Parcel constructor must agree on order:
 * value, key, msg, then active as one byte. Only value and active have setters.
 */
package app.plan3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValueParcel implements Parcelable {
@SerializedName("value")
@Expose
private String value;

@SerializedName("key")
@Expose
private String key;


@SerializedName("msg")
@Expose
private String msg;

    private boolean active;


    public KeyValueParcel() {
    }

    public String getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }

    public String getValue() {
        return value;
    }



    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(value);
        parcel.writeString(key);
        parcel.writeString(msg);
        // A boolean is stored as one byte: true becomes 1, false becomes 0.
        parcel.writeByte((byte) (active ? 1 : 0));

    }

    public static final Creator<KeyValueParcel> CREATOR = new Creator<KeyValueParcel>() {

        @Override
        public KeyValueParcel createFromParcel(Parcel in) {
            return new KeyValueParcel(in);
        }

        @Override
        public KeyValueParcel[] newArray(int size) {
            return new KeyValueParcel[size];
        }
    };

    /**
     * Reads the fields in the order they were written; the byte is read back as true for any
     * non-zero value, so a stored 1 gives active == true.
     */
    protected KeyValueParcel(Parcel in) {

        value=in.readString();
        key=in.readString();
        msg=in.readString();
        active = in.readByte() != 0;
    }

}
