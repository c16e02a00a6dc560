package chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

/**
 * Screen model for one live-chat engagement message: the message text and the engagement it
 * belongs to, on top of the base screen fields.
 */
public class MessageModel extends ScreenBaseModel {

	private String msgTxt;
	private String engagementID;

	public MessageModel(String screenName) {
		super(screenName);
	}

	public void setMsgTxt(String msgTxt) {
		this.msgTxt = msgTxt;
	}

	public void setEngagementID(String engagementID) {
		this.engagementID = engagementID;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields first, matching the Parcel constructor, which calls super(in) first.
		super.writeToParcel(dest, flags);
		dest.writeString(this.msgTxt);
		dest.writeString(this.engagementID);
	}

	protected MessageModel(Parcel in) {
		super(in);
		this.msgTxt = in.readString();
		this.engagementID = in.readString();
	}

	public static final Parcelable.Creator<MessageModel> CREATOR = new Parcelable.Creator<MessageModel>() {
		@Override
		public MessageModel createFromParcel(Parcel source) {
			return new MessageModel(source);
		}

		@Override
		public MessageModel[] newArray(int size) {
			return new MessageModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
