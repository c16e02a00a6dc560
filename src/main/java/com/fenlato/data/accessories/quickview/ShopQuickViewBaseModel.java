/*
 * Adds a product id, a quantity label and a SKU id to the shared screen fields, and is the parent
 * of the landing and reviews quick-view models. Its Parcel layout is the base fields followed by
 * these three strings. Subclasses write their own fields after calling super.writeToParcel and
 * read them after super(in), so every subclass depends on this order.
 */
package com.fenlato.data.accessories.quickview;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class ShopQuickViewBaseModel extends ScreenBaseModel{

    /**
     * Protected, so subclasses can read and set these fields directly as well as through the
     * accessors.
     */
    protected String prodId;
    protected String qtyLbl;
    protected String skuId;

    public ShopQuickViewBaseModel() {
    }

    public ShopQuickViewBaseModel(String id) {
        super(id);
    }

    public ShopQuickViewBaseModel(String id, String title){
        super(id, title);
    }

    /*getters and setters*/

    public String getProdId() {
        return prodId;
    }

    public String getQtyLbl() {
        return qtyLbl;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setQtyLbl(String qtyLbl) {
        this.qtyLbl = qtyLbl;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.prodId);
        dest.writeString(this.qtyLbl);
        dest.writeString(this.skuId);
    }

    /**
     * Protected so that subclass Parcel constructors can chain to it. It must read the three
     * strings in the order writeToParcel wrote them.
     */
    protected ShopQuickViewBaseModel(Parcel in) {
        super(in);
        this.prodId = in.readString();
        this.qtyLbl = in.readString();
        this.skuId = in.readString();
    }

    public static final Parcelable.Creator<ShopQuickViewBaseModel> CREATOR = new Parcelable.Creator<ShopQuickViewBaseModel>() {
        @Override
        public ShopQuickViewBaseModel createFromParcel(Parcel source) {
            return new ShopQuickViewBaseModel(source);
        }

        @Override
        public ShopQuickViewBaseModel[] newArray(int size) {
            return new ShopQuickViewBaseModel[size];
        }
    };
}
