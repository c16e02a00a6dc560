package com.fenlato.data.transactions.manager_approval;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cwn.CWNManagerApprovalFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

/**
 * Screen model that opens CWNManagerApprovalFragment. Only base-class state is written to a
 * Parcel.
 */
public class ManagerApprovalScreenModel extends ScreenBaseModel {

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CWNManagerApprovalFragment.newInstance(this), this, false);
    }

    /**
     * Never written to or read from a Parcel, so an instance rebuilt through CREATOR has a null
     * list.
     */
    List<String> dropdownList;

    public List<String> getDropdownList() {
        return dropdownList;
    }

    public void setDropdownList(List<String> dropdownList) {
        this.dropdownList = dropdownList;
    }

    public ManagerApprovalScreenModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads only what ScreenBaseModel wrote, matching the inherited writeToParcel.
     */
    protected ManagerApprovalScreenModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ManagerApprovalScreenModel> CREATOR = new Parcelable.Creator<ManagerApprovalScreenModel>() {
        @Override
        public ManagerApprovalScreenModel createFromParcel(Parcel in) {
            return new ManagerApprovalScreenModel(in);
        }

        @Override
        public ManagerApprovalScreenModel[] newArray(int size) {
            return new ManagerApprovalScreenModel[size];
        }
    };

}
