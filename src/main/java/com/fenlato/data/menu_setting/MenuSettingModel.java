/*
 * Screen model for the menu-setting list, adding titles, an mToken string, a list of
 * MenuSettingItemVO rows and a no-fingerprint popup to ScreenBaseModel. buildScreenSwitcherEvent
 * opens FragmentMenuSetting built from this instance, and printData logs a summary. Parceling
 * writes the base data, then the three strings, the typed row list and the popup, and the Parcel
 * constructor reads them back in that order.
 */
package com.fenlato.data.menu_setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.ui.menu_setting.FragmentMenuSetting;
import com.fenlato.ui.util.Logger;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class MenuSettingModel extends ScreenBaseModel {

    final private static String TAG = MenuSettingModel.class.getSimpleName();

    private String uiTitle;
    private String uiSubTitle;
    private String mToken;
    /**
     * Starts as an empty list, so a fresh model reports size 0 in printData. setSettingsList or
     * parcel reading can replace it, and printData calls size() on whatever list is there.
     */
    private List<MenuSettingItemVO> settingsList = new ArrayList<>();
    private FingerPrintPopup noFingerPrintPopup;


    public MenuSettingModel() {

    }

    public MenuSettingModel(String userId) {

        super(userId);
    }

    /**
     * Passes both the user id and the screen name to ScreenBaseModel, while the other constructors
     * pass only the user id or nothing.
     */
    public MenuSettingModel(String userId, String screenName) {
        super(userId, screenName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {

        Logger.d(TAG, "Need to work on menu setting.. ");
        return new ScreenSwitcherEvent(FragmentMenuSetting.newInstance(this), this, false);
    }

    public FingerPrintPopup getNoFingerPrintPopup() {
        return noFingerPrintPopup;
    }

    public List<MenuSettingItemVO> getSettingsList() {
        return settingsList;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public String getmToken() {
        return mToken;
    }

    /**
     * Logs the titles, the base class's userId and the row count, but leaves mToken and the popup
     * out of the message.
     */
    public void printData() {
        Logger.d(TAG, "menu setting list item details model data :" +
                "uiTitle =" + this.uiTitle + "\n" +
                "uiSubTitle =" + this.uiSubTitle + "\n" +
                "userId =" + this.userId + "\n" +
                "settingsList size =" + this.settingsList.size()
        );
    }

    public void setNoFingerPrintPopup(FingerPrintPopup noFingerPrintPopup) {
        this.noFingerPrintPopup = noFingerPrintPopup;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up here.
     */
    public void setSettingsList(List<MenuSettingItemVO> settingsList) {
        this.settingsList = settingsList;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setmToken(String mToken) {
        this.mToken = mToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiTitle);
        dest.writeString(this.uiSubTitle);
        dest.writeString(this.mToken);
        // writeTypedList writes the row count and then each row's own fields. createTypedArrayList
        // in the constructor reads that count and rebuilds each row with
        // MenuSettingItemVO.CREATOR.
        dest.writeTypedList(this.settingsList);
        dest.writeParcelable(this.noFingerPrintPopup, flags);
    }

    protected MenuSettingModel(Parcel in) {
        super(in);
        this.uiTitle = in.readString();
        this.uiSubTitle = in.readString();
        this.mToken = in.readString();
        this.settingsList = in.createTypedArrayList(MenuSettingItemVO.CREATOR);
        this.noFingerPrintPopup = in.readParcelable(FingerPrintPopup.class.getClassLoader());
    }

    public static final Parcelable.Creator<MenuSettingModel> CREATOR = new Parcelable.Creator<MenuSettingModel>() {
        @Override
        public MenuSettingModel createFromParcel(Parcel source) {
            return new MenuSettingModel(source);
        }

        @Override
        public MenuSettingModel[] newArray(int size) {
            return new MenuSettingModel[size];
        }
    };
}
