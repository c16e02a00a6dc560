/*
 * Describes one contact person parsed from JSON by Gson, with the getters returning the fields as
 * received. It is Parcelable so contacts can be handed between Android components, and
 * writeToParcel and the Parcel constructor move its five strings in one fixed order.
 */
package store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactPerson implements Parcelable {


    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("defaultValue")
    private String defaultValue;

    public ContactPerson() {

    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is phoneNo, name, email, id, defaultValue; the constructor below reads in that
     * same order, so a new field must be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.phoneNo);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.id);
        parcel.writeString(this.defaultValue);
    }

    protected ContactPerson(Parcel in) {
        this.phoneNo = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.id = in.readString();
        this.defaultValue = in.readString();
    }

    /**
     * newArray lets Android allocate a typed array when a parcel holds several contacts.
     */
    public static final Parcelable.Creator<ContactPerson> CREATOR = new Parcelable.Creator<ContactPerson>() {
        @Override
        public ContactPerson createFromParcel(Parcel parcel) {
            return new ContactPerson(parcel);
        }

        @Override
        public ContactPerson[] newArray(int i) {
            return new ContactPerson[i];
        }

    };
}
