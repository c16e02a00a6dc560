/*
 * Screen model for a password-change screen that adds hint text for the password and confirm
 * fields to the shared ScreenBaseModel state. buildScreenSwitcherEvent hands this model to a
 * ChangePwdFragment and wraps both in a ScreenSwitcherEvent. Parceling writes the base fields
 * first, then the two hints.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.launcher.ChangePwdFragment;

import app.event.ScreenSwitcherEvent;

public class ChangePwdScreenModel extends ScreenBaseModel {

	private String hintPwd;

	private String hintConfirmPwd;

	public ChangePwdScreenModel() {
	}

	public String getHintConfirmPwd() {
		return hintConfirmPwd;
	}

	public String getHintPwd() {
		return hintPwd;
	}

	public void setHintConfirmPwd(String hintConfirmPwd) {
		this.hintConfirmPwd = hintConfirmPwd;
	}

	public void setHintPwd(String hintPwd) {
		this.hintPwd = hintPwd;
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// The third argument is false here, while LaunchAppModel passes true.
		return new ScreenSwitcherEvent(
				ChangePwdFragment.newInstance(this), this, false);
	}

	public static Creator<ChangePwdScreenModel> getCREATOR() {
		return CREATOR;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The confirm hint is written before the main hint, and the Parcel constructor reads them
		// in the same order, so changing one line without the other would swap the two values.
		dest.writeString(this.hintConfirmPwd);
		dest.writeString(this.hintPwd);
	}

	protected ChangePwdScreenModel(Parcel in) {
		// Base class state comes first in the parcel, matching the super.writeToParcel call at the
		// start of writeToParcel.
		super(in);
		this.hintConfirmPwd = in.readString();
		this.hintPwd = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ChangePwdScreenModel> CREATOR = new Creator<ChangePwdScreenModel>() {
		@Override
		public ChangePwdScreenModel createFromParcel(Parcel source) {
			return new ChangePwdScreenModel(source);
		}

		@Override
		public ChangePwdScreenModel[] newArray(int size) {
			return new ChangePwdScreenModel[size];
		}
	};
}
