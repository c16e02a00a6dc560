/*
 * Name/value pair for one group spinner entry that can cross component boundaries as a Parcelable.
 * writeToParcel writes the name and then the value, and the Parcel constructor reads them back in
 * that order.
 */
package app.model.selection;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupOption implements Parcelable {
    /**
     * Builds each option through the protected Parcel constructor; newArray returns an array of
     * nulls.
     */
    public final static Creator<GroupOption> CREATOR = new Creator<GroupOption>() {
        @Override
        public GroupOption createFromParcel(Parcel source) {
            return new GroupOption(source);
        }

        @Override
        public GroupOption[] newArray(int size) {
            return new GroupOption[size];
        }
    };
    private String name;
    private String value;


    public GroupOption() {
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    protected GroupOption(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    /**
     * No file descriptors are written, so the result is zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
