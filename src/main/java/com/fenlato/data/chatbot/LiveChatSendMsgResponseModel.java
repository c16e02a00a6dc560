/*
 * Screen response for a sent live chat message, carrying the message text on top of the base
 * screen data and moving through a Parcel with the text written after the base fields.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class LiveChatSendMsgResponseModel extends ScreenBaseModel {

	private String msgTxt;

	public LiveChatSendMsgResponseModel(String screenName) {
		super(screenName);
	}

	public String getMsgTxt() {
		return msgTxt;
	}

	public void setMsgTxt(String msgTxt) {
		this.msgTxt = msgTxt;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.msgTxt);
	}

	/**
	 * super(in) must consume exactly what super.writeToParcel wrote before the text is read, or
	 * msgTxt picks up base data.
	 */
	protected LiveChatSendMsgResponseModel(Parcel in) {
		super(in);
		this.msgTxt = in.readString();
	}

	public static final Parcelable.Creator<LiveChatSendMsgResponseModel> CREATOR = new Parcelable.Creator<LiveChatSendMsgResponseModel>() {
		@Override
		public LiveChatSendMsgResponseModel createFromParcel(Parcel source) {
			return new LiveChatSendMsgResponseModel(source);
		}

		@Override
		public LiveChatSendMsgResponseModel[] newArray(int size) {
			return new LiveChatSendMsgResponseModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
