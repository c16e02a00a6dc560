/*
 * Screen model for a locked-out screen: an icon name, title and subtitle messages, a user-id label
 * and a pwd string, all added to ScreenBaseModel state. buildScreenSwitcherEvent gives the model
 * to a LockedOutFragment inside a ScreenSwitcherEvent. Parceling writes the base state and then
 * the five strings in one order.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.launcher.LockedOutFragment;

import app.event.ScreenSwitcherEvent;

public class LockedOutModel extends ScreenBaseModel {

	private String icon;
	private String lockedMsgSubTitle;
	private String lockedMsgTitle;
	private String labelUserId;
	private String pwd;

	public LockedOutModel() {
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// The third ScreenSwitcherEvent argument is false, the same as in ChangePwdScreenModel.
		return new ScreenSwitcherEvent(LockedOutFragment.newInstance(this), this, false);
	}

	public String getIcon() {
		return icon;
	}

	public String getLabelUserId() {
		return labelUserId;
	}

	public String getLockedMsgSubTitle() {
		return lockedMsgSubTitle;
	}

	public String getLockedMsgTitle() {
		return lockedMsgTitle;
	}

	public String getPwd() {
		return pwd;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setLabelUserId(String labelUserId) {
		this.labelUserId = labelUserId;
	}

	public void setLockedMsgSubTitle(String lockedMsgSubTitle) {
		this.lockedMsgSubTitle = lockedMsgSubTitle;
	}

	public void setLockedMsgTitle(String lockedMsgTitle) {
		this.lockedMsgTitle = lockedMsgTitle;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Strings are written as icon, subtitle, title, user-id label, then pwd, so the subtitle
		// comes before the title. The Parcel constructor reads them in the same order, so the two
		// must change together.
		dest.writeString(this.icon);
		dest.writeString(this.lockedMsgSubTitle);
		dest.writeString(this.lockedMsgTitle);
		dest.writeString(this.labelUserId);
		dest.writeString(this.pwd);
	}

	protected LockedOutModel(Parcel in) {
		// Base state is read first because super.writeToParcel wrote it first.
		super(in);
		this.icon = in.readString();
		this.lockedMsgSubTitle = in.readString();
		this.lockedMsgTitle = in.readString();
		this.labelUserId = in.readString();
		this.pwd = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LockedOutModel> CREATOR = new Parcelable.Creator<LockedOutModel>() {
		@Override
		public LockedOutModel createFromParcel(Parcel source) {
			return new LockedOutModel(source);
		}

		@Override
		public LockedOutModel[] newArray(int size) {
			return new LockedOutModel[size];
		}
	};
}
