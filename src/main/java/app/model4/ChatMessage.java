/*
 * One chat message mapped by Gson from type, messageText and loginReq, and parcelable so it can be
 * passed between Android components. Only the message text has a getter; the other two fields are
 * only carried along.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessage implements Parcelable {

@Expose
@SerializedName("type")
private String type;

@Expose
@SerializedName("messageText")
private String messageText;

@Expose
@SerializedName("loginReq")
private boolean loginReq;


public ChatMessage() {
}

public String getMessageText() {
	return messageText;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	// The boolean is stored as one byte, 1 or 0, and is read back as true for any non-zero byte.
	// It is written first, so the constructor must also read it first.
	dest.writeByte(this.loginReq ? (byte) 1 : (byte) 0);
	dest.writeString(this.messageText);
	dest.writeString(this.type);
}

protected ChatMessage(Parcel in) {
	this.loginReq = in.readByte() != 0;
	this.messageText = in.readString();
	this.type = in.readString();
}

public static final Parcelable.Creator<ChatMessage> CREATOR = new Parcelable.Creator<ChatMessage>() {
	@Override
	public ChatMessage createFromParcel(Parcel source) {
		return new ChatMessage(source);
	}

	@Override
	public ChatMessage[] newArray(int size) {
		return new ChatMessage[size];
	}
};

@Override
public int describeContents() {
	return 0;
}
}
