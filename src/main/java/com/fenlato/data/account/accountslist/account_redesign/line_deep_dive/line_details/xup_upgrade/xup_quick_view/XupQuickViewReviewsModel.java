/*
 * Holds the data for a quick-view reviews screen: a list of ProductReview entries plus product,
 * sku and device identifiers, a page link and a read-more label. Its Parcelable methods write the
 * base-class fields first and then this class's fields in a fixed order. The private Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

import app.legal.ProductReview;

public class XupQuickViewReviewsModel extends ScreenBaseModel {
    /**
     * Has no initial value, so getReviewList returns null on a newly built model until
     * setReviewList is called.
     */
    private List<ProductReview> reviewList;
    private String prodId;
    private String readMoreLbl;
    private String pageLink;
    private String skuId;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getProdId() {
        return prodId;
    }

    public String getReadMoreLbl() {
        return readMoreLbl;
    }

    public List<ProductReview> getReviewList() {
        return reviewList;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setReadMoreLbl(String readMoreLbl) {
        this.readMoreLbl = readMoreLbl;
    }

    public void setReviewList(List<ProductReview> reviewList) {
        this.reviewList = reviewList;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each element through its generic value path, tagging it with its type
        // rather than using a typed list. This is why the reader supplies ProductReview's class
        // loader to resolve the elements.
        dest.writeList(this.reviewList);
        dest.writeString(this.prodId);
        dest.writeString(this.readMoreLbl);
        dest.writeString(this.pageLink);
        dest.writeString(this.skuId);
        dest.writeString(this.deviceId);
    }

    public XupQuickViewReviewsModel() {
    }

    public XupQuickViewReviewsModel(String screenType) {
        super(screenType);
    }

    private XupQuickViewReviewsModel(Parcel in) {
        super(in);
        // readList appends into an existing list, so a fresh ArrayList is created first. A null
        // reviewList written by writeList comes back as this empty list, not as null.
        this.reviewList = new ArrayList<ProductReview>();
        in.readList(this.reviewList, ProductReview.class.getClassLoader());
        this.prodId = in.readString();
        this.readMoreLbl = in.readString();
        this.pageLink = in.readString();
        this.skuId = in.readString();
        this.deviceId = in.readString();
    }

    public static final Parcelable.Creator<XupQuickViewReviewsModel> CREATOR = new Parcelable.Creator<XupQuickViewReviewsModel>() {
        @Override
        public XupQuickViewReviewsModel createFromParcel(Parcel source) {
            return new XupQuickViewReviewsModel(source);
        }

        @Override
        public XupQuickViewReviewsModel[] newArray(int size) {
            return new XupQuickViewReviewsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
