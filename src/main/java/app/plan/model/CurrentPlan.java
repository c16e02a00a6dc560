package app.plan.model;

import android.os.Parcel;

/**
 * PlanSelection's current plan: the plan details under the name the page model gives them.
 */
public class CurrentPlan extends CurrentPlanDetails {

    public static final Creator<CurrentPlan> CREATOR = new Creator<CurrentPlan>() {
        @Override
        public CurrentPlan createFromParcel(Parcel in) {
            return new CurrentPlan(in);
        }

        @Override
        public CurrentPlan[] newArray(int size) {
            return new CurrentPlan[size];
        }
    };

    public CurrentPlan() {
    }

    protected CurrentPlan(Parcel in) {
        super(in);
    }
}
