/*
 * Describes one device or accessory line in the cart: Gson fills the annotated string fields from
 * the response, and the item can be passed between Android components as a Parcelable. The
 * selected, extraInfo and color fields have no @SerializedName or @Expose, and callers change them
 * through setters. writeToParcel and the Parcel constructor walk every field in one fixed order,
 * and PlanItem extends that order by appending its own fields after these.
 */
package app.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItem implements Parcelable {

    /**
     * Prices, quantities and flags are all kept as the raw strings from the response, and nothing
     * here parses or validates them, so callers convert them where they need numbers or booleans.
     */
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productColor")
    @Expose
    private String productColor;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("bestPrice")
    @Expose
    private String bestPrice;
    @SerializedName("retailPrice")
    @Expose
    private String retailPrice;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("finalPrice")
    @Expose
    private String finalPrice;
    @SerializedName("qtyLbl")
    @Expose
    private String qtyLbl;
    @SerializedName("quantityLbl")
    @Expose
    private String quantityLbl;
    @SerializedName("removeLbl")
    @Expose
    private String removeLbl;

    @SerializedName("productQuantity")
    @Expose
    private String productQuantity;

    @SerializedName("criticalInventoryLevel")
    @Expose
    private String criticalInventoryLevel;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("discountPercent")
    @Expose
    private String discountPercent;

    /**
     * Selection state is set by callers and is parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean selected;
    private String extraInfo;

    @SerializedName("deviceLbl")
    @Expose
    private String deviceLbl;
    @SerializedName("contractTerm")
    @Expose
    private String contractTerm;
    @SerializedName("deviceCondition")
    @Expose
    private String deviceCondition;
    /**
     * editEnabled and deleteEnabled are strings, not booleans, so any check against them is a text
     * comparison.
     */
    @SerializedName("editEnabled")
    @Expose
    private String editEnabled;
    @SerializedName("deleteEnabled")
    @Expose
    private String deleteEnabled;
    @SerializedName("linePackageId")
    @Expose
    private String linePackageId;
    @SerializedName("productCode")
    @Expose
    private String productCode;

    /**
     * @return The deviceLbl
     */
    public String getDeviceLbl() {
        return deviceLbl;
    }

    public String getContractTerm() {
        return contractTerm;
    }

    /**
     * @return The deviceCondition
     */
    public String getDeviceCondition() {
        return deviceCondition;
    }

    /**
     * @return The editEnabled
     */
    public String getEditEnabled() {
        return editEnabled;
    }

    /**
     * @return The deleteEnabled
     */
    public String getDeleteEnabled() {
        return deleteEnabled;
    }

    /**
     * @return The linePackageId
     */
    public String getLinePackageId() {
        return linePackageId;
    }

    public CartItem() {
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Starts as black in hex; the no-argument constructor runs this initializer, so an item built
     * by Gson or by new CartItem() keeps this value until setColor runs, while an item read from a
     * Parcel takes whatever value was written.
     */
    private String color = "#000000";

    public String getProductColor() {
        return productColor;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getBestPrice() {
        return bestPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getRemoveLbl() {
        return removeLbl;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any field added, removed or
     * moved on one side must change on the other too; PlanItem's constructor relies on this read
     * ending right after productCode.
     */
    protected CartItem(Parcel parcel) {
        sku = parcel.readString();
        productName = parcel.readString();
        productColor = parcel.readString();
        capacity = parcel.readString();
        bestPrice = parcel.readString();
        retailPrice = parcel.readString();
        quantity = parcel.readString();
        finalPrice = parcel.readString();
        qtyLbl = parcel.readString();
        quantityLbl = parcel.readString();
        removeLbl = parcel.readString();
        productQuantity = parcel.readString();
        criticalInventoryLevel = parcel.readString();
        productId = parcel.readString();
        discountPercent = parcel.readString();
        // A nonzero byte means selected, and writeToParcel only ever writes 1 or 0.
        selected = parcel.readByte() != 0;
        extraInfo = parcel.readString();

        // Replaces the black default with the parcelled value, which is null if the sender had set
        // color to null.
        color = parcel.readString();
        deviceLbl = parcel.readString();
        contractTerm = parcel.readString();
        deviceCondition = parcel.readString();
        editEnabled = parcel.readString();
        deleteEnabled = parcel.readString();
        linePackageId = parcel.readString();
        productCode = parcel.readString();
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used here. Every field is written as a string except selected, and
     * the sequence must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sku);
        parcel.writeString(productName);
        parcel.writeString(productColor);
        parcel.writeString(capacity);
        parcel.writeString(bestPrice);
        parcel.writeString(retailPrice);
        parcel.writeString(quantity);
        parcel.writeString(finalPrice);
        parcel.writeString(qtyLbl);
        parcel.writeString(quantityLbl);
        parcel.writeString(removeLbl);
        parcel.writeString(productQuantity);
        parcel.writeString(criticalInventoryLevel);
        parcel.writeString(productId);
        parcel.writeString(discountPercent);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(extraInfo);

        // color comes after extraInfo here just as in the constructor, which keeps the two sides
        // aligned.
        parcel.writeString(color);
        parcel.writeString(deviceLbl);
        parcel.writeString(contractTerm);
        parcel.writeString(deviceCondition);
        parcel.writeString(editEnabled);
        parcel.writeString(deleteEnabled);
        parcel.writeString(linePackageId);
        parcel.writeString(productCode);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSku() {
        return sku;
    }

    public String getQtyLbl() {
        return qtyLbl;
    }

    public String getQuantityLbl() {
        return quantityLbl;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getCriticalInventoryLevel() {
        return criticalInventoryLevel;
    }

    public String getProductId() {
        return productId;
    }
}
