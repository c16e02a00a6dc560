/*
 * Screen model for turning a menu setting on or off, adding a title, two token strings, an icon
 * id, a subheader and three auth label strings to ScreenBaseModel. buildScreenSwitcherEvent shows
 * FragmentMenuSettingOnOffConfirmationScreen built from this instance. writeToParcel and the
 * Parcel constructor move the base data first and then the eight strings in one fixed order.
 */
package com.fenlato.data.menu_setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.menu_setting.FragmentMenuSettingOnOffConfirmationScreen;

import app.event.ScreenSwitcherEvent;

public class MenuSettingOnOffConfirmationModel extends ScreenBaseModel {

    private String uiTitle;
    private String mToken;
    private String deleteMToken;
    private String iconId;
    private String subHeader;
    private String authLbl;
    private String authLblStatus;
    private String authLblColor;

    /**
     * The empty constructor leaves every field null, and the userId one passes the id to
     * ScreenBaseModel.
     */
    public MenuSettingOnOffConfirmationModel() {
    }

    public MenuSettingOnOffConfirmationModel(String userId) {

        super(userId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(
                FragmentMenuSettingOnOffConfirmationScreen.newInstance(this), this, false);
    }

    public String getAuthLbl() {
        return authLbl;
    }

    public String getAuthLblColor() {
        return authLblColor;
    }

    public String getAuthLblStatus() {
        return authLblStatus;
    }

    public String getDeleteMToken() {
        return deleteMToken;
    }

    public String getIconId() {
        return iconId;
    }

    /**
     * Overrides the base class getter to return this class's own subHeader field, so calls made
     * through a ScreenBaseModel reference also return the value stored here.
     */
    @Override
    public String getSubHeader() {
        return subHeader;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getmToken() {
        return mToken;
    }

    public void setAuthLbl(String authLbl) {
        this.authLbl = authLbl;
    }

    public void setAuthLblColor(String authLblColor) {
        this.authLblColor = authLblColor;
    }

    public void setAuthLblStatus(String authLblStatus) {
        this.authLblStatus = authLblStatus;
    }

    public void setDeleteMToken(String deleteMToken) {
        this.deleteMToken = deleteMToken;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    /**
     * Also an override; it stores into this class's field, which writeToParcel then sends right
     * after deleteMToken.
     */
    @Override
    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setmToken(String mToken) {
        this.mToken = mToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because the Parcel constructor starts with super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiTitle);
        dest.writeString(this.mToken);
        dest.writeString(this.deleteMToken);
        // subHeader is written before iconId, unlike the field declarations; what counts is that
        // the reads below use this same order.
        dest.writeString(this.subHeader);
        dest.writeString(this.iconId);
        dest.writeString(this.authLbl);
        dest.writeString(this.authLblStatus);
        dest.writeString(this.authLblColor);
    }

    /**
     * The base class's data first, then eight readString calls in the same order as writeToParcel.
     * A missing or extra call shifts every later value.
     */
    protected MenuSettingOnOffConfirmationModel(Parcel in) {
        super(in);
        this.uiTitle = in.readString();
        this.mToken = in.readString();
        this.deleteMToken = in.readString();
        this.subHeader = in.readString();
        this.iconId = in.readString();
        this.authLbl = in.readString();
        this.authLblStatus = in.readString();
        this.authLblColor = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild the model from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MenuSettingOnOffConfirmationModel> CREATOR = new Parcelable.Creator<MenuSettingOnOffConfirmationModel>() {
        @Override
        public MenuSettingOnOffConfirmationModel createFromParcel(Parcel source) {
            return new MenuSettingOnOffConfirmationModel(source);
        }

        @Override
        public MenuSettingOnOffConfirmationModel[] newArray(int size) {
            return new MenuSettingOnOffConfirmationModel[size];
        }
    };
}
