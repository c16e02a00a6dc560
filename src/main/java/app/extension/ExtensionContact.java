/*
 * Holds one contact row of an extension listing: four strings that Gson fills from JSON, plus a
 * local selection flag. The same object also passes between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must agree on a fixed order of five strings.
 */
package app.extension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtensionContact implements Parcelable {

    @Expose
    @SerializedName(value = "phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName(value = "firstName")
    private String firstName;

    @Expose
    @SerializedName(value = "lastName")
    private String lastName;

    @Expose
    @SerializedName(value = "virtualExtension")
    private String virtualExtension;

    private String selectionFlag = "Y";

    public ExtensionContact() {
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVirtualExtension() {
        return virtualExtension;
    }

    public String getSelectionFlag() {
        return selectionFlag;
    }

    public void setSelectionFlag(String selectionFlag) {
        this.selectionFlag = selectionFlag;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVirtualExtension(String virtualExtension) {
        this.virtualExtension = virtualExtension;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back in this same order. Inserting a field in one place and
        // not the other shifts every later value into the wrong field.
        dest.writeString(this.phoneNumber);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.virtualExtension);
        dest.writeString(this.selectionFlag);
    }

    protected ExtensionContact(Parcel in) {
        this.phoneNumber = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.virtualExtension = in.readString();
        this.selectionFlag = in.readString();
    }

    public static final Parcelable.Creator<ExtensionContact> CREATOR = new Parcelable.Creator<ExtensionContact>() {
        @Override
        public ExtensionContact createFromParcel(Parcel source) {
            return new ExtensionContact(source);
        }

        @Override
        public ExtensionContact[] newArray(int size) {
            return new ExtensionContact[size];
        }
    };
}
