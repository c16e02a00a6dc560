/*
 * Holds the agree-button label and the message text for the terms and conditions screen, and opens
 * TermsAndConditionsFragment with itself as data. The two strings travel in a Parcel as agreeLbl
 * and then message. The protected constructor that CREATOR calls reads them back in the same
 * order.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.TermsAndConditionsFragment;

import app.event.ScreenSwitcherEvent;

public class SPOCTermsAndConditionsModel extends ScreenBaseModel {

	private String	agreeLbl;
	private String	message;

	/**
	 * Reads in the same order writeToParcel writes. Both values are strings, so swapping the two
	 * reads would silently swap the label and the message.
	 */
	protected SPOCTermsAndConditionsModel(Parcel in) {

		this.agreeLbl = in.readString();
		this.message = in.readString();
	}

	@Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {

		return new ScreenSwitcherEvent(TermsAndConditionsFragment.newInstance(this), this, false);
	}

	public String getAgreeLbl() {

		return agreeLbl;
	}

	public String getMessage() {

		return message;
	}

	public void setAgreeLbl(String agreeLbl) {

		this.agreeLbl = agreeLbl;
	}

	public void setMessage(String message) {

		this.message = message;
	}

	@Override public int describeContents() {

		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(this.agreeLbl);
		dest.writeString(this.message);
	}

	/**
	 * Leaves both strings null until the setters run.
	 */
	public SPOCTermsAndConditionsModel() {
	}

	public static final Creator<SPOCTermsAndConditionsModel> CREATOR = new Creator<SPOCTermsAndConditionsModel>() {

		@Override public SPOCTermsAndConditionsModel createFromParcel(Parcel source) {

			return new SPOCTermsAndConditionsModel(source);
		}

		@Override public SPOCTermsAndConditionsModel[] newArray(int size) {

			return new SPOCTermsAndConditionsModel[size];
		}
	};
}
