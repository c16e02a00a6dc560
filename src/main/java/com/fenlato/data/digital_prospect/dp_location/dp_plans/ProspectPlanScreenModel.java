/*
 * Wraps a list of PlanOption entries for a plan screen so it can travel as a Parcelable. The list
 * is all it puts in the parcel: writeTypedList writes it, and PlanOption.CREATOR reads it back.
 */
package com.fenlato.data.digital_prospect.dp_location.dp_plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;

import app.model.plan2.PlanOption;

public class ProspectPlanScreenModel extends ScreenBaseModel {
    //region Variable Declaration
    private List<PlanOption> plansList;
    //endregion

    //region Getter
    public List<PlanOption> getPlansList() {
        return plansList;
    }
    //endregion

    //region Setter
    public void setPlansList(List<PlanOption> plansList) {
        this.plansList = plansList;
    }
    //endregion

    //region Parcelable Override Method
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads only this list, so anything added to this method must also
        // be read there, in the same order.
        dest.writeTypedList(this.plansList);
    }

    public ProspectPlanScreenModel() {
    }

    protected ProspectPlanScreenModel(Parcel in) {
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.plansList = in.createTypedArrayList(PlanOption.CREATOR);
    }

    public static final Parcelable.Creator<ProspectPlanScreenModel> CREATOR = new Parcelable.Creator<ProspectPlanScreenModel>() {
        @Override
        public ProspectPlanScreenModel createFromParcel(Parcel source) {
            return new ProspectPlanScreenModel(source);
        }

        @Override
        public ProspectPlanScreenModel[] newArray(int size) {
            return new ProspectPlanScreenModel[size];
        }
    };
    //endregion
}
