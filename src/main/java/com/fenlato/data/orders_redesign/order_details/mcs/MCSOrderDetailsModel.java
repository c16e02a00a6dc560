/*
 * Screen model for an MCS order's details screen. It pairs each shown value (auto renew,
 * expiration, price, pricing plan, product, quantity) with its label string, and adds a software
 * solutions label and an icon path. It builds the event that opens the details fragment from
 * itself. Parcelling writes the base part first, then fourteen strings in one fixed order that the
 * Parcel constructor repeats. That order differs from the field declarations, so follow
 * writeToParcel, not the field list, when adding a field.
 */
package com.fenlato.data.orders_redesign.order_details.mcs;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.mcs.details.MCSOrderDetailsFragment;

import app.event.ScreenSwitcherEvent;

public class MCSOrderDetailsModel extends ScreenBaseModel {

    public static final Creator<MCSOrderDetailsModel> CREATOR = new Creator<MCSOrderDetailsModel>() {
        @Override
        public MCSOrderDetailsModel createFromParcel(Parcel in) {
            return new MCSOrderDetailsModel(in);
        }

        @Override
        public MCSOrderDetailsModel[] newArray(int size) {
            return new MCSOrderDetailsModel[size];
        }
    };
    /**
     * Each value field is kept as a display string; none is parsed or checked here.
     */
    private String autoRenew;
    private String autoRenewLbl;
    private String expiration;
    private String expirationLbl;
    /**
     * Only stored and parcelled in this class; nothing here loads from it.
     */
    private String iconPath;
    private String price;
    private String priceLbl;
    private String pricingPlan;
    private String pricingPlanLbl;
    private String product;
    private String productLbl;
    private String quantity;
    private String quantityLbl;
    private String softwareSolutionsLbl;

    /**
     * Only the screen name goes to the base; this class has no name-and-title constructor.
     */
    public MCSOrderDetailsModel(String screenName) {
        super(screenName);
    }

    /**
     * The base's no-arg constructor runs implicitly, and no field here is set.
     */
    public MCSOrderDetailsModel() {
        //NO-OP
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment and the event both receive this same model instance.
        return new ScreenSwitcherEvent(MCSOrderDetailsFragment.newInstance(this), this, false);
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public String getAutoRenewLbl() {
        return autoRenewLbl;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getExpirationLbl() {
        return expirationLbl;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceLbl() {
        return priceLbl;
    }

    public String getPricingPlan() {
        return pricingPlan;
    }

    public String getPricingPlanLbl() {
        return pricingPlanLbl;
    }

    public String getProduct() {
        return product;
    }

    public String getProductLbl() {
        return productLbl;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityLbl() {
        return quantityLbl;
    }

    public String getSoftwareSolutionsLbl() {
        return softwareSolutionsLbl;
    }

    public void setAutoRenew(String autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setAutoRenewLbl(String autoRenewLbl) {
        this.autoRenewLbl = autoRenewLbl;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpirationLbl(String expirationLbl) {
        this.expirationLbl = expirationLbl;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceLbl(String priceLbl) {
        this.priceLbl = priceLbl;
    }

    public void setPricingPlan(String pricingPlan) {
        this.pricingPlan = pricingPlan;
    }

    public void setPricingPlanLbl(String pricingPlanLbl) {
        this.pricingPlanLbl = pricingPlanLbl;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductLbl(String productLbl) {
        this.productLbl = productLbl;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantityLbl(String quantityLbl) {
        this.quantityLbl = quantityLbl;
    }

    public void setSoftwareSolutionsLbl(String softwareSolutionsLbl) {
        this.softwareSolutionsLbl = softwareSolutionsLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Wire order is softwareSolutionsLbl and iconPath, then the quantity, product, expiration,
        // autoRenew, price and pricingPlan pairs, each label before its value.
        dest.writeString(softwareSolutionsLbl);
        dest.writeString(iconPath);
        dest.writeString(quantityLbl);
        dest.writeString(quantity);
        dest.writeString(productLbl);
        dest.writeString(product);
        dest.writeString(expirationLbl);
        dest.writeString(expiration);
        dest.writeString(autoRenewLbl);
        dest.writeString(autoRenew);
        dest.writeString(priceLbl);
        // The pricingPlan pair is written last, so a new field appended after it must also be read
        // after pricingPlan.
        dest.writeString(price);
        dest.writeString(pricingPlanLbl);
        dest.writeString(pricingPlan);
    }

    /**
     * Reads must mirror writeToParcel one for one. With fourteen strings of the same type nothing
     * fails on a mismatch; values just land in the wrong fields. Dropping the quantityLbl read,
     * for example, would put quantity into quantityLbl and shift the rest.
     */
    protected MCSOrderDetailsModel(Parcel in) {
        super(in);
        softwareSolutionsLbl = in.readString();
        iconPath = in.readString();
        quantityLbl = in.readString();
        quantity = in.readString();
        productLbl = in.readString();
        product = in.readString();
        expirationLbl = in.readString();
        expiration = in.readString();
        autoRenewLbl = in.readString();
        autoRenew = in.readString();
        priceLbl = in.readString();
        price = in.readString();
        pricingPlanLbl = in.readString();
        pricingPlan = in.readString();
    }

    /**
     * 0 means there are no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
