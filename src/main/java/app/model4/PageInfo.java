/*
 * Chat page state mapped by Gson: status, page type and parent page type, call type, wait time,
 * two flags, and an agent id. The class defines no getters, so its values are only carried, for
 * example through the Parcel written and read here.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo implements Parcelable {

@Expose
@SerializedName("status")
private String status;

@Expose
@SerializedName("pageType")
private String pageType;

@Expose
@SerializedName("parentPageType")
private String parentPageType;

@Expose
@SerializedName("callType")
private String callType;

/**
 * Kept as the raw string; nothing here parses it into a number or a duration.
 */
@Expose
@SerializedName("timeToWait")
private String timeToWait;

@Expose
@SerializedName("showChatHistory")
private boolean showChatHistory;

@Expose
@SerializedName("agentBusy")
private boolean agentBusy;

@Expose
@SerializedName("agentID")
private String agentId;

public PageInfo() {
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	dest.writeString(this.status);
	dest.writeString(this.pageType);
	dest.writeString(this.parentPageType);
	dest.writeString(this.callType);
	dest.writeString(this.timeToWait);
	// Each flag is written as one byte, 1 or 0, showChatHistory before agentBusy, between
	// timeToWait and agentId. The constructor must read them in that same position and order.
	dest.writeByte(this.showChatHistory ? (byte) 1 : (byte) 0);
	dest.writeByte(this.agentBusy ? (byte) 1 : (byte) 0);
	dest.writeString(this.agentId);
}

protected PageInfo(Parcel in) {
	this.status = in.readString();
	this.pageType = in.readString();
	this.parentPageType = in.readString();
	this.callType = in.readString();
	this.timeToWait = in.readString();
	this.showChatHistory = in.readByte() != 0;
	this.agentBusy = in.readByte() != 0;
	this.agentId = in.readString();
}

public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
	@Override
	public PageInfo createFromParcel(Parcel source) {
		return new PageInfo(source);
	}

	@Override
	public PageInfo[] newArray(int size) {
		return new PageInfo[size];
	}
};

@Override
public int describeContents() {
	return 0;
}
}
