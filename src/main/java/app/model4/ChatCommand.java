/*
 * Gson-mapped command that holds a cmd string and a ChatResponse payload and can travel through an
 * Android Parcel. The parcel constructor must read in the same order that writeToParcel writes:
 * cmd, then data.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatCommand implements Parcelable {

@Expose
@SerializedName("cmd")
private String cmd;

@Expose
@SerializedName("data")
private ChatResponse data;

public ChatResponse getData() {
	return data;
}

public ChatCommand() {
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	dest.writeString(this.cmd);
	dest.writeParcelable(this.data, flags);
}

protected ChatCommand(Parcel in) {
	this.cmd = in.readString();
	// Uses ChatResponse's class loader so the nested parcelable can be rebuilt. A null data that
	// was written out reads back as null.
	this.data = in.readParcelable(ChatResponse.class.getClassLoader());
}

public static final Creator<ChatCommand> CREATOR = new Creator<ChatCommand>() {
	@Override
	public ChatCommand createFromParcel(Parcel source) {
		return new ChatCommand(source);
	}

	@Override
	public ChatCommand[] newArray(int size) {
		return new ChatCommand[size];
	}
};

@Override
public int describeContents() {
	return 0;
}
}
