/*
 * Holds the label and amount strings, the device, message and promotion lists, a preLogin flag and
 * an Action for a monthly cost breakdown screen, and carries them between Android components as a
 * Parcelable. The screen is opened through buildScreenSwitcherEvent, which wraps a
 * BraroRelBreakDownMonthlyFragment built from this model together with the model itself.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, each after
 * the ScreenBaseModel state. CREATOR connects that constructor to Android's unparceling. Every
 * field is set and read through plain getters and setters that do no checking and do not copy
 * lists.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown.BraroRelBreakDownMonthlyFragment;

import app.action2.CartProduct;
import app.billing.InfoMessage;
import app.device4.Promotion;
import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class BraroRelBreakDownMonthlyModel extends ScreenBaseModel {

    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean preLogin;
    private String additionalChargesLbl;
    /**
     * Starts as an empty list, so getDeviceList returns a non-null list until a setter or a parcel
     * read replaces it.
     */
    private List<CartProduct> deviceList = new ArrayList<>();
    private String devicePmtLbl;
    private String devicePaymentAmt;
    private String devicePayment;
    private String promoCreditLbl;
    private String promoCreditAmt;
    private String promoCredit;
    private String equipmentProtectLbl;
    private String equipmentProtectAmt;
    private String featuresLbl;
    private String sdaFeatureLbl;
    private String sdaFeatureCost;
    private String techTeamAmt;
    private String techTeamLabel;
    private String totalAmount;
    /**
     * Parcelled with writeParcelable, which records the concrete class so the object can be
     * rebuilt with Action's class loader.
     */
    private Action changeDeclineEquipmentAction;
    /**
     * Starts empty like deviceList, so it is non-null until replaced by setDueMonthlyList or a
     * parcel read.
     */
    private List<InfoMessage> dueMonthlyList = new ArrayList<>();
    /**
     * Unlike the other two lists, this one starts null. writeTypedList writes a null list as size
     * -1, and createTypedArrayList reads that back as null, so null survives a round trip.
     */
    private List<Promotion> promotionListItems;
    private String wasLbl;
    private String devicePmtBestPrice;

    public BraroRelBreakDownMonthlyModel() {
    }

    /**
     * Passes the title to ScreenBaseModel, while the no-argument constructor above relies on the
     * base no-argument constructor.
     */
    public BraroRelBreakDownMonthlyModel(String title) {
        super(title);
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public String getAdditionalChargesLbl() {
        return additionalChargesLbl;
    }

    public void setAdditionalChargesLbl(String additionalChargesLbl) {
        this.additionalChargesLbl = additionalChargesLbl;
    }

    public List<CartProduct> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<CartProduct> deviceList) {
        // Stores the caller's list by reference, so later changes to that list show in this model,
        // and passing null makes getDeviceList return null.
        this.deviceList = deviceList;
    }

    public String getDevicePmtLbl() {
        return devicePmtLbl;
    }

    public void setDevicePmtLbl(String devicePmtLbl) {
        this.devicePmtLbl = devicePmtLbl;
    }

    public String getDevicePaymentAmt() {
        return devicePaymentAmt;
    }

    public void setDevicePaymentAmt(String devicePaymentAmt) {
        this.devicePaymentAmt = devicePaymentAmt;
    }

    public String getDevicePayment() {
        return devicePayment;
    }

    public void setDevicePayment(String devicePayment) {
        this.devicePayment = devicePayment;
    }

    public String getPromoCreditLbl() {
        return promoCreditLbl;
    }

    public void setPromoCreditLbl(String promoCreditLbl) {
        this.promoCreditLbl = promoCreditLbl;
    }

    public String getPromoCreditAmt() {
        return promoCreditAmt;
    }

    public void setPromoCreditAmt(String promoCreditAmt) {
        this.promoCreditAmt = promoCreditAmt;
    }

    public String getPromoCredit() {
        return promoCredit;
    }

    public void setPromoCredit(String promoCredit) {
        this.promoCredit = promoCredit;
    }

    public String getEquipmentProtectLbl() {
        return equipmentProtectLbl;
    }

    public void setEquipmentProtectLbl(String equipmentProtectLbl) {
        this.equipmentProtectLbl = equipmentProtectLbl;
    }

    public String getEquipmentProtectAmt() {
        return equipmentProtectAmt;
    }

    public void setEquipmentProtectAmt(String equipmentProtectAmt) {
        this.equipmentProtectAmt = equipmentProtectAmt;
    }

    public String getFeaturesLbl() {
        return featuresLbl;
    }

    public void setFeaturesLbl(String featuresLbl) {
        this.featuresLbl = featuresLbl;
    }

    public String getSdaFeatureLbl() {
        return sdaFeatureLbl;
    }

    public void setSdaFeatureLbl(String sdaFeatureLbl) {
        this.sdaFeatureLbl = sdaFeatureLbl;
    }

    public String getSdaFeatureCost() {
        return sdaFeatureCost;
    }

    public void setSdaFeatureCost(String sdaFeatureCost) {
        this.sdaFeatureCost = sdaFeatureCost;
    }

    public String getTechTeamAmt() {
        return techTeamAmt;
    }

    public void setTechTeamAmt(String techTeamAmt) {
        this.techTeamAmt = techTeamAmt;
    }

    public String getTechTeamLabel() {
        return techTeamLabel;
    }

    public void setTechTeamLabel(String techTeamLabel) {
        this.techTeamLabel = techTeamLabel;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Action getChangeDeclineEquipmentAction() {
        return changeDeclineEquipmentAction;
    }

    public void setChangeDeclineEquipmentAction(Action changeDeclineEquipmentAction) {
        this.changeDeclineEquipmentAction = changeDeclineEquipmentAction;
    }

    public List<InfoMessage> getDueMonthlyList() {
        return dueMonthlyList;
    }

    public void setDueMonthlyList(List<InfoMessage> dueMonthlyList) {
        this.dueMonthlyList = dueMonthlyList;
    }

    public List<Promotion> getPromotionListItems() {
        return promotionListItems;
    }

    public void setPromotionListItems(List<Promotion> promotionListItems) {
        this.promotionListItems = promotionListItems;
    }

    public String getWasLbl() {
        return wasLbl;
    }

    public void setWasLbl(String wasLbl) {
        this.wasLbl = wasLbl;
    }

    public String getDevicePmtBestPrice() {
        return devicePmtBestPrice;
    }

    public void setDevicePmtBestPrice(String devicePmtBestPrice) {
        this.devicePmtBestPrice = devicePmtBestPrice;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // BraroRelBreakDownMonthlyModel.this is the same object as this here. The fragment
        // receives the model through newInstance, and the same model is the event's second
        // argument, with false as the third.
        return new ScreenSwitcherEvent(BraroRelBreakDownMonthlyFragment.newInstance(BraroRelBreakDownMonthlyModel.this) , BraroRelBreakDownMonthlyModel.this , false);
    }

    @Override
    public int describeContents() {
        // 0 means none of the parcelled content is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class state is written first, to match the super(in) call that reads it first in
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.preLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.additionalChargesLbl);
        // Writes the list size and then each CartProduct's own parcel data, or size -1 for a null
        // list.
        dest.writeTypedList(this.deviceList);
        dest.writeString(this.devicePmtLbl);
        dest.writeString(this.devicePaymentAmt);
        dest.writeString(this.devicePayment);
        dest.writeString(this.promoCreditLbl);
        dest.writeString(this.promoCreditAmt);
        dest.writeString(this.promoCredit);
        dest.writeString(this.equipmentProtectLbl);
        dest.writeString(this.equipmentProtectAmt);
        dest.writeString(this.featuresLbl);
        dest.writeString(this.sdaFeatureLbl);
        dest.writeString(this.sdaFeatureCost);
        dest.writeString(this.techTeamAmt);
        dest.writeString(this.techTeamLabel);
        dest.writeString(this.totalAmount);
        // Writes the Action's class name before its data so readParcelable can find the class; a
        // null Action is written as a null marker.
        dest.writeParcelable(this.changeDeclineEquipmentAction, flags);
        dest.writeTypedList(this.dueMonthlyList);
        // promotionListItems may still be null here because it has no initial value, and
        // writeTypedList handles that with the -1 size.
        dest.writeTypedList(this.promotionListItems);
        dest.writeString(this.wasLbl);
        // The last write is paired with the last read of devicePmtBestPrice. A new field must be
        // added at the same position on both sides, or every later read gets the wrong value.
        dest.writeString(this.devicePmtBestPrice);
    }

    /**
     * Rebuilds the model by reading exactly the sequence writeToParcel produced. Each read
     * consumes the next value, so a mismatch in order or type shifts every field after it.
     */
    protected BraroRelBreakDownMonthlyModel(Parcel in) {
        super(in);
        // Any nonzero byte reads as true: the 1 written for true gives true, and 0 gives false.
        this.preLogin = in.readByte() != 0;
        this.additionalChargesLbl = in.readString();
        // Uses CartProduct.CREATOR to rebuild each item. A stored size of -1 gives null rather
        // than an empty list, replacing the field's initial empty list.
        this.deviceList = in.createTypedArrayList(CartProduct.CREATOR);
        this.devicePmtLbl = in.readString();
        this.devicePaymentAmt = in.readString();
        this.devicePayment = in.readString();
        this.promoCreditLbl = in.readString();
        this.promoCreditAmt = in.readString();
        this.promoCredit = in.readString();
        this.equipmentProtectLbl = in.readString();
        this.equipmentProtectAmt = in.readString();
        this.featuresLbl = in.readString();
        this.sdaFeatureLbl = in.readString();
        this.sdaFeatureCost = in.readString();
        this.techTeamAmt = in.readString();
        this.techTeamLabel = in.readString();
        this.totalAmount = in.readString();
        // Action's class loader is used to load the class whose name writeParcelable stored.
        this.changeDeclineEquipmentAction = in.readParcelable(Action.class.getClassLoader());
        this.dueMonthlyList = in.createTypedArrayList(InfoMessage.CREATOR);
        this.promotionListItems = in.createTypedArrayList(Promotion.CREATOR);
        this.wasLbl = in.readString();
        this.devicePmtBestPrice = in.readString();
    }

    /**
     * Android calls createFromParcel when unparceling this model, which is how the protected
     * Parcel constructor is reached from outside the class.
     */
    public static final Parcelable.Creator<BraroRelBreakDownMonthlyModel> CREATOR = new Parcelable.Creator<BraroRelBreakDownMonthlyModel>() {
        @Override
        public BraroRelBreakDownMonthlyModel createFromParcel(Parcel source) {
            return new BraroRelBreakDownMonthlyModel(source);
        }

        @Override
        public BraroRelBreakDownMonthlyModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel code that reads arrays
            // of this type.
            return new BraroRelBreakDownMonthlyModel[size];
        }
    };
}
