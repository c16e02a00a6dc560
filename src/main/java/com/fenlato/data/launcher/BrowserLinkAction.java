/*
 * Holds a titled link action made of an action type, a page link, a title and a disabled flag, and
 * passes it between Android components as a Parcelable. Fields are filled through setters after
 * the no-arg constructor. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserLinkAction implements Parcelable {

	private boolean disable;
	private String title;
	private String actionType;
	private String pageLink;

	public BrowserLinkAction() {
	}

	public String getActionType() {
		return actionType;
	}

	/**
	 * @return the pageLink
	 */
	public String getPageLink() {
		return pageLink;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the disable
	 */
	public boolean isDisable() {
		return disable;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	/**
	 * @param disable the disable to set
	 */
	public void setDisable(boolean disable) {
		this.disable = disable;
	}

	public void setPageLink(String pageLink) {
		this.pageLink = pageLink;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written as actionType, disable, title, then pageLink, and the Parcel
		// constructor reads them in exactly this order, so adding or moving a field means changing
		// both places together.
		dest.writeString(actionType);
		// The flag goes out as a single byte, 1 for true and 0 for false.
		dest.writeByte(disable ? (byte) 1 : (byte) 0);
		dest.writeString(title);
		dest.writeString(pageLink);
	}

	protected BrowserLinkAction(Parcel in) {
		actionType = in.readString();
		// Any non-zero byte reads back as true, which matches the 1/0 encoding in writeToParcel.
		disable = in.readByte() != 0;
		title = in.readString();
		pageLink = in.readString();
	}

	public static final Parcelable.Creator<BrowserLinkAction> CREATOR = new Parcelable.Creator<BrowserLinkAction>() {
		@Override
		public BrowserLinkAction createFromParcel(Parcel source) {
			return new BrowserLinkAction(source);
		}

		@Override
		public BrowserLinkAction[] newArray(int size) {
			return new BrowserLinkAction[size];
		}
	};
}
