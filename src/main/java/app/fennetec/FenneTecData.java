/*
 * Bundles a list of SelneVel items with a Banner so both can pass between Android components as
 * one Parcelable. Nothing in this class assigns the fields except the Parcel constructor, so an
 * object from the no-arg constructor holds null for both.
 */
package app.fennetec;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Banner;
import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVel;

import java.util.List;

public class FenneTecData implements Parcelable {

    private List<SelneVel> items;
    private Banner banner;

    public List<SelneVel> getItems() {
        return items;
    }

    public Banner getBanner() {
        return banner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before the banner and read back in that order. A null list comes
        // back null from createTypedArrayList.
        dest.writeTypedList(this.items);
        dest.writeParcelable(this.banner, flags);
    }

    public FenneTecData() {
    }

    protected FenneTecData(Parcel in) {
        this.items = in.createTypedArrayList(SelneVel.CREATOR);
        this.banner = in.readParcelable(Banner.class.getClassLoader());
    }

    public static final Parcelable.Creator<FenneTecData> CREATOR = new Parcelable.Creator<FenneTecData>() {
        @Override
        public FenneTecData createFromParcel(Parcel source) {
            return new FenneTecData(source);
        }

        @Override
        public FenneTecData[] newArray(int size) {
            return new FenneTecData[size];
        }
    };
}
