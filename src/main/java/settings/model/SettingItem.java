/*
 * Describes one entry of a settings list. Gson fills it from JSON, and the Parcelable pair of
 * writeToParcel and the Parcel constructor lets it pass between Android components. setActive is
 * its only mutator.
 */
package settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingItem implements Parcelable {

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("uiTitle")
	private String uiTitle;

	@Expose
	@SerializedName("active")
	private boolean active;

	@Expose
	@SerializedName("type")
	private String type;

	public static final Creator<SettingItem> CREATOR = new Creator<SettingItem>() {
		@Override
		public SettingItem createFromParcel(Parcel in) {
			return new SettingItem(in);
		}

		@Override
		public SettingItem[] newArray(int size) {
			return new SettingItem[size];
		}
	};

	/**
	 * Declared explicitly because the Parcel constructor would otherwise remove the implicit
	 * no-argument constructor.
	 */
	public SettingItem() {}

	public boolean getActive() {
		return active;
	}

	public String getUiTitle() {
		return uiTitle;
	}

	public String getType() {
		return type;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes title, uiTitle, active, type in the exact order the Parcel constructor reads them.
	 * The boolean goes as one byte, 1 for true and 0 for false.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(uiTitle);
		dest.writeByte((byte) (active ? 1 : 0));
		dest.writeString(type);
	}

	/**
	 * Reads fields in writeToParcel's order; any nonzero byte is taken as active, so the byte 1
	 * gives true.
	 */
	protected SettingItem(Parcel in) {
		title = in.readString();
		uiTitle = in.readString();
		active = in.readByte() != 0;
		type = in.readString();
	}
}
