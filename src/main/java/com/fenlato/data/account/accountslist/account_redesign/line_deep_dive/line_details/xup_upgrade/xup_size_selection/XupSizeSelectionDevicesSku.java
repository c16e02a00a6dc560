/*
 * Describes one selectable device SKU: 20 string fields, an OfferDetails and a BannerConfig, lists
 * of SkuDescription and PlanOption, and an outOfStock flag. It implements Parcelable directly,
 * writing every field in declaration order and reading them back in that same order.
 * XUPSizeSelectionScreenModel uses CREATOR to rebuild its sizeList. No field has an initializer,
 * so a new instance has null strings, objects and lists, with outOfStock false.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.net.tos.accessories.OfferDetails;
import com.fenlato.net.tos.common.BannerConfig;

import device.sku.SkuDescription;

import java.util.List;

import app.device4.PlanOption;

public class XupSizeSelectionDevicesSku implements Parcelable {

    private String size;
    /**
     * Held as text rather than a boolean; nothing in this class interprets its value.
     */
    private String selected;
    /**
     * sku and deviceId are independent of the skuId and deviceId that XUPSizeSelectionScreenModel
     * keeps; nothing here keeps the two in step.
     */
    private String sku;
    private String deviceId;
    private String model;
    private String color;
    private String colorCssStyle;
    private String imageLink;
    private String criticalInventoryLevel;
    private String capacity;
    /**
     * The price, payment and inventory values are plain strings that are never parsed here, so
     * their format is whatever the setter received.
     */
    private String monthlyPaymentPlan;
    private String monthsAndInterest;
    private String finalRetailPrice;
    private String retailPriceLbl;
    private String displayProdName;
    private String yrRetailPrice;
    private String yrLbl;
    private String paymentContract;
    private String chargerInformation;
    /**
     * Written with writeParcelable and read back with its own class's loader, so a null value
     * round-trips as null.
     */
    private OfferDetails offerDetails;
    private BannerConfig bannerInfo;
    /**
     * Both lists start null. writeTypedList records a null list differently from an empty one, and
     * createTypedArrayList restores null as null, so readers must check for null before iterating.
     */
    private List<SkuDescription> skuDescriptionDetailsList;
    private List<PlanOption> paymentOptionsList;
    /**
     * Stored in the parcel as one byte, 1 or 0, and read back as true for any non-zero byte.
     */
    private boolean outOfStock;
    private String packageId;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorCssStyle() {
        return colorCssStyle;
    }

    public void setColorCssStyle(String colorCssStyle) {
        this.colorCssStyle = colorCssStyle;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getCriticalInventoryLevel() {
        return criticalInventoryLevel;
    }

    public void setCriticalInventoryLevel(String criticalInventoryLevel) {
        this.criticalInventoryLevel = criticalInventoryLevel;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getMonthlyPaymentPlan() {
        return monthlyPaymentPlan;
    }

    public void setMonthlyPaymentPlan(String monthlyPaymentPlan) {
        this.monthlyPaymentPlan = monthlyPaymentPlan;
    }

    public String getMonthsAndInterest() {
        return monthsAndInterest;
    }

    public void setMonthsAndInterest(String monthsAndInterest) {
        this.monthsAndInterest = monthsAndInterest;
    }

    public String getFinalRetailPrice() {
        return finalRetailPrice;
    }

    public void setFinalRetailPrice(String finalRetailPrice) {
        this.finalRetailPrice = finalRetailPrice;
    }

    public String getRetailPriceLbl() {
        return retailPriceLbl;
    }

    public void setRetailPriceLbl(String retailPriceLbl) {
        this.retailPriceLbl = retailPriceLbl;
    }

    public String getDisplayProdName() {
        return displayProdName;
    }

    public void setDisplayProdName(String displayProdName) {
        this.displayProdName = displayProdName;
    }

    public String getYrRetailPrice() {
        return yrRetailPrice;
    }

    public void setYrRetailPrice(String yrRetailPrice) {
        this.yrRetailPrice = yrRetailPrice;
    }

    public String getYrLbl() {
        return yrLbl;
    }

    public void setYrLbl(String yrLbl) {
        this.yrLbl = yrLbl;
    }

    public String getPaymentContract() {
        return paymentContract;
    }

    public void setPaymentContract(String paymentContract) {
        this.paymentContract = paymentContract;
    }

    public String getChargerInformation() {
        return chargerInformation;
    }

    public void setChargerInformation(String chargerInformation) {
        this.chargerInformation = chargerInformation;
    }

    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    public void setOfferDetails(OfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }

    public BannerConfig getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(BannerConfig bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public List<SkuDescription> getSkuDescriptionDetailsList() {
        return skuDescriptionDetailsList;
    }

    public void setSkuDescriptionDetailsList(List<SkuDescription> skuDescriptionDetailsList) {
        this.skuDescriptionDetailsList = skuDescriptionDetailsList;
    }

    public List<PlanOption> getPaymentOptionsList() {
        return paymentOptionsList;
    }

    public void setPaymentOptionsList(List<PlanOption> paymentOptionsList) {
        this.paymentOptionsList = paymentOptionsList;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, only positions. The order here must match the Parcel
        // constructor field by field; a field added in one place only shifts every later read onto
        // the wrong field.
        dest.writeString(this.size);
        dest.writeString(this.selected);
        dest.writeString(this.sku);
        dest.writeString(this.deviceId);
        dest.writeString(this.model);
        dest.writeString(this.color);
        dest.writeString(this.colorCssStyle);
        dest.writeString(this.imageLink);
        dest.writeString(this.criticalInventoryLevel);
        dest.writeString(this.capacity);
        dest.writeString(this.monthlyPaymentPlan);
        dest.writeString(this.monthsAndInterest);
        dest.writeString(this.finalRetailPrice);
        dest.writeString(this.retailPriceLbl);
        dest.writeString(this.displayProdName);
        dest.writeString(this.yrRetailPrice);
        dest.writeString(this.yrLbl);
        dest.writeString(this.paymentContract);
        dest.writeString(this.chargerInformation);
        // Each object is written together with its class name, which readParcelable resolves with
        // the class loader passed on the read side.
        dest.writeParcelable(this.offerDetails, flags);
        dest.writeParcelable(this.bannerInfo, flags);
        // Elements are written through each item's own writeToParcel, so SkuDescription and
        // PlanOption must remain Parcelable with CREATORs that match the reads below.
        dest.writeTypedList(this.skuDescriptionDetailsList);
        dest.writeTypedList(this.paymentOptionsList);
        // Booleans are written as a single byte because the writes here use writeByte rather than
        // a boolean method.
        dest.writeByte(this.outOfStock ? (byte) 1 : (byte) 0);
        dest.writeString(this.packageId);
    }

    /**
     * Declared explicitly because the Parcel constructor below would otherwise leave the class
     * without a no-argument constructor.
     */
    public XupSizeSelectionDevicesSku() {
    }

    /**
     * Mirrors writeToParcel step for step: 19 strings, two parcelables, two typed lists, the flag
     * byte, then packageId.
     */
    protected XupSizeSelectionDevicesSku(Parcel in) {
        this.size = in.readString();
        this.selected = in.readString();
        this.sku = in.readString();
        this.deviceId = in.readString();
        this.model = in.readString();
        this.color = in.readString();
        this.colorCssStyle = in.readString();
        this.imageLink = in.readString();
        this.criticalInventoryLevel = in.readString();
        this.capacity = in.readString();
        this.monthlyPaymentPlan = in.readString();
        this.monthsAndInterest = in.readString();
        this.finalRetailPrice = in.readString();
        this.retailPriceLbl = in.readString();
        this.displayProdName = in.readString();
        this.yrRetailPrice = in.readString();
        this.yrLbl = in.readString();
        this.paymentContract = in.readString();
        this.chargerInformation = in.readString();
        this.offerDetails = in.readParcelable(OfferDetails.class.getClassLoader());
        this.bannerInfo = in.readParcelable(BannerConfig.class.getClassLoader());
        // The CREATOR objects of SkuDescription and PlanOption rebuild each element; a list
        // written as null comes back as null rather than empty.
        this.skuDescriptionDetailsList = in.createTypedArrayList(SkuDescription.CREATOR);
        this.paymentOptionsList = in.createTypedArrayList(PlanOption.CREATOR);
        this.outOfStock = in.readByte() != 0;
        this.packageId = in.readString();
    }

    /**
     * createTypedArrayList in XUPSizeSelectionScreenModel calls this CREATOR for each sizeList
     * entry; newArray only allocates an array of nulls of the given length.
     */
    public static final Creator<XupSizeSelectionDevicesSku> CREATOR = new Creator<XupSizeSelectionDevicesSku>() {
        @Override
        public XupSizeSelectionDevicesSku createFromParcel(Parcel source) {
            return new XupSizeSelectionDevicesSku(source);
        }

        @Override
        public XupSizeSelectionDevicesSku[] newArray(int size) {
            return new XupSizeSelectionDevicesSku[size];
        }
    };
}
