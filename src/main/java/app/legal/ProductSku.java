/*
 * One sellable SKU variant with a name, color, inventory level, prices and a list of FeatureItem
 * entries. Gson reads it from JSON, and it is parcelable for passing between Android components.
 * Only colorCssStyle and criticalInventoryLevel have setters, so only those two can change after
 * parsing. writeToParcel and the Parcel constructor must keep the same field order, with the
 * feature list last.
 */
package app.legal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSku implements Parcelable {
    public static final Creator<ProductSku> CREATOR = new Creator<ProductSku>() {
        public ProductSku createFromParcel(Parcel source) {
            return new ProductSku(source);
        }

        public ProductSku[] newArray(int size) {
            return new ProductSku[size];
        }
    };
    @SerializedName("skuName")
    @Expose
    private String skuName;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Kept as a string like the prices, so numeric comparison needs parsing by the caller.
     */
    @SerializedName("criticalInventoryLevel")
    @Expose
    private String criticalInventoryLevel;
    @Expose
    @SerializedName("sku")
    private String sku;
    @SerializedName("finalPrice")
    @Expose
    private String finalPrice;
    @SerializedName("colorCssStyle")
    @Expose
    private String colorCssStyle;
    @SerializedName("featureDetailsList")
    @Expose
    private List<FeatureItem> featureDetailsList;
    @Expose
    @SerializedName("retailPrice")
    private String retailPrice;

    public ProductSku() {}

    public String getColor() {
        return this.color;
    }

    public String getColorCssStyle() {
        return this.colorCssStyle;
    }

    public String getCriticalInventoryLevel() {
        return this.criticalInventoryLevel;
    }

    public List<FeatureItem> getFeatureDetailsList() {
        return this.featureDetailsList;
    }

    public String getFinalPrice() {
        return this.finalPrice;
    }

    public String getRetailPrice() {
        return this.retailPrice;
    }

    public String getSku() {
        return this.sku;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public void setColorCssStyle(String colorCssStyle) {
        this.colorCssStyle = colorCssStyle;
    }

    public void setCriticalInventoryLevel(String criticalInventoryLevel) {
        this.criticalInventoryLevel = criticalInventoryLevel;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order is sku, skuName, color, colorCssStyle, criticalInventoryLevel, finalPrice,
     * retailPrice, then the feature list. The constructor reads them back in that order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sku);
        dest.writeString(this.skuName);
        dest.writeString(this.color);
        dest.writeString(this.colorCssStyle);
        dest.writeString(this.criticalInventoryLevel);
        dest.writeString(this.finalPrice);
        dest.writeString(this.retailPrice);
        // Each FeatureItem is written through its own writeToParcel. A null list is written as
        // length -1 and is read back as null.
        dest.writeTypedList(this.featureDetailsList);
    }

    protected ProductSku(Parcel in) {
        this.sku = in.readString();
        this.skuName = in.readString();
        this.color = in.readString();
        this.colorCssStyle = in.readString();
        this.criticalInventoryLevel = in.readString();
        this.finalPrice = in.readString();
        this.retailPrice = in.readString();
        // FeatureItem.CREATOR rebuilds each element in the order FeatureItem.writeToParcel wrote
        // it.
        this.featureDetailsList = in.createTypedArrayList(FeatureItem.CREATOR);
    }
}
