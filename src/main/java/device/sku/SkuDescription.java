/*
 * Wraps one description string, read by Gson from the key description and carried inside
 * SkuDetails lists through Parcels. It parcels as a single string, so writeToParcel and the Parcel
 * constructor stay in step; any added field must be written and read at the same position in both.
 */
package device.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkuDescription implements Parcelable {


    @Expose
    @SerializedName("description")
    private String description;

    protected SkuDescription(Parcel in) {
        description = in.readString();
    }

    public static final Creator<SkuDescription> CREATOR = new Creator<SkuDescription>() {
        @Override
        public SkuDescription createFromParcel(Parcel in) {
            return new SkuDescription(in);
        }

        @Override
        public SkuDescription[] newArray(int size) {
            return new SkuDescription[size];
        }
    };

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
    }
}
