/*
 * Stores what the verification screen needs: banner texts and icon value, input hints, the user's
 * wireless number and email, several identifiers, a KnowMoreModel and an Action reached through
 * the resend-code accessors. buildScreenSwitcherEvent passes the model to
 * SPOCVerificationFragment. For transport it writes the ScreenBaseModel state, then eleven strings
 * and one int, then the two nested Parcelables. The Parcel constructor reads that same sequence
 * back, and CREATOR exposes that constructor to Android.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.SPOCVerificationFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Model to store data about SPOC verification fragment
 * 
 */
public class SPOCVerificationLandingModel extends ScreenBaseModel {

	/**
	 * This field is package-private, unlike the others. It is exposed only through
	 * getResendVerificqationCodeActionMap and setResendVerificqationCodeActionMap, and it is the
	 * last value parcelled.
	 */
	Action		action;

	private String					bannerInfoTitle;
	private String					bannerInfoSubTitle;
	private int						bannerInfoIconInfo;
	private String					verificationCodeHint;
	private String					userIdHint;
	private String					passwordHint;
	private String					confirmPasswordHint;
	private String					wirelessNumber;
	private String					emailId;
	private String					ecpdId;
	private String					tempUserId;
	private String					jsessionId;
	/**
	 * The nested model may be null. writeParcelable and readParcelable carry a null value through
	 * as null.
	 */
	private KnowMoreModel			knowMoreScreen;

	public SPOCVerificationLandingModel() {
	}

	/**
	 * Creates the fragment from this instance and passes the same instance as the event's model,
	 * with false as the last argument.
	 */
	@Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {

		return new ScreenSwitcherEvent(SPOCVerificationFragment.newInstance(this), this, false);
	}

	public int getBannerInfoIconInfo() {

		return bannerInfoIconInfo;
	}

	public String getBannerInfoSubTitle() {

		return bannerInfoSubTitle;
	}

	public String getBannerInfoTitle() {

		return bannerInfoTitle;
	}

	public String getConfirmPasswordHint() {

		return confirmPasswordHint;
	}

	public String getEcpdId() {

		return ecpdId;
	}

	public String getEmailId() {

		return emailId;
	}

	public String getJsessionId() {

		return jsessionId;
	}

	public KnowMoreModel getKnowMoreScreen() {

		return knowMoreScreen;
	}

	public String getPasswordHint() {

		return passwordHint;
	}

	/**
	 * Returns the same Action object that was stored by setResendVerificqationCodeActionMap.
	 */
	public Action getResendVerificqationCodeActionMap() {
		return action;
	}
	
	public String getTempUserId() {

		return tempUserId;
	}

	public String getUserIdHint() {

		return userIdHint;
	}

	public String getVerificationCodeHint() {

		return verificationCodeHint;
	}

	public String getWirelessNumber() {

		return wirelessNumber;
	}

	public void setBannerInfoIconInfo(int bannerInfoIconInfo) {

		this.bannerInfoIconInfo = bannerInfoIconInfo;
	}

	public void setBannerInfoSubTitle(String bannerInfoSubTitle) {

		this.bannerInfoSubTitle = bannerInfoSubTitle;
	}

	public void setBannerInfoTitle(String bannerInfoTitle) {

		this.bannerInfoTitle = bannerInfoTitle;
	}

	public void setConfirmPasswordHint(String confirmPasswordHint) {

		this.confirmPasswordHint = confirmPasswordHint;
	}

	public void setEcpdId(String ecpdId) {

		this.ecpdId = ecpdId;
	}

	public void setEmailId(String emailId) {

		this.emailId = emailId;
	}

	public void setJsessionId(String jsessionId) {

		this.jsessionId = jsessionId;
	}

	public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {

		this.knowMoreScreen = knowMoreScreen;
	}

	public void setPasswordHint(String passwordHint) {

		this.passwordHint = passwordHint;
	}

	/**
	 * Replaces any earlier Action, and the new one is written at the end of the parcel.
	 */
	public void setResendVerificqationCodeActionMap(Action action) {
		this.action = action;
	}

	public void setTempUserId(String tempUserId) {

		this.tempUserId = tempUserId;
	}

	public void setUserIdHint(String userIdHint) {

		this.userIdHint = userIdHint;
	}

	public void setVerificationCodeHint(String verificationCodeHint) {

		this.verificationCodeHint = verificationCodeHint;
	}

	public void setWirelessNumber(String wirelessNumber) {

		this.wirelessNumber = wirelessNumber;
	}

	/**
	 * After super.writeToParcel come eleven strings and one int, with the int in third place after
	 * the two banner strings. knowMoreScreen and action follow as self-describing Parcelables. The
	 * constructor below must read in this order. Strings and ints are read by position, so one
	 * misplaced call shifts every later field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.bannerInfoTitle);
		dest.writeString(this.bannerInfoSubTitle);
		dest.writeInt(this.bannerInfoIconInfo);
		dest.writeString(this.verificationCodeHint);
		dest.writeString(this.userIdHint);
		dest.writeString(this.passwordHint);
		dest.writeString(this.confirmPasswordHint);
		dest.writeString(this.wirelessNumber);
		dest.writeString(this.emailId);
		dest.writeString(this.ecpdId);
		dest.writeString(this.tempUserId);
		dest.writeString(this.jsessionId);
		dest.writeParcelable(this.knowMoreScreen, flags);
		dest.writeParcelable(this.action, flags);
	}

	/**
	 * super(in) must run first to consume the base state. Each nested Parcelable is read with its
	 * own class's loader, so the class name that writeParcelable recorded can be resolved when
	 * unmarshalling.
	 */
	protected SPOCVerificationLandingModel(Parcel in) {
		super(in);
		this.bannerInfoTitle = in.readString();
		this.bannerInfoSubTitle = in.readString();
		this.bannerInfoIconInfo = in.readInt();
		this.verificationCodeHint = in.readString();
		this.userIdHint = in.readString();
		this.passwordHint = in.readString();
		this.confirmPasswordHint = in.readString();
		this.wirelessNumber = in.readString();
		this.emailId = in.readString();
		this.ecpdId = in.readString();
		this.tempUserId = in.readString();
		this.jsessionId = in.readString();
		this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
		this.action = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this field to rebuild the model. It delegates to the protected Parcel
	 * constructor.
	 */
	public static final Creator<SPOCVerificationLandingModel> CREATOR = new Creator<SPOCVerificationLandingModel>() {

		@Override
		public SPOCVerificationLandingModel createFromParcel(Parcel source) {
			return new SPOCVerificationLandingModel(source);
		}

		@Override
		public SPOCVerificationLandingModel[] newArray(int size) {
			return new SPOCVerificationLandingModel[size];
		}
	};
}
