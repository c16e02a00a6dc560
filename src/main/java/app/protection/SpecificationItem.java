/*
 * Represents one specification row as a name and a single detail string. It is parsed from JSON,
 * can be changed through its setters, and is copied through Parcels by writing and reading the two
 * strings in the same order.
 */
package app.protection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecificationItem implements Parcelable {

    @Expose
    @SerializedName("specification")
    private String specification;

    @Expose
    @SerializedName("specificationDetail")
    private String specificationDetail;

    public SpecificationItem() {
    }

    public String getSpecification() {
        return specification;
    }

    public String getSpecificationDetail() {
        return specificationDetail;
    }

    /**
     * Unlike the parsed fields of the other models, these values can be overwritten after parsing,
     * so every holder of the same instance sees the change.
     */
    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSpecificationDetail(String specificationDetail) {
        this.specificationDetail = specificationDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.specification);
        dest.writeString(this.specificationDetail);
    }

    /**
     * Reads specification before specificationDetail to mirror writeToParcel; a null string comes
     * back as null.
     */
    protected SpecificationItem(Parcel in) {
        this.specification = in.readString();
        this.specificationDetail = in.readString();
    }

    public static final Parcelable.Creator<SpecificationItem> CREATOR = new Parcelable.Creator<SpecificationItem>() {
        @Override
        public SpecificationItem createFromParcel(Parcel source) {
            return new SpecificationItem(source);
        }

        @Override
        public SpecificationItem[] newArray(int size) {
            return new SpecificationItem[size];
        }
    };
}
