/*
 * Groups the skus offered in one size, filled from JSON by Gson or rebuilt from an Android Parcel
 * so it can pass between components. writeToParcel writes size and then the sku list, and the
 * Parcel constructor reads them back in that same order, handing each list entry to
 * SkuDetails.CREATOR.
 */
package device.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceSize implements Parcelable {

    @Expose
    @SerializedName("size")
    private String size;

    @Expose
    @SerializedName("skuList")
    private List<SkuDetails> skuList;

    public DeviceSize() {}

    protected DeviceSize(Parcel in) {
        size = in.readString();
        skuList = in.createTypedArrayList(SkuDetails.CREATOR);
    }

    public static final Creator<DeviceSize> CREATOR = new Creator<DeviceSize>() {
        @Override
        public DeviceSize createFromParcel(Parcel in) {
            return new DeviceSize(in);
        }

        @Override
        public DeviceSize[] newArray(int size) {
            return new DeviceSize[size];
        }
    };

    public String getSize() {
        return size;
    }

    public List<SkuDetails> getSkuList() {
        return skuList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size);
        // A null list is written as a marker and comes back null from createTypedArrayList, not as
        // an empty list.
        dest.writeTypedList(skuList);
    }
}
