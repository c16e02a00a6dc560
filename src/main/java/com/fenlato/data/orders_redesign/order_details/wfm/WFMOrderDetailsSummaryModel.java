/*
 * Carries the strings for an order-details summary screen, plus a list of Section entries. The
 * strings cover order status and its icon, a header title, shipping address, tracking number,
 * courier name and URL, creator, contact phone and order date, and several of these have a
 * matching label string. buildScreenSwitcherEvent passes the instance to
 * WFMOrderDetailsSummaryFragment.newInstance. The Parcel constructor and writeToParcel mirror each
 * other field by field after the base class's fields, so any new field must be added to both at
 * the same position.
 */
package com.fenlato.data.orders_redesign.order_details.wfm;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.wfm.WFMOrderDetailsSummaryFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.summary.Section;

/**
 * Data model for Order details WFM Summary section.
 */

public class WFMOrderDetailsSummaryModel extends ScreenBaseModel{

	private String orderStatusIcon;
	private String orderStatus;
	private String uiHeaderTitle;
	private String shipToLbl;
	private String shippingAddress;
	private String shipTrackingLbl;
	private String shipTrackingNo;
	private String courierName;
	/**
	 * Stored as given; nothing in this class checks its format.
	 */
	private String courierURL;
	private String createdByLbl;
	private String createdBy;
	private String contactPhoneLbl;
	private String contactPhone;
	private String orderDateLbl;
	private String orderDate;
	/**
	 * Parceled with the typed-list calls, so the list's elements are rebuilt through
	 * Section.CREATOR rather than by class name.
	 */
	private List<Section> sectionDetails;

	public WFMOrderDetailsSummaryModel(String screenTitle) {
		super(screenTitle);
	}

	/**
	 * Wraps the fragment built from this model, and the model itself, into one event; the false
	 * flag is passed through as is.
	 */
	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(WFMOrderDetailsSummaryFragment.newInstance(this),this,false);
	}

	public String getOrderStatusIcon() {
		return orderStatusIcon;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getUiHeaderTitle() {
		return uiHeaderTitle;
	}

	public String getShipToLbl() {
		return shipToLbl;
	}

	public String getShippingAddress() {
		return shippingAddress;
	}

	public String getShipTrackingLbl() {
		return shipTrackingLbl;
	}

	public String getShipTrackingNo() {
		return shipTrackingNo;
	}

	public String getCourierName() {
		return courierName;
	}

	public String getCourierURL() {
		return courierURL;
	}

	public String getCreatedByLbl() {
		return createdByLbl;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getContactPhoneLbl() {
		return contactPhoneLbl;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getOrderDateLbl() {
		return orderDateLbl;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public List<Section> getSectionDetails() {
		return sectionDetails;
	}

	public void setOrderStatusIcon(String orderStatusIcon) {
		this.orderStatusIcon = orderStatusIcon;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setUiHeaderTitle(String uiHeaderTitle) {
		this.uiHeaderTitle = uiHeaderTitle;
	}

	public void setShipToLbl(String shipToLbl) {
		this.shipToLbl = shipToLbl;
	}

	public void setShippingAddress(String shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public void setShipTrackingLbl(String shipTrackingLbl) {
		this.shipTrackingLbl = shipTrackingLbl;
	}

	public void setShipTrackingNo(String shipTrackingNo) {
		this.shipTrackingNo = shipTrackingNo;
	}

	public void setCourierName(String courierName) {
		this.courierName = courierName;
	}

	public void setCourierURL(String courierURL) {
		this.courierURL = courierURL;
	}

	public void setCreatedByLbl(String createdByLbl) {
		this.createdByLbl = createdByLbl;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setContactPhoneLbl(String contactPhoneLbl) {
		this.contactPhoneLbl = contactPhoneLbl;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setOrderDateLbl(String orderDateLbl) {
		this.orderDateLbl = orderDateLbl;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public void setSectionDetails(List<Section> sectionDetails) {
		this.sectionDetails = sectionDetails;
	}


	/*Parcelable implementation*/
	public WFMOrderDetailsSummaryModel() {
	}

	/**
	 * Passes the identifier and key straight to the base constructor. Every field of this class
	 * stays null until its setter is called.
	 */
	public WFMOrderDetailsSummaryModel(String uuid, String uiKey) {
		super(uuid, uiKey);
	}

	/**
	 * Reads fifteen strings in the exact order writeToParcel writes them. Since all fifteen are
	 * strings, a misordered pair would not throw; it would show one value under another field's
	 * label.
	 */
	protected WFMOrderDetailsSummaryModel(Parcel in) {
		super(in);
		this.orderStatusIcon = in.readString();
		this.orderStatus = in.readString();
		this.uiHeaderTitle = in.readString();
		this.shipToLbl = in.readString();
		this.shippingAddress = in.readString();
		this.shipTrackingLbl = in.readString();
		this.shipTrackingNo = in.readString();
		this.courierName = in.readString();
		this.courierURL = in.readString();
		this.createdByLbl = in.readString();
		this.createdBy = in.readString();
		this.contactPhoneLbl = in.readString();
		this.contactPhone = in.readString();
		this.orderDateLbl = in.readString();
		this.orderDate = in.readString();
		// createTypedArrayList pairs with writeTypedList below. Items are stored without class
		// names and rebuilt through Section.CREATOR, and a list written as null comes back as null
		// rather than as an empty list.
		this.sectionDetails = in.createTypedArrayList(Section.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.orderStatusIcon);
		dest.writeString(this.orderStatus);
		dest.writeString(this.uiHeaderTitle);
		dest.writeString(this.shipToLbl);
		dest.writeString(this.shippingAddress);
		dest.writeString(this.shipTrackingLbl);
		dest.writeString(this.shipTrackingNo);
		dest.writeString(this.courierName);
		dest.writeString(this.courierURL);
		dest.writeString(this.createdByLbl);
		dest.writeString(this.createdBy);
		dest.writeString(this.contactPhoneLbl);
		dest.writeString(this.contactPhone);
		dest.writeString(this.orderDateLbl);
		dest.writeString(this.orderDate);
		// Must stay the last write, because the constructor reads the typed list only after
		// orderDate.
		dest.writeTypedList(this.sectionDetails);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android calls createFromParcel to rebuild a model from data written by writeToParcel, and
	 * calls newArray when it needs a typed array of these models.
	 */
	public static final Parcelable.Creator<WFMOrderDetailsSummaryModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsSummaryModel>() {
		@Override
		public WFMOrderDetailsSummaryModel createFromParcel(Parcel source) {
			return new WFMOrderDetailsSummaryModel(source);
		}

		@Override
		public WFMOrderDetailsSummaryModel[] newArray(int size) {
			return new WFMOrderDetailsSummaryModel[size];
		}
	};
}
