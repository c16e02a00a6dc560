/*
 * Multi-select options parsed by Gson from maxSelect, pageLink and enableMultiSelect, all kept as
 * strings. It can be passed between Android components as a Parcelable.
 */
package app.model.callsettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiSelectConfig implements Parcelable {
    @SerializedName("maxSelect")
    @Expose
    private String maxSelect;

    @SerializedName("pageLink")
    @Expose
    private String pageLink;

    @SerializedName("enableMultiSelect")
    @Expose
    private String enableMultiSelect;

    public MultiSelectConfig() {
    }

    public String getEnableMultiSelect() {
        return enableMultiSelect;
    }

    public String getMaxSelect() {
        return maxSelect;
    }

    public String getPageLink() {
        return pageLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes maxSelect, pageLink and enableMultiSelect in that order, and the Parcel constructor
     * reads them back in the same order. A field added to one must be added to the other at the
     * same position, or the values shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.maxSelect);
        dest.writeString(this.pageLink);
        dest.writeString(this.enableMultiSelect);
    }

    protected MultiSelectConfig(Parcel in) {
        this.maxSelect = in.readString();
        this.pageLink = in.readString();
        this.enableMultiSelect = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<MultiSelectConfig> CREATOR = new Creator<MultiSelectConfig>() {
        @Override
        public MultiSelectConfig createFromParcel(Parcel source) {
            return new MultiSelectConfig(source);
        }

        @Override
        public MultiSelectConfig[] newArray(int size) {
            return new MultiSelectConfig[size];
        }
    };

    /**
     * The page link under the name the extension and call-forwarding screens read.
     */
    public String getResourceUrl() {
        return pageLink;
    }
}
