/*
 * Stock entry holding a quantity and a critical-inventory level as strings, used as the value type
 * of SkuStockInfo's skuMap. Gson fills it from JSON, and Parcelable support lets it be carried in
 * a Parcel.
 */
package com.fenlato.net.tos.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryLevel implements Parcelable {

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("criticalInventoryLevel")
    private String criticalInventoryLevel;

    public String getCriticalInventoryLevel() {
        return criticalInventoryLevel;
    }

    public InventoryLevel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quantity);
        dest.writeString(this.criticalInventoryLevel);
    }

    /**
     * Reads quantity and then criticalInventoryLevel, the same order writeToParcel writes them; a
     * null string comes back as null, since writeString and readString carry null through.
     */
    protected InventoryLevel(Parcel in) {
        this.quantity = in.readString();
        this.criticalInventoryLevel = in.readString();
    }

    public static final Parcelable.Creator<InventoryLevel> CREATOR = new Parcelable.Creator<InventoryLevel>() {
        public InventoryLevel createFromParcel(Parcel source) {
            return new InventoryLevel(source);
        }

        public InventoryLevel[] newArray(int size) {
            return new InventoryLevel[size];
        }
    };
}
