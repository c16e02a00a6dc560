/*
 * Describes one delivery choice in the passcode options list: its display text, image id, lock
 * state and message, selection flag and several identifier strings. It flattens itself to a Parcel
 * so that lists of rows can travel inside OneTimePassCodeOptionsModel. The class has no model
 * superclass, so the parcel holds only these twelve fields, written by writeToParcel and read back
 * by the Parcel constructor in the same order.
 */
package com.fenlato.data.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

public class OtpDeliveryOptionsRow implements Parcelable {

	/**
	 * Stored as a byte in the parcel, like isLocked; a true value written comes back true because
	 * any non-zero byte reads as true.
	 */
	private boolean isOptionSelected;
	private int otpImageId;
	private String deliveryOptionType;
	private String otpDisplayString;
	private String otpDeviceid;
	private boolean isLocked;
	private int viewType;
	private String otpLockedMessage;

	private String smbuser;
	private String mbprofile;
	private String maanum;
	private String type;

	

	/**
	 * Leaves every field at its Java default of false, 0 or null.
	 */
	public OtpDeliveryOptionsRow() {
		super();

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The field order here is the wire format, so a new field must go at the same position in
		// the Parcel constructor.
		dest.writeByte(isOptionSelected ? (byte) 1 : (byte) 0);
		dest.writeInt(this.otpImageId);
		// Null strings are allowed and come back as null.
		dest.writeString(this.deliveryOptionType);
		dest.writeString(this.otpDisplayString);
		dest.writeString(this.otpDeviceid);
		dest.writeByte(isLocked ? (byte) 1 : (byte) 0);
		dest.writeInt(this.viewType);
		dest.writeString(this.otpLockedMessage);
		dest.writeString(this.smbuser);
		dest.writeString(this.mbprofile);
		dest.writeString(this.maanum);
		dest.writeString(this.type);
	}

	public boolean isOptionSelected() {
		return isOptionSelected;
	}

	public void setOptionSelected(boolean isOptionSelected) {
		this.isOptionSelected = isOptionSelected;
	}

	public int getOtpImageId() {
		return otpImageId;
	}

	public void setOtpImageId(int otpImageId) {
		this.otpImageId = otpImageId;
	}

	public String getDeliveryOptionType() {
		return deliveryOptionType;
	}

	public void setDeliveryOptionType(String deliveryOptionType) {
		this.deliveryOptionType = deliveryOptionType;
	}

	public String getOtpDisplayString() {
		return otpDisplayString;
	}

	public void setOtpDisplayString(String otpDisplayString) {
		this.otpDisplayString = otpDisplayString;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public String getOtpLockedMessage() {
		return otpLockedMessage;
	}

	public void setOtpLockedMessage(String otpLockedMessage) {
		this.otpLockedMessage = otpLockedMessage;
	}

	

	public String getOtpDeviceid() {
		return otpDeviceid;
	}

	public void setOtpDeviceid(String otpDeviceid) {
		this.otpDeviceid = otpDeviceid;
	}

	public String getSmbuser() {
		return smbuser;
	}

	public void setSmbuser(String smbuser) {
		this.smbuser = smbuser;
	}

	public String getMbprofile() {
		return mbprofile;
	}

	public void setMbprofile(String mbprofile) {
		this.mbprofile = mbprofile;
	}

	public String getMaanum() {
		return maanum;
	}

	public void setMaanum(String maanum) {
		this.maanum = maanum;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Used by createTypedArrayList in OneTimePassCodeOptionsModel to rebuild each row, and by
	 * Android to build typed arrays.
	 */
	public static final Parcelable.Creator<OtpDeliveryOptionsRow> CREATOR = new Parcelable.Creator<OtpDeliveryOptionsRow>() {
		public OtpDeliveryOptionsRow createFromParcel(Parcel source) {
			return new OtpDeliveryOptionsRow(source);
		}

		public OtpDeliveryOptionsRow[] newArray(int size) {
			return new OtpDeliveryOptionsRow[size];
		}
	};

	/**
	 * There is no super(in) call, unlike the screen models, because nothing above this class wrote
	 * to the parcel.
	 */
	protected OtpDeliveryOptionsRow(Parcel in) {
		this.isOptionSelected = in.readByte() != 0;
		this.otpImageId = in.readInt();
		this.deliveryOptionType = in.readString();
		this.otpDisplayString = in.readString();
		this.otpDeviceid = in.readString();
		this.isLocked = in.readByte() != 0;
		this.viewType = in.readInt();
		this.otpLockedMessage = in.readString();
		this.smbuser = in.readString();
		this.mbprofile = in.readString();
		this.maanum = in.readString();
		this.type = in.readString();
	}
}
