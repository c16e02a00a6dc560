/*
 * Screen response for the live chat email step, adding one UI title to the base screen data and
 * passing it through a Parcel with the title written after the base fields.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class LiveChatSendEmailResponseModel extends ScreenBaseModel {

	/**
	 * Uses the base class's no-argument constructor, so no screen name is given.
	 */
	public LiveChatSendEmailResponseModel() {
		super();
	}

	public LiveChatSendEmailResponseModel(String screenName) {
		super(screenName);
	}
	
	private String uiTitle;

	public String getUiTitle() {
		return uiTitle;
	}

	public void setUiTitle(String uiTitle) {
		this.uiTitle = uiTitle;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.uiTitle);
	}

	/**
	 * Reads the base fields first, then the title, matching writeToParcel.
	 */
	protected LiveChatSendEmailResponseModel(Parcel in) {
		super(in);
		this.uiTitle = in.readString();
	}

	public static final Parcelable.Creator<LiveChatSendEmailResponseModel> CREATOR = new Parcelable.Creator<LiveChatSendEmailResponseModel>() {
		@Override
		public LiveChatSendEmailResponseModel createFromParcel(Parcel source) {
			return new LiveChatSendEmailResponseModel(source);
		}

		@Override
		public LiveChatSendEmailResponseModel[] newArray(int size) {
			return new LiveChatSendEmailResponseModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
