/*
 * One menu entry: a name given at construction plus status, user id, icon id, color code, selected
 * flag, an action and a promo reset flag, all set later through setters. It is Parcelable, and
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class MenuItems implements Parcelable {
	private String name;
	private String status;
	private String userId;
	private String iconID;
	private int colorCode;
	/**
	 * Read through isSelected() and written through setSelected(boolean), and it defaults to
	 * false.
	 */
	private boolean isSelected;
	private Action action;
	private String promoResetFlag;

	/**
	 * Only the name is set here, and every other field keeps its default of null, 0 or false until
	 * a setter runs.
	 */
	public MenuItems(String name) {
		this.name = name;
	}

	public Action getAction() {
		return action;
	}

	public int getColorCode() {
		return colorCode;
	}

	public String getIconID() {
		return iconID;
	}

	public String getName() {
		return name;
	}

	public String getPromoResetFlag() {
		return promoResetFlag;
	}

	public String getStatus() {
		return status;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public void setColorCode(int colorCode) {
		this.colorCode = colorCode;
	}

	public void setIconID(String iconID) {
		this.iconID = iconID;
	}

	public void setPromoResetFlag(String promoResetFlag) {
		this.promoResetFlag = promoResetFlag;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written as name, status, userId, iconID, colorCode, isSelected, action, then
		// promoResetFlag. The Parcel constructor reads this exact sequence, so any change must be
		// made in both places.
		dest.writeString(this.name);
		dest.writeString(this.status);
		dest.writeString(this.userId);
		dest.writeString(this.iconID);
		dest.writeInt(this.colorCode);
		dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.action, flags);
		dest.writeString(this.promoResetFlag);
	}

	protected MenuItems(Parcel in) {
		this.name = in.readString();
		this.status = in.readString();
		this.userId = in.readString();
		this.iconID = in.readString();
		this.colorCode = in.readInt();
		this.isSelected = in.readByte() != 0;
		// The action is rebuilt with Action's class loader, and an action that was null when
		// written comes back as null.
		this.action = in.readParcelable(Action.class.getClassLoader());
		this.promoResetFlag = in.readString();
	}

	public static final Parcelable.Creator<MenuItems> CREATOR = new Parcelable.Creator<MenuItems>() {
		@Override
		public MenuItems createFromParcel(Parcel source) {
			return new MenuItems(source);
		}

		@Override
		public MenuItems[] newArray(int size) {
			return new MenuItems[size];
		}
	};
}
