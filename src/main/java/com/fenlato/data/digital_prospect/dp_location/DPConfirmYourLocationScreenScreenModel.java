/*
 * Backs a location-confirmation screen for prospects, holding a zip code, a session string, an
 * invalid-zip label, a pre-login flag, a plans page link and a nested
 * ProspectPlanLandingScreenModel whose tabs each hold plans. The update methods rewrite the
 * selection and show-more flags across those tabs and plans, and the query methods report the
 * state those updates leave behind. Every tab or plan method does nothing, or returns false or "",
 * when the nested model is null. buildScreenSwitcherEvent opens
 * DpConfirmYourLocationScreenFragment with this model.
 */
package com.fenlato.data.digital_prospect.dp_location;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.digital_prospect.dp_location.dp_plans.ProspectPlanLandingScreenModel;
import com.fenlato.data.transactions.cwn.CWNChangeAreaCodeByZipScreenModel;
import com.fenlato.ui.digital_prospect.dp_location.DpConfirmYourLocationScreenFragment;

import app.event.ScreenSwitcherEvent;
import app.model.plan2.PlanOption;
import util.ListUtils;

import java.util.List;

public class DPConfirmYourLocationScreenScreenModel extends CWNChangeAreaCodeByZipScreenModel {

    private String zipCode;
    private String jSessionIDMobileApp;
    private String invalidZipCodeLbl;
    private ProspectPlanLandingScreenModel prospectPlanScreenModel;
    private boolean preLogin;
    private String plansPageLink;


    /**
     * Writes only the six fields declared here, since the superclass's writeToParcel is not
     * called. The Parcel constructor reads them back in this same order, so any new field needs
     * the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.preLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.plansPageLink);
        dest.writeParcelable(this.prospectPlanScreenModel, flags);
        dest.writeString(this.zipCode);
        dest.writeString(this.jSessionIDMobileApp);
        dest.writeString(this.invalidZipCodeLbl);
    }

    protected DPConfirmYourLocationScreenScreenModel(Parcel in) {
        this.preLogin = in.readByte() != 0;
        this.plansPageLink = in.readString();
        // The class loader of ProspectPlanLandingScreenModel lets the Parcel resolve the nested
        // Parcelable type written by writeParcelable.
        this.prospectPlanScreenModel = in.readParcelable(ProspectPlanLandingScreenModel.class.getClassLoader());
        this.zipCode = in.readString();
        this.jSessionIDMobileApp = in.readString();
        this.invalidZipCodeLbl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DPConfirmYourLocationScreenScreenModel> CREATOR = new Parcelable.Creator<DPConfirmYourLocationScreenScreenModel>() {
        @Override
        public DPConfirmYourLocationScreenScreenModel createFromParcel(Parcel source) {
            return new DPConfirmYourLocationScreenScreenModel(source);
        }

        @Override
        public DPConfirmYourLocationScreenScreenModel[] newArray(int size) {
            return new DPConfirmYourLocationScreenScreenModel[size];
        }
    };

    /**
     * Leaves every String and the nested model null and preLogin false until the setters fill
     * them.
     */
    public DPConfirmYourLocationScreenScreenModel(){

    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The new fragment is built from this model, and the event carries the same model
        // alongside it.
        return new ScreenSwitcherEvent(DpConfirmYourLocationScreenFragment.FragInstance.newInstance(this), this, false);
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getJSessionIDMobileApp() {
        return jSessionIDMobileApp;
    }

    public void setJSessionIDMobileApp(String jSessionIDMobileApp) {
        this.jSessionIDMobileApp = jSessionIDMobileApp;
    }

    public void setInvalidZipCodeLbl(String invalidZipCodeLbl) {
        this.invalidZipCodeLbl = invalidZipCodeLbl;
    }

    public String getInvalidZipCodeLbl() {
        return this.invalidZipCodeLbl;
    }

    public void setProspectPlanScreenModel(ProspectPlanLandingScreenModel prospectPlanScreenModel) {
        this.prospectPlanScreenModel = prospectPlanScreenModel;
    }

    public ProspectPlanLandingScreenModel getProspectPlanScreenModel() {
        return prospectPlanScreenModel;
    }

    /**
     * Returns true at the first selected option. A list that ListUtils.isNotEmpty rejects yields
     * false without any scan.
     */
    private boolean isAnyPlanSelectedFromTabs(List<PlanOption> options) {
        if (ListUtils.isNotEmpty(options)) {
            for (int j = 0; j < options.size(); j++) {
                if (options.get(j).isSelected()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Leaves at most one tab selected. With three tabs and index 1, the flags become false, true,
     * false; an index of -1 or 3 clears all of them.
     */
    public void updateSelectedTab(int index) {
        if (this.prospectPlanScreenModel != null) {
            for (int i = 0; i < prospectPlanScreenModel.getPlansTabList().size(); i++) {
                prospectPlanScreenModel.getPlansTabList().get(i).setSelected(i == index);
            }
        }
    }

    /**
     * Scans every plan in every tab, selecting each plan whose id matches case-insensitively and
     * clearing all others. With ids "A1" and "b2" and an argument of "B2", only the second is
     * selected. An id repeated in two tabs ends up selected in both, and a null argument clears
     * them all, since equalsIgnoreCase(null) is false.
     */
    public void updateSelectedPlan(String visibilityElementId) {
        if (this.prospectPlanScreenModel != null) {
            for (int i = 0; i < prospectPlanScreenModel.getPlansTabList().size(); i++) {
                for (int j = 0; j < this.prospectPlanScreenModel.getPlansTabList().get(i).getPlans().size(); j++) {
                    prospectPlanScreenModel.getPlansTabList().get(i).getPlans().get(j).setSelected(prospectPlanScreenModel.getPlansTabList().get(i).getPlans().get(j).getPlanId().equalsIgnoreCase(visibilityElementId));
                }
            }
        }
    }

    /**
     * With show false, show-more is hidden on every plan. With show true, it is shown only on
     * plans whose id matches case-insensitively and hidden on all the rest.
     */
    public void updateShowMoreShown(String visibilityElementId, boolean show) {
        if (this.prospectPlanScreenModel != null) {
            for (int i = 0; i < prospectPlanScreenModel.getPlansTabList().size(); i++) {
                for (int j = 0; j < this.prospectPlanScreenModel.getPlansTabList().get(i).getPlans().size(); j++) {
                    prospectPlanScreenModel.getPlansTabList().get(i).getPlans().get(j).setShowMoreShown(show && (prospectPlanScreenModel.getPlansTabList().get(i).getPlans().get(j).getPlanId().equalsIgnoreCase(visibilityElementId)));
                }
            }
        }
    }


    /**
     * Walks the tabs in list order and stops at the first tab holding a selected plan. A null
     * model or an empty tab list gives false.
     */
    public boolean anyPlanSelected() {
        if (this.prospectPlanScreenModel != null) {
            if (ListUtils.isNotEmpty(this.prospectPlanScreenModel.getPlansTabList())) {
                for (int i = 0; i < this.prospectPlanScreenModel.getPlansTabList().size(); i++) {
                    if (isAnyPlanSelectedFromTabs(this.prospectPlanScreenModel.getPlansTabList().get(i).getPlans())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Returns the tabId of the first tab, in list order, containing a plan whose id matches
     * case-insensitively. It returns "" when the model is null or nothing matches.
     */
    public String getTabIdOnSubmitButtonClick(String selectedPlanId) {
        if (this.prospectPlanScreenModel != null) {
            for (int i = 0; i < prospectPlanScreenModel.getPlansTabList().size(); i++) {
                for (int j = 0; j < this.prospectPlanScreenModel.getPlansTabList().get(i).getPlans().size(); j++) {
                    if (selectedPlanId.equalsIgnoreCase(this.prospectPlanScreenModel.getPlansTabList().get(i).getPlans().get(j).getPlanId())) {
                        return prospectPlanScreenModel.getPlansTabList().get(i).getTabId();
                    }
                }
            }
        }
        return "";
    }


    public boolean isPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }


    public String getPlansPageLink() {
        return plansPageLink;
    }

    public void setPlansPageLink(String plansPageLink) {
        this.plansPageLink = plansPageLink;
    }

    /**
     * Returns the id of the first selected plan, scanning tabs and then plans in order. If tab 0
     * has no selection and tab 1 holds p3 (unselected) and p4 (selected), the result is "p4". With
     * no selection it returns "", and getTabIdOnSubmitButtonClick maps a returned id back to its
     * tab.
     */
    public String getPlanIdOnSubmitButtonClick() {
        if (this.prospectPlanScreenModel != null) {
            for (int i = 0; i < prospectPlanScreenModel.getPlansTabList().size(); i++) {
                for (int j = 0; j < prospectPlanScreenModel.getPlansTabList().get(i).getPlans().size(); j++) {
                    if (prospectPlanScreenModel.getPlansTabList().get(i).getPlans().get(j).isSelected()) {
                        return this.prospectPlanScreenModel.getPlansTabList().get(i).getPlans().get(j).getPlanId();
                    }
                }
            }
        }
        return "";
    }
}
