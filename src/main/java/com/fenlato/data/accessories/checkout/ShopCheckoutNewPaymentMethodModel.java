/*
 * Holds seven strings for the screen that offers a new payment method: bill due text, a
 * payment-method label, and a label and page link each for card and for bank account.
 * buildScreenSwitcherEvent passes this model to ShopCheckoutNewPaymentMethodFragment. The class
 * has no no-argument constructor, so instances come either from the tag-name constructor or from
 * CREATOR. All seven strings cross a Parcel in one fixed order after the superclass state.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutNewPaymentMethodFragment;

import app.event.ScreenSwitcherEvent;

public class ShopCheckoutNewPaymentMethodModel extends ScreenBaseModel
		implements Parcelable {

	private String billDue;
	private String billDueDesc;
	private String paymentMethodLbl;
	private String cardLbl;
	private String cardPageLink;
	private String bankAccountLbl;
	private String bankAccountPageLink;

	/**
	 * createFromParcel delegates to the protected Parcel constructor, and newArray gives an array
	 * of nulls of the requested size.
	 */
	public static final Creator<ShopCheckoutNewPaymentMethodModel> CREATOR = new Creator<ShopCheckoutNewPaymentMethodModel>() {
		@Override
		public ShopCheckoutNewPaymentMethodModel createFromParcel(Parcel in) {
			return new ShopCheckoutNewPaymentMethodModel(in);
		}

		@Override
		public ShopCheckoutNewPaymentMethodModel[] newArray(int size) {
			return new ShopCheckoutNewPaymentMethodModel[size];
		}
	};

	/**
	 * The tag name goes to ScreenBaseModel, and every label and link stays null until it is set.
	 */
	public ShopCheckoutNewPaymentMethodModel(String tagName) {
		super(tagName);
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// The fragment receives this model, and the same instance is passed to the event.
		return new ScreenSwitcherEvent(
				ShopCheckoutNewPaymentMethodFragment
						.newInstance(this), this, false);
	}

	public String getBankAccountLbl() {
		return bankAccountLbl;
	}

	public String getBankAccountPageLink() {
		return bankAccountPageLink;
	}

	public String getBillDue() {
		return billDue;
	}

	public String getBillDueDesc() {
		return billDueDesc;
	}

	public String getCardLbl() {
		return cardLbl;
	}

	public String getCardPageLink() {
		return cardPageLink;
	}

	public String getPaymentMethodLbl() {
		return paymentMethodLbl;
	}

	public void setBankAccountLbl(String bankAccountLbl) {
		this.bankAccountLbl = bankAccountLbl;
	}

	public void setBankAccountPageLink(String bankAccountPageLink) {
		this.bankAccountPageLink = bankAccountPageLink;
	}

	public void setBillDue(String billDue) {
		this.billDue = billDue;
	}

	public void setBillDueDesc(String billDueDesc) {
		this.billDueDesc = billDueDesc;
	}

	public void setCardLbl(String cardLbl) {
		this.cardLbl = cardLbl;
	}

	public void setCardPageLink(String cardPageLink) {
		this.cardPageLink = cardPageLink;
	}

	public void setPaymentMethodLbl(String paymentMethodLbl) {
		this.paymentMethodLbl = paymentMethodLbl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here (billDue, billDueDesc, paymentMethodLbl, cardLbl, cardPageLink,
		// bankAccountLbl, bankAccountPageLink) must match the reads in the Parcel constructor one
		// for one. Swapping two writes would load each value into the other's field.
		super.writeToParcel(dest, flags);
		dest.writeString(this.billDue);
		dest.writeString(this.billDueDesc);
		dest.writeString(this.paymentMethodLbl);
		dest.writeString(this.cardLbl);
		dest.writeString(this.cardPageLink);
		dest.writeString(this.bankAccountLbl);
		dest.writeString(this.bankAccountPageLink);
	}

	protected ShopCheckoutNewPaymentMethodModel(Parcel in) {
		// readString returns null where null was written, so labels that were never set are still
		// null after unparcelling.
		super(in);
		this.billDue = in.readString();
		this.billDueDesc = in.readString();
		this.paymentMethodLbl = in.readString();
		this.cardLbl = in.readString();
		this.cardPageLink = in.readString();
		this.bankAccountLbl = in.readString();
		this.bankAccountPageLink = in.readString();
	}
}
