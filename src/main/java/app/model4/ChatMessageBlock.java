/*
 * One block of chat messages as received through Gson: a list of ChatMessage items plus ids, type,
 * sequence numbers, state, and a MessageHeader taken from the JSON key vzHeader. Getters expose
 * the list, both sequence numbers, the state and the header; animationDuration, msgId, type and
 * messageType are only carried through parceling. writeToParcel and the parcel constructor follow
 * one fixed order (seven strings, then the header, then the list), and a change to either one must
 * be made in the other.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatMessageBlock implements Parcelable {

@Expose
@SerializedName("animationDuration")
private String animationDuration;

@Expose
@SerializedName("messageList")
private List<ChatMessage> messageList;

@Expose
@SerializedName("msgId")
private String msgId;

@Expose
@SerializedName("type")
private String type;

@Expose
@SerializedName("messageType")
private String messageType;

@Expose
@SerializedName("vzHeader")
private MessageHeader header;

/**
 * Held as a String, like sequenceNumber, so any numeric use needs parsing by the caller.
 */
@Expose
@SerializedName("sequenceNumberInt")
private String sequenceNumberInt;

@Expose
@SerializedName("sequenceNumber")
private String sequenceNumber;

@Expose
@SerializedName("state")
private String state;

public List<ChatMessage> getMessageList() {
	return messageList;
}

public String getSequenceNumber() {
	return sequenceNumber;
}

public String getSequenceNumberInt() {
	return sequenceNumberInt;
}

public String getState() {
	return state;
}

public MessageHeader getVzHeader() {
	return header;
}

public ChatMessageBlock() {
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	dest.writeString(this.animationDuration);
	dest.writeString(this.msgId);
	dest.writeString(this.type);
	dest.writeString(this.messageType);
	dest.writeString(this.sequenceNumberInt);
	dest.writeString(this.sequenceNumber);
	dest.writeString(this.state);
	dest.writeParcelable(this.header, flags);
	// Each ChatMessage is written with its own writeToParcel. A null list is written as a null
	// marker, and createTypedArrayList gives null back.
	dest.writeTypedList(this.messageList);
}

protected ChatMessageBlock(Parcel in) {
	this.animationDuration = in.readString();
	this.msgId = in.readString();
	this.type = in.readString();
	this.messageType = in.readString();
	this.sequenceNumberInt = in.readString();
	this.sequenceNumber = in.readString();
	this.state = in.readString();
	this.header = in.readParcelable(MessageHeader.class.getClassLoader());
	this.messageList = in.createTypedArrayList(ChatMessage.CREATOR);
}

public static final Creator<ChatMessageBlock> CREATOR = new Creator<ChatMessageBlock>() {
	@Override
	public ChatMessageBlock createFromParcel(Parcel source) {
		return new ChatMessageBlock(source);
	}

	@Override
	public ChatMessageBlock[] newArray(int size) {
		return new ChatMessageBlock[size];
	}
};

@Override
public int describeContents() {
	return 0;
}
}
