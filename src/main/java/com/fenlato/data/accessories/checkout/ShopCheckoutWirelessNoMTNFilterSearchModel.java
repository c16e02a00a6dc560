/*
 * Holds a label, a link, a list of filter results, a title and an account number for a filtered
 * search step, and moves between components as a Parcelable. The fields are written after the
 * superclass's in declaration order and read back in that same order by the Parcel constructor.
 * Its buildScreenSwitcherEvent returns null, so this model yields no screen event.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.DeepDiveTab;
import app.event.ScreenSwitcherEvent;
import app.action2.FilterResultItem;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;

public class ShopCheckoutWirelessNoMTNFilterSearchModel extends ScreenBaseModel{

	private String lnShLbl;
	private DeepDiveTab textLink;
	private List<FilterResultItem> filterResults;
	private String uiTitle;
	private String accountNo;

	public ShopCheckoutWirelessNoMTNFilterSearchModel(String screenName) {
		super(screenName);
	}

	/**
	 * Sets no fields, so all five values start null until a setter assigns them.
	 */
	public ShopCheckoutWirelessNoMTNFilterSearchModel() {
	}

	public String getAccountNo() {
		return accountNo;
	}

	public List<FilterResultItem> getFilterResults() {
		return filterResults;
	}

	public String getLnShLbl() {
		return lnShLbl;
	}

	public DeepDiveTab getTextLink() {
		return textLink;
	}

	public String getUiTitle() {
		return uiTitle;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setFilterResults(List<FilterResultItem> filterResults) {
		this.filterResults = filterResults;
	}

	public void setLnShLbl(String lnShLbl) {
		this.lnShLbl = lnShLbl;
	}

	public void setTextLink(DeepDiveTab textLink) {
		this.textLink = textLink;
	}

	public void setUiTitle(String uiTitle) {
		this.uiTitle = uiTitle;
	}


	/**
	 * Writes in the order lnShLbl, textLink, filterResults, uiTitle, accountNo. The Parcel
	 * constructor relies on exactly this order, so a new field must be added at the same position
	 * on both sides.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.lnShLbl);
		dest.writeParcelable(this.textLink, flags);
		// The results are written without class names. The matching read must therefore pass
		// FilterResultItem.CREATOR, and a null list comes back as null.
		dest.writeTypedList(this.filterResults);
		dest.writeString(this.uiTitle);
		dest.writeString(this.accountNo);
	}


	protected ShopCheckoutWirelessNoMTNFilterSearchModel(Parcel in) {
		super(in);
		this.lnShLbl = in.readString();
		// The DeepDiveTab class loader resolves the class name that writeParcelable stored. When
		// the link was written as null, this returns null.
		this.textLink = in.readParcelable(DeepDiveTab.class.getClassLoader());
		this.filterResults = in.createTypedArrayList(FilterResultItem.CREATOR);
		this.uiTitle = in.readString();
		this.accountNo = in.readString();
	}
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ShopCheckoutWirelessNoMTNFilterSearchModel> CREATOR = new Parcelable.Creator<ShopCheckoutWirelessNoMTNFilterSearchModel>() {
		@Override
		public ShopCheckoutWirelessNoMTNFilterSearchModel createFromParcel(Parcel source) {
			return new ShopCheckoutWirelessNoMTNFilterSearchModel(source);
		}

		@Override
		public ShopCheckoutWirelessNoMTNFilterSearchModel[] newArray(int size) {
			return new ShopCheckoutWirelessNoMTNFilterSearchModel[size];
		}
	};

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return null;
	}
}
