/*
 * Holds the labels, disclosure text, store address, contact list, maps key and maps Action for the
 * screen built by ISPUContactInfoFragment. buildScreenSwitcherEvent passes this model to
 * ISPUContactInfoFragment.newInstance and wraps the fragment in a ScreenSwitcherEvent. As a
 * Parcelable, writeToParcel writes the parent's state and then the thirteen fields in declaration
 * order, and the protected Parcel constructor reads them back in that same order. Every field here
 * stays null until a setter or the Parcel constructor fills it.
 */
package com.fenlato.data.ispu;

import store.ContactPerson;
import store.StoreAddressDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.ispu.ISPUContactInfoFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class ISPUContactInfoModel extends ScreenBaseModel {
    private String storeAddressTitle;
    private String emailLbl;
    private String disclosureLbl;
    private String disclosureText;
    private String accountNo;
    private String storeAddressLbl;
    private String nameLbl;
    private String phoneNumberLbl;
    private String contactInformationTitle;
    private StoreAddressDetails storeAddress;
    /**
     * Has no default value, so it stays null until setPointOfContacts or the Parcel constructor
     * fills it, and readers must allow for null.
     */
    private List<ContactPerson> pointOfContacts;
    private String mapsKey;
    private Action openMaps;

    public ISPUContactInfoModel() {
        super();
    }

    public ISPUContactInfoModel(String title, String navigationPath) {
        super(title, navigationPath);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ISPUContactInfoFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are inside the parcelled form.
        return 0;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getContactInformationTitle() {
        return contactInformationTitle;
    }

    public String getDisclosureLbl() {
        return disclosureLbl;
    }

    public String getDisclosureText() {
        return disclosureText;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getMapsKey() {
        return mapsKey;
    }

    public String getNameLbl() {
        return nameLbl;
    }

    public Action getOpenMaps() {
        return openMaps;
    }

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    /**
     * Returns the stored list itself, so edits made through it change this model.
     */
    public List<ContactPerson> getPointOfContacts() {
        return pointOfContacts;
    }

    public StoreAddressDetails getStoreAddress() {
        return storeAddress;
    }

    public String getStoreAddressLbl() {
        return storeAddressLbl;
    }

    public String getStoreAddressTitle() {
        return storeAddressTitle;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setContactInformationTitle(String contactInformationTitle) {
        this.contactInformationTitle = contactInformationTitle;
    }

    public void setDisclosureLbl(String disclosureLbl) {
        this.disclosureLbl = disclosureLbl;
    }

    public void setDisclosureText(String disclosureText) {
        this.disclosureText = disclosureText;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public void setMapsKey(String mapsKey) {
        this.mapsKey = mapsKey;
    }

    public void setNameLbl(String nameLbl) {
        this.nameLbl = nameLbl;
    }

    public void setOpenMaps(Action openMaps) {
        this.openMaps = openMaps;
    }

    public void setPhoneNumberLbl(String phoneNumberLbl) {
        this.phoneNumberLbl = phoneNumberLbl;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here.
     */
    public void setPointOfContacts(List<ContactPerson> pointOfContacts) {
        this.pointOfContacts = pointOfContacts;
    }

    public void setStoreAddress(StoreAddressDetails storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreAddressLbl(String storeAddressLbl) {
        this.storeAddressLbl = storeAddressLbl;
    }

    public void setStoreAddressTitle(String storeAddressTitle) {
        this.storeAddressTitle = storeAddressTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's state goes first to match super(in) in the Parcel constructor. A new field
        // needs a write here and a read there at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.storeAddressTitle);
        dest.writeString(this.emailLbl);
        dest.writeString(this.disclosureLbl);
        dest.writeString(this.disclosureText);
        dest.writeString(this.accountNo);
        dest.writeString(this.storeAddressLbl);
        dest.writeString(this.nameLbl);
        dest.writeString(this.phoneNumberLbl);
        dest.writeString(this.contactInformationTitle);
        // writeParcelable records the class name before the object, so a null storeAddress
        // round-trips as null.
        dest.writeParcelable(this.storeAddress, flags);
        // A null list is written as length -1 and comes back null, while an empty list comes back
        // as an empty ArrayList.
        dest.writeTypedList(this.pointOfContacts);
        dest.writeString(this.mapsKey);
        dest.writeParcelable(this.openMaps, flags);
    }

    /**
     * Must read in exactly the order writeToParcel wrote; otherwise each later field takes its
     * neighbour's value or the read fails.
     */
    protected ISPUContactInfoModel(Parcel in) {
        super(in);
        this.storeAddressTitle = in.readString();
        this.emailLbl = in.readString();
        this.disclosureLbl = in.readString();
        this.disclosureText = in.readString();
        this.accountNo = in.readString();
        this.storeAddressLbl = in.readString();
        this.nameLbl = in.readString();
        this.phoneNumberLbl = in.readString();
        this.contactInformationTitle = in.readString();
        // The StoreAddressDetails class loader resolves the class name that writeParcelable
        // stored.
        this.storeAddress = in.readParcelable(StoreAddressDetails.class.getClassLoader());
        // ContactPerson.CREATOR builds each element of a new ArrayList.
        this.pointOfContacts = in.createTypedArrayList(ContactPerson.CREATOR);
        this.mapsKey = in.readString();
        this.openMaps = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Static CREATOR that Android uses to unmarshal this type and to allocate typed arrays of it.
     */
    public static final Parcelable.Creator<ISPUContactInfoModel> CREATOR = new Parcelable.Creator<ISPUContactInfoModel>() {
        public ISPUContactInfoModel createFromParcel(Parcel source) {
            return new ISPUContactInfoModel(source);
        }

        public ISPUContactInfoModel[] newArray(int size) {
            return new ISPUContactInfoModel[size];
        }
    };
}
