/*
 * Holds one feature of a plan package, filled by Gson from JSON and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the two strings
 * in the same order.
 */
package app.plan2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A feature of a plan package (PlanItem's chargeable and included features): its description and
 * its monthly charge, kept as the text received.
 */
public class PackageFeatureInformation implements Parcelable {
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The charge stays as the text received; no arithmetic or currency parsing happens here.
     */
    @SerializedName("monthlyCharge")
    @Expose
    private String monthlyCharge;

    public static final Creator<PackageFeatureInformation> CREATOR = new Creator<PackageFeatureInformation>() {
        @Override
        public PackageFeatureInformation createFromParcel(Parcel in) {
            return new PackageFeatureInformation(in);
        }

        @Override
        public PackageFeatureInformation[] newArray(int size) {
            return new PackageFeatureInformation[size];
        }
    };

    public PackageFeatureInformation() {
    }

    /**
     * Reads description first and monthlyCharge second, the order writeToParcel writes them;
     * swapping either side would exchange the two values.
     */
    protected PackageFeatureInformation(Parcel in) {
        description = in.readString();
        monthlyCharge = in.readString();
    }

    public String getDescription() {
        return description;
    }

    public String getMonthlyCharge() {
        return monthlyCharge;
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(monthlyCharge);
    }
}
