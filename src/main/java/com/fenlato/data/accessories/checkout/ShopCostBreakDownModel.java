/*
 * Holds the labels, amounts, links, popups and item lists shown on a cost breakdown screen, plus a
 * pre-login flag, and turns itself into a screen event by passing itself to the matching fragment
 * factory. Every amount, including the total, sales tax and shipping cost, is stored as a string
 * exactly as set, so no arithmetic or formatting happens here. The object is moved between
 * components as a Parcel. writeToParcel writes the superclass data and then each field in a fixed
 * order, and the Parcel constructor must read them back in that same order and with the same
 * types.
 */
package com.fenlato.data.accessories.checkout;

import app.action2.CartProduct;
import app.action2.TradeInInfo;
import app.cart.FeeItem;
import app.device4.Promotion;
import app.event.ScreenSwitcherEvent;
import app.payment.PayBillPopup;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.cost_breakdown.ShopCostBreakDownFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopCostBreakDownModel extends ScreenBaseModel {

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ShopCostBreakDownModel> CREATOR = new Creator<ShopCostBreakDownModel>() {
        @Override
        public ShopCostBreakDownModel createFromParcel(Parcel in) {
            return new ShopCostBreakDownModel(in);
        }

        @Override
        public ShopCostBreakDownModel[] newArray(int size) {
            return new ShopCostBreakDownModel[size];
        }
    };
    /**
     * Stored in the parcel as one byte: 1 for true and 0 for false.
     */
    private boolean preLogin;
    /**
     * Starts as an empty list for objects built with either non-parcel constructor. The Parcel
     * constructor and the setter replace it, and either one can leave it null.
     */
    private List<CartProduct> accessoryLists = new ArrayList<>();
    private String totalLabel;
    /**
     * Kept as text, and nothing in this class checks it against or computes it from the accessory,
     * fee or tax values.
     */
    private String totalAmountDue;
    private String accessoriesLbl;
    private String additionalChargesLbl;
    private String salesTaxLbl;
    private String salesTax;
    private String taxLocation;
    private String inLblTxt;
    private String someStatesLblTxt;
    private String remainingDisclaimerTxt;
    private String startOverLbl;
    private String emptyCartLbl;
    private String startOverLink;
    private String emptyCartLink;
    /**
     * Written with writeParcelable, so its class name travels with its data and is resolved with
     * PayBillPopup's class loader when read.
     */
    private PayBillPopup taxDisclaimerPopup;
    /**
     * The screen model for the empty-cart popup, written to the parcel the same way as the tax
     * popup.
     */
    private ShopPopUpScreenModel emptyCartPopup;
    private String shippingCostLbl;
    private String shippingCost;
    /**
     * Unlike accessoryLists, this list and promotionListItems start as null.
     */
    private List<FeeItem> feeList;
    private TradeInInfo tradeInInfoBlock;
    private List<Promotion> promotionListItems;

    public ShopCostBreakDownModel(String modelName) {
        super(modelName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment factory receives this model, and the event then carries both the fragment
        // and this model, with false as its third argument.
        ShopCostBreakDownFragment fragment = ShopCostBreakDownFragment.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public String getAccessoriesLbl() {
        return accessoriesLbl;
    }

    public List<CartProduct> getAccessoryLists() {
        // Returns the stored list itself, so changes a caller makes to it alter this model's
        // contents.
        return accessoryLists;
    }

    public String getAdditionalChargesLbl() {
        return additionalChargesLbl;
    }

    public String getEmptyCartLbl() {
        return emptyCartLbl;
    }

    public String getEmptyCartLink() {
        return emptyCartLink;
    }

    public ShopPopUpScreenModel getEmptyCartPopup() {
        return emptyCartPopup;
    }

    public List<FeeItem> getFeeList() {
        return feeList;
    }

    public String getInLblTxt() {
        return inLblTxt;
    }

    public List<Promotion> getPromotionListItems() {
        return promotionListItems;
    }

    public String getRemainingDisclaimerTxt() {
        return remainingDisclaimerTxt;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public String getSalesTaxLbl() {
        return salesTaxLbl;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public String getShippingCostLbl() {
        return shippingCostLbl;
    }

    public String getSomeStatesLblTxt() {
        return someStatesLblTxt;
    }

    public String getStartOverLbl() {
        return startOverLbl;
    }

    public String getStartOverLink() {
        return startOverLink;
    }

    public PayBillPopup getTaxDisclaimerPopup() {
        return taxDisclaimerPopup;
    }

    public String getTaxLocation() {
        return taxLocation;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public String getTotalLabel() {
        return totalLabel;
    }

    public TradeInInfo getTradeInInfoBlock() {
        return tradeInInfoBlock;
    }

    /**
     * The first field written after the superclass data.
     */
    public boolean isPreLogin() {
        return preLogin;
    }

    public void setAccessoriesLbl(String accessoriesLbl) {
        this.accessoriesLbl = accessoriesLbl;
    }

    public void setAccessoryLists(List<CartProduct> accessoryLists) {
        this.accessoryLists = accessoryLists;
    }

    public void setAdditionalChargesLbl(String additionalChargesLbl) {
        this.additionalChargesLbl = additionalChargesLbl;
    }

    public void setEmptyCartLbl(String emptyCartLbl) {
        this.emptyCartLbl = emptyCartLbl;
    }

    public void setEmptyCartLink(String emptyCartLink) {
        this.emptyCartLink = emptyCartLink;
    }

    public void setEmptyCartPopup(ShopPopUpScreenModel emptyCartPopup) {
        this.emptyCartPopup = emptyCartPopup;
    }

    public void setFeeList(List<FeeItem> feeList) {
        this.feeList = feeList;
    }

    public void setInLblTxt(String inLblTxt) {
        this.inLblTxt = inLblTxt;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public void setPromotionListItems(List<Promotion> promotionListItems) {
        this.promotionListItems = promotionListItems;
    }

    public void setRemainingDisclaimerTxt(String remainingDisclaimerTxt) {
        this.remainingDisclaimerTxt = remainingDisclaimerTxt;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    public void setSalesTaxLbl(String salesTaxLbl) {
        this.salesTaxLbl = salesTaxLbl;
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setShippingCostLbl(String shippingCostLbl) {
        this.shippingCostLbl = shippingCostLbl;
    }

    public void setSomeStatesLblTxt(String someStatesLblTxt) {
        this.someStatesLblTxt = someStatesLblTxt;
    }

    public void setStartOverLbl(String startOverLbl) {
        this.startOverLbl = startOverLbl;
    }

    public void setStartOverLink(String startOverLink) {
        this.startOverLink = startOverLink;
    }

    public void setTaxDisclaimerPopup(PayBillPopup taxDisclaimerPopup) {
        this.taxDisclaimerPopup = taxDisclaimerPopup;
    }

    public void setTaxLocation(String taxLocation) {
        this.taxLocation = taxLocation;
    }

    public void setTotalAmountDue(String totalAmountDue) {
        this.totalAmountDue = totalAmountDue;
    }

    public void setTotalLabel(String totalLabel) {
        this.totalLabel = totalLabel;
    }

    public void setTradeInInfoBlock(TradeInInfo tradeInInfoBlock) {
        this.tradeInInfoBlock = tradeInInfoBlock;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is written as a byte because it is read back with readByte, where any
        // non-zero value means true.
        dest.writeByte(this.preLogin ? (byte) 1 : (byte) 0);
        // writeTypedList writes the size and then each element through that element's own
        // writeToParcel. A null list is written as a size of -1.
        dest.writeTypedList(this.accessoryLists);
        dest.writeString(this.totalLabel);
        dest.writeString(this.totalAmountDue);
        dest.writeString(this.accessoriesLbl);
        dest.writeString(this.additionalChargesLbl);
        dest.writeString(this.salesTaxLbl);
        dest.writeString(this.salesTax);
        dest.writeString(this.taxLocation);
        dest.writeString(this.inLblTxt);
        dest.writeString(this.someStatesLblTxt);
        dest.writeString(this.remainingDisclaimerTxt);
        dest.writeString(this.startOverLbl);
        dest.writeString(this.emptyCartLbl);
        dest.writeString(this.startOverLink);
        dest.writeString(this.emptyCartLink);
        // This order must mirror the Parcel constructor exactly. Inserting or reordering one write
        // shifts every later read, so swapping the two popup writes, for example, would hand each
        // read the other popup's data.
        dest.writeParcelable(this.taxDisclaimerPopup, flags);
        dest.writeParcelable(this.emptyCartPopup, flags);
        dest.writeString(this.shippingCostLbl);
        dest.writeString(this.shippingCost);
        dest.writeTypedList(this.feeList);
        dest.writeParcelable(this.tradeInInfoBlock, flags);
        // Written last, so any field added after it must also be read after promotionListItems in
        // the constructor.
        dest.writeTypedList(this.promotionListItems);
    }

    /**
     * Leaves every field of this class at its initializer: accessoryLists empty, preLogin false
     * and all others null.
     */
    public ShopCostBreakDownModel() {
    }

    protected ShopCostBreakDownModel(Parcel in) {
        // Reads the superclass data first, matching the super.writeToParcel call that opens
        // writeToParcel.
        super(in);
        this.preLogin = in.readByte() != 0;
        // Uses CartProduct.CREATOR to build each element, and yields null rather than an empty
        // list when a null list was written.
        this.accessoryLists = in.createTypedArrayList(CartProduct.CREATOR);
        this.totalLabel = in.readString();
        this.totalAmountDue = in.readString();
        this.accessoriesLbl = in.readString();
        this.additionalChargesLbl = in.readString();
        this.salesTaxLbl = in.readString();
        this.salesTax = in.readString();
        this.taxLocation = in.readString();
        this.inLblTxt = in.readString();
        this.someStatesLblTxt = in.readString();
        this.remainingDisclaimerTxt = in.readString();
        this.startOverLbl = in.readString();
        this.emptyCartLbl = in.readString();
        this.startOverLink = in.readString();
        this.emptyCartLink = in.readString();
        this.taxDisclaimerPopup = in.readParcelable(PayBillPopup.class.getClassLoader());
        this.emptyCartPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.shippingCostLbl = in.readString();
        this.shippingCost = in.readString();
        // Each typed list here needs the CREATOR of the element type that writeTypedList wrote.
        this.feeList = in.createTypedArrayList(FeeItem.CREATOR);
        this.tradeInInfoBlock = in.readParcelable(TradeInInfo.class.getClassLoader());
        this.promotionListItems = in.createTypedArrayList(Promotion.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
