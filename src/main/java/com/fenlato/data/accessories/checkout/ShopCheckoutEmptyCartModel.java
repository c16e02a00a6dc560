/*
 * Carries one dialog model for the checkout empty-cart screen and builds the event that shows
 * ShopCheckoutEmptyCartFragment for it. The model round-trips through a Parcel: superclass state
 * first, then the dialog model.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.ShopCheckoutEmptyCartFragment;

import app.event.ScreenSwitcherEvent;

public class ShopCheckoutEmptyCartModel extends ScreenBaseModel implements
		Parcelable {

	/**
	 * Named for an out-of-stock pop-up; it is the only field this class adds to ScreenBaseModel.
	 */
	private CustomDialogModel outOfStockPopupModel;

	public static final Creator<ShopCheckoutEmptyCartModel> CREATOR = new Creator<ShopCheckoutEmptyCartModel>() {
		@Override
		public ShopCheckoutEmptyCartModel createFromParcel(Parcel in) {
			return new ShopCheckoutEmptyCartModel(in);
		}

		@Override
		public ShopCheckoutEmptyCartModel[] newArray(int size) {
			return new ShopCheckoutEmptyCartModel[size];
		}
	};

	public ShopCheckoutEmptyCartModel(String tagName) {
		super(tagName);
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(
				ShopCheckoutEmptyCartFragment.newInstance(this), this, false);
	}

	public CustomDialogModel getOutOfStockPopupModel() {
		return outOfStockPopupModel;
	}

	public void setOutOfStockPopupModel(
			CustomDialogModel outOfStockPopupModel) {
		this.outOfStockPopupModel = outOfStockPopupModel;
	}

	public ShopCheckoutEmptyCartModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written right after the superclass data. The Parcel constructor reads it at the same
		// point, and a null model survives as null.
		dest.writeParcelable(this.outOfStockPopupModel, flags);
	}

	protected ShopCheckoutEmptyCartModel(Parcel in) {
		super(in);
		// The CustomDialogModel class loader lets readParcelable resolve the class name that
		// writeParcelable recorded.
		this.outOfStockPopupModel = in
				.readParcelable(CustomDialogModel.class
						.getClassLoader());
	}
}
