/*
 * Holds the hint texts for the password and confirm-password fields, a user name, a footer text
 * and a know-more screen for the set-password step. buildScreenSwitcherEvent creates
 * RegSetPwdFragment from the model. writeToParcel and the Parcel constructor handle
 * hintConfirmPwd, hintPwd, userName, footerText and knowMoreScreen in that order. Neither one
 * calls the ScreenBaseModel parcel methods, so only these five fields go through a Parcel.
 */
package app.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.selneno.mvb_redesign.ui.registration.RegSetPwdFragment;

import app.event.ScreenSwitcherEvent;

public class SetPasswordModel extends ScreenBaseModel {

    private String hintConfirmPwd;
    private String hintPwd;
    /**
     * Set through setUserName and carried through the Parcel; this class has no getter for it.
     */
    private String userName;
    private String footerText;
    private KnowMoreModel knowMoreScreen;

    public SetPasswordModel() {
        super();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(RegSetPwdFragment.newInstance(this), this, false);
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getHintConfirmPwd() {
        return hintConfirmPwd;
    }

    public String getHintPwd() {
        return hintPwd;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public void setHintConfirmPwd(String hintConfirmPwd) {
        this.hintConfirmPwd = hintConfirmPwd;
    }

    public void setHintPwd(String hintPwd) {
        this.hintPwd = hintPwd;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hintConfirmPwd);
        dest.writeString(this.hintPwd);
        dest.writeString(this.userName);
        dest.writeString(this.footerText);
        // The only object field goes last on both sides, after the four strings.
        dest.writeParcelable(this.knowMoreScreen, flags);
    }

    protected SetPasswordModel(Parcel in) {
        // The reads must follow writeToParcel exactly. Both hints are Strings, so swapping these
        // first two reads would raise no error and would silently exchange the password and
        // confirm hints.
        this.hintConfirmPwd = in.readString();
        this.hintPwd = in.readString();
        this.userName = in.readString();
        this.footerText = in.readString();
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<SetPasswordModel> CREATOR = new Parcelable.Creator<SetPasswordModel>() {
        @Override
        public SetPasswordModel createFromParcel(Parcel source) {
            return new SetPasswordModel(source);
        }

        @Override
        public SetPasswordModel[] newArray(int size) {
            return new SetPasswordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
