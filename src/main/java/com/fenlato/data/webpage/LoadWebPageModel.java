/*
 * Holds the data behind the LoadWebPageFragment screen: a main Action, a sign-out Action and a
 * logout URL, which are filled through setters after the no-argument constructor or restored from
 * a Parcel. buildScreenSwitcherEvent hands this model to a new fragment instance. The Parcelable
 * members write and read the three fields in one fixed order, so the model can be passed between
 * Android components.
 */
package com.fenlato.data.webpage;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.webpage.LoadWebPageFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Represents Load Web page model.
 *
 */
public class LoadWebPageModel extends ScreenBaseModel {

    private Action action;

    private String lncLogoutUrl;

    private Action signOutAction;

    public LoadWebPageModel() {}

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model itself into the fragment, so the fragment sees whatever the setters
        // stored before the call.
        return new ScreenSwitcherEvent(LoadWebPageFragment.newInstance(this), this, false);
    }

    /**
     * @return the action
     */
    public Action getAction() {
        return action;
    }

    /**
     * @return the lncLogoutUrl
     */
    public String getLncLogoutUrl() {
        return lncLogoutUrl;
    }

    /**
     * @return the signOutAction
     */
    public Action getSignOutAction() {
        return signOutAction;
    }

    /**
     * @param action the action to set
     */
    public void setAction(final Action action) {
        this.action = action;
    }

    /**
     * @param lncLogoutUrl the lncLogoutUrl to set
     */
    public void setLncLogoutUrl(final String lncLogoutUrl) {
        this.lncLogoutUrl = lncLogoutUrl;
    }

    /**
     * @param signOutAction the signOutAction to set
     */
    public void setSignOutAction(final Action signOutAction) {
        this.signOutAction = signOutAction;
    }

	@Override
	public int describeContents() {
		// Zero means none of the written values is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// The write order action, signOutAction, lncLogoutUrl must match the read order in the
		// Parcel constructor; changing one side without the other swaps or corrupts fields.
		dest.writeParcelable(action, flags);
		dest.writeParcelable(signOutAction, flags);
		dest.writeString(lncLogoutUrl);
	}

	protected LoadWebPageModel(Parcel in) {
		// Action's class loader is passed so the nested Parcelables can be instantiated when the
		// Parcel is read.
		action = in.readParcelable(Action.class.getClassLoader());
		signOutAction = in.readParcelable(Action.class.getClassLoader());
		lncLogoutUrl = in.readString();
	}

	/**
	 * Android finds this field by its name to unmarshal instances, so it has to stay public,
	 * static and final and be called CREATOR.
	 */
	public static final Parcelable.Creator<LoadWebPageModel> CREATOR = new Parcelable.Creator<LoadWebPageModel>() {
		@Override
		public LoadWebPageModel createFromParcel(Parcel source) {
			return new LoadWebPageModel(source);
		}

		@Override
		public LoadWebPageModel[] newArray(int size) {
			return new LoadWebPageModel[size];
		}
	};
}
