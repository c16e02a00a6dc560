/*
 * A plan id and name, parsed by Gson and passed between Android components as a Parcelable,
 * written as an int and then a string.
 */
package app.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanSummary implements Parcelable {

    public int getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * A primitive int, so a reply without planId leaves it at 0 rather than null, and 0 cannot be
     * told apart from a missing id.
     */
    @SerializedName("planId")
    @Expose
    private int planId;
    @SerializedName("planName")
    @Expose
    private String planName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written first and read first with readInt; writing the string first would
        // misread both fields.
        dest.writeInt(this.planId);
        dest.writeString(this.planName);
    }

    public PlanSummary() {
    }

    protected PlanSummary(Parcel in) {
        this.planId = in.readInt();
        this.planName = in.readString();
    }

    public static final Parcelable.Creator<PlanSummary> CREATOR = new Parcelable.Creator<PlanSummary>() {
        @Override
        public PlanSummary createFromParcel(Parcel source) {
            return new PlanSummary(source);
        }

        @Override
        public PlanSummary[] newArray(int size) {
            return new PlanSummary[size];
        }
    };
}
