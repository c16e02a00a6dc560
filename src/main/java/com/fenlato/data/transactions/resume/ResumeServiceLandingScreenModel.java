/*
 * Holds the resume service landing screen data: a page title, a list of ResumeListObject entries,
 * and the mtn, account number and transaction type. buildScreenSwitcherEvent opens
 * ResumeLandingScreenFragment with this model. The Parcel form is the ScreenBaseModel part
 * followed by these five fields. The constructor that takes a Parcel must read them back in the
 * same order.
 */
package com.fenlato.data.transactions.resume;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.resume.ResumeLandingScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ResumeServiceLandingScreenModel extends ScreenBaseModel {

    private String pageTitle;
    /**
     * Empty by default; setResumeList and the Parcel constructor replace the list object rather
     * than copying into it.
     */
    private List<ResumeListObject> resumeList = new ArrayList<>();
    private String mtn;
    private String accountNo;
    private String transType;

    public ResumeServiceLandingScreenModel() {
    }

    public ResumeServiceLandingScreenModel(String title) {
        super(title);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ResumeLandingScreenFragment.newInstance(ResumeServiceLandingScreenModel.this), ResumeServiceLandingScreenModel.this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public List<ResumeListObject> getResumeList() {
        return resumeList;
    }

    @Override
    public String getTransType() {
        return transType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setResumeList(List<ResumeListObject> resumeList) {
        this.resumeList = resumeList;
    }

    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        // writeTypedList writes the size and then each entry through its own writeToParcel without
        // class names, so reading needs ResumeListObject.CREATOR. Two entries are written as 2
        // followed by each entry in turn.
        dest.writeTypedList(this.resumeList);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.transType);
    }

    protected ResumeServiceLandingScreenModel(Parcel in) {
        super(in);
        this.pageTitle = in.readString();
        // Passing ResumeListObject.CREATOR lets the reader build each entry directly, matching the
        // typed list written above; a null list written as -1 comes back as null.
        this.resumeList = in.createTypedArrayList(ResumeListObject.CREATOR);
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.transType = in.readString();
    }

    public static final Parcelable.Creator<ResumeServiceLandingScreenModel> CREATOR = new Parcelable.Creator<ResumeServiceLandingScreenModel>() {
        @Override
        public ResumeServiceLandingScreenModel createFromParcel(Parcel source) {
            return new ResumeServiceLandingScreenModel(source);
        }

        @Override
        public ResumeServiceLandingScreenModel[] newArray(int size) {
            return new ResumeServiceLandingScreenModel[size];
        }
    };
}
