/*
 * Screen model for a menu-setting authorization step, adding an icon id, a terms label, a
 * confirmation popup, a linked terms model and a checkbox flag to the ScreenBaseModel data.
 * buildScreenSwitcherEvent turns the model into a screen change that shows
 * FragmentMenuSettingAuthScreen built from this same instance. Parceling writes the base class's
 * data first and then this class's fields, and the Parcel constructor reads them back in that
 * order.
 */
package com.fenlato.data.menu_setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.menu_setting.FragmentMenuSettingAuthScreen;
import com.fenlato.ui.util.Logger;

import app.event.ScreenSwitcherEvent;

public class MenuSettingAuthModel extends ScreenBaseModel {

    final private static String TAG = MenuSettingAuthModel.class.getSimpleName();
    private String iconId;
    private String termsAndConditionsLbl;
    private CustomPopupVO confirmationPopup;
    /**
     * Unlike the other fields, this one is protected, so subclasses and classes in this package
     * can reach it without the setter.
     */
    protected MenuSettingmTokenTermsAndConditionsModel linkedUiSettingTermsAndConditionsModel;
    /**
     * Starts false for both the empty and the userId constructors; only the setter or parcel
     * reading changes it.
     */
    private boolean checkBoxEnable = false;

    public MenuSettingAuthModel() {

    }

    public MenuSettingAuthModel(String userId) {

        super(userId);
    }

    /**
     * Passes this model both to the fragment factory and as the event's second argument; the log
     * line is only debug output.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {

        Logger.d(TAG, "Need to work on menu setting.. ");
        return new ScreenSwitcherEvent(FragmentMenuSettingAuthScreen.newInstance(this), this, false);
    }

    public CustomPopupVO getConfirmationPopup() {
        return confirmationPopup;
    }

    public String getIconId() {
        return iconId;
    }

    public MenuSettingmTokenTermsAndConditionsModel getLinkedUiSettingTermsAndConditionsModel() {
        return linkedUiSettingTermsAndConditionsModel;
    }

    public String getTermsAndConditionsLbl() {
        return termsAndConditionsLbl;
    }

    public boolean isCheckBoxEnable() {
        return checkBoxEnable;
    }

    public void setCheckBoxEnable(boolean checkBoxEnable) {
        this.checkBoxEnable = checkBoxEnable;
    }

    public void setConfirmationPopup(CustomPopupVO confirmationPopup) {
        this.confirmationPopup = confirmationPopup;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setLinkedUiSettingTermsAndConditionsModel(MenuSettingmTokenTermsAndConditionsModel linkedUiSettingTermsAndConditionsModel) {
        this.linkedUiSettingTermsAndConditionsModel = linkedUiSettingTermsAndConditionsModel;
    }

    public void setTermsAndConditionsLbl(String termsAndConditionsLbl) {
        this.termsAndConditionsLbl = termsAndConditionsLbl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class must write first because the Parcel constructor calls super(in) before
        // reading anything here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.iconId);
        dest.writeString(this.termsAndConditionsLbl);
        dest.writeParcelable(this.confirmationPopup, flags);
        // Nested models go through writeParcelable and come back in the constructor through their
        // own class loaders.
        dest.writeParcelable(this.linkedUiSettingTermsAndConditionsModel, flags);
        dest.writeByte(this.checkBoxEnable ? (byte) 1 : (byte) 0);
    }

    protected MenuSettingAuthModel(Parcel in) {
        super(in);
        this.iconId = in.readString();
        this.termsAndConditionsLbl = in.readString();
        this.confirmationPopup = in.readParcelable(CustomPopupVO.class.getClassLoader());
        this.linkedUiSettingTermsAndConditionsModel = in.readParcelable(MenuSettingmTokenTermsAndConditionsModel.class.getClassLoader());
        // The checkbox byte is last on both sides, and a nonzero byte means enabled.
        this.checkBoxEnable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MenuSettingAuthModel> CREATOR = new Parcelable.Creator<MenuSettingAuthModel>() {
        @Override
        public MenuSettingAuthModel createFromParcel(Parcel source) {
            return new MenuSettingAuthModel(source);
        }

        @Override
        public MenuSettingAuthModel[] newArray(int size) {
            return new MenuSettingAuthModel[size];
        }
    };
}
