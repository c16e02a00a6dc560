package app.plan.model;

import android.os.Parcel;

/**
 * The plan the user picked, as the change-plan review page sends it (PlanSelection.selectedPlan).
 * It has the same fields as the current plan, so it takes them from CurrentPlanDetails.
 */
public class SelectedPlanDetails extends CurrentPlanDetails {

    public static final Creator<SelectedPlanDetails> CREATOR = new Creator<SelectedPlanDetails>() {
        @Override
        public SelectedPlanDetails createFromParcel(Parcel in) {
            return new SelectedPlanDetails(in);
        }

        @Override
        public SelectedPlanDetails[] newArray(int size) {
            return new SelectedPlanDetails[size];
        }
    };

    public SelectedPlanDetails() {
    }

    protected SelectedPlanDetails(Parcel in) {
        super(in);
    }
}
