/*
 * Describes a sales representative as Gson reads it from JSON, with name, contact, location, image
 * and label strings, and passes it between Android components as a Parcelable. All twelve fields
 * are written and read as strings in one fixed order. Besides the plain getters, four extra
 * methods return the same stored values under other names, and setIsSelected is the only setter.
 */
package app.model.meta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesRep implements Parcelable {

    @SerializedName("salesRepId")
    @Expose
    private String salesRepId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("locationCityAndState")
    @Expose
    private String locationCityAndState;
    @SerializedName("selectLbl")
    @Expose
    private String selectLbl;
    /**
     * isSelected is a string, not a boolean, and is the one field callers can change after
     * parsing; a changed value travels through the Parcel like the rest.
     */
    @SerializedName("isSelected")
    @Expose
    private String isSelected;
    @SerializedName("currRepLbl")
    @Expose
    private String currRepLbl;
    /**
     * fullName comes from its own JSON key, and nothing here builds it from firstName and
     * lastName, so the values can differ.
     */
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("salesRepLbl")
    @Expose
    private String salesRepLbl;

    /**
     * @return The salesRepId
     */
    public String getSalesRepId() {
        return salesRepId;
    }

    /**
     * @return The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @return The lastName
     */
    public String getLastName() {
        return lastName;
    }


    /**
     * @return The imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @return The emailId
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     * @return The phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * @return The selectLbl
     */
    public String getSelectLbl() {
        return selectLbl;
    }

    /**
     * @return The isSelected
     */
    public String getIsSelected() {
        return isSelected;
    }

    /**
     * @param isSelected
     *     The isSelected
     */
    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * @return The currRepLbl
     */
    public String getCurrRepLbl() {
        return currRepLbl;
    }

    /**
     * @return The fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * @return The salesRepLbl
     */
    public String getSalesRepLbl() {
        return salesRepLbl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, so a new field has to be written
        // and read at the same position on both sides.
        dest.writeString(this.salesRepId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.emailId);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.locationCityAndState);
        dest.writeString(this.selectLbl);
        dest.writeString(this.isSelected);
        dest.writeString(this.currRepLbl);
        dest.writeString(this.fullName);
        dest.writeString(this.salesRepLbl);
    }

    /**
     * Gson uses this no-argument constructor to create instances before it fills the fields.
     */
    public SalesRep() {
    }

    protected SalesRep(Parcel in) {
        this.salesRepId = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.imageUrl = in.readString();
        this.emailId = in.readString();
        this.phoneNumber = in.readString();
        this.locationCityAndState = in.readString();
        this.selectLbl = in.readString();
        this.isSelected = in.readString();
        this.currRepLbl = in.readString();
        this.fullName = in.readString();
        this.salesRepLbl = in.readString();
    }

    public static final Parcelable.Creator<SalesRep> CREATOR = new Parcelable.Creator<SalesRep>() {
        public SalesRep createFromParcel(Parcel source) {
            return new SalesRep(source);
        }

        public SalesRep[] newArray(int size) {
            return new SalesRep[size];
        }
    };

    /**
     * The e-mail, the Base64 image and the container label under the names the order summary
     * screens read.
     */
    public String getEmail() {
        // Same value as getEmailId.
        return emailId;
    }

    /**
     * getImage and getProfileImage both return imageUrl unchanged, the same value getImageUrl
     * gives, and no conversion happens here.
     */
    public String getImage() {
        return imageUrl;
    }

    public String getProfileImage() {
        return imageUrl;
    }

    /**
     * Returns salesRepLbl, the same value as getSalesRepLbl.
     */
    public String getContainerLabel() {
        return salesRepLbl;
    }
}
