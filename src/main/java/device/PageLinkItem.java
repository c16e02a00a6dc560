/*
 * Pairs a link target with its title, filled by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle pageLink and then
 * title, and that order must match on both sides or the two values come back swapped.
 */
package device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageLinkItem implements Parcelable {

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    @Expose
    @SerializedName("title")
    private String title;

    public PageLinkItem() {

    }

    public String getPageLink() {
        return pageLink;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pageLink);
        parcel.writeString(this.title);
    }

    protected PageLinkItem(Parcel parcel) {
        this.pageLink = parcel.readString();
        this.title = parcel.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a parcel.
     */
    public static final Creator<PageLinkItem> CREATOR = new Creator<PageLinkItem>() {
        @Override
        public PageLinkItem createFromParcel(Parcel parcel) {
            return new PageLinkItem(parcel);
        }

        @Override
        public PageLinkItem[] newArray(int i) {
            return new PageLinkItem[i];
        }
    };
}
