/*
 * Wraps a map of string keys to InventoryLevel entries in a screen model so it can cross Android
 * component boundaries as a Parcel. writeToParcel writes the base fields, then an entry count,
 * then each key and value. The Parcel constructor reads that same sequence back into a new map.
 */
package com.fenlato.data.accessories;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.accessories.InventoryLevel;

import java.util.HashMap;
import java.util.Map;

public class AddToCartModel extends ScreenBaseModel {
    /**
     * Starts empty, so a model built with the no-argument constructor parcels as a count of zero.
     * It must be non-null when writeToParcel runs, because its size is read directly.
     */
    private Map<String, InventoryLevel> skuMap = new HashMap<>();

    @Override
    public int describeContents() {
        return 0;
    }

    public AddToCartModel() {
    }

    public Map<String, InventoryLevel> getSkuMap() {
        return skuMap;
    }

    public void setSkuMap(Map<String, InventoryLevel> skuMap) {
        this.skuMap = skuMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The count tells the reader how many pairs follow. Two entries give 2, key, value, key,
        // value.
        dest.writeInt(this.skuMap.size());
        for (Map.Entry<String, InventoryLevel> entry : this.skuMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    protected AddToCartModel(Parcel in) {
        super(in);
        int skuMapSize = in.readInt();
        for (int i = 0; i < skuMapSize; i++) {
            String key = in.readString();
            InventoryLevel value = in.readParcelable(InventoryLevel.class.getClassLoader());
            skuMap.put(key, value);
        }
    }

    public static final Parcelable.Creator<AddToCartModel> CREATOR = new Parcelable.Creator<AddToCartModel>() {
        @Override
        public AddToCartModel createFromParcel(Parcel source) {
            return new AddToCartModel(source);
        }

        @Override
        public AddToCartModel[] newArray(int size) {
            return new AddToCartModel[size];
        }
    };
}
