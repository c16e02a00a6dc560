/*
 * Holds labels, a group id and a SelneVel device list for a reboot review screen, and turns itself
 * into a ScreenSwitcherEvent wrapping a new RebootDeviceReviewDetailsFragment. It is parcelled
 * both on its own and nested inside RebootDeviceLandingModel, so its write and read order must
 * stay in step in either case.
 */
package app.fennetec;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVel;
import com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone.RebootDeviceReviewDetailsFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class RebootDeviceReviewModel extends ScreenBaseModel {

    private String headerLbl;
    private String phoneNumberLbl;
    private String userNameLbl;
    private String deviceNameLbl;
    private String deviceIdLbl;
    private String groupId;

    /**
     * Package-private, so other app.fennetec classes can reach it without getDevices or
     * setDevices.
     */
    List<SelneVel> devices;

    /**
     * This is the only constructor besides the Parcel one. Unlike RebootDeviceLandingModel it
     * takes no title, so ScreenBaseModel's no-arg constructor runs.
     */
    public RebootDeviceReviewModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds a fresh fragment on every call. The event also carries this model, and its last
        // argument is fixed at false.
        return new ScreenSwitcherEvent(RebootDeviceReviewDetailsFragment.newInstance(this), this, false);
    }

    public List<SelneVel> getDevices() {
        return devices;
    }

    public String getDeviceNameLbl() {
        return deviceNameLbl;
    }

    public String getDeviceIdLbl() {
        return deviceIdLbl;
    }

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    public String getUserNameLbl() {
        return userNameLbl;
    }

    public String getHeaderLbl() {
        return headerLbl;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * groupId is the one field this model has that RebootDeviceLandingModel lacks. It is parcelled
     * after deviceIdLbl.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setDevices(List<SelneVel> devices) {
        this.devices = devices;
    }

    public void setDeviceNameLbl(String deviceNameLbl) {
        this.deviceNameLbl = deviceNameLbl;
    }


    public void setHeaderLbl(String headerLbl) {
        this.headerLbl = headerLbl;
    }

    public void setDeviceIdLbl(String deviceIdLbl) {
        this.deviceIdLbl = deviceIdLbl;
    }

    public void setPhoneNumberLbl(String phoneNumberLbl) {
        this.phoneNumberLbl = phoneNumberLbl;
    }

    public void setUserNameLbl(String userNameLbl) {
        this.userNameLbl = userNameLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then six strings and the device list. The Parcel constructor
        // reads in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.headerLbl);
        dest.writeString(this.phoneNumberLbl);
        dest.writeString(this.userNameLbl);
        dest.writeString(this.deviceNameLbl);
        dest.writeString(this.deviceIdLbl);
        dest.writeString(this.groupId);
        dest.writeTypedList(this.devices);
    }

    protected RebootDeviceReviewModel(Parcel in) {
        super(in);
        // super(in) must consume exactly what super.writeToParcel wrote, or each of these reads
        // starts at the wrong offset.
        this.headerLbl = in.readString();
        this.phoneNumberLbl = in.readString();
        this.userNameLbl = in.readString();
        this.deviceNameLbl = in.readString();
        this.deviceIdLbl = in.readString();
        this.groupId = in.readString();
        // createTypedArrayList returns null when a null list was written, so getDevices may return
        // null after unparcelling.
        this.devices = in.createTypedArrayList(SelneVel.CREATOR);
    }

    public static final Parcelable.Creator<RebootDeviceReviewModel> CREATOR = new Parcelable.Creator<RebootDeviceReviewModel>() {
        @Override
        public RebootDeviceReviewModel createFromParcel(Parcel source) {
            return new RebootDeviceReviewModel(source);
        }

        @Override
        public RebootDeviceReviewModel[] newArray(int size) {
            return new RebootDeviceReviewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
