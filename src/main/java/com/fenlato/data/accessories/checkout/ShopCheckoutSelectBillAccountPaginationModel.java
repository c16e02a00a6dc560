/*
 * Carries a batch of billing accounts together with a step string, and travels between components
 * as a Parcelable. There is no screen-name constructor or screen event. The parcel holds the
 * superclass's fields, then step, then the account list, and the Parcel constructor reads them
 * back in that same order.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import app.action2.AccountEntry;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;

public class ShopCheckoutSelectBillAccountPaginationModel extends ScreenBaseModel{

	private List<AccountEntry> billingAccountsList;
	private String step;

	/**
	 * Leaves step and the account list null until the setters are called.
	 */
	public ShopCheckoutSelectBillAccountPaginationModel() {
	}

	public List<AccountEntry> getBillingAccountsList() {
		return billingAccountsList;
	}

	public String getStep() {
		return step;
	}

	public void setBillingAccountsList(List<AccountEntry> billingAccountsList) {
		this.billingAccountsList = billingAccountsList;
	}

	public void setStep(String step) {
		this.step = step;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// step is written before the list even though the list is declared first, and the
		// constructor reads them in this written order. A null list is written as a count of -1.
		dest.writeString(this.step);
		dest.writeTypedList(this.billingAccountsList);
	}


	protected ShopCheckoutSelectBillAccountPaginationModel(Parcel in) {
		super(in);
		this.step = in.readString();
		// Unlike the selection model's readList approach, createTypedArrayList returns null when a
		// null list was written. Callers can therefore see null here and should not assume an
		// empty list.
		this.billingAccountsList = in.createTypedArrayList(AccountEntry.CREATOR);
	}
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ShopCheckoutSelectBillAccountPaginationModel> CREATOR = new Parcelable.Creator<ShopCheckoutSelectBillAccountPaginationModel>() {
		@Override
		public ShopCheckoutSelectBillAccountPaginationModel createFromParcel(Parcel source) {
			return new ShopCheckoutSelectBillAccountPaginationModel(source);
		}

		@Override
		public ShopCheckoutSelectBillAccountPaginationModel[] newArray(int size) {
			return new ShopCheckoutSelectBillAccountPaginationModel[size];
		}
	};
}
