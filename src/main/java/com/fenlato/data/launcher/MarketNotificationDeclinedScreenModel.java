/*
 * Adds a single PopupMessage response to ScreenBaseModel state and makes it Parcelable. The base
 * fields are written first, then the response, and the Parcel constructor reads them back in that
 * order.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import app.response.ui.PopupMessage;

public class MarketNotificationDeclinedScreenModel extends ScreenBaseModel {

	private PopupMessage response;

	public MarketNotificationDeclinedScreenModel() {
	}

	public PopupMessage getResponse() {
		return response;
	}

	public void setResponse(PopupMessage response) {
		this.response = response;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.response, flags);
	}

	protected MarketNotificationDeclinedScreenModel(Parcel in) {
		super(in);
		// Read with PopupMessage's class loader so the nested object can be rebuilt, and a
		// response that was null when written comes back as null.
		this.response = in.readParcelable(PopupMessage.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<MarketNotificationDeclinedScreenModel> CREATOR = new Parcelable.Creator<MarketNotificationDeclinedScreenModel>() {
		@Override
		public MarketNotificationDeclinedScreenModel createFromParcel(Parcel source) {
			return new MarketNotificationDeclinedScreenModel(source);
		}

		@Override
		public MarketNotificationDeclinedScreenModel[] newArray(int size) {
			return new MarketNotificationDeclinedScreenModel[size];
		}
	};
}
