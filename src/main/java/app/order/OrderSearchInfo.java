/*
 * Holds the search label and search page link for the order list, filled by Gson from JSON and
 * passed between Android components as a Parcelable. The parcel constructor reads the two strings
 * in the order writeToParcel writes them. getHint and getResourceUrl return the same fields as the
 * label and page link getters under other names.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSearchInfo implements Parcelable {

    @SerializedName("srchByTextLbl")
    @Expose
    private String srchByTextLabel;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;

    public OrderSearchInfo() {}

    public String getPageLink() {
        return pageLink;
    }

    public String getSrchByTextLabel() {
        return srchByTextLabel;
    }

    /**
     * The label is read first and the link second, matching writeToParcel; with no keys in the
     * parcel, any change to one order must be made to both.
     */
    protected OrderSearchInfo(Parcel in) {
        srchByTextLabel = in.readString();
        pageLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(srchByTextLabel);
        dest.writeString(pageLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderSearchInfo> CREATOR = new Creator<OrderSearchInfo>() {
        @Override
        public OrderSearchInfo createFromParcel(Parcel in) {
            return new OrderSearchInfo(in);
        }

        @Override
        public OrderSearchInfo[] newArray(int size) {
            return new OrderSearchInfo[size];
        }
    };

    /**
     * The search hint and the search page link under the names the order list and checkout
     * search screens read.
     */
    public String getHint() {
        return srchByTextLabel;
    }

    /**
     * Reads the same field as getPageLink, so the two can never return different values.
     */
    public String getResourceUrl() {
        return pageLink;
    }
}
