/*
 * Holds the reviews shown in a quick view, a read-more label, a link to the full reviews page and
 * a line package id, on top of the quick-view base fields. Its Parcel layout appends these after
 * the base fields, and the private constructor reads them back in the same order.
 */
package com.fenlato.data.accessories.quickview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.legal.ProductReview;

public class ShopQuickViewReviewsModel extends ShopQuickViewBaseModel{

    /**
     * Has no initial value, so getReviewList returns null until a list is set.
     */
    private List<ProductReview> reviewList;
    private String readMoreLbl;
    private String reviewsPageLink;
    private String linePackageId;

    public ShopQuickViewReviewsModel() {
    }

    public ShopQuickViewReviewsModel(String id) {
        super(id);
    }

    /*getters and setters*/

    public List<ProductReview> getReviewList() {
        return reviewList;
    }

    public String getReadMoreLbl() {
        return readMoreLbl;
    }

    /**
     * The getPageLink and setPageLink accessors read and write the reviewsPageLink field.
     */
    public String getPageLink() {
        return reviewsPageLink;
    }

    public void setReviewList(List<ProductReview> reviewList) {
        this.reviewList = reviewList;
    }

    public void setReadMoreLbl(String readMoreLbl) {
        this.readMoreLbl = readMoreLbl;
    }

    public void setPageLink(String pageLink) {
        this.reviewsPageLink = pageLink;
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
        // writeList tags every element with its type, unlike writeTypedList, so each element must
        // be a type that Parcel.writeValue can handle.
        dest.writeList(this.reviewList);
        dest.writeString(this.readMoreLbl);
        dest.writeString(this.reviewsPageLink);
        dest.writeString(this.linePackageId);
    }

    private ShopQuickViewReviewsModel(Parcel in) {
        super(in);
        // The list is created fresh before readList fills it, so after unparceling reviewList is a
        // non-null ArrayList, even if it was null when written.
        this.reviewList = new ArrayList<ProductReview>();
        in.readList(this.reviewList, ProductReview.class.getClassLoader());
        this.readMoreLbl = in.readString();
        this.reviewsPageLink = in.readString();
        this.linePackageId = in.readString();
    }

    public static final Parcelable.Creator<ShopQuickViewReviewsModel> CREATOR = new Parcelable.Creator<ShopQuickViewReviewsModel>() {
        @Override
        public ShopQuickViewReviewsModel createFromParcel(Parcel source) {
            return new ShopQuickViewReviewsModel(source);
        }

        @Override
        public ShopQuickViewReviewsModel[] newArray(int size) {
            return new ShopQuickViewReviewsModel[size];
        }
    };
}
