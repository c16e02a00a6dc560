/*
 * Gathers what a quick-view features screen shows for one product SKU: the SKU feature list, an
 * availability label and its color, a read-more label and page link, an add-to-cart action, an
 * optional update-cart pop-up model, quantity text and limits, a prelogin flag, legal content and
 * a line package id. It extends the shared screen model directly rather than the quick-view base,
 * so it declares its own product and SKU ids. writeToParcel and the Parcel constructor must visit
 * the same fields in the same order with matching calls, because the Parcel carries no field
 * names.
 */
package com.fenlato.data.accessories.quickview;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

import app.legal.LegalInfo;
import app.legal.ProductSku;

public class ShopQuickViewFeatureModel extends ScreenBaseModel {
    private boolean preLogin;
    /**
     * Starts as an empty list, so a newly built model returns a non-null list; setFeatureList can
     * still replace it with null.
     */
    private List<ProductSku> featureList = new ArrayList<ProductSku>();
    private String unavailableLbl;
    private String unavailableLblColor;
    private String prodId;
    private String readMoreLbl;
    private String skuId;
    private String pageLink;
    private Action addToCartAction;
    private ShopPopUpScreenModel updateCartPopup;
    /**
     * The quantity and count limits are kept as strings, and nothing in this class parses or
     * checks them.
     */
    private String userQty;
    private String qtyDetailsDesc;
    private String maxCartCount;
    private String maxDeviceCount;
    private LegalInfo legalContentCA;
    private String linePackageId;

    public ShopQuickViewFeatureModel() {
    }

    public ShopQuickViewFeatureModel(String id) {
        super(id);
    }

    /*getters and setters*/

    public List<ProductSku> getFeatureList() {
        return featureList;
    }

    public String getUnavailableLbl() {
        return unavailableLbl;
    }

    public String getProdId() {
        return prodId;
    }

    public String getReadMoreLbl() {
        return readMoreLbl;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setFeatureList(List<ProductSku> featureList) {
        this.featureList = featureList;
    }

    public void setUnavailableLbl(String unavailableLbl) {
        this.unavailableLbl = unavailableLbl;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setReadMoreLbl(String readMoreLbl) {
        this.readMoreLbl = readMoreLbl;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getUnavailableLblColor() {
        return unavailableLblColor;
    }

    public void setUnavailableLblColor(String unavailableLblColor) {
        this.unavailableLblColor = unavailableLblColor;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public Action getAddToCartAction() {
        return addToCartAction;
    }

    public void setAddToCartAction(Action addToCartAction) {
        this.addToCartAction = addToCartAction;
    }

    public ShopPopUpScreenModel getUpdateCartPopup() {
        return updateCartPopup;
    }

    public void setUpdateCartPopup(ShopPopUpScreenModel updateCartPopup) {
        this.updateCartPopup = updateCartPopup;
    }

    public String getUserQty() {
        return userQty;
    }

    public void setUserQty(String userQty) {
        this.userQty = userQty;
    }

    public String getQtyDetailsDesc() {
        return qtyDetailsDesc;
    }

    public void setQtyDetailsDesc(String qtyDetailsDesc) {
        this.qtyDetailsDesc = qtyDetailsDesc;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }

    public void setMaxCartCount(String maxCartCount) {
        this.maxCartCount = maxCartCount;
    }

    public String getMaxDeviceCount() {
        return maxDeviceCount;
    }

    public void setMaxDeviceCount(String maxDeviceCount) {
        this.maxDeviceCount = maxDeviceCount;
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public LegalInfo getLegalContentCA() {
        return legalContentCA;
    }

    public void setLegalContentCA(LegalInfo legalContentCA) {
        this.legalContentCA = legalContentCA;
    }

    public String getLinePackageId() {
        return linePackageId;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boolean goes as a single byte, and the constructor treats any nonzero byte as true.
        dest.writeByte(this.preLogin ? (byte) 1 : (byte) 0);
        // writeTypedList writes a count and then each element without its class name. A null list
        // is written as a count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.featureList);
        dest.writeString(this.unavailableLbl);
        dest.writeString(this.unavailableLblColor);
        dest.writeString(this.prodId);
        dest.writeString(this.readMoreLbl);
        dest.writeString(this.skuId);
        dest.writeString(this.pageLink);
        // writeParcelable records each object's class name before its data. So a null action,
        // pop-up or legal object comes back as null, and a subclass instance comes back as that
        // subclass.
        dest.writeParcelable(this.addToCartAction, flags);
        dest.writeParcelable(this.updateCartPopup, flags);
        dest.writeString(this.userQty);
        dest.writeString(this.qtyDetailsDesc);
        dest.writeString(this.maxCartCount);
        dest.writeString(this.maxDeviceCount);
        dest.writeParcelable(this.legalContentCA, flags);
        dest.writeString(this.linePackageId);
    }

    protected ShopQuickViewFeatureModel(Parcel in) {
        // Reads the base fields first, to match super.writeToParcel, then each field in exactly
        // the order writeToParcel wrote it. Swapping two reads of the same type, such as two
        // strings, would not fail; it would silently put the values in the wrong fields.
        super(in);
        this.preLogin = in.readByte() != 0;
        // Uses ProductSku.CREATOR directly because the typed list carries no class names.
        this.featureList = in.createTypedArrayList(ProductSku.CREATOR);
        this.unavailableLbl = in.readString();
        this.unavailableLblColor = in.readString();
        this.prodId = in.readString();
        this.readMoreLbl = in.readString();
        this.skuId = in.readString();
        this.pageLink = in.readString();
        // The class loader is passed so that the class named in the Parcel can be found while
        // reading.
        this.addToCartAction = in.readParcelable(Action.class.getClassLoader());
        this.updateCartPopup = in.readParcelable(ShopPopUpScreenModel.class.getClassLoader());
        this.userQty = in.readString();
        this.qtyDetailsDesc = in.readString();
        this.maxCartCount = in.readString();
        this.maxDeviceCount = in.readString();
        this.legalContentCA = in.readParcelable(LegalInfo.class.getClassLoader());
        this.linePackageId = in.readString();
    }

    /**
     * Android reads this static field by name when rebuilding the model from a Parcel;
     * createFromParcel just calls the Parcel constructor.
     */
    public static final Parcelable.Creator<ShopQuickViewFeatureModel> CREATOR = new Parcelable.Creator<ShopQuickViewFeatureModel>() {
        @Override
        public ShopQuickViewFeatureModel createFromParcel(Parcel source) {
            return new ShopQuickViewFeatureModel(source);
        }

        @Override
        public ShopQuickViewFeatureModel[] newArray(int size) {
            return new ShopQuickViewFeatureModel[size];
        }
    };
}
