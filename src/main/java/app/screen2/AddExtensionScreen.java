/*
 * Screen model for adding an extension. It holds labels, a summary, a status, an array of numbers
 * and a MultiSelectConfig. It opens its UI by handing itself to FragmentAddExtensionInitScreen,
 * and it is Parcelable so the model can be carried across a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, each after the ScreenBaseModel part handled by
 * super.
 */
package app.screen2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext.FragmentAddExtensionInitScreen;

import app.event.ScreenSwitcherEvent;
import app.model.callsettings.MultiSelectConfig;

public class AddExtensionScreen extends ScreenBaseModel {

    private MultiSelectConfig extension;
    private String[] numbers;
    private String lastNameLbl;
    private String summary;
    private String extensionName;
    private String phoneNumberLbl;
    private String firstNameLbl;
    private String extensionNumber;
    private String status;

    public AddExtensionScreen(String id) {
        super(id);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        Fragment fragment = FragmentAddExtensionInitScreen.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public String getExtensionName() {
        return extensionName;
    }

    public String[] getNumbers() {
        return numbers;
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

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public MultiSelectConfig getExtension() {
        return extension;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }

    public void setNumbers(String[] numbers) {
        this.numbers = numbers;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setExtension(MultiSelectConfig extension) {
        this.extension = extension;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its own fields first; the Parcel constructor calls super(in)
        // first, so both sides agree on that prefix.
        super.writeToParcel(dest, flags);
        // The sequence extension, numbers, lastNameLbl, summary, extensionName, phoneNumberLbl,
        // firstNameLbl, extensionNumber, status is mirrored read for read in the Parcel
        // constructor. A new field must go at the same spot in both, or every later string lands
        // in the wrong field.
        dest.writeParcelable(this.extension, flags);
        // A null array is written as a marker that createStringArray turns back into null on the
        // reading side.
        dest.writeStringArray(this.numbers);
        dest.writeString(this.lastNameLbl);
        dest.writeString(this.summary);
        dest.writeString(this.extensionName);
        dest.writeString(this.phoneNumberLbl);
        dest.writeString(this.firstNameLbl);
        dest.writeString(this.extensionNumber);
        dest.writeString(this.status);
    }

    /**
     * Android calls createFromParcel to rebuild a screen from a Parcel and newArray to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<AddExtensionScreen> CREATOR = new Parcelable.Creator<AddExtensionScreen>() {
        @Override
        public AddExtensionScreen createFromParcel(Parcel in) {
            return new AddExtensionScreen(in);
        }

        @Override
        public AddExtensionScreen[] newArray(int size) {
            return new AddExtensionScreen[size];
        }
    };

    /**
     * Hands id and summary to the ScreenBaseModel constructor; the summary field declared in this
     * class stays null until setSummary.
     */
    public AddExtensionScreen(String id, String summary) {
        super(id, summary);
    }

    /**
     * Leaves every field declared in this class null.
     */
    public AddExtensionScreen() {
    }

    protected AddExtensionScreen(Parcel in) {
        super(in);
        // MultiSelectConfig's class loader lets the Parcel instantiate the nested Parcelable; null
        // is returned if null was written.
        this.extension = in.readParcelable(MultiSelectConfig.class.getClassLoader());
        this.numbers = in.createStringArray();
        this.lastNameLbl = in.readString();
        this.summary = in.readString();
        this.extensionName = in.readString();
        this.phoneNumberLbl = in.readString();
        this.firstNameLbl = in.readString();
        this.extensionNumber = in.readString();
        this.status = in.readString();
    }
}
