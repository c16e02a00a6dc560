/*
 * Package entry parsed from JSON (tab list, id and name) that can also be passed through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the three fields in the
 * same order, tabs, then packageId, then packageName, or a read will pick up the wrong values.
 */
package packages;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.DeepDiveTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailablePackage implements Parcelable {
    @Expose
    @SerializedName("tabList")
    private List<DeepDiveTab> tabs;
    @Expose
    @SerializedName("packageId")
    private String packageId;
    @Expose
    @SerializedName("packageName")
    private String packageName;

    /**
     * A no-arg constructor separate from the Parcel one; the fields stay null until
     * deserialization fills them, because the class has no setters.
     */
    public AvailablePackage() { }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<DeepDiveTab> getTabs() {
        return tabs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list, and createTypedArrayList then reads it back as null.
        dest.writeTypedList(tabs);
        dest.writeString(packageId);
        dest.writeString(packageName);
    }

    protected AvailablePackage(Parcel in) {
        tabs = in.createTypedArrayList(DeepDiveTab.CREATOR);
        packageId = in.readString();
        packageName = in.readString();
    }

    public static final Parcelable.Creator<AvailablePackage> CREATOR = new Parcelable.Creator<AvailablePackage>() {
        @Override
        public AvailablePackage createFromParcel(Parcel in) {
            return new AvailablePackage(in);
        }

        @Override
        public AvailablePackage[] newArray(int size) {
            return new AvailablePackage[size];
        }
    };
}
