/*
 * Holds one SKU of a listed product: code and name, retail and final price as strings, a colour
 * and its CSS style string, an image link, an inventory level, a rating, a review count and an
 * OfferDetails object. It has no logic beyond accessors, a toString for debugging and Parcelable
 * support. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.fenlato.data.accessories.shop_details.list_product;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.net.tos.accessories.OfferDetails;

public class ShopListProductsGridRowsSkusItem implements android.os.Parcelable {

    private String sku;

    private String skuName;

    /**
     * Both prices are kept as the strings they were set to, and nothing here parses or compares
     * them.
     */
    private String retailPrice;

    private String finalPrice;

    private String color;

    private String colorCssStyle;

    private String imageLink;

    /**
     * Defaults to 0 when never set, and an unset value is written and read back as 0.
     */
    private int criticalInventoryLevel;

    private float overallRating;

    /**
     * An int here, while the product-level review count in ShopListProductsGridRowItem is a
     * String.
     */
    private int reviewCount;

    private OfferDetails skuOfferDetails;


    public ShopListProductsGridRowsSkusItem(){}

    public String getColor() {
        return color;
    }

    public String getColorCssStyle() {
        return colorCssStyle;
    }

    public int getCriticalInventoryLevel() {
        return criticalInventoryLevel;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getImageLink() {
        return imageLink;
    }

    public float getOverallRating() {
        return overallRating;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuName() {
        return skuName;
    }

    public OfferDetails getSkuOfferDetails() {
        return skuOfferDetails;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorCssStyle(String colorCssStyle) {
        this.colorCssStyle = colorCssStyle;
    }

    public void setCriticalInventoryLevel(int criticalInventoryLevel) {
        this.criticalInventoryLevel = criticalInventoryLevel;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setOverallRating(float overallRating) {
        this.overallRating = overallRating;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuOfferDetails(OfferDetails skuOfferDetails) {
        this.skuOfferDetails = skuOfferDetails;
    }

    /**
     * Prints the code, name, prices, colour fields, image link, inventory level and offer details,
     * but not overallRating or reviewCount. skuOfferDetails is printed through its own toString,
     * and null fields print as null.
     */
    @Override
    public String toString() {
        return "ShopListProductsGridRowsSkusItem{" +
                "sku='" + sku + '\'' +
                ", skuName='" + skuName + '\'' +
                ", retailPrice='" + retailPrice + '\'' +
                ", finalPrice='" + finalPrice + '\'' +
                ", color='" + color + '\'' +
                ", colorCssStyle='" + colorCssStyle + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", criticalInventoryLevel=" + criticalInventoryLevel +
                ", skuOfferDetails=" + skuOfferDetails +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence is seven strings, an int, a float, an int, then the offer, and the constructor
     * reads it back in the same sequence. Strings and the offer may be null and come back as null,
     * while the numeric fields always carry a value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sku);
        dest.writeString(this.skuName);
        dest.writeString(this.retailPrice);
        dest.writeString(this.finalPrice);
        dest.writeString(this.color);
        dest.writeString(this.colorCssStyle);
        dest.writeString(this.imageLink);
        dest.writeInt(this.criticalInventoryLevel);
        dest.writeFloat(this.overallRating);
        dest.writeInt(this.reviewCount);
        dest.writeParcelable(this.skuOfferDetails, flags);
    }

    protected ShopListProductsGridRowsSkusItem(Parcel in) {
        this.sku = in.readString();
        this.skuName = in.readString();
        this.retailPrice = in.readString();
        this.finalPrice = in.readString();
        this.color = in.readString();
        this.colorCssStyle = in.readString();
        this.imageLink = in.readString();
        this.criticalInventoryLevel = in.readInt();
        this.overallRating = in.readFloat();
        this.reviewCount = in.readInt();
        // The OfferDetails class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.skuOfferDetails = in.readParcelable(OfferDetails.class.getClassLoader());
    }

    /**
     * Parcel looks this up to rebuild each SKU, including through createTypedArrayList in
     * ShopListProductsGridRowItem.
     */
    public static final Creator<ShopListProductsGridRowsSkusItem> CREATOR = new Creator<ShopListProductsGridRowsSkusItem>() {
        @Override
        public ShopListProductsGridRowsSkusItem createFromParcel(Parcel source) {
            return new ShopListProductsGridRowsSkusItem(source);
        }

        @Override
        public ShopListProductsGridRowsSkusItem[] newArray(int size) {
            return new ShopListProductsGridRowsSkusItem[size];
        }
    };
}
