/*
 * Holds the data for a product quick-view feature screen: a list of ProductVariant entries, a
 * pre-login flag, a palette flag, several identifier and label strings, a select Action and a
 * LegalInfo block. All state lives in private fields reached through getters and setters, and the
 * class adds no behavior beyond them. writeToParcel writes the base-class fields and then twelve
 * fields of its own in a fixed order. The Parcel constructor reads them back in exactly that
 * order, so a field added to one method must be added at the same position in the other.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import app.product.ProductVariant;

import java.util.ArrayList;
import java.util.List;

import app.legal.LegalInfo;

public class XupQuickViewFeatureModel extends ScreenBaseModel {
    private boolean isPreLogin;
    /**
     * Begins as an empty list, so getFeatureList returns a non-null list until setFeatureList
     * replaces it. After a parcel round trip it holds whatever createTypedArrayList returned.
     */
    private List<ProductVariant> featureList = new ArrayList<>();
    private String pageLink;
    private String skuId;
    private String deviceId;
    private String readMoreLbl;
    private String prodId;
    private Action selectAction;
    private String jSessionIdMobileApp;
    private String torneRio;
    private boolean showPalette;
    private LegalInfo legalContentCA;

    public List<ProductVariant> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<ProductVariant> featureList) {
        this.featureList = featureList;
    }

    public boolean isPreLogin() {
        return isPreLogin;
    }

    public void setPreLogin(boolean preLogin) {
        isPreLogin = preLogin;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getReadMoreLbl() {
        return readMoreLbl;
    }

    public void setReadMoreLbl(String readMoreLbl) {
        this.readMoreLbl = readMoreLbl;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public Action getSelectAction() {
        return selectAction;
    }

    public void setSelectAction(Action selectAction) {
        this.selectAction = selectAction;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setJSessionIdMobileApp(String JSessionIdMobileApp) {
        this.jSessionIdMobileApp = JSessionIdMobileApp;
    }

    public String getTorneRio() {
        return torneRio;
    }

    public void setTorneRio(String torneRio) {
        this.torneRio = torneRio;
    }

    public boolean isShowPalette() {
        return showPalette;
    }

    public void setShowPalette(boolean showPalette) {
        this.showPalette = showPalette;
    }

    public LegalInfo getLegalContentCA() {
        return legalContentCA;
    }

    public void setLegalContentCA(LegalInfo legalContentCA) {
        this.legalContentCA = legalContentCA;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Booleans travel as one byte each: true writes 1 and false writes 0, and the reader
        // treats any nonzero byte as true.
        dest.writeByte(this.isPreLogin ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.featureList);
        dest.writeString(this.pageLink);
        dest.writeString(this.skuId);
        dest.writeString(this.deviceId);
        dest.writeString(this.readMoreLbl);
        dest.writeString(this.prodId);
        // The action and the legal block are written as parcelables together with their class
        // names, so either may be null and then reads back as null.
        dest.writeParcelable(this.selectAction, flags);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.torneRio);
        dest.writeByte(this.showPalette ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.legalContentCA, flags);
    }

    public XupQuickViewFeatureModel(String screenType) {
        super(screenType);
    }

    public XupQuickViewFeatureModel() {
    }

    /**
     * Reads in the write order: flag, feature list, five strings, action, two strings, palette
     * flag, legal block. Swapping pageLink and skuId here, for example, would give each field the
     * other's value without raising any error.
     */
    protected XupQuickViewFeatureModel(Parcel in) {
        super(in);
        this.isPreLogin = in.readByte() != 0;
        this.featureList = in.createTypedArrayList(ProductVariant.CREATOR);
        this.pageLink = in.readString();
        this.skuId = in.readString();
        this.deviceId = in.readString();
        this.readMoreLbl = in.readString();
        this.prodId = in.readString();
        this.selectAction = in.readParcelable(Action.class.getClassLoader());
        this.jSessionIdMobileApp = in.readString();
        this.torneRio = in.readString();
        this.showPalette = in.readByte() != 0;
        this.legalContentCA = in.readParcelable(LegalInfo.class.getClassLoader());
    }

    /**
     * Lets the Parcel framework rebuild instances. createFromParcel delegates to the protected
     * Parcel constructor, and newArray allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<XupQuickViewFeatureModel> CREATOR = new Parcelable.Creator<XupQuickViewFeatureModel>() {
        @Override
        public XupQuickViewFeatureModel createFromParcel(Parcel source) {
            return new XupQuickViewFeatureModel(source);
        }

        @Override
        public XupQuickViewFeatureModel[] newArray(int size) {
            return new XupQuickViewFeatureModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
