/*
 * A title and retail price pair that Gson reads from JSON and that travels through a Parcel as two
 * strings.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedFeatureInfo implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Kept as the raw string from the JSON. Nothing here parses it as a number, so any formatting
     * from the server passes through unchanged.
     */
    @Expose
    @SerializedName("retailPrice")
    private String retailPrice;

    public AddedFeatureInfo() {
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

    /**
     * Reads in the order writeToParcel wrote, title then retailPrice; swapping either side would
     * silently exchange the two values.
     */
    protected AddedFeatureInfo(Parcel in) {
        this.title = in.readString();
        this.retailPrice = in.readString();
    }

    public static final Parcelable.Creator<AddedFeatureInfo> CREATOR = new Parcelable.Creator<AddedFeatureInfo>() {
        @Override
        public AddedFeatureInfo createFromParcel(Parcel source) {
            return new AddedFeatureInfo(source);
        }

        @Override
        public AddedFeatureInfo[] newArray(int size) {
            return new AddedFeatureInfo[size];
        }
    };
}
