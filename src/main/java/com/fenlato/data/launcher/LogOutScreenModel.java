/*
 * Logout screen model that adds no fields of its own to ScreenBaseModel. It does not override
 * writeToParcel, so the parcel holds only what the base class writes, and the Parcel constructor
 * passes the whole read to super(in).
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class LogOutScreenModel extends ScreenBaseModel {

	public LogOutScreenModel() {
	}

	protected LogOutScreenModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LogOutScreenModel> CREATOR = new Parcelable.Creator<LogOutScreenModel>() {
		@Override
		public LogOutScreenModel createFromParcel(Parcel source) {
			return new LogOutScreenModel(source);
		}

		@Override
		public LogOutScreenModel[] newArray(int size) {
			return new LogOutScreenModel[size];
		}
	};
}
