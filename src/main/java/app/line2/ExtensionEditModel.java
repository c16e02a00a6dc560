/*
 * Holds label strings, an error message, a group id, a line number, a nested LineUserDetails and a
 * list of extension strings, filled by Gson from JSON and carried between Android components as a
 * Parcelable. Gson fills the fields reflectively after the no-arg constructor runs. Parcel round
 * trips go through writeToParcel and the protected Parcel constructor, which must visit the same
 * ten fields in the same order. writeToParcel writes only the fields declared in this class.
 */
package app.line2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ExtensionEditModel extends BasePageResponse implements Parcelable {

    /**
     * Android calls createFromParcel, which delegates to the protected Parcel constructor;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ExtensionEditModel> CREATOR = new Creator<ExtensionEditModel>() {
        @Override
        public ExtensionEditModel createFromParcel(Parcel in) {
            return new ExtensionEditModel(in);
        }

        @Override
        public ExtensionEditModel[] newArray(int size) {
            return new ExtensionEditModel[size];
        }
    };


    @SerializedName("extAlreadyInUseErrorMsg")
    @Expose
    private String extAlreadyInUseError;  // getExtAlreadyInUseError()
    /**
     * Fields whose JSON key ends in "Lbl" hold label text exactly as sent; none is validated or
     * defaulted, so each is null when its key is missing.
     */
    @SerializedName("phoneNumberLbl")
    @Expose
    private String phoneNumberLabel;  // getPhoneNumberLabel()
    @SerializedName("firstNameLbl")
    @Expose
    private String firstNameLabel;  // getFirstNameLabel()
    @SerializedName("emailLbl")
    @Expose
    private String emailLabel;  // getEmailLabel()
    @SerializedName("lineNumber")
    @Expose
    private String lineNumber;  // getLineNumber()
    @SerializedName("extensionLbl")
    @Expose
    private String extensionLabel;  // getExtensionLabel()
    @SerializedName("lastNameLbl")
    @Expose
    private String lastNameLabel;  // getLastNameLabel()
    @SerializedName("groupId")
    @Expose
    private String groupId;  // getGroupId()
    /**
     * Gson parses this nested object into LineUserDetails, and that class's own writeToParcel
     * handles it when this model is parcelled.
     */
    @SerializedName("lineUserDetails")
    @Expose
    private LineUserDetails lineUserDetails;  // getLineUserDetails()
    /**
     * There is no setter, so only Gson parsing or the Parcel constructor fills this list.
     */
    @SerializedName("extensionList")
    @Expose
    private List<String> extensionList;  // getExtensionList()

    public ExtensionEditModel() {
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public LineUserDetails getLineUserDetails() {
        return lineUserDetails;
    }

    public String getPhoneNumberLabel() {
        return phoneNumberLabel;
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public String getExtAlreadyInUseError() {
        return extAlreadyInUseError;
    }

    public String getExtensionLabel() {
        return extensionLabel;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes groupId, then lineNumber, the six label and message strings, the nested
     * LineUserDetails and finally the list. The Parcel constructor reads in this exact order, so a
     * new field has to be added at the same position in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.lineNumber);
        dest.writeString(this.phoneNumberLabel);
        dest.writeString(this.firstNameLabel);
        dest.writeString(this.lastNameLabel);
        dest.writeString(this.emailLabel);
        dest.writeString(this.extensionLabel);
        dest.writeString(this.extAlreadyInUseError);
        // writeParcelable records the class name with the object, and a null lineUserDetails is
        // read back as null.
        dest.writeParcelable(this.lineUserDetails, flags);
        // writeStringList writes a length of -1 for a null list; createStringArrayList turns that
        // back into null, and an empty list stays empty.
        dest.writeStringList(this.extensionList);
    }


    public List<String> getExtensionList() {
        return extensionList;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    protected ExtensionEditModel(Parcel in) {
        this.groupId = in.readString();
        this.lineNumber = in.readString();
        this.phoneNumberLabel = in.readString();
        this.firstNameLabel = in.readString();
        this.lastNameLabel = in.readString();
        this.emailLabel = in.readString();
        this.extensionLabel = in.readString();
        this.extAlreadyInUseError = in.readString();
        // The LineUserDetails class loader lets readParcelable resolve the class name stored by
        // writeParcelable.
        this.lineUserDetails = in.readParcelable(LineUserDetails.class.getClassLoader());
        this.extensionList = in.createStringArrayList();
    }
}
