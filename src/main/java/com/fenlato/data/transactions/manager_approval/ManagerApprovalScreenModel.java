package com.fenlato.data.transactions.manager_approval;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cwn.CWNManagerApprovalFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

/**
 * Screen model that opens CWNManagerApprovalFragment. Base-class state and the dropdown list are
 * written to a Parcel.
 */
public class ManagerApprovalScreenModel extends ScreenBaseModel {

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CWNManagerApprovalFragment.newInstance(this), this, false);
    }

    /**
     * Written to and read from a Parcel after the base-class state.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(dropdownList);
    }

    /**
     * Reads what ScreenBaseModel wrote, then the dropdown list, matching writeToParcel.
     */
    protected ManagerApprovalScreenModel(Parcel in) {
        super(in);
        dropdownList = in.createStringArrayList();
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
