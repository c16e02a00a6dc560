/*
 * Holds the card details, the CVC label and a PaymentOption for a screen that checks a card's CVC.
 * buildScreenSwitcherEvent passes this model to PayBillValidateCVCFragment.newInstance and wraps
 * the fragment and the model in a ScreenSwitcherEvent. writeToParcel and the Parcel constructor
 * save and restore the base-class state and then the three fields in the same order.
 */
package app.paybill.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import payment.form.CardDetails;
import app.payment.PayBillPopup;
import app.paybill.model2.PaymentOption;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.paybill.PayBillValidateCVCFragment;

public class PayBillValidateCvcModel extends ScreenBaseModel {
	private CardDetails cardDetails;
	private String cvcLbl;
	private PaymentOption cvcInfo;

	public PayBillValidateCvcModel(String viewId) {
		super(viewId);
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		PayBillValidateCVCFragment screen = PayBillValidateCVCFragment.newInstance(this);
		return new ScreenSwitcherEvent(screen, this, false);
	}

	public PaymentOption getCvcInfo() {
		return cvcInfo;
	}

	public void setCvcInfo(PaymentOption cvcInfo) {
		this.cvcInfo = cvcInfo;
	}

	public CardDetails getCardDetails() {
		return cardDetails;
	}

	public String getCvcLbl() {
		return cvcLbl;
	}

	public void setCardDetails(CardDetails cardDetails) {
		this.cardDetails = cardDetails;
	}

	public void setCvcLbl(String cvcLbl) {
		this.cvcLbl = cvcLbl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The label goes first, then cardDetails, then cvcInfo, and the Parcel constructor reads
		// these three in that order after the base state.
		dest.writeString(this.cvcLbl);
		dest.writeParcelable(this.cardDetails, flags);
		dest.writeParcelable(this.cvcInfo, flags);
	}

	public PayBillValidateCvcModel() {
	}

	protected PayBillValidateCvcModel(Parcel in) {
		super(in);
		this.cvcLbl = in.readString();
		// A null value written for either Parcelable field is read back as null at its position.
		this.cardDetails = in.readParcelable(CardDetails.class.getClassLoader());
		this.cvcInfo = in.readParcelable(PayBillPopup.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PayBillValidateCvcModel> CREATOR = new Parcelable.Creator<PayBillValidateCvcModel>() {
		@Override
		public PayBillValidateCvcModel createFromParcel(Parcel source) {
			return new PayBillValidateCvcModel(source);
		}

		@Override
		public PayBillValidateCvcModel[] newArray(int size) {
			return new PayBillValidateCvcModel[size];
		}
	};
}
