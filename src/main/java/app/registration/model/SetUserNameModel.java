/*
 * Holds a user name and its label for the set-user-name step, and creates RegSetupUserNameFragment
 * from itself. Only these two strings cross a Parcel, label first and name second. The
 * ScreenBaseModel parcel methods are not called, and userId is not written.
 */
package app.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.selneno.mvb_redesign.ui.registration.RegSetupUserNameFragment;

import app.event.ScreenSwitcherEvent;

public class SetUserNameModel extends ScreenBaseModel {
    /**
     * Both fields start as null with the no-arg constructor, and the getters return null until the
     * setters run.
     */
    private String userNameLbl, userName;

    public SetUserNameModel() {
        super();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(RegSetupUserNameFragment.newInstance(this), this, false);
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNameLbl() {
        return userNameLbl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNameLbl(String userNameLbl) {
        this.userNameLbl = userNameLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the constructor. Both values are Strings, so a mismatch would raise
        // no error; it would silently swap the label and the name.
        dest.writeString(this.userNameLbl);
        dest.writeString(this.userName);

    }


    protected SetUserNameModel(Parcel in) {
        // Reads in the same order as writeToParcel: label, then name.
        this.userNameLbl = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<SetUserNameModel> CREATOR = new Parcelable.Creator<SetUserNameModel>() {
        @Override
        public SetUserNameModel createFromParcel(Parcel source) {
            return new SetUserNameModel(source);
        }

        @Override
        public SetUserNameModel[] newArray(int size) {
            return new SetUserNameModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
