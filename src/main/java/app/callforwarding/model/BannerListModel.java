/*
 * Parcelable holder for a list of call forward lines and a banner. Its parcel layout holds only
 * the item list followed by the banner, and no superclass state is written or read.
 */
package app.callforwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callforward.model.CallForwardLine;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;

/**
 * Parcelable screen model holding a list of call forward lines and a banner.
 */

public class BannerListModel extends ScreenBaseModel {

    /**
     * Null until setItems runs; writeTypedList then writes a null marker, and the read side gives
     * null back.
     */
    private List<CallForwardLine> items;


    private Banner banner;


    public BannerListModel() {
    }


    public List<CallForwardLine> getItems() {
        return items;
    }

    public void setItems(final List<CallForwardLine> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeTypedList(items);
        // writeParcelable also records the banner's class, so readParcelable can rebuild it with
        // Banner's class loader.
        dest.writeParcelable(banner, flags);

    }

    /**
     * Reads the list and then the banner, which is the order writeToParcel writes them.
     */
    protected BannerListModel(final Parcel in) {
        items = in.createTypedArrayList(CallForwardLine.CREATOR);
        banner = in.readParcelable(Banner.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BannerListModel> CREATOR = new Parcelable.Creator<BannerListModel>() {
        @Override
        public BannerListModel createFromParcel(final Parcel source) {
            return new BannerListModel(source);
        }

        @Override
        public BannerListModel[] newArray(final int size) {
            return new BannerListModel[size];
        }
    };
}
