/*
 * Wraps one header text read from the JSON key text. Parcelable support writes and reads only that
 * string, and a null text round-trips as null.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageHeader implements Parcelable {

@Expose
@SerializedName("text")
private String text;

public String getText() {
	return text;
}

public MessageHeader() {
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	dest.writeString(this.text);
}

protected MessageHeader(Parcel in) {
	this.text = in.readString();
}

public static final Parcelable.Creator<MessageHeader> CREATOR = new Parcelable.Creator<MessageHeader>() {
	@Override
	public MessageHeader createFromParcel(Parcel source) {
		return new MessageHeader(source);
	}

	@Override
	public MessageHeader[] newArray(int size) {
		return new MessageHeader[size];
	}
};

@Override
public int describeContents() {
	return 0;
}
}
