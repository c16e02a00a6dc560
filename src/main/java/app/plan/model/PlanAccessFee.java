/*
 * Holds a title and two line access fee strings, one for the current plan and one for the selected
 * plan, parsed by Gson and passed between Android components as a Parcelable. The Parcel layout is
 * title, current fee, selected fee.
 */
package app.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanAccessFee implements Parcelable {

    public String getCurrentPlantotalLineAccessFee() {
        return currentPlantotalLineAccessFee;
    }

    public String getSelectedPlantotalLineAccessFee() {
        return selectedPlantotalLineAccessFee;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Fee amounts stay as the strings sent in the JSON; no arithmetic is done on them here.
     */
    @SerializedName("currentPlantotalLineAccessFee")
    @Expose
    private String currentPlantotalLineAccessFee;
    @SerializedName("selectedPlantotalLineAccessFee")
    @Expose
    private String selectedPlantotalLineAccessFee;
    @SerializedName("title")
    @Expose
    private String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title is written first even though the fields are declared fee first; what must match is
        // the Parcel constructor's read order, which follows this write order.
        dest.writeString(this.title);
        dest.writeString(this.currentPlantotalLineAccessFee);
        dest.writeString(this.selectedPlantotalLineAccessFee);
    }

    public PlanAccessFee() {
    }

    protected PlanAccessFee(Parcel in) {
        this.title = in.readString();
        this.currentPlantotalLineAccessFee = in.readString();
        this.selectedPlantotalLineAccessFee = in.readString();
    }

    public static final Parcelable.Creator<PlanAccessFee> CREATOR = new Parcelable.Creator<PlanAccessFee>() {
        @Override
        public PlanAccessFee createFromParcel(Parcel source) {
            return new PlanAccessFee(source);
        }

        @Override
        public PlanAccessFee[] newArray(int size) {
            return new PlanAccessFee[size];
        }
    };
}
