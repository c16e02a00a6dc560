/*
 * Holds the data for a line's plan-and-features screen. It has five strings (transType, mtn,
 * account number, current URL and upgrade-eligibility date) and four feature lists: messaging,
 * chargeable, included and additional. buildScreenSwitcherEvent gives the model to
 * FragmentLineUserPlanAndFeaturesDetails.newInstance for a ScreenSwitcherEvent. The model is
 * parcelled as the ScreenBaseModel part first, then the five strings, then the four lists. The
 * parcel constructor and writeToParcel depend on exactly the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserPlanAndFeaturesDetails;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.account.details.AdditionalFeature;
import app.account.details.ChargeableFeature;
import app.account.details.IncludedFeature;
import app.account.details.MessagingFeature;

public class LineUserPlanAndFeatureDetailsModel extends ScreenBaseModel {

    /**
     * Backs getTransType and setTransType, which override the base-class accessors. The value is
     * written in this class's own parcel section, after upgEligDate.
     */
    private String transType;
    private String mtn;
    private String accountNo;
    private String currentUrl;
    private String upgEligDate;
    /**
     * The four lists start empty, so the getters return empty lists on a newly built model. After
     * unparcelling, they hold whatever createTypedArrayList produced, which is null for a list
     * that was written as null.
     */
    private List<MessagingFeature> messagingFeatureLists= new ArrayList<>();
    private List<ChargeableFeature> chargeableFeatureLists= new ArrayList<>();
    private List<IncludedFeature> includedFeatureLists= new ArrayList<>();
    private List<AdditionalFeature> additionalFeatureLists= new ArrayList<>();

    public LineUserPlanAndFeatureDetailsModel() {}

    public LineUserPlanAndFeatureDetailsModel(String s) {
        super(s);
    }

    /**
     * Base fields come first via super(in). The strings follow in the order mtn, accountNo,
     * currentUrl, upgEligDate, transType. This order differs from the field declarations, where
     * transType is first, so each read must follow writeToParcel, not the field layout.
     */
    protected LineUserPlanAndFeatureDetailsModel(Parcel in) {
        super(in);
        mtn = in.readString();
        accountNo = in.readString();
        currentUrl=in.readString();
        upgEligDate=in.readString();
        transType=in.readString();
        // The lists are read in the order messaging, chargeable, included, additional. Each is
        // rebuilt with its own feature type's CREATOR, so swapping two lines would hand one list's
        // data to another type's reader.
        messagingFeatureLists =in.createTypedArrayList(MessagingFeature.CREATOR);
        chargeableFeatureLists=in.createTypedArrayList(ChargeableFeature.CREATOR);
        includedFeatureLists=in.createTypedArrayList(IncludedFeature.CREATOR);
        additionalFeatureLists=in.createTypedArrayList(AdditionalFeature.CREATOR);
    }

    public static final Parcelable.Creator<LineUserPlanAndFeatureDetailsModel> CREATOR = new Parcelable.Creator<LineUserPlanAndFeatureDetailsModel>() {
        @Override
        public LineUserPlanAndFeatureDetailsModel createFromParcel(Parcel in) {
            return new LineUserPlanAndFeatureDetailsModel(in);
        }

        @Override
        public LineUserPlanAndFeatureDetailsModel[] newArray(int size) {
            return new LineUserPlanAndFeatureDetailsModel[size];
        }
    };

    /**
     * A static accessor that returns the same CREATOR instance as the field above.
     */
    public static Parcelable.Creator<LineUserPlanAndFeatureDetailsModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentLineUserPlanAndFeaturesDetails.newInstance(this), this, false);
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public void setUpgEligDate(String upgEligDate) {
        this.upgEligDate = upgEligDate;
    }

    public List<MessagingFeature> getMessagingFeatureLists() {
        return messagingFeatureLists;
    }

    /**
     * Stores the caller's list by reference. The same holds for the other three feature-list
     * setters.
     */
    public void setMessagingFeatureLists(List<MessagingFeature> messagingFeatureLists) {
        this.messagingFeatureLists = messagingFeatureLists;
    }

    public List<ChargeableFeature> getChargeableFeatureLists() {
        return chargeableFeatureLists;
    }

    public void setChargeableFeatureLists(List<ChargeableFeature> chargeableFeatureLists) {
        this.chargeableFeatureLists = chargeableFeatureLists;
    }

    public List<IncludedFeature> getIncludedFeatureLists() {
        return includedFeatureLists;
    }

    public void setIncludedFeatureLists(List<IncludedFeature> includedFeatureLists) {
        this.includedFeatureLists = includedFeatureLists;
    }

    public List<AdditionalFeature> getAdditionalFeatureLists() {
        return additionalFeatureLists;
    }

    public void setAdditionalFeatureLists(List<AdditionalFeature> additionalFeatureLists) {
        this.additionalFeatureLists = additionalFeatureLists;
    }
    /**
     * Reads this class's own transType field, which is the one parcelled here.
     */
    @Override
    public String getTransType() {
        return transType;
    }
    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mtn);
        dest.writeString(accountNo);
        dest.writeString(currentUrl);
        dest.writeString(upgEligDate);
        dest.writeString(transType);
        // Each list is written as its size followed by its elements, or -1 if it is null. For
        // example, messaging with 2 items and chargeable empty gives 2, item, item, then 0, then
        // the included list.
        dest.writeTypedList(messagingFeatureLists);
        dest.writeTypedList(chargeableFeatureLists);
        dest.writeTypedList(includedFeatureLists);
        dest.writeTypedList(additionalFeatureLists);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
