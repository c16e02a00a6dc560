/*
 * Describes the change-username screen: its title, guideline text, labels for the current, new and
 * confirmed username and for the password, two error messages, update and cancel actions, and a
 * KnowMoreModel. buildScreenSwitcherEvent logs a debug line, gives this model to
 * FragmentChangeUsername.newInstance and wraps the fragment in a ScreenSwitcherEvent. The model is
 * moved between components as a Parcelable. The ScreenBaseModel part goes first, then eleven
 * fields in a fixed sequence that the Parcel constructor reads back one for one.
 */
package com.fenlato.data.menu_setting.reset_user_credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangeUsername;
import com.fenlato.ui.util.Logger;

import app.event.ScreenSwitcherEvent;

public class ChangeUsernameModel extends ScreenBaseModel  {

    /**
     * Log tag taken from the class's simple name, used in buildScreenSwitcherEvent.
     */
    private static final String TAG = ChangeUsernameModel.class.getSimpleName();
    private String uiTitle;
    private String guideLinesTxt;
    private String currentUsernameLbl;
    private String newUsernameLbl;
    private String confirmUsernameLbl;
    /**
     * Only the label text for the password field is held here. The model carries no password
     * value.
     */
    private String passwordLbl;
    private String usernameErrorMsg;
    private String usernameDoesNotMatchErrorMsg;
    private Action updateButton;
    private Action cancelButton;
    private KnowMoreModel knowMoreModel;

    /**
     * Passes the String straight to ScreenBaseModel. No field of this class is set here.
     */
    public ChangeUsernameModel(String model) {
        super(model);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Only writes a debug log line; it does not affect the event returned.
        Logger.d(TAG, "Change user name screen.. ");
        return new ScreenSwitcherEvent(FragmentChangeUsername.newInstance(this), this, false);
    }

    public Action getCancelButton() {
        return cancelButton;
    }

    public String getConfirmUsernameLbl() {
        return confirmUsernameLbl;
    }

    public String getCurrentUsernameLbl() {
        return currentUsernameLbl;
    }

    public String getGuideLinesTxt() {
        return guideLinesTxt;
    }

    public KnowMoreModel getKnowMoreModel() {
        return knowMoreModel;
    }

    public String getNewUsernameLbl() {
        return newUsernameLbl;
    }

    public String getPasswordLbl() {
        return passwordLbl;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public Action getUpdateButton() {
        return updateButton;
    }

    public String getUsernameDoesNotMatchErrorMsg() {
        return usernameDoesNotMatchErrorMsg;
    }

    public String getUsernameErrorMsg() {
        return usernameErrorMsg;
    }

    public void setCancelButton(Action cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setConfirmUsernameLbl(String confirmUsernameLbl) {
        this.confirmUsernameLbl = confirmUsernameLbl;
    }

    public void setCurrentUsernameLbl(String currentUsernameLbl) {
        this.currentUsernameLbl = currentUsernameLbl;
    }

    public void setGuideLinesTxt(String guideLinesTxt) {
        this.guideLinesTxt = guideLinesTxt;
    }

    public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    public void setNewUsernameLbl(String newUsernameLbl) {
        this.newUsernameLbl = newUsernameLbl;
    }

    public void setPasswordLbl(String passwordLbl) {
        this.passwordLbl = passwordLbl;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setUpdateButton(Action updateButton) {
        this.updateButton = updateButton;
    }

    public void setUsernameDoesNotMatchErrorMsg(String usernameDoesNotMatchErrorMsg) {
        this.usernameDoesNotMatchErrorMsg = usernameDoesNotMatchErrorMsg;
    }

    public void setUsernameErrorMsg(String usernameErrorMsg) {
        this.usernameErrorMsg = usernameErrorMsg;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data must precede this class's fields because the Parcel constructor
        // calls super(in) before reading them. Changing either side alone makes every later read
        // pick up the wrong value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiTitle);
        dest.writeString(this.guideLinesTxt);
        dest.writeString(this.currentUsernameLbl);
        dest.writeString(this.newUsernameLbl);
        dest.writeString(this.confirmUsernameLbl);
        // The password label sits between the confirm-username label and the two error messages in
        // the parcel. The constructor reads it at the same position.
        dest.writeString(this.passwordLbl);
        dest.writeString(this.usernameErrorMsg);
        dest.writeString(this.usernameDoesNotMatchErrorMsg);
        // A null action or a null KnowMoreModel is written as a null marker and read back as null.
        dest.writeParcelable(this.updateButton, flags);
        dest.writeParcelable(this.cancelButton, flags);
        dest.writeParcelable(this.knowMoreModel, flags);
    }

    /**
     * Leaves every label, action and the KnowMoreModel null until the setters run.
     */
    public ChangeUsernameModel() {
    }

    protected ChangeUsernameModel(Parcel in) {
        // Reads the base class's part first, so the string reads below begin exactly where this
        // class's writes started.
        super(in);
        this.uiTitle = in.readString();
        this.guideLinesTxt = in.readString();
        this.currentUsernameLbl = in.readString();
        this.newUsernameLbl = in.readString();
        this.confirmUsernameLbl = in.readString();
        this.passwordLbl = in.readString();
        this.usernameErrorMsg = in.readString();
        this.usernameDoesNotMatchErrorMsg = in.readString();
        this.updateButton = in.readParcelable(Action.class.getClassLoader());
        this.cancelButton = in.readParcelable(Action.class.getClassLoader());
        // KnowMoreModel's class loader lets its Parcelable be created during unmarshalling. This
        // is the last read, matching the last write.
        this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when rebuilding the model from a Parcel.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ChangeUsernameModel> CREATOR = new Parcelable.Creator<ChangeUsernameModel>() {
        @Override
        public ChangeUsernameModel createFromParcel(Parcel source) {
            return new ChangeUsernameModel(source);
        }

        @Override
        public ChangeUsernameModel[] newArray(int size) {
            return new ChangeUsernameModel[size];
        }
    };
}
