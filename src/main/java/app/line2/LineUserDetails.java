/*
 * Holds one line's user values (line number, user name, first and last name, email, extension and
 * current group name), parsed by Gson from JSON and passed through Android Parcels. Other models
 * in this package nest it in their own parcels with writeParcelable and readParcelable, which call
 * this class's writeToParcel and CREATOR. Only first name, last name, email and extension have
 * setters; the other three fields are set only by parsing or unparcelling.
 */
package app.line2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineUserDetails implements Parcelable {

    public static final Creator<LineUserDetails> CREATOR = new Creator<LineUserDetails>() {
        @Override
        public LineUserDetails createFromParcel(Parcel in) {
            return new LineUserDetails(in);
        }

        @Override
        public LineUserDetails[] newArray(int size) {
            return new LineUserDetails[size];
        }
    };

    @SerializedName("ext")
    @Expose
    private String ext;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("lineNumber")
    @Expose
    private String lineNumber;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("currentGroupName")
    @Expose
    private String currentGroupName;

    public LineUserDetails() {
    }

    public String getCurrentGroupName() {
        return currentGroupName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getExt() {
        return ext;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters change only this instance; a copy already written to a Parcel keeps the old value.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is lineNumber, userName, firstName, lastName, emailAddress, ext,
     * currentGroupName, which differs from the declaration order. The Parcel constructor must read
     * the same sequence, or values land in the wrong fields with no error.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.lineNumber);
        dest.writeString(this.userName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.emailAddress);
        dest.writeString(this.ext);
        dest.writeString(this.currentGroupName);
    }

    protected LineUserDetails(android.os.Parcel in) {
        this.lineNumber = in.readString();
        this.userName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.emailAddress = in.readString();
        this.ext = in.readString();
        this.currentGroupName = in.readString();
    }
}
