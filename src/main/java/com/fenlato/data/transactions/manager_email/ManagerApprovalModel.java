/*
 * Holds the manager approval screen data: an email label, an approver email value, the dropdown
 * choices, a nested ManagerApprovalRequest, and a skip address validation value kept as a string.
 * buildScreenSwitcherEvent passes the model into ManagerApprovalFragment to show the screen. The
 * model is flattened into a Parcel after its ScreenBaseModel part. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, since parcel values carry no names.
 */
package com.fenlato.data.transactions.manager_email;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.manager_email.ManagerApprovalFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class ManagerApprovalModel extends ScreenBaseModel {

    private String emailLbl;
    private String approverEmailView;
    private List<String> dropdownList;

    private ManagerApprovalRequest managerApprovalRequest;
    private String skipAddressValidation;

    public ManagerApprovalModel() {
    }

    public ManagerApprovalModel(String title) {
        super(title);
    }

    /**
     * Creates a new fragment on each call and passes this same model both to the fragment and to
     * the event.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ManagerApprovalFragment.newInstance(ManagerApprovalModel.this), ManagerApprovalModel.this, false);
    }

    public String getApproverEmailView() {
        return approverEmailView;
    }

    public List<String> getDropdownList() {
        return dropdownList;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public ManagerApprovalRequest getManagerApprovalRequest() {
        return managerApprovalRequest;
    }

    public String getSkipAddressValidation() {
        return skipAddressValidation;
    }

    public void setApproverEmailView(String approverEmailView) {
        this.approverEmailView = approverEmailView;
    }

    public void setDropdownList(List<String> dropdownList) {
        this.dropdownList = dropdownList;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public void setManagerApprovalRequest(ManagerApprovalRequest managerApprovalRequest) {
        this.managerApprovalRequest = managerApprovalRequest;
    }

    public void setSkipAddressValidation(String skipAddressValidation) {
        this.skipAddressValidation = skipAddressValidation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.emailLbl);
        dest.writeString(this.approverEmailView);
        // A list of two choices is written as 2 followed by both strings; a null list is written
        // as -1 and read back as null.
        dest.writeStringList(this.dropdownList);
        // writeParcelable stores the class name before the request's own fields so readParcelable
        // can locate its CREATOR; a null request is read back as null.
        dest.writeParcelable(this.managerApprovalRequest, flags);
        dest.writeString(this.skipAddressValidation);
    }

    protected ManagerApprovalModel(Parcel in) {
        super(in);
        this.emailLbl = in.readString();
        this.approverEmailView = in.readString();
        this.dropdownList = in.createStringArrayList();
        // The request's class loader lets readParcelable resolve the class name written above.
        this.managerApprovalRequest = in.readParcelable(ManagerApprovalRequest.class.getClassLoader());
        this.skipAddressValidation = in.readString();
    }

    public static final Parcelable.Creator<ManagerApprovalModel> CREATOR = new Parcelable.Creator<ManagerApprovalModel>() {
        @Override
        public ManagerApprovalModel createFromParcel(Parcel source) {
            return new ManagerApprovalModel(source);
        }

        @Override
        public ManagerApprovalModel[] newArray(int size) {
            return new ManagerApprovalModel[size];
        }
    };
}
