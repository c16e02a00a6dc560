/*
 * Carries the header, subheader, wireless number, email, back icon and continue-button values for
 * the registration start screen, and shows them through SPOCRegInitFragment. Unlike the other
 * models in this package, it extends BaseModel and is built from a screen name. Its parcel form is
 * the base state followed by its own seven fields. writeToParcel and the Parcel constructor must
 * stay in step for the model to survive a trip between Android components.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.spoc.SPOCRegInitFragment;

import app.event.ScreenSwitcherEvent;

public class SPOCRegInitFragmentModel extends BaseModel {

	private int	backIcon;
	private String	header;
	private String	subHeader;
	private String	wirelessNumber;
	private String	email;
	private String	continueLabel;
	/**
	 * Kept as text. This class never interprets it as a flag.
	 */
	private String	continueEnable;

	/**
	 * The screen name goes straight to BaseModel. Every other field starts at null or 0 until it
	 * is set.
	 */
	public SPOCRegInitFragmentModel(String screenName) {

		super(screenName);
	}

	@Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {

		return new ScreenSwitcherEvent(SPOCRegInitFragment.newInstance(this), this, false);
	}

	public int getBackIcon() {

		return backIcon;
	}

	public String getContinueEnable() {

		return continueEnable;
	}

	public String getContinueLabel() {

		return continueLabel;
	}

	public String getEmail() {

		return email;
	}

	public String getHeader() {

		return header;
	}

	public String getSubHeader() {

		return subHeader;
	}

	public String getWirelessNumber() {

		return wirelessNumber;
	}

	public void setBackIcon(int backIcon) {

		this.backIcon = backIcon;
	}

	public void setContinueEnable(String continueEnable) {

		this.continueEnable = continueEnable;
	}

	public void setContinueLabel(String continueLabel) {

		this.continueLabel = continueLabel;
	}

	public void setEmail(String email) {

		this.email = email;
	}

	public void setHeader(String header) {

		this.header = header;
	}

	public void setSubHeader(String subHeader) {

		this.subHeader = subHeader;
	}

	public void setWirelessNumber(String wirelessNumber) {

		this.wirelessNumber = wirelessNumber;
	}

	/**
	 * Base state is written first so that super(in) in the Parcel constructor consumes exactly
	 * those bytes before the fields below are read. The order back icon, header, subheader,
	 * wireless number, email, continue label, continue enable is a contract with that constructor.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {

		super.writeToParcel(dest, flags);
		dest.writeInt(this.backIcon);
		dest.writeString(this.header);
		dest.writeString(this.subHeader);
		dest.writeString(this.wirelessNumber);
		dest.writeString(this.email);
		dest.writeString(this.continueLabel);
		dest.writeString(this.continueEnable);
	}

	protected SPOCRegInitFragmentModel(Parcel in) {

		// Must run before any field read, because the base state sits at the front of the parcel.
		super(in);
		this.backIcon = in.readInt();
		this.header = in.readString();
		this.subHeader = in.readString();
		this.wirelessNumber = in.readString();
		this.email = in.readString();
		this.continueLabel = in.readString();
		this.continueEnable = in.readString();
	}

	@Override public int describeContents() {

		return 0;
	}

	/**
	 * Used by Android to recreate the model from a Parcel. newArray supports typed array
	 * unmarshalling.
	 */
	public static final Creator<SPOCRegInitFragmentModel> CREATOR = new Creator<SPOCRegInitFragmentModel>() {

		@Override public SPOCRegInitFragmentModel createFromParcel(Parcel source) {

			return new SPOCRegInitFragmentModel(source);
		}

		@Override public SPOCRegInitFragmentModel[] newArray(int size) {

			return new SPOCRegInitFragmentModel[size];
		}
	};
}
