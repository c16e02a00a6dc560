/*
 * Holds one tab of a deep-dive screen as Gson reads it from JSON through the @SerializedName keys,
 * and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move all eight fields in one fixed order. CREATOR is how the platform rebuilds
 * instances and arrays from a Parcel. No field has a setter: title, pageLink and selectedTab can
 * only be read through getters, while the five public fields can also be assigned directly.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeepDiveTab implements Parcelable {

    @SerializedName("title") @Expose private String title;
    @SerializedName("pageLink") @Expose private String pageLink;
    @SerializedName("selectedTab") @Expose private boolean selectedTab;
    /**
     * Stays at 0 when the JSON has no displayOrder key, since Gson leaves absent fields at their
     * default.
     */
    @SerializedName("displayOrder") @Expose public int displayOrder;
    @SerializedName("featureCount") @Expose public String featureCount;
    @SerializedName("pageLinkId") @Expose public String pageLinkId;
    @SerializedName("tabId") @Expose public String tabId;
    @SerializedName("categoryId") @Expose public String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getPageLinkId() {
        return pageLinkId;
    }

    public boolean isSelectedTab() {
        return selectedTab;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor exactly; adding,
        // removing or reordering a field on one side only shifts every later value.
        dest.writeString(this.title);
        dest.writeString(this.pageLink);
        // The flag goes out as a single byte, 1 for true and 0 for false, and the constructor
        // reads any nonzero byte back as true.
        dest.writeByte(this.selectedTab ? (byte) 1 : (byte) 0);
        dest.writeInt(this.displayOrder);
        dest.writeString(this.featureCount);
        dest.writeString(this.pageLinkId);
        dest.writeString(this.tabId);
        dest.writeString(this.categoryId);
    }

    public DeepDiveTab() {
    }

    protected DeepDiveTab(Parcel in) {
        this.title = in.readString();
        this.pageLink = in.readString();
        this.selectedTab = in.readByte() != 0;
        this.displayOrder = in.readInt();
        this.featureCount = in.readString();
        this.pageLinkId = in.readString();
        this.tabId = in.readString();
        this.categoryId = in.readString();
    }

    public static final Parcelable.Creator<DeepDiveTab> CREATOR = new Parcelable.Creator<DeepDiveTab>() {
        @Override
        public DeepDiveTab createFromParcel(Parcel source) {
            return new DeepDiveTab(source);
        }

        @Override
        public DeepDiveTab[] newArray(int size) {
            return new DeepDiveTab[size];
        }
    };
}
