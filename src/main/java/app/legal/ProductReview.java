/*
 * One product review, with its title, text, rating, author, date and a list of per-title
 * sub-ratings. Gson reads it from JSON, and it is carried between Android components as a
 * Parcelable. ProductReviewsResponse holds a list of these. A Parcel stores values by position,
 * not by name, so the Parcel constructor must read in exactly the order writeToParcel writes.
 */
package app.legal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReview implements Parcelable {
    /**
     * Creates instances from a Parcel through the protected constructor, and sizes arrays for
     * typed-list reads.
     */
    public static final Creator<ProductReview> CREATOR = new Creator<ProductReview>() {
        public ProductReview createFromParcel(Parcel source) {
            return new ProductReview(source);
        }

        public ProductReview[] newArray(int size) {
            return new ProductReview[size];
        }
    };
    @SerializedName("ratingTitle")
    @Expose
    private String ratingTitle;
    @SerializedName("reviewDetail")
    @Expose
    private String reviewDetail;
    @SerializedName("review")
    @Expose
    private String review;
    @SerializedName("overAllRatingLbl")
    @Expose
    private String overAllRatingLbl;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("reviewTitle")
    @Expose
    private String reviewTitle;
    @SerializedName("submittedDate")
    @Expose
    private String submittedDate;
    @Expose
    @SerializedName("ratingList")
    private List<ProductTitleRating> ratingList;
    /**
     * rating and overAllReviewRating stay strings, as in the JSON, so any numeric use needs
     * parsing by the caller.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("recommendTitle")
    @Expose
    private String recommendTitle;
    @SerializedName("overAllReviewRating")
    @Expose
    private String overAllReviewRating;

    public ProductReview() {}

    public String getOverAllRatingLbl() {
        return this.overAllRatingLbl;
    }

    public String getOverAllReviewRating() {
        return this.overAllReviewRating;
    }

    public String getRating() {
        return this.rating;
    }

    public List<ProductTitleRating> getRatingList() {
        return this.ratingList;
    }

    public String getRatingTitle() {
        return this.ratingTitle;
    }

    public String getRecommendTitle() {
        return this.recommendTitle;
    }

    public String getReview() {
        return this.review;
    }

    public String getReviewDetail() {
        return this.reviewDetail;
    }

    public String getReviewTitle() {
        return this.reviewTitle;
    }

    public String getSubmittedDate() {
        return this.submittedDate;
    }

    public String getUserName() {
        return this.userName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Eleven values go out: eight strings, then the typed ratingList, then the two overall-rating
     * strings. Moving ratingList or any string breaks every later read in the constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reviewTitle);
        dest.writeString(this.review);
        dest.writeString(this.reviewDetail);
        dest.writeString(this.rating);
        dest.writeString(this.userName);
        dest.writeString(this.submittedDate);
        dest.writeString(this.ratingTitle);
        dest.writeString(this.recommendTitle);
        // writeTypedList writes a length and then each ProductTitleRating through its own
        // writeToParcel. A null list is written as length -1 and comes back null rather than
        // empty.
        dest.writeTypedList(this.ratingList);
        dest.writeString(this.overAllRatingLbl);
        dest.writeString(this.overAllReviewRating);
    }

    protected ProductReview(Parcel in) {
        this.reviewTitle = in.readString();
        this.review = in.readString();
        this.reviewDetail = in.readString();
        this.rating = in.readString();
        this.userName = in.readString();
        this.submittedDate = in.readString();
        this.ratingTitle = in.readString();
        this.recommendTitle = in.readString();
        // The creator must be the element type's own, since it rebuilds each element that
        // writeTypedList wrote above.
        this.ratingList = in.createTypedArrayList(ProductTitleRating.CREATOR);
        this.overAllRatingLbl = in.readString();
        this.overAllReviewRating = in.readString();
    }
}
