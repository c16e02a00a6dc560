/*
 * Screen model for an extension's details: labels, owner, description, type, extra text, a list of
 * ExtensionContact lines and an optional FingerPrintPopup. It opens as a
 * FragmentVONExtensionDetails built from itself. It is Parcelable, writing the ScreenBaseModel
 * part first and then its own fields in a fixed order that the Parcel constructor mirrors.
 */
package app.screen2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext.FragmentVONExtensionDetails;

import app.event.ScreenSwitcherEvent;
import app.extension.ExtensionContact;

import java.util.ArrayList;
import java.util.List;

public class ExtensionDetailsScreen extends ScreenBaseModel {

    private String extensionNumber;
    private String extensionType;
    private String firstNameLbl;
    private String lastNameLbl;
    private String phoneNumberLbl;
    private String ownerName;
    private String extensionDescription;
    private String extraInfo;
    /**
     * Starts as an empty list, so a freshly constructed screen returns a non-null list from
     * getLines; setLines or parcel reading can replace it, including with null.
     */
    List<ExtensionContact> lines = new ArrayList<>();

    /**
     * Optional; written with writeParcelable, so a null popup is stored and restored as null.
     */
    private FingerPrintPopup popup;

    public void setLines(List<ExtensionContact> lines) {
        this.lines = lines;
    }

    public ExtensionDetailsScreen(String id) {
        super(id);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        Fragment fragment = FragmentVONExtensionDetails.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public FingerPrintPopup getPopup() {
        return popup;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getFirstNameLbl() {
        return firstNameLbl;
    }

    public String getLastNameLbl() {
        return lastNameLbl;
    }

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getExtensionDescription() {
        return extensionDescription;
    }

    public List<ExtensionContact> getLines() {
        return lines;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setPopup(FingerPrintPopup popup) {
        this.popup = popup;
    }

    public void setFirstNameLbl(String firstNameLbl) {
        this.firstNameLbl = firstNameLbl;
    }

    public void setLastNameLbl(String lastNameLbl) {
        this.lastNameLbl = lastNameLbl;
    }

    public void setPhoneNumberLbl(String phoneNumberLbl) {
        this.phoneNumberLbl = phoneNumberLbl;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setExtensionType(String extensionType) {
        this.extensionType = extensionType;
    }


    public void setExtensionDescription(String extensionDescription) {
        this.extensionDescription = extensionDescription;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ScreenBaseModel's fields go first; the Parcel constructor calls super(in) before reading
        // anything of its own.
        super.writeToParcel(dest, flags);
        // Write order is extensionNumber, extensionType, firstNameLbl, lastNameLbl,
        // phoneNumberLbl, ownerName, extensionDescription, extraInfo, lines, popup. The Parcel
        // constructor reads in exactly this order; inserting a string on one side only would shift
        // every later string into the wrong field.
        dest.writeString(this.extensionNumber);
        dest.writeString(this.extensionType);
        dest.writeString(this.firstNameLbl);
        dest.writeString(this.lastNameLbl);
        dest.writeString(this.phoneNumberLbl);
        dest.writeString(this.ownerName);
        dest.writeString(this.extensionDescription);
        dest.writeString(this.extraInfo);
        // Items go without per-item class names and are read back with ExtensionContact.CREATOR; a
        // null list is restored as null rather than the empty default.
        dest.writeTypedList(this.lines);
        dest.writeParcelable(this.popup, flags);
    }

    /**
     * Android calls createFromParcel to rebuild a screen and newArray to allocate arrays of them.
     */
    public static final Parcelable.Creator<ExtensionDetailsScreen> CREATOR = new Parcelable.Creator<ExtensionDetailsScreen>() {
        @Override
        public ExtensionDetailsScreen createFromParcel(Parcel source) {
            return new ExtensionDetailsScreen(source);
        }

        @Override
        public ExtensionDetailsScreen[] newArray(int size) {
            return new ExtensionDetailsScreen[size];
        }
    };

    /**
     * Leaves strings and popup null, while lines keeps its empty default.
     */
    public ExtensionDetailsScreen() {
    }

    protected ExtensionDetailsScreen(Parcel in) {
        super(in);
        this.extensionNumber = in.readString();
        this.extensionType = in.readString();
        this.firstNameLbl = in.readString();
        this.lastNameLbl = in.readString();
        this.phoneNumberLbl = in.readString();
        this.ownerName = in.readString();
        this.extensionDescription = in.readString();
        this.extraInfo = in.readString();
        this.lines = in.createTypedArrayList(ExtensionContact.CREATOR);
        // FingerPrintPopup's class loader lets the Parcel instantiate the stored popup; a null
        // popup comes back as null.
        this.popup = in.readParcelable(FingerPrintPopup.class.getClassLoader());
    }
}
