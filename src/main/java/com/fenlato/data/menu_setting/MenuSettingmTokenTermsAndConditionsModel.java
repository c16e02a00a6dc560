/*
 * Carries the text and two actions for a terms-and-conditions screen in the settings menu.
 * buildScreenSwitcherEvent opens that screen by handing this model to
 * FragmentMenuSettingTermAndConditionsScreen.newInstance and wrapping the fragment in a
 * ScreenSwitcherEvent. Values are filled through the setters after the no-argument constructor,
 * and none are checked, so any field may be null. The model travels as a Parcelable: writeToParcel
 * writes the ScreenBaseModel part first and then six fields, and the Parcel constructor reads them
 * back in the same sequence.
 */
package com.fenlato.data.menu_setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.menu_setting.FragmentMenuSettingTermAndConditionsScreen;

import app.event.ScreenSwitcherEvent;

public class MenuSettingmTokenTermsAndConditionsModel extends ScreenBaseModel {


    private String header;
    private String subHeader;
    private String screenData;
    private String linkTitle;
    protected Action primaryButton;
    protected Action secondaryButton;
    public MenuSettingmTokenTermsAndConditionsModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {


        // The same model is passed twice, once into the fragment factory and once into the event
        // itself, with a fixed false as the third argument.
        return new ScreenSwitcherEvent(FragmentMenuSettingTermAndConditionsScreen.newInstance(this), this, false);
    }

    @Override
    public String getHeader() {
        return header;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    @Override
    public Action getPrimaryButton() {
        return primaryButton;
    }

    public String getScreenData() {
        return screenData;
    }

    @Override
    public Action getSecondaryButton() {
        return secondaryButton;
    }

    @Override
    public String getSubHeader() {
        return subHeader;
    }

    @Override
    public void setHeader(String header) {
        this.header = header;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    @Override
    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setScreenData(String screenData) {
        this.screenData = screenData;
    }

    @Override
    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }


    @Override
    public int describeContents() {
        // Zero tells Android the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first because the Parcel constructor calls super(in) before any
        // other read. Reordering either side shifts every later read onto the wrong value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.header);
        dest.writeString(this.subHeader);
        dest.writeString(this.screenData);
        dest.writeString(this.linkTitle);
        // A null Action is written as a null marker and comes back as null from readParcelable, so
        // a missing button survives the round trip.
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeParcelable(this.secondaryButton, flags);
    }

    protected MenuSettingmTokenTermsAndConditionsModel(Parcel in) {
        super(in);
        this.header = in.readString();
        this.subHeader = in.readString();
        this.screenData = in.readString();
        this.linkTitle = in.readString();
        // Action's class loader lets the parcel create Action instances while unmarshalling. The
        // two buttons are read last, in the order they were written.
        this.primaryButton =in.readParcelable(Action.class.getClassLoader());
        this.secondaryButton =in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android finds this field by name when rebuilding the model from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MenuSettingmTokenTermsAndConditionsModel> CREATOR =
            new Parcelable.Creator<MenuSettingmTokenTermsAndConditionsModel>() {
                @Override
                public MenuSettingmTokenTermsAndConditionsModel createFromParcel(Parcel source) {
                    return new MenuSettingmTokenTermsAndConditionsModel(source);
                }

                @Override
                public MenuSettingmTokenTermsAndConditionsModel[] newArray(int size) {
                    return new MenuSettingmTokenTermsAndConditionsModel[size];
                }
            };
}
