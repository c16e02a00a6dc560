/*
 * Screen model for a feature validation step: it holds a list of LineFeature entries plus a
 * session string and an account number. buildScreenSwitcherEvent wraps a
 * ValidateARFTmpMdScreenFragment created from this same model into a ScreenSwitcherEvent.
 * Parceling writes ScreenBaseModel's fields first and this class's three fields after, and the
 * Parcel constructor reads them back in that order.
 */
package com.fenlato.data.transactions.add_or_remove_features.tmp_md_arf;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf.ValidateARFTmpMdScreenFragment;

import app.line.LineFeature;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ValidateARFTmpMdScreenModel
        extends ScreenBaseModel {

    /**
     * Starts empty, so addLineListItem can append right away. setLineListArrayList swaps in the
     * caller's list, and later appends then go into that list.
     */
    private List<LineFeature> lineListArrayList = new ArrayList<LineFeature>();
    private String jSessionIdMobileApp;
    private String accountNo;

    public static final Parcelable.Creator<ValidateARFTmpMdScreenModel> CREATOR = new Parcelable.Creator<ValidateARFTmpMdScreenModel>() {
        @Override
        public ValidateARFTmpMdScreenModel createFromParcel(Parcel in) {
            return new ValidateARFTmpMdScreenModel(in);
        }

        @Override
        public ValidateARFTmpMdScreenModel[] newArray(int size) {
            return new ValidateARFTmpMdScreenModel[size];
        }
    };

    /**
     * Passes only the screen id to ScreenBaseModel. The line list starts empty, and the session
     * string and account number stay null until their setters are called.
     */
    public ValidateARFTmpMdScreenModel(String screenId) {
        super(screenId);
    }

    public ValidateARFTmpMdScreenModel(String screenId,
                                       String screenTitle) {
        super(screenId, screenTitle);
    }

    public void addLineListItem(LineFeature lineFeature) {
        this.lineListArrayList.add(lineFeature);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The model is handed both to the fragment factory and to the event itself, so the
        // fragment and the event both refer to this instance.
        return new ScreenSwitcherEvent(ValidateARFTmpMdScreenFragment.newInstance(this),
                this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public List<LineFeature> getLineListArrayList() {
        return lineListArrayList;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setLineListArrayList(List<LineFeature> lineListArrayList) {
        this.lineListArrayList = lineListArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's fields must be written before this class's own, matching the Parcel
        // constructor, which calls super(in) before reading anything here.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.lineListArrayList);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.accountNo);
    }

    protected ValidateARFTmpMdScreenModel(Parcel in) {
        super(in);
        // LineFeature.CREATOR is required because writeTypedList stored no class names; a list
        // written as null comes back null.
        this.lineListArrayList = in.createTypedArrayList(LineFeature.CREATOR);
        this.jSessionIdMobileApp = in.readString();
        this.accountNo = in.readString();
    }
}
