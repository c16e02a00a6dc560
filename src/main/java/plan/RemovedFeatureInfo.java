/*
 * A title and retail price pair that Gson reads from JSON and that crosses component boundaries in
 * a Parcel as two strings, title first.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemovedFeatureInfo implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Kept as the server's text with no parsing. Null is allowed and survives the Parcel round
     * trip because writeString and readString both handle null.
     */
    @Expose
    @SerializedName("retailPrice")
    private String retailPrice;

    public RemovedFeatureInfo() {
    }

    public String getRetailPrice() {
        return retailPrice;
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
        dest.writeString(this.title);
        dest.writeString(this.retailPrice);
    }

    protected RemovedFeatureInfo(Parcel in) {
        this.title = in.readString();
        this.retailPrice = in.readString();
    }

    /**
     * RemovedFeatureGroup passes this public static field to createTypedArrayList to rebuild each
     * entry.
     */
    public static final Parcelable.Creator<RemovedFeatureInfo> CREATOR = new Parcelable.Creator<RemovedFeatureInfo>() {
        @Override
        public RemovedFeatureInfo createFromParcel(Parcel source) {
            return new RemovedFeatureInfo(source);
        }

        @Override
        public RemovedFeatureInfo[] newArray(int size) {
            return new RemovedFeatureInfo[size];
        }
    };
}
