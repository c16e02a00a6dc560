/*
 * Describes one customer-engagement item: a resource id, the dialog to show for it, and a
 * displayed flag that starts false. Instances travel inside GetAppPropertiesModel's list and are
 * rebuilt through CREATOR. writeToParcel and the Parcel constructor share one field order.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;

public class CustomerEngagementModel extends ScreenBaseModel {

	private String engagementResourceId;
	private CustomDialogModel customerEngagementDialog;
	/**
	 * Starts false, so a freshly built model counts as not yet shown until setDisplayed(true) is
	 * called.
	 */
	private boolean displayed = false;

	public CustomerEngagementModel() {
	}

	public CustomDialogModel getCustomerEngagementDialog() {
		return customerEngagementDialog;
	}

	public String getEngagementResourceId() {
		return engagementResourceId;
	}

	public boolean isDisplayed() {
		return displayed;
	}

	public void setCustomerEngagementDialog(CustomDialogModel customerEngagementDialog) {
		this.customerEngagementDialog = customerEngagementDialog;
	}

	public void setDisplayed(boolean displayed) {
		this.displayed = displayed;
	}

	public void setEngagementResourceId(String engagementResourceId) {
		this.engagementResourceId = engagementResourceId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written as id, dialog, then the displayed byte, and the Parcel constructor
		// reads the same three in the same order.
		dest.writeString(this.engagementResourceId);
		dest.writeParcelable(this.customerEngagementDialog, flags);
		dest.writeByte(this.displayed ? (byte) 1 : (byte) 0);
	}

	protected CustomerEngagementModel(Parcel in) {
		this.engagementResourceId = in.readString();
		// writeParcelable records the dialog's class, so it is read back with CustomDialogModel's
		// class loader, and a null dialog comes back as null.
		this.customerEngagementDialog = in.readParcelable(CustomDialogModel.class.getClassLoader());
		this.displayed = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CustomerEngagementModel> CREATOR = new Parcelable.Creator<CustomerEngagementModel>() {
		@Override
		public CustomerEngagementModel createFromParcel(Parcel source) {
			return new CustomerEngagementModel(source);
		}

		@Override
		public CustomerEngagementModel[] newArray(int size) {
			return new CustomerEngagementModel[size];
		}
	};
}
