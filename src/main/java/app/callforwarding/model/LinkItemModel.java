/*
 * A Gson-mapped feature link with a title, a feature id and a page link, which is also Parcelable
 * so it can travel inside a screen model. The Expose and SerializedName annotations bind each
 * field to its JSON key. The three strings are parceled in one fixed order.
 */
package app.callforwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feature link item parsed from the response. The model is parcelable so that it can be
 * passed along with the screen model.
 */


public class LinkItemModel implements Parcelable {

    /**
     * SerializedName fixes the JSON key no matter what the field is called; Expose only matters if
     * the Gson instance is set to require it.
     */
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("featureId")
    private String featureId;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    /**
     * Gson or setters fill the fields after this constructor; all three start as null.
     */
    public LinkItemModel() {

    }

    public String getFeatureId() {
        return featureId;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setFeatureId(final String featureId) {
        this.featureId = featureId;
    }

    public void setPageLink(final String pageLink) {
        this.pageLink = pageLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order is title, feature id and then page link, and the Parcel constructor reads them
        // in that same order.
        dest.writeString(this.title);
        dest.writeString(this.featureId);
        dest.writeString(this.pageLink);
    }

    /**
     * Strings written as null come back as null from readString.
     */
    protected LinkItemModel(final Parcel in) {
        this.title = in.readString();
        this.featureId = in.readString();
        this.pageLink = in.readString();
    }

    /**
     * The static creator that typed-list reading, such as createTypedArrayList in the screen
     * model, uses to rebuild each link.
     */
    public static final Creator<LinkItemModel> CREATOR = new Creator<LinkItemModel>() {
        @Override
        public LinkItemModel createFromParcel(final Parcel source) {
            return new LinkItemModel(source);
        }

        @Override
        public LinkItemModel[] newArray(final int size) {
            return new LinkItemModel[size];
        }
    };
}
