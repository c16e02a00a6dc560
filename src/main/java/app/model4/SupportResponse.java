/*
 * Holds the MessageListResponse found under the JSON key Support. getResult, getBody and
 * getSupport all return that same object. Parceling writes and reads only this one nested
 * parcelable.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportResponse implements Parcelable {

@Expose
@SerializedName("Support")
private MessageListResponse support;

public MessageListResponse getResult() {
	return support;
}

/**
 * The same support object, under the name the MQTT message service reads it by.
 */
public MessageListResponse getBody() {
	return support;
}

public MessageListResponse getSupport() {
	return support;
}

public SupportResponse() {
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	dest.writeParcelable(this.support, flags);
}

protected SupportResponse(Parcel in) {
	// Read with MessageListResponse's class loader; a null support that was written reads back as
	// null.
	this.support = in.readParcelable(MessageListResponse.class.getClassLoader());
}

public static final Parcelable.Creator<SupportResponse> CREATOR = new Parcelable.Creator<SupportResponse>() {
	@Override
	public SupportResponse createFromParcel(Parcel source) {
		return new SupportResponse(source);
	}

	@Override
	public SupportResponse[] newArray(int size) {
		return new SupportResponse[size];
	}
};

@Override
public int describeContents() {
	return 0;
}
}
