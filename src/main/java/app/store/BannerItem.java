package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class defines the characteristics of a BannerItem service object.
 */
public class BannerItem implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("imageLink")
    @Expose
    private String imageLink;
    @SerializedName("secondaryKey")
    @Expose
    private String secondaryKey;
    /**
     * This image link has its own key, "android_imageLink", separate from imageLink, and both
     * links are parcelled.
     */
    @SerializedName("android_imageLink")
    @Expose
    private String androidImageLink;

    /**
     * Creator for BannerItem that provide functionality to create & set values of new BannerItem
     * object for parcelable class.
     */
    public static final Creator<BannerItem> CREATOR = new Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(Parcel in) {
            return new BannerItem(in);
        }

        @Override
        public BannerItem[] newArray(int size) {
            return new BannerItem[size];
        }
    };

    /**
     * Gson creates instances through this no-argument constructor, and all fields start null.
     */
    public BannerItem() {
    }

    /**
     * A getter method for the string containing text for subTitle.
     *
     * @return A string carrying the text for the subTitle.
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * A getter method for the string containing text for title.
     *
     * @return A string carrying the text for the title.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings are written in a fixed order, and BannerItem(Parcel) reads them back by
        // position. A new field must go at the same position in both methods.
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(imageLink);
        dest.writeString(secondaryKey);
        dest.writeString(androidImageLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected BannerItem(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        imageLink = in.readString();
        this.secondaryKey = in.readString();
        this.androidImageLink = in.readString();
    }

}
