package app.plan.model;

import android.os.Parcel;

/**
 * PlanSelection's selected plan: the plan details under the name the page model gives them.
 */
public class SelectedPlan extends SelectedPlanDetails {

    public static final Creator<SelectedPlan> CREATOR = new Creator<SelectedPlan>() {
        @Override
        public SelectedPlan createFromParcel(Parcel in) {
            return new SelectedPlan(in);
        }

        @Override
        public SelectedPlan[] newArray(int size) {
            return new SelectedPlan[size];
        }
    };

    public SelectedPlan() {
    }

    protected SelectedPlan(Parcel in) {
        super(in);
    }
}
