/*
 * An Action subtype that uses the same Parcel layout as Action, logging on each write, with its
 * own CREATOR so unparcelling gives back an AppAction.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.ui.util.Logger;

public class AppAction extends Action {
	public AppAction() {
		super();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Logger.d("Inside writeToParcel of AppAction", "Inside writeToParcel of AppAction");
		super.writeToParcel(dest, flags);
	}

	protected AppAction(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Rebuilds through AppAction's Parcel constructor, which reads the layout Action wrote.
	 */
	public static final Parcelable.Creator<AppAction> CREATOR = new Parcelable.Creator<AppAction>() {
		@Override
		public AppAction createFromParcel(Parcel source) {
			return new AppAction(source);
		}

		@Override
		public AppAction[] newArray(int size) {
			return new AppAction[size];
		}
	};

}
