/*
 * Parcelable bundle of one Banner and a list of ExtensionContact items, filled through setters and
 * sent across a Parcel. The list is written first and the banner second, and the protected Parcel
 * constructor reads them back in that same order.
 */
package app.screen2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Banner;

import app.extension.ExtensionContact;

import java.util.List;

public class BannerContent implements Parcelable {

    public static final Creator<BannerContent> CREATOR = new Creator<BannerContent>() {
        @Override
        public BannerContent createFromParcel(Parcel in) {
            return new BannerContent(in);
        }

        @Override
        public BannerContent[] newArray(int size) {
            return new BannerContent[size];
        }
    };

    private Banner banner;
    private List<ExtensionContact> items;

    public BannerContent() {
    }

    public Banner getBanner() {
        return banner;
    }

    public List<ExtensionContact> getItems() {
        return items;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setItems(List<ExtensionContact> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores items without their class names, so reading needs
        // ExtensionContact.CREATOR rather than a class loader; a null list comes back as null.
        dest.writeTypedList(this.items);
        dest.writeParcelable(this.banner, flags);
    }


    protected BannerContent(Parcel in) {
        this.items = in.createTypedArrayList(ExtensionContact.CREATOR);
        // Must stay after the list read to match the write order; swapping either side would
        // misread both values.
        this.banner = in.readParcelable(Banner.class.getClassLoader());
    }
}
