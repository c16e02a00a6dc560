/*
 * Collects form hints, prefilled values, a completion message and two KnowMoreModel info objects
 * for a profile creation screen, then opens CreateProfileFrgament with itself through
 * buildScreenSwitcherEvent. Callers fill the model through the setters, and the fragment receives
 * this same instance. When parcelled, writeToParcel writes the nine strings and then the two
 * KnowMoreModel objects, and the Parcel constructor must read them back in exactly that order.
 */
package com.fenlato.data.selfregistration;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.selfregistration.CreateProfileFrgament;

import app.event.ScreenSwitcherEvent;

/**
 * This holds the data for Create Profile Screen
 */
public class CreateProfileModel extends ScreenBaseModel {

    /**
     * All nine strings stay null until set. The parcel format writes them in a different order
     * from this declaration.
     */
    private String emailIdValue, completeMsg, mtnOrAccNUmValue,
            emailIdHint, firstNameHint, lastNameHint, userNameHint, passwordHint, confirmPasswordHint;

    /**
     * Both info objects are written with writeParcelable, so a null one comes back as null.
     */
    private KnowMoreModel userNameInfo, passwordGuidelinesInfo;

    /**
     * The no-arg constructor leaves every field null until its setter runs.
     */
    public CreateProfileModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CreateProfileFrgament.newInstance(this), this, false);
    }

    public String getCompleteMsg() {
        return completeMsg;
    }

    public String getConfirmPasswordHint() {
        return confirmPasswordHint;
    }

    public String getEmailIdHint() {
        return emailIdHint;
    }

    public String getEmailIdValue() {
        return emailIdValue;
    }

    public String getFirstNameHint() {
        return firstNameHint;
    }

    public String getLastNameHint() {
        return lastNameHint;
    }

    public String getMtnOrAccNUmValue() {
        return mtnOrAccNUmValue;
    }

    public KnowMoreModel getPasswordGuidelinesInfo() {
        return passwordGuidelinesInfo;
    }

    public String getPasswordHint() {
        return passwordHint;
    }

    public String getUserNameHint() {
        return userNameHint;
    }

    public KnowMoreModel getUserNameInfo() {
        return userNameInfo;
    }

    public void setCompleteMsg(String completeMsg) {
        this.completeMsg = completeMsg;
    }

    public void setConfirmPasswordHint(String confirmPasswordHint) {
        this.confirmPasswordHint = confirmPasswordHint;
    }

    public void setEmailIdHint(String emailIdHint) {
        this.emailIdHint = emailIdHint;
    }

    public void setEmailIdValue(String emailIdValue) {
        this.emailIdValue = emailIdValue;
    }

    public void setFirstNameHint(String firstNameHint) {
        this.firstNameHint = firstNameHint;
    }

    public void setLastNameHint(String lastNameHint) {
        this.lastNameHint = lastNameHint;
    }

    public void setMtnOrAccNUmValue(String mtnOrAccNUmValue) {
        this.mtnOrAccNUmValue = mtnOrAccNUmValue;
    }

    public void setPasswordGuidelinesInfo(KnowMoreModel passwordGuidelinesInfo) {
        this.passwordGuidelinesInfo = passwordGuidelinesInfo;
    }

    public void setPasswordHint(String passwordHint) {
        this.passwordHint = passwordHint;
    }

    public void setUserNameHint(String userNameHint) {
        this.userNameHint = userNameHint;
    }

    public void setUserNameInfo(KnowMoreModel userNameInfo) {
        this.userNameInfo = userNameInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six hint strings are written first, then emailIdValue, completeMsg and
        // mtnOrAccNUmValue. This sequence is the parcel layout, and the Parcel constructor follows
        // it line for line.
        dest.writeString(this.emailIdHint);
        dest.writeString(this.firstNameHint);
        dest.writeString(this.lastNameHint);
        dest.writeString(this.userNameHint);
        dest.writeString(this.passwordHint);
        dest.writeString(this.confirmPasswordHint);
        dest.writeString(this.emailIdValue);
        dest.writeString(this.completeMsg);
        dest.writeString(this.mtnOrAccNUmValue);
        // userNameInfo must stay ahead of passwordGuidelinesInfo. Both have the same type, so
        // reversing the order on one side only would swap the two info objects with no error.
        dest.writeParcelable(this.userNameInfo, flags);
        dest.writeParcelable(this.passwordGuidelinesInfo, flags);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. A mismatch would not fail; it
     * would silently put values into the wrong fields.
     */
    protected CreateProfileModel(Parcel in) {
        this.emailIdHint = in.readString();
        this.firstNameHint = in.readString();
        this.lastNameHint = in.readString();
        this.userNameHint = in.readString();
        this.passwordHint = in.readString();
        this.confirmPasswordHint = in.readString();
        this.emailIdValue = in.readString();
        this.completeMsg = in.readString();
        this.mtnOrAccNUmValue = in.readString();
        // The KnowMoreModel class loader is used to resolve the nested objects when they are
        // unparcelled.
        this.userNameInfo = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.passwordGuidelinesInfo = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild the model; newArray returns an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<CreateProfileModel> CREATOR = new Parcelable.Creator<CreateProfileModel>() {
        public CreateProfileModel createFromParcel(Parcel source) {
            return new CreateProfileModel(source);
        }

        public CreateProfileModel[] newArray(int size) {
            return new CreateProfileModel[size];
        }
    };
}
