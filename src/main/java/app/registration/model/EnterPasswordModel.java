/*
 * Carries the labels for a user ID field, a password field and a button, plus one Action, for the
 * enter-password screen. buildScreenSwitcherEvent turns the model into an event that holds a new
 * EnterPasswordScreenFragment. Both parcel directions call ScreenBaseModel first, so the base
 * fields come ahead of userIdLbl, passwordLbl, buttonLbl and action in the Parcel.
 */
package app.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.selneno.mvb_redesign.ui.registration.EnterPasswordScreenFragment;

import app.event.ScreenSwitcherEvent;

public class EnterPasswordModel extends ScreenBaseModel {
    private String userIdLbl, passwordLbl;
    private String buttonLbl;
    private Action action;

    public EnterPasswordModel() {
        super();
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(EnterPasswordScreenFragment.newInstance(this), this, false);
    }

    public Action getAction() {
        return action;
    }

    public String getButtonLbl() {
        return buttonLbl;
    }

    public String getPasswordLbl() {
        return passwordLbl;
    }

    public String getUserIdLbl() {
        return userIdLbl;
    }

    /**
     * The argument becomes the single action that getAction returns.
     */
    public void setAction(Action secondaryAction) {
        this.action = secondaryAction;
    }

    public void setButtonLbl(String buttonLbl) {
        this.buttonLbl = buttonLbl;
    }

    public void setPasswordLbl(String passwordLbl) {
        this.passwordLbl = passwordLbl;
    }

    public void setUserIdLbl(String userIdLbl) {
        this.userIdLbl = userIdLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first because the constructor's super(in) reads the base fields
        // before userIdLbl; the two sides stay aligned only if both keep this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userIdLbl);
        dest.writeString(this.passwordLbl);
        dest.writeString(this.buttonLbl);
        // writeParcelable records the class so that readParcelable can rebuild the object with
        // Action's class loader; a null action comes back as null.
        dest.writeParcelable(this.action, flags);
    }

    protected EnterPasswordModel(Parcel in) {
        super(in);
        this.userIdLbl = in.readString();
        this.passwordLbl = in.readString();
        this.buttonLbl = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<EnterPasswordModel> CREATOR = new Parcelable.Creator<EnterPasswordModel>() {
        @Override
        public EnterPasswordModel createFromParcel(Parcel source) {
            return new EnterPasswordModel(source);
        }

        @Override
        public EnterPasswordModel[] newArray(int size) {
            return new EnterPasswordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
