/*
 * List of chat message blocks as delivered: a start message id, a search start index, a
 * SystemMessage response info, and msgList of ChatMessageBlock. getMessageBlocks, getMessages and
 * getMsgList return the same list object, so a change made through one is seen through the others.
 * Parceling writes startMsgId before searchStartIndex, the reverse of the field order, and the
 * constructor reads them in that same reversed order.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.SystemMessage;

import java.util.List;

public class MessageListResponse implements Parcelable {

@Expose
@SerializedName("searchStartIndex")
private String searchStartIndex;

@Expose
@SerializedName("startMsgId")
private String startMsgId;

@Expose
@SerializedName("ResponseInfo")
private SystemMessage responseInfo;

@Expose
@SerializedName("msgList")
private List<ChatMessageBlock> msgList;

public List<ChatMessageBlock> getMessageBlocks() {
	return msgList;
}

/**
 * The same message list, under the name the MQTT message service reads it by.
 */
public List<ChatMessageBlock> getMessages() {
	return msgList;
}

public List<ChatMessageBlock> getMsgList() {
	return msgList;
}

public MessageListResponse() {
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	dest.writeString(this.startMsgId);
	dest.writeString(this.searchStartIndex);
	// The list is written before responseInfo, so the constructor must create the list before
	// reading the SystemMessage.
	dest.writeTypedList(this.msgList);
	dest.writeParcelable(this.responseInfo, flags);
}

protected MessageListResponse(Parcel in) {
	this.startMsgId = in.readString();
	this.searchStartIndex = in.readString();
	this.msgList = in.createTypedArrayList(ChatMessageBlock.CREATOR);
	// The SystemMessage is rebuilt with its own class loader; a null responseInfo that was written
	// comes back as null.
	this.responseInfo = in.readParcelable(SystemMessage.class.getClassLoader());
}

public static final Parcelable.Creator<MessageListResponse> CREATOR = new Parcelable.Creator<MessageListResponse>() {
	@Override
	public MessageListResponse createFromParcel(Parcel source) {
		return new MessageListResponse(source);
	}

	@Override
	public MessageListResponse[] newArray(int size) {
		return new MessageListResponse[size];
	}
};

@Override
public int describeContents() {
	return 0;
}
}
