/*
 * One product line in a cart, filled by Gson from the server's product JSON and able to travel
 * between Android components as a Parcelable. Prices, quantities and the discount stay strings
 * exactly as received, with no parsing. Three fields are client-side state without @Expose:
 * selected, note and highlightColor, all changed through setters. writeToParcel and the Parcel
 * constructor form a matched pair that copies all sixteen fields in one fixed order.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartProduct implements Parcelable {
    @Expose
    @SerializedName("bestPrice")
    private String bestPrice;

    @Expose
    @SerializedName("criticalInventoryLevel")
    private String criticalInventoryLevel;

    @Expose
    @SerializedName("discountPercent")
    private String discountPercent;

    /**
     * Objects built with the no-argument constructor start with the color string #000000. An
     * unparcelled object takes whatever string was written, null included.
     */
    private String highlightColor = "#000000";

    private String note;

    @Expose
    @SerializedName("productColor")
    private String productColor;

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("productName")
    private String productName;

    /**
     * productQuantity and quantity come from separate JSON keys and are stored independently; only
     * quantity has a getter.
     */
    @Expose
    @SerializedName("productQuantity")
    private String productQuantity;

    @Expose
    @SerializedName("qtyLbl")
    private String qtyLabel;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("quantityLbl")
    private String quantityLabel;

    @Expose
    @SerializedName("removeLbl")
    private String removeLabel;

    @Expose
    @SerializedName("retailPrice")
    private String retailPrice;

    /**
     * Plain boolean with no annotation, so it starts false. setSelected changes it, and
     * writeToParcel carries it as one byte.
     */
    private boolean selected;

    @Expose
    @SerializedName("sku")
    private String sku;

    public CartProduct() {
    }

    public String getBestPrice() {
        return bestPrice;
    }

    public String getCriticalInventoryLevel() {
        return criticalInventoryLevel;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getProductColor() {
        return productColor;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getQtyLabel() {
        return qtyLabel;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityLabel() {
        return quantityLabel;
    }

    public String getNote() {
        return this.note;
    }

    public String getRemoveLabel() {
        return removeLabel;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSku() {
        return sku;
    }

    public String getHighlightColor() {
        return this.highlightColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in an order unlike their declaration order, with sku first and discountPercent
     * last. The Parcel constructor reads by position, so any field added, removed or moved here
     * must change there at the same index, or every later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sku);
        dest.writeString(this.productName);
        dest.writeString(this.productColor);
        dest.writeString(this.bestPrice);
        dest.writeString(this.retailPrice);
        dest.writeString(this.quantity);
        dest.writeString(this.qtyLabel);
        dest.writeString(this.quantityLabel);
        dest.writeString(this.removeLabel);
        dest.writeString(this.productQuantity);
        dest.writeString(this.criticalInventoryLevel);
        // The boolean is stored as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.note);
        dest.writeString(this.highlightColor);
        dest.writeString(this.productId);
        dest.writeString(this.discountPercent);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; for example, the third string
     * read is productColor because productColor was the third string written.
     */
    protected CartProduct(Parcel in) {
        this.sku = in.readString();
        this.productName = in.readString();
        this.productColor = in.readString();
        this.bestPrice = in.readString();
        this.retailPrice = in.readString();
        this.quantity = in.readString();
        this.qtyLabel = in.readString();
        this.quantityLabel = in.readString();
        this.removeLabel = in.readString();
        this.productQuantity = in.readString();
        this.criticalInventoryLevel = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a selected product comes back as
        // true.
        this.selected = in.readByte() != 0;
        this.note = in.readString();
        this.highlightColor = in.readString();
        this.productId = in.readString();
        this.discountPercent = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild CartProduct objects from a
     * Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<CartProduct> CREATOR = new Parcelable.Creator<CartProduct>() {
        @Override
        public CartProduct createFromParcel(Parcel source) {
            return new CartProduct(source);
        }

        @Override
        public CartProduct[] newArray(int size) {
            return new CartProduct[size];
        }
    };
}
