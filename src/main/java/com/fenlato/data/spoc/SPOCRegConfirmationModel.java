/*
 * Holds the texts and icon value shown after a successful registration and gives itself to
 * RegistrationConfirmationFragment through buildScreenSwitcherEvent. It moves between Android
 * components as a Parcel. writeToParcel and the Parcel constructor handle the same six fields in
 * the same order, and CREATOR is the static entry point Android uses to rebuild the model.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.RegistrationConfirmationFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Represents model for success registration
 * 
 */
public class SPOCRegConfirmationModel extends ScreenBaseModel {

	private String	bannerInfoTitle;
	private int		bannerInfoIconInfo;
	private String	title;
	private String	userIdHint;
	private String	passwordHint;
	private String	completeMsg;

	/**
	 * Every field keeps its Java default, null or 0, until its setter is called.
	 */
	public SPOCRegConfirmationModel() {
		super();
	}

	/**
	 * The fragment is built from this same instance, and that instance is also passed as the
	 * event's model, so both see the same object. The last argument is false here, as in most
	 * screen models in this package.
	 */
	@Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {

		return new ScreenSwitcherEvent(RegistrationConfirmationFragment.newInstance(this), this, false);
	}

	public int getBannerInfoIconInfo() {

		return bannerInfoIconInfo;
	}

	public String getBannerInfoTitle() {

		return bannerInfoTitle;
	}

	public String getCompleteMsg() {

		return completeMsg;
	}

	public String getPasswordHint() {

		return passwordHint;
	}

	public String getTitle() {

		return title;
	}

	public String getUserIdHint() {

		return userIdHint;
	}

	public void setBannerInfoIconInfo(int bannerInfoIconInfo) {

		this.bannerInfoIconInfo = bannerInfoIconInfo;
	}

	public void setBannerInfoTitle(String bannerInfoTitle) {

		this.bannerInfoTitle = bannerInfoTitle;
	}

	public void setCompleteMsg(String completeMsg) {

		this.completeMsg = completeMsg;
	}

	public void setPasswordHint(String passwordHint) {

		this.passwordHint = passwordHint;
	}

	public void setTitle(String title) {

		this.title = title;
	}

	public void setUserIdHint(String userIdHint) {

		this.userIdHint = userIdHint;
	}

	/**
	 * Fields are written in a fixed order: banner title, icon value, title, user id hint, password
	 * hint, complete message. The Parcel constructor reads them back positionally in exactly this
	 * order. If a field is added, removed or moved here without the same change there, every later
	 * field is read shifted or as the wrong type.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(this.bannerInfoTitle);
		dest.writeInt(this.bannerInfoIconInfo);
		dest.writeString(this.title);
		dest.writeString(this.userIdHint);
		dest.writeString(this.passwordHint);
		dest.writeString(this.completeMsg);
	}

	protected SPOCRegConfirmationModel(Parcel in) {

		this.bannerInfoTitle = in.readString();
		this.bannerInfoIconInfo = in.readInt();
		this.title = in.readString();
		this.userIdHint = in.readString();
		this.passwordHint = in.readString();
		this.completeMsg = in.readString();
	}

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override public int describeContents() {

		return 0;
	}

	/**
	 * Android finds this static field by name when it unmarshals the model. createFromParcel
	 * delegates to the protected Parcel constructor.
	 */
	public static final Creator<SPOCRegConfirmationModel> CREATOR = new Creator<SPOCRegConfirmationModel>() {

		@Override public SPOCRegConfirmationModel createFromParcel(Parcel source) {

			return new SPOCRegConfirmationModel(source);
		}

		@Override public SPOCRegConfirmationModel[] newArray(int size) {

			return new SPOCRegConfirmationModel[size];
		}
	};
}
