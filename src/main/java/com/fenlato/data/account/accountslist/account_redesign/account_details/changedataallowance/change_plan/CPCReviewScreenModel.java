/*
 * Gathers everything a plan-change review screen shows. That covers title texts, a learn-more text
 * and its KnowMoreModel, the current and selected plan objects, and the line access fee for each
 * plan. It also covers four lists of shared services and features that the change adds or removes,
 * the estimated-charge texts, the current and new prices, and a title banner. A builder fills the
 * strings and objects with setters and the lists one item at a time with the four add methods;
 * buildScreenSwitcherEvent then hands the model to the review fragment's factory. The model
 * travels as a Parcel, and writeToParcel and the Parcel constructor must visit all twenty-four
 * fields in the same order after the base class fields.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCReviewScreenFragment;

import java.util.ArrayList;
import java.util.List;

import app.action2.TextBanner;
import app.event.ScreenSwitcherEvent;
import app.plan.model.SharedServiceItem;

public class CPCReviewScreenModel extends ScreenBaseModel {
    private String learnMore;
    /**
     * Parcelled with writeParcelable, so it may be null and comes back as null.
     */
    private KnowMoreModel knowMoreScreen;
    private String planInfoTitleTxt;
    /**
     * The current and selected plans use two distinct types. Each is read back with its own class
     * loader, so the reader and the writer must agree on which type sits in which slot.
     */
    private CurrentPlanInfoPlanObject currentPlanInfoPlanObject;
    private SelectedPlanInfoPlanObject selectedPlanInfoPlanObject;
    private String lineChargesInfoTitleTxt;
    /**
     * Fees, charges and prices are all kept as strings. Nothing in this model adds, compares or
     * formats them.
     */
    private String currentPlanTotalLineAccessFee;
    private String selectedPlanTotalLineAccessFee;
    private String serviceTitleLbl;
    private String addedSharedServicesInfoTitleTxt;
    /**
     * Each of the four lists starts empty so its add method can be called right away. The getters
     * return these live lists, so a caller that appends through a getter also changes what gets
     * parcelled.
     */
    private List<SharedServiceItem> addedSharedServicesList = new ArrayList<>();
    private String removedSharedServicesInfoTitleTxt;
    private List<SharedServiceItem> removedSharedServicesList = new ArrayList<>();
    private String featureTitleLbl;
    private String addedFeaturesInfoTitleTxt;
    private List<SharedServiceItem> addedFeaturesList = new ArrayList<>();
    private String removedFeaturesInfoTitleTxt;
    private List<SharedServiceItem> removedFeaturesList = new ArrayList<>();
    private String estimDesc;
    private String estimLbl;
    private String estimCharges;
    private String currPrice;
    private String newPrice;
    private TextBanner titleInfo;


    public CPCReviewScreenModel(String screenName) {
        super(screenName);
    }

    /**
     * Appends one item. The order of calls becomes the order in the list and in the Parcel, and
     * duplicates are kept.
     */
    public void addAddedFeaturesInList(SharedServiceItem listItem) {
        this.addedFeaturesList.add(listItem);
    }

    public void addAddedSharedServicesList(SharedServiceItem listItem) {
        this.addedSharedServicesList.add(listItem);
    }

    public void addRemovedFeaturesInList(SharedServiceItem listItem) {
        this.removedFeaturesList.add(listItem);
    }

    /**
     * Like the other three add methods, this assumes the list was not replaced by null when the
     * model was rebuilt from a Parcel that held a null list.
     */
    public void addRemovedSharedServicesList(SharedServiceItem listItem) {
        this.removedSharedServicesList.add(listItem);
    }

    /**
     * Passes this same model reference, not a copy, both to the fragment factory and to the event.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CPCReviewScreenFragment.newInstance(this), this, false);
    }

    public String getAddedFeaturesInfoTitleTxt() {
        return addedFeaturesInfoTitleTxt;
    }

    public List<SharedServiceItem> getAddedFeaturesList() {
        return addedFeaturesList;
    }

    public String getAddedSharedServicesInfoTitleTxt() {
        return addedSharedServicesInfoTitleTxt;
    }

    public List<SharedServiceItem> getAddedSharedServicesList() {
        return addedSharedServicesList;
    }

    public String getCurrPrice() {
        return currPrice;
    }

    public CurrentPlanInfoPlanObject getCurrentPlanInfoPlanObject() {
        return currentPlanInfoPlanObject;
    }

    public String getCurrentPlanTotalLineAccessFee() {
        return currentPlanTotalLineAccessFee;
    }

    public String getEstimCharges() {
        return estimCharges;
    }

    public String getEstimDesc() {
        return estimDesc;
    }

    public String getEstimLbl() {
        return estimLbl;
    }

    public String getFeatureTitleLbl() {
        return featureTitleLbl;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getLearnMore() {
        return learnMore;
    }

    public String getLineChargesInfoTitleTxt() {
        return lineChargesInfoTitleTxt;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getPlanInfoTitleTxt() {
        return planInfoTitleTxt;
    }

    public String getRemovedFeaturesInfoTitleTxt() {
        return removedFeaturesInfoTitleTxt;
    }

    public List<SharedServiceItem> getRemovedFeaturesList() {
        return removedFeaturesList;
    }

    public String getRemovedSharedServicesInfoTitleTxt() {
        return removedSharedServicesInfoTitleTxt;
    }

    public List<SharedServiceItem> getRemovedSharedServicesList() {
        return removedSharedServicesList;
    }

    public SelectedPlanInfoPlanObject getSelectedPlanInfoPlanObject() {
        return selectedPlanInfoPlanObject;
    }

    public String getSelectedPlanTotalLineAccessFee() {
        return selectedPlanTotalLineAccessFee;
    }

    public String getServiceTitleLbl() {
        return serviceTitleLbl;
    }

    public TextBanner getTitleInfo() {
        return this.titleInfo;
    }

    public void setAddedFeaturesInfoTitleTxt(String addedFeaturesInfoTitleTxt) {
        this.addedFeaturesInfoTitleTxt = addedFeaturesInfoTitleTxt;
    }

    public void setAddedSharedServicesInfoTitleTxt(String addedSharedServicesInfoTitleTxt) {
        this.addedSharedServicesInfoTitleTxt = addedSharedServicesInfoTitleTxt;
    }

    public void setCurrPrice(String currPrice) {
        this.currPrice = currPrice;
    }

    public void setCurrentPlanInfoPlanObject(CurrentPlanInfoPlanObject currentPlanInfoPlanObject) {
        this.currentPlanInfoPlanObject = currentPlanInfoPlanObject;
    }

    public void setCurrentPlanTotalLineAccessFee(String currentPlanTotalLineAccessFee) {
        this.currentPlanTotalLineAccessFee = currentPlanTotalLineAccessFee;
    }

    public void setEstimCharges(String estimCharges) {
        this.estimCharges = estimCharges;
    }

    public void setEstimDesc(String estimDesc) {
        this.estimDesc = estimDesc;
    }

    public void setEstimLbl(String estimLbl) {
        this.estimLbl = estimLbl;
    }

    public void setFeatureTitleLbl(String featureTitleLbl) {
        this.featureTitleLbl = featureTitleLbl;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setLearnMore(String learnMore) {
        this.learnMore = learnMore;
    }

    public void setLineChargesInfoTitleTxt(String lineChargesInfoTitleTxt) {
        this.lineChargesInfoTitleTxt = lineChargesInfoTitleTxt;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public void setPlanInfoTitleTxt(String planInfoTitleTxt) {
        this.planInfoTitleTxt = planInfoTitleTxt;
    }

    public void setRemovedFeaturesInfoTitleTxt(String removedFeaturesInfoTitleTxt) {
        this.removedFeaturesInfoTitleTxt = removedFeaturesInfoTitleTxt;
    }

    public void setRemovedSharedServicesInfoTitleTxt(String removedSharedServicesInfoTitleTxt) {
        this.removedSharedServicesInfoTitleTxt = removedSharedServicesInfoTitleTxt;
    }

    public void setSelectedPlanInfoPlanObject(SelectedPlanInfoPlanObject selectedPlanInfoPlanObject) {
        this.selectedPlanInfoPlanObject = selectedPlanInfoPlanObject;
    }

    public void setSelectedPlanTotalLineAccessFee(String selectedPlanTotalLineAccessFee) {
        this.selectedPlanTotalLineAccessFee = selectedPlanTotalLineAccessFee;
    }

    public void setServiceTitleLbl(String serviceTitleLbl) {
        this.serviceTitleLbl = serviceTitleLbl;
    }

    public void setTitleInfo(TextBanner titleInfo) {
        this.titleInfo = titleInfo;
    }

    @Override
    public int describeContents() {
        // Zero declares that the model holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor starts with super(in). After
        // them, each list is written straight after its title text, and parcelable objects are
        // mixed in with the strings. Every position here has a matching read at the same position
        // in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.learnMore);
        // writeParcelable stores the class name before the object's data, which lets
        // readParcelable rebuild the right type. A null knowMoreScreen is written as a null
        // marker.
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeString(this.planInfoTitleTxt);
        dest.writeParcelable(this.currentPlanInfoPlanObject, flags);
        dest.writeParcelable(this.selectedPlanInfoPlanObject, flags);
        dest.writeString(this.lineChargesInfoTitleTxt);
        dest.writeString(this.currentPlanTotalLineAccessFee);
        dest.writeString(this.selectedPlanTotalLineAccessFee);
        dest.writeString(this.serviceTitleLbl);
        dest.writeString(this.addedSharedServicesInfoTitleTxt);
        // writeTypedList writes the item count and then each item's own writeToParcel output. A
        // null list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(this.addedSharedServicesList);
        dest.writeString(this.removedSharedServicesInfoTitleTxt);
        dest.writeTypedList(this.removedSharedServicesList);
        dest.writeString(this.featureTitleLbl);
        dest.writeString(this.addedFeaturesInfoTitleTxt);
        dest.writeTypedList(this.addedFeaturesList);
        dest.writeString(this.removedFeaturesInfoTitleTxt);
        dest.writeTypedList(this.removedFeaturesList);
        dest.writeString(this.estimDesc);
        dest.writeString(this.estimLbl);
        dest.writeString(this.estimCharges);
        dest.writeString(this.currPrice);
        dest.writeString(this.newPrice);
        // titleInfo is the last entry. A new field must be added at the same position in both
        // methods, or every read after that point shifts.
        dest.writeParcelable(this.titleInfo, flags);
    }

    /**
     * Called through CREATOR. It reads the twenty-four fields in exactly the order writeToParcel
     * wrote them, so this sequence must change whenever that one does.
     */
    protected CPCReviewScreenModel(Parcel in) {
        super(in);
        this.learnMore = in.readString();
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.planInfoTitleTxt = in.readString();
        this.currentPlanInfoPlanObject = in.readParcelable(CurrentPlanInfoPlanObject.class.getClassLoader());
        this.selectedPlanInfoPlanObject = in.readParcelable(SelectedPlanInfoPlanObject.class.getClassLoader());
        this.lineChargesInfoTitleTxt = in.readString();
        this.currentPlanTotalLineAccessFee = in.readString();
        this.selectedPlanTotalLineAccessFee = in.readString();
        this.serviceTitleLbl = in.readString();
        this.addedSharedServicesInfoTitleTxt = in.readString();
        // Each item is rebuilt through SharedServiceItem's CREATOR, which must read exactly what
        // the item's writeToParcel wrote. Otherwise the following string,
        // removedSharedServicesInfoTitleTxt, would start at the wrong offset.
        this.addedSharedServicesList = in.createTypedArrayList(SharedServiceItem.CREATOR);
        this.removedSharedServicesInfoTitleTxt = in.readString();
        this.removedSharedServicesList = in.createTypedArrayList(SharedServiceItem.CREATOR);
        this.featureTitleLbl = in.readString();
        this.addedFeaturesInfoTitleTxt = in.readString();
        this.addedFeaturesList = in.createTypedArrayList(SharedServiceItem.CREATOR);
        this.removedFeaturesInfoTitleTxt = in.readString();
        this.removedFeaturesList = in.createTypedArrayList(SharedServiceItem.CREATOR);
        this.estimDesc = in.readString();
        this.estimLbl = in.readString();
        this.estimCharges = in.readString();
        this.currPrice = in.readString();
        this.newPrice = in.readString();
        // The last read in the sequence. It consumes the banner that writeToParcel wrote at the
        // end.
        this.titleInfo = in.readParcelable(TextBanner.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by its name, CREATOR, when it unparcels a
     * CPCReviewScreenModel. newArray lets the framework allocate typed arrays of the model.
     */
    public static final Parcelable.Creator<CPCReviewScreenModel> CREATOR = new Parcelable.Creator<CPCReviewScreenModel>() {
        @Override
        public CPCReviewScreenModel createFromParcel(Parcel source) {
            return new CPCReviewScreenModel(source);
        }

        @Override
        public CPCReviewScreenModel[] newArray(int size) {
            return new CPCReviewScreenModel[size];
        }
    };
}
