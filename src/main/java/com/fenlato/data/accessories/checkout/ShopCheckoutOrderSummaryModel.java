/*
 * Holds the data for the checkout order-summary screen: account number, an edit-cart action,
 * trade-in details, a page link, the product list, a SafeTech object and a title banner.
 * buildScreenSwitcherEvent passes the model to ShopCheckoutOrderSummaryFragment. The model is
 * written to and read from a Parcel in one fixed order after the superclass state. The two lists
 * use typed-list calls and the single objects use writeParcelable.
 */
package com.fenlato.data.accessories.checkout;

import app.cart.SafeTech;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.order_summary.ShopCheckoutOrderSummaryFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.action2.TradeInInfo;
import app.action2.TitleBanner;
import app.action2.CheckoutProductItem;

public class ShopCheckoutOrderSummaryModel extends ScreenBaseModel implements
		Parcelable {

	private String accountNo;
	private Action editCartAction;
	private List<TradeInInfo> editOrderDetails;
	private String mtn;
	private String pageLink;
	private List<CheckoutProductItem> productList;
	private SafeTech safeTech;
	private TitleBanner titleInfo;

	/**
	 * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
	 * array of nulls.
	 */
	public static final Creator<ShopCheckoutOrderSummaryModel> CREATOR = new Creator<ShopCheckoutOrderSummaryModel>() {
		@Override
		public ShopCheckoutOrderSummaryModel createFromParcel(Parcel in) {
			return new ShopCheckoutOrderSummaryModel(in);
		}

		@Override
		public ShopCheckoutOrderSummaryModel[] newArray(int size) {
			return new ShopCheckoutOrderSummaryModel[size];
		}
	};

	/**
	 * The tag name goes to ScreenBaseModel, and all eight fields start as null.
	 */
	public ShopCheckoutOrderSummaryModel(String tagName) {
		super(tagName);
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// The fragment and the event both get this same model instance.
		return new ScreenSwitcherEvent(ShopCheckoutOrderSummaryFragment
				.newInstance(this), this, false);
	}

	public String getAccountNo() {
		return accountNo;
	}

	public Action getEditCartAction() {
		return editCartAction;
	}

	/**
	 * Both list getters return the stored list, not a copy, so edits made by callers change this
	 * model.
	 */
	public List<TradeInInfo> getEditOrderDetails() {
		return editOrderDetails;
	}

	public String getMtn() {
		return mtn;
	}

	public String getPageLink() {
		return pageLink;
	}

	public List<CheckoutProductItem> getProductList() {
		return productList;
	}

	public SafeTech getSafeTech() {
		return safeTech;
	}

	public TitleBanner getTitleInfo() {
		return titleInfo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setEditCartAction(Action editCartAction) {
		this.editCartAction = editCartAction;
	}

	public void setEditOrderDetails(List<TradeInInfo> editOrderDetails) {
		this.editOrderDetails = editOrderDetails;
	}

	public void setMtn(String mtn) {
		this.mtn = mtn;
	}

	public void setPageLink(String pageLink) {
		this.pageLink = pageLink;
	}

	public void setProductList(List<CheckoutProductItem> productList) {
		this.productList = productList;
	}

	public void setSafeTech(SafeTech safeTech) {
		this.safeTech = safeTech;
	}

	public void setTitleInfo(TitleBanner titleInfo) {
		this.titleInfo = titleInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList writes a count and then each element without its class name. A null list
		// is written as a negative count.
		dest.writeTypedList(this.editOrderDetails);
		// writeParcelable writes the class name before the object, so the reader needs a loader
		// that can find TitleBanner.
		dest.writeParcelable(this.titleInfo, flags);
		dest.writeTypedList(this.productList);
		dest.writeParcelable(this.editCartAction, flags);
		dest.writeString(this.accountNo);
		dest.writeString(this.mtn);
		dest.writeParcelable(this.safeTech, flags);
		// pageLink is written last, so the constructor must read it last as well.
		dest.writeString(this.pageLink);
	}

	protected ShopCheckoutOrderSummaryModel(Parcel in) {
		super(in);
		// createTypedArrayList builds each element with TradeInInfo.CREATOR, matching
		// writeTypedList, which stores no class names. It returns null for a negative count, so a
		// null list stays null.
		this.editOrderDetails = in
				.createTypedArrayList(TradeInInfo.CREATOR);
		this.titleInfo = in.readParcelable(TitleBanner.class
				.getClassLoader());
		// The product list is read with CheckoutProductItem.CREATOR, in the same position where
		// writeTypedList put it.
		this.productList = in
				.createTypedArrayList(CheckoutProductItem.CREATOR);
		// The Action class loader lets readParcelable resolve the class name recorded for
		// editCartAction.
		this.editCartAction = in.readParcelable(Action.class
				.getClassLoader());
		this.accountNo = in.readString();
		this.mtn = in.readString();
		this.safeTech = in.readParcelable(SafeTech.class
				.getClassLoader());
		this.pageLink = in.readString();
	}
}
