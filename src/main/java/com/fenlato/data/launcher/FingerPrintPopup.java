/*
 * Holds the content of a fingerprint popup: icon id, title, two message lines, a know-more
 * section, primary and secondary button actions, a checkbox flag and close-icon visibility. It is
 * a plain Parcelable with a setter for each field and no validation. Its defaults are an unchecked
 * checkbox, a visible close icon and icon id 0. writeToParcel and the Parcel constructor walk all
 * nine fields in one fixed order.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.KnowMoreModel;

public class FingerPrintPopup implements Parcelable {

	private Action primaryButton;
	private Action secondaryButton;
	/**
	 * Defaults to false, so the checkbox stays off unless setCheckBoxEnable(true) is called.
	 */
	private boolean checkBoxEnable = false;
	private KnowMoreModel knowMoreModel;
	/**
	 * Defaults to true, so the close icon shows unless setCloseIconVisibility(false) is called.
	 */
	private boolean closeIconVisibility = true;
	/**
	 * Stays 0 when never set, and the parcel carries it as a plain int.
	 */
	private int iconId;
	private String title;
	private String message;
	private String message2;

	public FingerPrintPopup() {

	}

	public int getIconId() {
		return iconId;
	}

	public KnowMoreModel getKnowMoreModel() {
		return knowMoreModel;
	}

	public String getMessage() {
		return message;
	}

	public String getMessage2() {
		return message2;
	}

	public Action getPrimaryButton() {
		return primaryButton;
	}

	public Action getSecondaryButton() {
		return secondaryButton;
	}

	public String getTitle() {
		return title;
	}

	public boolean isCheckBoxEnable() {
		return checkBoxEnable;
	}

	public boolean isCloseIconVisibility() {
		return closeIconVisibility;
	}

	public void setCheckBoxEnable(boolean checkBoxEnable) {
		this.checkBoxEnable = checkBoxEnable;
	}

	public void setCloseIconVisibility(boolean closeIconVisibility) {
		this.closeIconVisibility = closeIconVisibility;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public void setKnowMoreModel(KnowMoreModel knowMoreModel) {
		this.knowMoreModel = knowMoreModel;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	public void setPrimaryButton(Action primaryButton) {
		this.primaryButton = primaryButton;
	}

	public void setSecondaryButton(Action secondaryButton) {
		this.secondaryButton = secondaryButton;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order differs from the declaration order: iconId, title, message, message2,
		// knowMoreModel, checkBoxEnable, primaryButton, secondaryButton, closeIconVisibility. The
		// Parcel constructor must follow this exact sequence.
		dest.writeInt(this.iconId);
		dest.writeString(this.title);
		dest.writeString(this.message);
		dest.writeString(this.message2);
		dest.writeParcelable(this.knowMoreModel, flags);
		dest.writeByte(this.checkBoxEnable ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.primaryButton, flags);
		dest.writeParcelable(this.secondaryButton, flags);
		dest.writeByte(this.closeIconVisibility ? (byte) 1 : (byte) 0);
	}

	protected FingerPrintPopup(Parcel in) {
		this.iconId = in.readInt();
		this.title = in.readString();
		this.message = in.readString();
		this.message2 = in.readString();
		// Nested parcelables are read with their own class's loader, and any that were null when
		// written come back as null.
		this.knowMoreModel = in.readParcelable(KnowMoreModel.class.getClassLoader());
		this.checkBoxEnable = in.readByte() != 0;
		this.primaryButton = in.readParcelable(Action.class.getClassLoader());
		this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
		// Read as a byte, so the 1 written for true becomes true here, and any non-zero value also
		// counts as true.
		this.closeIconVisibility = in.readByte() != 0;
	}

	public static final Parcelable.Creator<FingerPrintPopup> CREATOR = new Parcelable.Creator<FingerPrintPopup>() {
		@Override
		public FingerPrintPopup createFromParcel(Parcel source) {
			return new FingerPrintPopup(source);
		}

		@Override
		public FingerPrintPopup[] newArray(int size) {
			return new FingerPrintPopup[size];
		}
	};
}
