/*
 * Holds the input hints and captcha image for the first screen of the forgotten-username flow and
 * carries them through a Parcel. The model is built either empty or with a title and message
 * passed to ScreenBaseModel, then filled through setters. buildScreenSwitcherEvent hands it to
 * ForgotUserNameLandingFragment. The parcel holds the superclass fields, then four hint strings,
 * then the bitmap, and the Parcel constructor reads them back in that order.
 */
package com.fenlato.data.forgotusername;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.forgotusername.ForgotUserNameLandingFragment;

import app.event.ScreenSwitcherEvent;

public class ForgotUserNameLandingModel extends ScreenBaseModel {

	private String firstNameHInt;
	private String lastNameHint;
	private String emailAddressHint;
	private String captchaHint;
	/**
	 * Parcelled with the model, so the image's pixels travel with the screen data.
	 */
	private Bitmap captchaImage;

	

	public ForgotUserNameLandingModel() {
		super();
	}
	

	public String getFirstNameHInt() {
		return firstNameHInt;
	}

	public void setFirstNameHInt(String firstNameHInt) {
		this.firstNameHInt = firstNameHInt;
	}

	public String getLastNameHint() {
		return lastNameHint;
	}

	public void setLastNameHint(String lastNameHint) {
		this.lastNameHint = lastNameHint;
	}

	public String getEmailAddressHint() {
		return emailAddressHint;
	}

	public void setEmailAddressHint(String emailAddressHint) {
		this.emailAddressHint = emailAddressHint;
	}

	public String getCaptchaHint() {
		return captchaHint;
	}

	public void setCaptchaHint(String captchaHint) {
		this.captchaHint = captchaHint;
	}

	public Bitmap getCaptchaImage() {
		return captchaImage;
	}

	public void setCaptchaImage(Bitmap captchaImage) {
		this.captchaImage = captchaImage;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.firstNameHInt);
		dest.writeString(this.lastNameHint);
		dest.writeString(this.emailAddressHint);
		dest.writeString(this.captchaHint);
		// Written last, and the reader also takes it last, after the four strings.
		dest.writeParcelable(this.captchaImage, flags);
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(ForgotUserNameLandingFragment.newInstance(this), this, false);
	}

	/**
	 * Passes the title and message up to ScreenBaseModel and leaves the hints and image null until
	 * they are set.
	 */
	public ForgotUserNameLandingModel(String title, String message) {
		super(title, message);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ForgotUserNameLandingModel> CREATOR = new Parcelable.Creator<ForgotUserNameLandingModel>() {
                                                                         public ForgotUserNameLandingModel createFromParcel(Parcel source) {
                                                                             return new ForgotUserNameLandingModel(source);
                                                                         }

	                                                                     public ForgotUserNameLandingModel[] newArray(int size) {
		                                                                     return new ForgotUserNameLandingModel[size];
	                                                                     }
                                                                     };

	protected ForgotUserNameLandingModel(Parcel in) {
		super(in);
		this.firstNameHInt = in.readString();
		this.lastNameHint = in.readString();
		this.emailAddressHint = in.readString();
		this.captchaHint = in.readString();
		// Bitmap's class loader lets readParcelable load the type named in the parcel; a null
		// image comes back null.
		this.captchaImage = in.readParcelable(Bitmap.class.getClassLoader());
	}
}
