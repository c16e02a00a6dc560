/*
 * Wraps a single BannerModel so it can be passed wherever a Parcelable is expected. The banner is
 * the only field written and read, and it may be null.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.BannerModel;

public class BannerWrapper implements Parcelable {

    private BannerModel banner;

    public BannerWrapper() {

    }

    public BannerModel getBanner() {
        return banner;
    }

    public void setBanner(BannerModel banner) {
        this.banner = banner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the banner's class, and the read side resolves it with
        // BannerModel's class loader.
        dest.writeParcelable(this.banner, flags);
    }

    protected BannerWrapper(Parcel in) {
        this.banner = in.readParcelable(BannerModel.class.getClassLoader());
    }

    public static final Creator<BannerWrapper> CREATOR = new Creator<BannerWrapper>() {
        @Override
        public BannerWrapper createFromParcel(Parcel source) {
            return new BannerWrapper(source);
        }

        @Override
        public BannerWrapper[] newArray(int size) {
            return new BannerWrapper[size];
        }
    };
}
