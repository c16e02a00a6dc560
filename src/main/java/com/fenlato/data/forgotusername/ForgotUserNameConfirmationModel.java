/*
 * Holds the texts, icon id, first name and confirmation dialog for the screen shown after a
 * forgotten username is recovered, and carries them through a Parcel. buildScreenSwitcherEvent
 * wraps a ForgotUserNameConfirmationFragment built from this same instance. The Parcel constructor
 * reads the superclass fields via super(in), then the six fields in the order writeToParcel wrote
 * them. Changing one side without the other shifts every later value.
 */
package com.fenlato.data.forgotusername;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.forgotusername.ForgotUserNameConfirmationFragment;

import app.event.ScreenSwitcherEvent;

public class ForgotUserNameConfirmationModel extends ScreenBaseModel {

	private String title;
	/**
	 * An int id written and read as a plain int; it is 0 if never set.
	 */
	private int imageIocnId;
	private String uiSubTitle;
	private String userNameLbl;
	private String firstName;
	/**
	 * A nested Parcelable, so it is written with its class name and may be null.
	 */
	private CustomDialogModel confirmPopup;

	public ForgotUserNameConfirmationModel() {
		super();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getImageIocnId() {
		return imageIocnId;
	}

	public void setImageIocnId(int imageIocnId) {
		this.imageIocnId = imageIocnId;
	}

	public String getUiSubTitle() {
		return uiSubTitle;
	}

	public void setUiSubTitle(String uiSubTitle) {
		this.uiSubTitle = uiSubTitle;
	}

	public String getUserNameLbl() {
		return userNameLbl;
	}

	public void setUserNameLbl(String userNameLbl) {
		this.userNameLbl = userNameLbl;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public CustomDialogModel getConfirmPopup() {
		return confirmPopup;
	}

	public void setConfirmPopup(CustomDialogModel confirmPopup) {
		this.confirmPopup = confirmPopup;
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// Always builds the same fragment type, unlike the passcode options model, which chooses
		// between two.
		return new ScreenSwitcherEvent(ForgotUserNameConfirmationFragment.newInstance(this), this, false);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must come before the model's own fields to match super(in) in the Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeInt(this.imageIocnId);
		dest.writeString(this.uiSubTitle);
		dest.writeString(this.userNameLbl);
		dest.writeString(this.firstName);
		dest.writeParcelable(this.confirmPopup, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android reads this static field by name to unparcel the model.
	 */
	public static final Parcelable.Creator<ForgotUserNameConfirmationModel> CREATOR = new Parcelable.Creator<ForgotUserNameConfirmationModel>() {
                                                                                 public ForgotUserNameConfirmationModel createFromParcel(Parcel source) {
	                                                                                     return new ForgotUserNameConfirmationModel(source);
                                                                                 }

	                                                                             public ForgotUserNameConfirmationModel[] newArray(int size) {
		                                                                             return new ForgotUserNameConfirmationModel[size];
	                                                                             }
                                                                             };

	protected ForgotUserNameConfirmationModel(Parcel in) {
		super(in);
		this.title = in.readString();
		this.imageIocnId = in.readInt();
		this.uiSubTitle = in.readString();
		this.userNameLbl = in.readString();
		this.firstName = in.readString();
		// CustomDialogModel's class loader is used to load the class named in the parcel.
		this.confirmPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
	}

}
