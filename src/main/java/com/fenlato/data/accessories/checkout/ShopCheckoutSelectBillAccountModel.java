/*
 * Holds the billing accounts and one link for the account selection screen.
 * buildScreenSwitcherEvent wraps this model in that screen's fragment. The model is parceled as
 * the superclass's fields, then the account list, then the link, and it is read back in that same
 * order.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import app.action2.AccountEntry;
import app.feature.DeepDiveTab;
import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutSelectBillAccountFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopCheckoutSelectBillAccountModel extends ScreenBaseModel{

	private List<AccountEntry> billingAccountsList;
	private DeepDiveTab textLink;

	public ShopCheckoutSelectBillAccountModel(String screenName) {
		super(screenName);
	}

	/**
	 * Leaves the account list and link null, and implicitly calls the superclass's no-argument
	 * constructor.
	 */
	public ShopCheckoutSelectBillAccountModel() {
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(ShopCheckoutSelectBillAccountFragment.newInstance(this), this, false);
	}

	public List<AccountEntry> getBillingAccountsList() {
		return billingAccountsList;
	}

	public DeepDiveTab getTextLink() {
		return textLink;
	}

	public void setBillingAccountsList(List<AccountEntry> billingAccountsList) {
		this.billingAccountsList = billingAccountsList;
	}

	public void setTextLink(DeepDiveTab textLink) {
		this.textLink = textLink;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeList tags each element with its type, unlike writeTypedList, so the reader only
		// needs a class loader and no CREATOR. The matching read is readList into a list that
		// already exists.
		dest.writeList(this.billingAccountsList);
		dest.writeParcelable(this.textLink, flags);
	}


	protected ShopCheckoutSelectBillAccountModel(Parcel in) {
		super(in);
		// The list is created first because readList only fills an existing list. A list written
		// as null therefore comes back as an empty ArrayList, not null.
		this.billingAccountsList = new ArrayList<AccountEntry>();
		in.readList(this.billingAccountsList, AccountEntry.class.getClassLoader());
		this.textLink = in.readParcelable(DeepDiveTab.class.getClassLoader());
	}
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ShopCheckoutSelectBillAccountModel> CREATOR = new Parcelable.Creator<ShopCheckoutSelectBillAccountModel>() {
		@Override
		public ShopCheckoutSelectBillAccountModel createFromParcel(Parcel source) {
			return new ShopCheckoutSelectBillAccountModel(source);
		}

		@Override
		public ShopCheckoutSelectBillAccountModel[] newArray(int size) {
			return new ShopCheckoutSelectBillAccountModel[size];
		}
	};
}
