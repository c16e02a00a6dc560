/*
 * Pairs a CurrentPlan and a SelectedPlan under a title, parsed by Gson and sent between Android
 * components as a Parcelable. The Parcel layout is title, current plan, selected plan, and the
 * Parcel constructor reads in that same order.
 */
package app.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanSelection implements Parcelable {
    public CurrentPlan getCurrentPlan() {
        return currentPlan;
    }

    public SelectedPlan getSelectedPlan() {
        return selectedPlan;
    }

    public String getTitle() {
        return title;
    }

    @SerializedName("currentPlan")
    @Expose
    private CurrentPlan currentPlan;
    @SerializedName("selectedPlan")
    @Expose
    private SelectedPlan selectedPlan;
    @SerializedName("title")
    @Expose
    private String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeParcelable stores each plan's class name ahead of its data; a null plan is written
        // as a null marker and reads back as null.
        dest.writeParcelable(this.currentPlan, flags);
        dest.writeParcelable(this.selectedPlan, flags);
    }

    public PlanSelection() {
    }

    protected PlanSelection(Parcel in) {
        this.title = in.readString();
        // Each plan is read with its own class's loader so the Parcel can resolve the stored class
        // name.
        this.currentPlan = in.readParcelable(CurrentPlan.class.getClassLoader());
        this.selectedPlan = in.readParcelable(SelectedPlan.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlanSelection> CREATOR = new Parcelable.Creator<PlanSelection>() {
        @Override
        public PlanSelection createFromParcel(Parcel source) {
            return new PlanSelection(source);
        }

        @Override
        public PlanSelection[] newArray(int size) {
            return new PlanSelection[size];
        }
    };
}
