/*
 * Holds the data for a plan landing screen (title, subtitle, error message, a session string, a
 * pre-login flag and a list of PlanTab entries) and carries it between Android components as a
 * Parcelable. Code fills it through the setters. writeToParcel flattens the six fields in one
 * fixed order, and CREATOR rebuilds an instance through the protected Parcel constructor, which
 * must read them back in that same order.
 */
package com.fenlato.data.digital_prospect.dp_location.dp_plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;

import app.model.plan2.PlanTab;

public class ProspectPlanLandingScreenModel extends ScreenBaseModel {
    //region Variable Declaration
    private boolean preLogin;
    private String planSubTitle;
    private String jSessionIdMobileApp;
    private List<PlanTab> plansTabList;
    private String planTitle;
    private String errorMsg;
    //endregion

    //region Getter
    public String getErrorMsg() {
        return errorMsg;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public String getPlanSubTitle() {
        return planSubTitle;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public List<PlanTab> getPlansTabList() {
        return plansTabList;
    }
    //endregion

    //region Getter
    public boolean isPreLogin() {
        return preLogin;
    }
    //endregion

    //region Setter
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setPlanSubTitle(String planSubTitle) {
        this.planSubTitle = planSubTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public void setPlansTabList(List<PlanTab> plansTabList) {
        this.plansTabList = plansTabList;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }
    //endregion

    //region Parcelable Override Method
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 for true and 0 for false; the constructor reads
        // any nonzero byte back as true.
        dest.writeByte((byte) (this.preLogin ? 1 : 0));
        dest.writeString(this.planSubTitle);
        dest.writeString(this.jSessionIdMobileApp);
        // writeTypedList stores each PlanTab's data but not its class name, so the reading side
        // must name PlanTab.CREATOR, and every element comes back as a PlanTab.
        dest.writeTypedList(this.plansTabList);
        dest.writeString(this.planTitle);
        dest.writeString(this.errorMsg);
    }

    public ProspectPlanLandingScreenModel() {
    }

    /**
     * Reads the fields strictly in the order writeToParcel wrote them. Swapping two string reads,
     * say planTitle and errorMsg, would raise no error but would put each string into the other
     * field. Moving the list read would misparse every slot after it.
     */
    protected ProspectPlanLandingScreenModel(Parcel in) {
        this.preLogin = in.readByte() != 0;
        this.planSubTitle = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.plansTabList = in.createTypedArrayList(PlanTab.CREATOR);
        this.planTitle = in.readString();
        this.errorMsg = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<ProspectPlanLandingScreenModel> CREATOR = new Parcelable.Creator<ProspectPlanLandingScreenModel>() {
        @Override
        public ProspectPlanLandingScreenModel createFromParcel(Parcel source) {
            return new ProspectPlanLandingScreenModel(source);
        }

        @Override
        public ProspectPlanLandingScreenModel[] newArray(int size) {
            return new ProspectPlanLandingScreenModel[size];
        }
    };
    //endregion
}
