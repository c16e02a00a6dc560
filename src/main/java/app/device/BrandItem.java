/*
 * Represents one selectable brand entry that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. The selected state is held as a string, and it is the only
 * field with a setter, so a screen can mark an entry after parsing. The four strings cross the
 * parcel in a fixed order shared by writeToParcel and the protected Parcel constructor.
 */
package app.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandItem implements Parcelable {

    @SerializedName("brandType")
    @Expose
    private String brandType;
    @SerializedName("brandLabel")
    @Expose
    private String brandLabel;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("selected")
    @Expose
    private String selected;

    public BrandItem() {
    }

    public String getSelected() {
        return selected;
    }

    public String getBrandLabel() {
        return brandLabel;
    }

    public String getBrandType() {
        return brandType;
    }

    public String getId() {
        return id;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandType);
        dest.writeString(this.brandLabel);
        dest.writeString(this.id);
        // Brand type, label, id, then selected. The Parcel constructor reads them in this same
        // order, so a new field must be added at the same position in both places.
        dest.writeString(this.selected);
    }

    protected BrandItem(Parcel in) {
        this.brandType = in.readString();
        this.brandLabel = in.readString();
        this.id = in.readString();
        this.selected = in.readString();
    }

    /**
     * Android finds this field by name when it rebuilds entries from a Parcel, for example a list
     * of brands passed in a Bundle.
     */
    public static final Parcelable.Creator<BrandItem> CREATOR = new Parcelable.Creator<BrandItem>() {
        @Override
        public BrandItem createFromParcel(Parcel source) {
            return new BrandItem(source);
        }

        @Override
        public BrandItem[] newArray(int size) {
            return new BrandItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
