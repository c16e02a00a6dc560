/*
 * A single title and rating pair, read from JSON by Gson. It is parcelable so that ProductReview
 * can write and rebuild its ratingList as a typed list.
 */
package app.legal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductTitleRating implements Parcelable {
    public static final Creator<ProductTitleRating> CREATOR = new Creator<ProductTitleRating>() {
        public ProductTitleRating createFromParcel(Parcel source) {
            return new ProductTitleRating(source);
        }

        public ProductTitleRating[] newArray(int size) {
            return new ProductTitleRating[size];
        }
    };
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("rating")
    @Expose
    private String rating;

    public ProductTitleRating() {}

    public String getRating() {
        return this.rating;
    }

    public String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The title goes first, then the rating, and the Parcel constructor reads them in the same
     * order. Both are strings, so swapping either side would silently swap the two values.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.rating);
    }

    protected ProductTitleRating(Parcel in) {
        this.title = in.readString();
        this.rating = in.readString();
    }
}
