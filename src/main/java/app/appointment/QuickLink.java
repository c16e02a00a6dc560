/*
 * Describes one quick link: title, subtitle, label, image link, page link, resource id and a
 * show-shop flag. Gson fills it from JSON, and callers can also build it through the setters. It
 * implements Android's Parcelable by hand: writeToParcel writes the fields in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package app.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuickLink implements Parcelable {

    @SerializedName("showShop")
    @Expose
    private boolean showShop;

    @SerializedName("imageLink")
    @Expose
    private String imageLink;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("resourceId")
    @Expose
    private String resourceId;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("title")
    @Expose
    private String title;

    public String getImageLink() {
        return imageLink;
    }

    public String getLabel() {
        return label;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getResourceId() {
        return resourceId;
    }

    public boolean isShowShop() {
        return showShop;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setShowShop(boolean showShop) {
        this.showShop = showShop;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel layout. The Parcel constructor must read the same seven
        // values in the same sequence, or every later field shifts and receives the wrong value.
        dest.writeString(this.pageLink);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        // The flag is sent as one byte: true writes 1 and false writes 0. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.showShop ? (byte) 1 : (byte) 0);
        dest.writeString(this.label);
        dest.writeString(this.imageLink);
        dest.writeString(this.resourceId);
    }

    /**
     * No-argument constructor, used by Gson and by callers that fill the link through the setters.
     */
    public QuickLink() {
    }

    protected QuickLink(Parcel in) {
        this.pageLink = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.showShop = in.readByte() != 0;
        this.label = in.readString();
        this.imageLink = in.readString();
        this.resourceId = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a QuickLink from a Parcel.
     * newArray only allocates the array and leaves every slot null.
     */
    public static final Creator<QuickLink> CREATOR = new Creator<QuickLink>() {
        @Override
        public QuickLink createFromParcel(Parcel source) {
            return new QuickLink(source);
        }

        @Override
        public QuickLink[] newArray(int size) {
            return new QuickLink[size];
        }
    };
}
