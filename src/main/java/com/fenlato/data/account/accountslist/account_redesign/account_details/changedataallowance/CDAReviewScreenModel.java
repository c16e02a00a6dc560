/*
 * Holds the data for the data-allowance review screen: the current and the selected Plan, two
 * lists of key-value charge entries, a dialog model, a UI title and a promo item for a popup.
 * Callers fill it with setters, and buildScreenSwitcherEvent passes it to the rebranded review
 * fragment. No field is initialized here, so each stays null until set.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.common.SimplePromoItem;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAReviewScreenRebrandedFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import app.plan.KeyValuePair;
import app.plan.Plan;

public class CDAReviewScreenModel extends ScreenBaseModel {
    private Plan currentPlan;
    private Plan selectedPlan;
    /**
     * Neither charge list is created by the constructors, so readers of getChargeList or
     * getOtherCharges must allow null.
     */
    private List<KeyValuePair> chargeList;
    private List<KeyValuePair> otherCharges;
    private CustomDialogModel popupModel;
    private String uiTitle;
    /**
     * Declared without private, so code in this package can read it directly as well as through
     * the accessors.
     */
    SimplePromoItem popupInfo;

    public CDAReviewScreenModel(String modelName) {
        super(modelName);
    }

    /**
     * Leaves the model name to the base class's no-argument constructor.
     */
    public CDAReviewScreenModel() {

    }

    public Plan getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(Plan currentPlan) {
        this.currentPlan = currentPlan;
    }

    public Plan getSelectedPlan() {
        return selectedPlan;
    }

    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan = selectedPlan;
    }

    public List<KeyValuePair> getChargeList() {
        return chargeList;
    }

    public void setChargeList(List<KeyValuePair> chargeList) {
        this.chargeList = chargeList;
    }

    public List<KeyValuePair> getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(List<KeyValuePair> otherCharges) {
        this.otherCharges = otherCharges;
    }

    public CustomDialogModel getPopupModel() {
        return popupModel;
    }

    public void setPopupModel(CustomDialogModel popupModel) {
        this.popupModel = popupModel;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public SimplePromoItem getPopupInfo() {
        return popupInfo;
    }

    public void setPopupInfo(SimplePromoItem popupInfo) {
        this.popupInfo = popupInfo;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Hands this model both to the fragment factory and to the event; the third argument is
        // always false here.
        return new ScreenSwitcherEvent(CDAReviewScreenRebrandedFragment.newInstance(this), this, false);
    }
}
