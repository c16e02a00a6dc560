/*
 * Holds statusDesc, deviceUrlMicroImage, upgEligDate, upgEligIndicator, mtn and accountNo for a
 * line details landing screen, plus an ordered list of DeepDiveTab items. Tabs are appended one at
 * a time through addLineDetailsTabs or replaced all at once with setLineDetailsTabItems.
 * buildScreenSwitcherEvent wraps a LineDetailsLandingFragment made from this model. writeToParcel
 * and the Parcel constructor move the fields in the same order, after the ScreenBaseModel state.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.feature.DeepDiveTab;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingFragment;

import java.util.ArrayList;
import java.util.List;

public class LineDetailsLandingModel extends ScreenBaseModel {

    private String statusDesc;
    private String deviceUrlMicroImage;
    private String upgEligDate;
    private String mtn;
    private String accountNo;
    private String upgEligIndicator;

    /**
     * Starts empty, so addLineDetailsTabs can append without any earlier setter call.
     */
    private List<DeepDiveTab> lineDetailsTabItems = new ArrayList<>();

    public LineDetailsLandingModel() {
    }

    public LineDetailsLandingModel(String title) {
        super(title);
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
    }

    public void setDeviceUrlMicroImage(String deviceUrlMicroImage) {
        this.deviceUrlMicroImage = deviceUrlMicroImage;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public void setUpgEligDate(String upgEligDate) {
        this.upgEligDate = upgEligDate;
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

    public String getUpgEligIndicator() {
        return upgEligIndicator;
    }

    public void setUpgEligIndicator(String upgEligIndicator) {
        this.upgEligIndicator = upgEligIndicator;
    }

    public List<DeepDiveTab> getLineDetailsTabItems() {
        return lineDetailsTabItems;
    }

    /**
     * Stores the given list by reference, so tabs added later through addLineDetailsTabs go into
     * this same list, which the caller also sees.
     */
    public void setLineDetailsTabItems(List<DeepDiveTab> lineDetailsTabItems) {
        this.lineDetailsTabItems = lineDetailsTabItems;
    }

    /**
     * Appends at the end, so tabs keep the order in which they were added, and duplicates are not
     * checked. Needs the list to be non-null, which holds unless setLineDetailsTabItems was given
     * null or a null list came back from a parcel.
     */
    public void addLineDetailsTabs(DeepDiveTab deepDiveTab){
        this.lineDetailsTabItems.add(deepDiveTab);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is built from this model, and the same model is passed as the event's
        // second argument, with false as the third.
        return new ScreenSwitcherEvent(LineDetailsLandingFragment.newInstance(this), this, false);
    }

    /**
     * Android uses this to rebuild the model from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<LineDetailsLandingModel> CREATOR = new Parcelable.Creator<LineDetailsLandingModel>() {
        @Override
        public LineDetailsLandingModel createFromParcel(Parcel source) {
            return new LineDetailsLandingModel(source);
        }

        @Override
        public LineDetailsLandingModel[] newArray(int size) {
            return new LineDetailsLandingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class state goes first, to match super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.statusDesc);
        dest.writeString(this.deviceUrlMicroImage);
        dest.writeString(this.upgEligDate);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.upgEligIndicator);
        // The tab list is written last, as a size followed by each DeepDiveTab's data, or as size
        // -1 if the list is null.
        dest.writeTypedList(this.lineDetailsTabItems);
    }

    protected LineDetailsLandingModel(Parcel in) {
        // Reads fields in the exact order writeToParcel wrote them, so reordering either side
        // shifts every later value.
        super(in);
        this.statusDesc = in.readString();
        this.deviceUrlMicroImage = in.readString();
        this.upgEligDate = in.readString();
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.upgEligIndicator = in.readString();
        // A stored size of -1 gives null here, replacing the initial empty list.
        this.lineDetailsTabItems = in.createTypedArrayList(DeepDiveTab.CREATOR);
    }
}
