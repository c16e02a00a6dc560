package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class defines the characteristics of a SearchInfo service object.
 */
public class SearchInfo implements Parcelable {
    /**
     * The field name differs from the JSON key "searchLbl". Only the annotation value has to match
     * the service.
     */
    @SerializedName("searchLbl")
    @Expose
    private String searchLabel;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("searchFieldValue")
    @Expose
    private String searchFieldValue;

    /**
     * Creator for SearchInfo that provide functionality to create & set values of new SearchInfo
     * object for parcelable class.
     */
    public static final Creator<SearchInfo> CREATOR = new Creator<SearchInfo>() {
        @Override
        public SearchInfo createFromParcel(Parcel in) {
            return new SearchInfo(in);
        }

        @Override
        public SearchInfo[] newArray(int size) {
            return new SearchInfo[size];
        }
    };

    /**
     * Gson creates instances through this no-argument constructor, and all fields start null.
     */
    public SearchInfo() {
    }

    /**
     * This method returns the page link.
     *
     * @return the pageLink
     */
    public String getPageLink() {
        return pageLink;
    }

    /**
     * This method returns the search field value.
     *
     * @return the searchFieldValue
     */
    public String getSearchFieldValue() {
        return searchFieldValue;
    }

    /**
     * This method returns the search label.
     *
     * @return the searchLabel
     */
    public String getSearchLabel() {
        return searchLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings are written in declaration order, and any of them may be null.
        // SearchInfo(Parcel) must read the same strings in the same order.
        dest.writeString(searchLabel);
        dest.writeString(zipCode);
        dest.writeString(pageLink);
        dest.writeString(searchFieldValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected SearchInfo(Parcel in) {
        searchLabel = in.readString();
        zipCode = in.readString();
        pageLink = in.readString();
        this.searchFieldValue = in.readString();
    }

}
