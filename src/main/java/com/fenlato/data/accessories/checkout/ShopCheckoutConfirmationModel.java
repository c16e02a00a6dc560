/*
 * Gathers what the order confirmation screen shows after checkout: order and account numbers,
 * labels, amounts and fees as display strings, flag strings, two Action buttons, trade-in, card
 * and analytics objects, and the list of ordered items. buildScreenSwitcherEvent hands the filled
 * model to ShopCheckoutConfirmationFragment.newInstance, which reads it through the getters.
 * writeToParcel and the Parcel constructor follow one fixed sequence of thirty values after the
 * ScreenBaseModel state. That sequence differs from the field declaration order, so adding or
 * moving a field means changing both methods at the same position. After unparceling, listOfOrders
 * is never null, while the other object fields can be.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.ShopCheckoutConfirmationFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.order.model.OrderList;

import app.action2.OrderItem;
import app.action2.VBMCEligibleCard;

public class ShopCheckoutConfirmationModel extends ScreenBaseModel{

	/**
	 * Amounts and fees are kept and parceled as strings, so this model does no arithmetic or
	 * formatting on them.
	 */
	private String accountNo, confirmationLbl, orderNumberLbl, shopType, wifiDisplayText;
	private String dueMonthly, dueToday, otherFees, totalEstimatedAmount, eSimActivationText;
	private List<OrderItem> listOfOrders;
	private String jSessionIdMobileApp, orderNumber, planServiceType, subTransType, paymentType, mixedCart;
	private String packageSelectedSku, submitOrderName, packageFlow;
	/**
	 * These flags are strings, not booleans, and pass through the model unchanged.
	 */
	private String portInFlag, tradeInFlag, deviceProtectionFlag ;
	/**
	 * Both buttons are Action parcelables, written and read with Action's class loader.
	 */
	private Action nextBillSummaryButton, feedBackButton;
	private TradeInConfirmation tradeInConfirmation;
	private String fiveGBiInfoLinkTitle;
	private String  fiveGBiInfoLink;
	private VBMCEligibleCard vbmcEligibleCard;
	/**
	 * Stored and parceled like any other OrderList value; this model never reads it itself.
	 */
	private OrderList adobeAnalyticsTrackerObj;

	public ShopCheckoutConfirmationModel(String tag) {
		super(tag);
	}

	/**
	 * Leaves every field null until the setters run. The list is only created when the model is
	 * rebuilt from a parcel.
	 */
	public ShopCheckoutConfirmationModel() {}

	@Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// Passes this same model both to the fragment factory and as the event's second argument;
		// the third argument is fixed at false.
		return new ScreenSwitcherEvent(ShopCheckoutConfirmationFragment.newInstance(this), this, false);
	}

	public String getAccountNo() {
		return accountNo;
	}

	public OrderList getAdobeAnalyticsTrackerObj() {
		return adobeAnalyticsTrackerObj;
	}

	public String getConfirmationLbl() {
		return confirmationLbl;
	}

	public String getDeviceProtectionFlag() {
		return deviceProtectionFlag;
	}

	public String getDueMonthly() {
		return dueMonthly;
	}

	public String getDueToday() {
		return dueToday;
	}

	public Action getFeedBackButton() {
		return feedBackButton;
	}

	public String getFiveGBiInfoLink() { return fiveGBiInfoLink; }

	public String getFiveGBiInfoLinkTitle() { return fiveGBiInfoLinkTitle; }

	/**
	 * The getter and setter spell the name "Jsession" while the field is jSessionIdMobileApp, so
	 * callers must use these method names.
	 */
	public String getJsessionIdMobileApp() {
		return jSessionIdMobileApp;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller are changes to this model.
	 */
	public List<OrderItem> getListOfOrders() {
		return listOfOrders;
	}

	public String getMixedCart() {
		return mixedCart;
	}

	public Action getNextBillSummaryButton() {
		return nextBillSummaryButton;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getOrderNumberLbl() {
		return orderNumberLbl;
	}

	public String getOtherFees() {
		return otherFees;
	}

	public String getPackageFlow() {
		return packageFlow;
	}

	public String getPackageSelectedSku() {
		return packageSelectedSku;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getPlanServiceType() {
		return planServiceType;
	}

	public String getPortInFlag() {
		return portInFlag;
	}

	public String getShopType() {
		return shopType;
	}

	public String getSubTransType() {
		return subTransType;
	}

	public String getSubmitOrderName() {
		return submitOrderName;
	}

	public String getTotalEstimatedAmount() {
		return totalEstimatedAmount;
	}

	public TradeInConfirmation getTradeInConfirmation() {
		return tradeInConfirmation;
	}

	public String getTradeInFlag() {
		return tradeInFlag;
	}

	public VBMCEligibleCard getVbmcEligibleCard() {
		return vbmcEligibleCard;
	}

	public String getWifiDisplayText() {
		return wifiDisplayText;
	}

	public String geteSimActivationText() {
		return eSimActivationText;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAdobeAnalyticsTrackerObj(OrderList adobeAnalyticsTrackerObj) {
		this.adobeAnalyticsTrackerObj = adobeAnalyticsTrackerObj;
	}

	public void setConfirmationLbl(String confirmationLbl) {
		this.confirmationLbl = confirmationLbl;
	}

	public void setDeviceProtectionFlag(String deviceProtectionFlag) {
		this.deviceProtectionFlag = deviceProtectionFlag;
	}

	public void setDueMonthly(String dueMonthly) {
		this.dueMonthly = dueMonthly;
	}

	public void setDueToday(String dueToday) {
		this.dueToday = dueToday;
	}

	public void setFeedBackButton(Action feedBackButton) {
		this.feedBackButton = feedBackButton;
	}

	public void setFiveGBiInfoLink(String fiveGBiInfoLink) {
		this.fiveGBiInfoLink = fiveGBiInfoLink;
	}

	public void setFiveGBiInfoLinkTitle(String fiveGBiInfoLinkTitle) {
		this.fiveGBiInfoLinkTitle = fiveGBiInfoLinkTitle;
	}

	public void setJsessionIdMobileApp(String jsessionIdMobileApp) {
		this.jSessionIdMobileApp = jsessionIdMobileApp;
	}

	public void setListOfOrders(List<OrderItem> listOfOrders) {
		this.listOfOrders = listOfOrders;
	}

	public void setMixedCart(String mixedCart) {
		this.mixedCart = mixedCart;
	}

	public void setNextBillSummaryButton(Action nextBillSummaryButton) {
		this.nextBillSummaryButton = nextBillSummaryButton;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setOrderNumberLbl(String orderNumberLbl) {
		this.orderNumberLbl = orderNumberLbl;
	}

	public void setOtherFees(String otherFees) {
		this.otherFees = otherFees;
	}

	public void setPackageFlow(String packageFlow) {
		this.packageFlow = packageFlow;
	}

	public void setPackageSelectedSku(String packageSelectedSku) {
		this.packageSelectedSku = packageSelectedSku;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setPlanServiceType(String planServiceType) {
		this.planServiceType = planServiceType;
	}

	public void setPortInFlag(String portInFlag) {
		this.portInFlag = portInFlag;
	}

	public void setShopType(String shopType) {
		this.shopType = shopType;
	}

	public void setSubTransType(String subTransType) {
		this.subTransType = subTransType;
	}

	public void setSubmitOrderName(String submitOrderName) {
		this.submitOrderName = submitOrderName;
	}

	public void setTotalEstimatedAmount(String totalEstimatedAmount) {
		this.totalEstimatedAmount = totalEstimatedAmount;
	}

	public void setTradeInConfirmation(TradeInConfirmation tradeInConfirmation) {
		this.tradeInConfirmation = tradeInConfirmation;
	}

	public void setTradeInFlag(String tradeInFlag) {
		this.tradeInFlag = tradeInFlag;
	}

	public void setVbmcEligibleCard(VBMCEligibleCard vbmcEligibleCard) {
		this.vbmcEligibleCard = vbmcEligibleCard;
	}

	public void setWifiDisplayText(String wifiDisplayText) {
		this.wifiDisplayText = wifiDisplayText;
	}

	public void seteSimActivationText(String eSimActivationText) {
		this.eSimActivationText = eSimActivationText;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base state is written first because the Parcel constructor reads it through super(in)
		// before any field here.
		super.writeToParcel(dest, flags);
		// orderNumber is written first even though it is declared later; the reader starts with
		// orderNumber too.
		dest.writeString(this.orderNumber);
		dest.writeString(this.accountNo);
		dest.writeString(this.confirmationLbl);
		dest.writeString(this.orderNumberLbl);
		dest.writeString(this.shopType);
		dest.writeString(this.wifiDisplayText);
		dest.writeString(this.eSimActivationText);
		// writeParcelable records the concrete class before the data. A null Action is written as
		// a marker, and readParcelable turns it back into null.
		dest.writeParcelable(this.nextBillSummaryButton, flags);
		dest.writeParcelable(this.feedBackButton, flags);
		dest.writeParcelable(this.tradeInConfirmation, flags);
		dest.writeString(this.jSessionIdMobileApp);
		dest.writeString(this.dueMonthly);
		dest.writeString(this.dueToday);
		dest.writeString(this.otherFees);
		dest.writeString(this.totalEstimatedAmount);
		dest.writeString(this.packageSelectedSku);
		dest.writeString(this.submitOrderName);
		dest.writeString(this.packageFlow);
		dest.writeString(this.portInFlag);
		dest.writeString(this.tradeInFlag);
		dest.writeString(this.deviceProtectionFlag);
		dest.writeString(this.paymentType);
		dest.writeString(this.fiveGBiInfoLinkTitle);
		dest.writeString(this.fiveGBiInfoLink);
		dest.writeParcelable(this.vbmcEligibleCard, flags);
		dest.writeParcelable(this.adobeAnalyticsTrackerObj, flags);
		dest.writeString(this.planServiceType);
		dest.writeString(this.subTransType);
		dest.writeString(this.mixedCart);
		// writeList writes each element with Parcel's generic value encoding, so every OrderItem
		// must be a type Parcel can write, or writing throws.
		dest.writeList(this.listOfOrders);
	}

	/**
	 * Mirrors writeToParcel value for value. A read in the wrong order shifts every later field,
	 * and a type mismatch can throw or return garbage.
	 */
	protected ShopCheckoutConfirmationModel(Parcel in) {
		super(in);
		this.orderNumber = in.readString();
		this.accountNo = in.readString();
		this.confirmationLbl = in.readString();
		this.orderNumberLbl = in.readString();
		this.shopType = in.readString();
		this.wifiDisplayText = in.readString();
		this.eSimActivationText = in.readString();
		// Each readParcelable uses the class loader of the type it expects, matching the class
		// that writeParcelable recorded.
		this.nextBillSummaryButton = in.readParcelable(Action.class.getClassLoader());
		this.feedBackButton = in.readParcelable(Action.class.getClassLoader());
		this.tradeInConfirmation = in.readParcelable(TradeInConfirmation.class.getClassLoader());
		this.jSessionIdMobileApp = in.readString();
		this.dueMonthly = in.readString();
		this.dueToday = in.readString();
		this.otherFees = in.readString();
		this.totalEstimatedAmount = in.readString();
		this.packageSelectedSku = in.readString();
		this.submitOrderName = in.readString();
		this.packageFlow = in.readString();
		this.portInFlag = in.readString();
		this.tradeInFlag = in.readString();
		this.deviceProtectionFlag = in.readString();
		this.paymentType = in.readString();
		this.fiveGBiInfoLinkTitle = in.readString();
		this.fiveGBiInfoLink = in.readString();
		this.vbmcEligibleCard = in.readParcelable(VBMCEligibleCard.class.getClassLoader());
		this.adobeAnalyticsTrackerObj = in.readParcelable(OrderList.class.getClassLoader());
		this.planServiceType = in.readString();
		this.subTransType = in.readString();
		this.mixedCart = in.readString();
		// The list is created before readList because readList appends into an existing list. As a
		// result, listOfOrders is never null after unparceling, even when no items were written.
		this.listOfOrders = new ArrayList<>();
		in.readList(this.listOfOrders, OrderItem.class.getClassLoader());
	}

	/**
	 * Android uses this static field to rebuild the model from a parcel; createFromParcel
	 * delegates to the protected constructor.
	 */
	public static final Parcelable.Creator<ShopCheckoutConfirmationModel> CREATOR = new Parcelable.Creator<ShopCheckoutConfirmationModel>() {
		@Override
		public ShopCheckoutConfirmationModel createFromParcel(Parcel source) {
			return new ShopCheckoutConfirmationModel(source);
		}

		@Override
		public ShopCheckoutConfirmationModel[] newArray(int size) {
			return new ShopCheckoutConfirmationModel[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero tells Android the parcel contains no file descriptors.
		return 0;
	}
}
