/*
 * Carries one checkout product row as six strings that Gson fills by JSON key and that pass
 * between components as a Parcelable. Prices and quantity stay as text, so any arithmetic or
 * formatting is left to whoever reads the getters.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product row of the checkout order summary: header, item type, prices and quantity.
 */
public class CheckoutProductItem implements Parcelable {
    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("itemType")
    private String itemType;

    @Expose
    @SerializedName("originalPrice")
    private String originalPrice;

    @Expose
    @SerializedName("discountPrice")
    private String discountPrice;

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    /**
     * Leaves every field null until Gson sets it from the JSON.
     */
    public CheckoutProductItem() {
    }

    /**
     * The order here must match writeToParcel exactly: header, itemType, originalPrice,
     * discountPrice, unit, quantity. Swapping two lines on only one side silently swaps those
     * values after unparcelling.
     */
    protected CheckoutProductItem(Parcel in) {
        header = in.readString();
        itemType = in.readString();
        originalPrice = in.readString();
        discountPrice = in.readString();
        unit = in.readString();
        quantity = in.readString();
    }

    public String getHeader() {
        return header;
    }

    public String getItemType() {
        return itemType;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeString(itemType);
        dest.writeString(originalPrice);
        dest.writeString(discountPrice);
        dest.writeString(unit);
        dest.writeString(quantity);
    }

    /**
     * Android finds this field by name to rebuild the item from a parcel, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<CheckoutProductItem> CREATOR = new Creator<CheckoutProductItem>() {
        @Override
        public CheckoutProductItem createFromParcel(Parcel in) {
            return new CheckoutProductItem(in);
        }

        @Override
        public CheckoutProductItem[] newArray(int size) {
            return new CheckoutProductItem[size];
        }
    };
}
