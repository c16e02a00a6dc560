/*
 * Chat response payload: a transaction id, a session-over flag, a PageInfo, and a SupportResponse
 * taken from the JSON key ModuleMap. getResponse, getPayload and getModuleMap all return the same
 * module map, and getTxid and getTxnId both return txid, so callers may use either name. Parceling
 * order is txid, sessionOver as one byte, page, then moduleMap.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatResponse implements Parcelable {

@Expose
@SerializedName("txid")
private String txid;

@Expose
@SerializedName("ModuleMap")
private SupportResponse moduleMap;

@Expose
@SerializedName("Page")
private PageInfo page;

/**
 * No getter reads this flag; it survives only through parceling and serialization.
 */
@Expose
@SerializedName("sessionOver")
private boolean sessionOver;

public SupportResponse getResponse() {
	return moduleMap;
}

/**
 * The same module map, under the name the MQTT message service reads it by.
 */
public SupportResponse getPayload() {
	return moduleMap;
}

public SupportResponse getModuleMap() {
	return moduleMap;
}

public String getTxid() {
	return txid;
}


public String getTxnId() {
	return txid;
}

public ChatResponse() {
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	dest.writeString(this.txid);
	dest.writeByte(this.sessionOver ? (byte) 1 : (byte) 0);
	dest.writeParcelable(this.page, flags);
	dest.writeParcelable(this.moduleMap, flags);
}

protected ChatResponse(Parcel in) {
	this.txid = in.readString();
	this.sessionOver = in.readByte() != 0;
	this.page = in.readParcelable(PageInfo.class.getClassLoader());
	// Each nested parcelable is read with its own class loader, in the same order it was written;
	// a null written for page or moduleMap reads back as null.
	this.moduleMap = in.readParcelable(SupportResponse.class.getClassLoader());
}

public static final Creator<ChatResponse> CREATOR = new Creator<ChatResponse>() {
	@Override
	public ChatResponse createFromParcel(Parcel source) {
		return new ChatResponse(source);
	}

	@Override
	public ChatResponse[] newArray(int size) {
		return new ChatResponse[size];
	}
};

@Override
public int describeContents() {
	return 0;
}
}
