/*
 * Holds what a reboot landing screen displays: label strings, the SelneVel device list, a
 * learn-more model and a nested RebootDeviceReviewModel. Callers fill it through setters, then
 * buildScreenSwitcherEvent hands the model to a new RebootDeviceLandingScreenFragment inside a
 * ScreenSwitcherEvent. Because it extends ScreenBaseModel and is also Parcelable, the base state
 * is written and read first, then the fields here in one fixed order.
 */
package app.fennetec;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVel;
import com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone.RebootDeviceLandingScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class RebootDeviceLandingModel extends ScreenBaseModel {

    private String headerLbl;
    private String subtitleLbl;
    private String phoneNumberLbl;
    private String userNameLbl;
    private String deviceNameLbl;
    private String deviceIdLbl;
    private String ctaLbl;
    private String helpLbl;

    /**
     * Package-private, unlike the label fields, so classes in app.fennetec can read or assign it
     * directly without the setter.
     */
    List<SelneVel> devices;
    /**
     * Parcelled together with this model, so the nested model survives the same parcel round trip
     * as its holder.
     */
    RebootDeviceReviewModel reviewModel;
    private KnowMoreModel learnMoreScreen;

    /**
     * Passes the title to ScreenBaseModel. Labels, devices and nested models stay null until their
     * setters run.
     */
    public RebootDeviceLandingModel(String title) {
        super(title);
    }

    public void setReviewModel(RebootDeviceReviewModel reviewModel) {
        this.reviewModel = reviewModel;
    }

    public void setSubtitleLbl(String subtitleLbl) {
        this.subtitleLbl = subtitleLbl;
    }

    public void setHelpLbl(String helpLbl) {
        this.helpLbl = helpLbl;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call creates a new fragment instance for this same model object. The third
        // ScreenSwitcherEvent argument is fixed at false.
        return new ScreenSwitcherEvent(RebootDeviceLandingScreenFragment.newInstance(this), this, false);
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

    public KnowMoreModel getLearnMoreScreen() {
        return learnMoreScreen;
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

    public String getCtaLbl() {
        return ctaLbl;
    }

    public RebootDeviceReviewModel getReviewModel() {
        return reviewModel;
    }

    public String getSubtitleLbl() {
        return subtitleLbl;
    }

    public String getHelpLbl() {
        return helpLbl;
    }

    public void setDeviceIdLbl(String deviceIdLbl) {
        this.deviceIdLbl = deviceIdLbl;
    }

    public void setLearnMoreScreen(KnowMoreModel learnMoreScreen) {
        this.learnMoreScreen = learnMoreScreen;
    }

    public void setPhoneNumberLbl(String phoneNumberLbl) {
        this.phoneNumberLbl = phoneNumberLbl;
    }

    public void setUserNameLbl(String userNameLbl) {
        this.userNameLbl = userNameLbl;
    }

    public void setDevices(List<SelneVel> devices) {
        this.devices = devices;
    }

    public void setDeviceNameLbl(String deviceNameLbl) {
        this.deviceNameLbl = deviceNameLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first because the Parcel constructor calls super(in) before
        // reading anything here. Then eight strings, the device list and two nested Parcelables
        // follow, and the constructor reads them in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.headerLbl);
        dest.writeString(this.subtitleLbl);
        dest.writeString(this.phoneNumberLbl);
        dest.writeString(this.userNameLbl);
        dest.writeString(this.deviceNameLbl);
        dest.writeString(this.deviceIdLbl);
        dest.writeString(this.ctaLbl);
        dest.writeString(this.helpLbl);
        dest.writeTypedList(this.devices);
        // writeParcelable records the concrete class along with the content, so readParcelable can
        // rebuild it with the given class loader. A null model is written as null and read back as
        // null.
        dest.writeParcelable(this.reviewModel, flags);
        dest.writeParcelable(this.learnMoreScreen, flags);
    }

    public void setHeaderLbl(String headerLbl) {
        this.headerLbl = headerLbl;
    }

    public void setCtaLbl(String ctaLbl) {
        this.ctaLbl = ctaLbl;
    }

    /**
     * Calls ScreenBaseModel's no-arg constructor implicitly and leaves every field here null.
     */
    public RebootDeviceLandingModel() {
    }

    protected RebootDeviceLandingModel(Parcel in) {
        super(in);
        this.headerLbl = in.readString();
        this.subtitleLbl = in.readString();
        this.phoneNumberLbl = in.readString();
        this.userNameLbl = in.readString();
        this.deviceNameLbl = in.readString();
        this.deviceIdLbl = in.readString();
        this.ctaLbl = in.readString();
        this.helpLbl = in.readString();
        this.devices = in.createTypedArrayList(SelneVel.CREATOR);
        this.reviewModel = in.readParcelable(RebootDeviceReviewModel.class.getClassLoader());
        this.learnMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RebootDeviceLandingModel> CREATOR = new Parcelable.Creator<RebootDeviceLandingModel>() {
        @Override
        public RebootDeviceLandingModel createFromParcel(Parcel source) {
            return new RebootDeviceLandingModel(source);
        }

        @Override
        public RebootDeviceLandingModel[] newArray(int size) {
            return new RebootDeviceLandingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
