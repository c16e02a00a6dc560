/*
 * Plain Parcelable holder for one delivery option: an id, a value with its display string and
 * country code, an int icon, a delete Action and four more strings. Fields are filled through
 * setters after the no-arg constructor. The Parcel constructor restores them in exactly the order
 * writeToParcel emits them.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class DeliveryModel implements Parcelable {
    private String id;
    private String value;
    private String displayString;
    private String countryCode;
    private int icon;
    private Action delete;
    private String smbuser;
    private String type;
    private String mbprofile;
    private String maanum;

    public DeliveryModel() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Action getDelete() {
        return delete;
    }

    public String getDisplayString() {
        return displayString;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMaanum() {
        return maanum;
    }

    public String getMbprofile() {
        return mbprofile;
    }

    public String getSmbuser() {
        return smbuser;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDelete(Action delete) {
        this.delete = delete;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaanum(String maanum) {
        this.maanum = maanum;
    }

    public void setMbprofile(String mbprofile) {
        this.mbprofile = mbprofile;
    }

    public void setSmbuser(String smbuser) {
        this.smbuser = smbuser;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from declaration order: icon comes second, and type comes before
        // smbuser. The Parcel constructor must read in this same sequence, or every later field is
        // shifted.
        dest.writeString(this.id);
        dest.writeInt(this.icon);
        dest.writeString(this.displayString);
        dest.writeString(this.value);
        dest.writeString(this.countryCode);
        // The nested Action is written with its class name, and a null delete comes back as null.
        dest.writeParcelable(this.delete, flags);
        dest.writeString(this.type);
        dest.writeString(this.smbuser);
        dest.writeString(this.mbprofile);
        dest.writeString(this.maanum);
    }

    /**
     * Strings written as null read back as null, so any field left unset before parcelling stays
     * null afterwards, and icon stays 0 if it was never set.
     */
    protected DeliveryModel(Parcel in) {
        this.id = in.readString();
        this.icon = in.readInt();
        this.displayString = in.readString();
        this.value = in.readString();
        this.countryCode = in.readString();
        this.delete = in.readParcelable(Action.class.getClassLoader());
        this.type = in.readString();
        this.smbuser = in.readString();
        this.mbprofile = in.readString();
        this.maanum = in.readString();
    }

    /**
     * Used through createTypedArrayList by OTPOptionModel and OTPSummaryModel to rebuild their
     * lists of delivery options.
     */
    public static final Parcelable.Creator<DeliveryModel> CREATOR = new Parcelable.Creator<DeliveryModel>() {
        @Override
        public DeliveryModel createFromParcel(Parcel source) {
            return new DeliveryModel(source);
        }

        @Override
        public DeliveryModel[] newArray(int size) {
            return new DeliveryModel[size];
        }
    };
}
