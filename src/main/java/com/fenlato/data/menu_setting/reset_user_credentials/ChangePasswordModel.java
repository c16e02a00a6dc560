/*
 * Describes the change-password screen: its title, guideline text, three field labels, two error
 * messages, update and cancel actions, and a KnowMoreModel. buildScreenSwitcherEvent logs a debug
 * line, gives this model to FragmentChangePassword.newInstance and wraps the fragment in a
 * ScreenSwitcherEvent. The model crosses component boundaries as a Parcelable. It writes
 * ScreenBaseModel's data first and then its own ten fields in a fixed sequence that the Parcel
 * constructor mirrors exactly.
 */
package com.fenlato.data.menu_setting.reset_user_credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangePassword;
import com.fenlato.ui.util.Logger;

import app.event.ScreenSwitcherEvent;

public class ChangePasswordModel extends ScreenBaseModel  {

    /**
     * Log tag taken from the class's simple name, used in buildScreenSwitcherEvent.
     */
    private static final String TAG = ChangePasswordModel.class.getSimpleName();
    private String uiTitle;
    private String guideLinesTxt;
    private String currentPasswordLbl;
    private String newPasswordLbl;
    private String reEnterPasswordLbl;
    /**
     * Message shown for a password that breaks the guidelines. Its setter is spelled
     * setPwdGuidlineErrorMsg, so any code that looks setters up by name must use that spelling.
     */
    private String pwdGuidelineErrorMsg;
    private String pwdDoesNotMatchErrorMsg;
    private Action updateButton;
    private Action cancelButton;
    private KnowMoreModel knowMoreModel;

    /**
     * Passes the String straight to ScreenBaseModel. No field of this class is set here.
     */
    public ChangePasswordModel(String model) {
        super(model);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Only writes a debug log line; it does not affect the event returned.
        Logger.d(TAG, "Change password screen.. ");
        return new ScreenSwitcherEvent(FragmentChangePassword.newInstance(this), this, false);
    }

    public Action getCancelButton() {
        return cancelButton;
    }

    public String getCurrentPasswordLbl() {
        return currentPasswordLbl;
    }

    public String getGuideLinesTxt() {
        return guideLinesTxt;
    }

    public KnowMoreModel getKnowMoreModel() {
        return knowMoreModel;
    }

    public String getNewPasswordLbl() {
        return newPasswordLbl;
    }

    public String getPwdDoesNotMatchErrorMsg() {
        return pwdDoesNotMatchErrorMsg;
    }

    public String getPwdGuidelineErrorMsg() {
        return pwdGuidelineErrorMsg;
    }

    public String getReEnterPasswordLbl() {
        return reEnterPasswordLbl;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public Action getUpdateButton() {
        return updateButton;
    }

    public void setCancelButton(Action cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setCurrentPasswordLbl(String currentPasswordLbl) {
        this.currentPasswordLbl = currentPasswordLbl;
    }

    public void setGuideLinesTxt(String guideLinesTxt) {
        this.guideLinesTxt = guideLinesTxt;
    }

    public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
        this.knowMoreModel = knowMoreModel;
    }

    public void setNewPasswordLbl(String newPasswordLbl) {
        this.newPasswordLbl = newPasswordLbl;
    }

    public void setPwdDoesNotMatchErrorMsg(String pwdDoesNotMatchErrorMsg) {
        this.pwdDoesNotMatchErrorMsg = pwdDoesNotMatchErrorMsg;
    }

    public void setPwdGuidlineErrorMsg(String pwdGuidelineErrorMsg) {
        this.pwdGuidelineErrorMsg = pwdGuidelineErrorMsg;
    }

    public void setReEnterPasswordLbl(String reEnterPasswordLbl) {
        this.reEnterPasswordLbl = reEnterPasswordLbl;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setUpdateButton(Action updateButton) {
        this.updateButton = updateButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first because the Parcel constructor calls super(in) before its
        // own reads. Adding or moving a field here needs the same change at the same position in
        // the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiTitle);
        dest.writeString(this.guideLinesTxt);
        dest.writeString(this.currentPasswordLbl);
        dest.writeString(this.newPasswordLbl);
        dest.writeString(this.reEnterPasswordLbl);
        dest.writeString(this.pwdGuidelineErrorMsg);
        dest.writeString(this.pwdDoesNotMatchErrorMsg);
        // A null action or a null KnowMoreModel is written as a null marker and read back as null.
        dest.writeParcelable(this.updateButton, flags);
        dest.writeParcelable(this.cancelButton, flags);
        dest.writeParcelable(this.knowMoreModel, flags);
    }

    /**
     * Leaves every label, action and the KnowMoreModel null until the setters run.
     */
    public ChangePasswordModel() {
    }

    protected ChangePasswordModel(Parcel in) {
        super(in);
        this.uiTitle = in.readString();
        this.guideLinesTxt = in.readString();
        this.currentPasswordLbl = in.readString();
        this.newPasswordLbl = in.readString();
        this.reEnterPasswordLbl = in.readString();
        this.pwdGuidelineErrorMsg = in.readString();
        this.pwdDoesNotMatchErrorMsg = in.readString();
        this.updateButton = in.readParcelable(Action.class.getClassLoader());
        this.cancelButton = in.readParcelable(Action.class.getClassLoader());
        // KnowMoreModel's class loader lets its Parcelable be created during unmarshalling. This
        // is the last read, matching the last write.
        this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild the model, calling the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ChangePasswordModel> CREATOR = new Parcelable.Creator<ChangePasswordModel>() {
        @Override
        public ChangePasswordModel createFromParcel(Parcel source) {
            return new ChangePasswordModel(source);
        }

        @Override
        public ChangePasswordModel[] newArray(int size) {
            return new ChangePasswordModel[size];
        }
    };
}
