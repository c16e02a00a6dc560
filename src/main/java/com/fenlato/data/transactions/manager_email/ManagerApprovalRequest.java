/*
 * Carries the manager approval details as five strings: an approval level, up to three approver
 * emails and a required value. It is nested inside ManagerApprovalModel's parcel and rebuilt
 * through its own CREATOR.
 */
package com.fenlato.data.transactions.manager_email;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagerApprovalRequest implements Parcelable {

    private String mgrApprovalLevel;
    private String mgrApproverEmail1;
    private String mgrApproverEmail2;
    private String mgrApproverEmail3;
    private String required;

    public ManagerApprovalRequest() {
    }

    public String getMgrApprovalLevel() {
        return mgrApprovalLevel;
    }

    public String getMgrApproverEmail1() {
        return mgrApproverEmail1;
    }

    public String getMgrApproverEmail2() {
        return mgrApproverEmail2;
    }

    public String getMgrApproverEmail3() {
        return mgrApproverEmail3;
    }

    public String getRequired() {
        return required;
    }

    public void setMgrApprovalLevel(String mgrApprovalLevel) {
        this.mgrApprovalLevel = mgrApprovalLevel;
    }

    public void setMgrApproverEmail1(String mgrApproverEmail1) {
        this.mgrApproverEmail1 = mgrApproverEmail1;
    }

    public void setMgrApproverEmail2(String mgrApproverEmail2) {
        this.mgrApproverEmail2 = mgrApproverEmail2;
    }

    public void setMgrApproverEmail3(String mgrApproverEmail3) {
        this.mgrApproverEmail3 = mgrApproverEmail3;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is required, the three emails, then the level, which differs from the
        // field declaration order. The Parcel constructor reads in exactly this order, and any
        // change here must be mirrored there, because parcel strings carry no field names.
        dest.writeString(this.required);
        dest.writeString(this.mgrApproverEmail1);
        dest.writeString(this.mgrApproverEmail2);
        dest.writeString(this.mgrApproverEmail3);
        dest.writeString(this.mgrApprovalLevel);
    }

    protected ManagerApprovalRequest(Parcel in) {
        // Each readString returns the next string in sequence, and null for a field that was null
        // when written.
        this.required = in.readString();
        this.mgrApproverEmail1 = in.readString();
        this.mgrApproverEmail2 = in.readString();
        this.mgrApproverEmail3 = in.readString();
        this.mgrApprovalLevel = in.readString();
    }

    /**
     * This static CREATOR field is what readParcelable in ManagerApprovalModel finds by class name
     * to rebuild the request.
     */
    public static final Parcelable.Creator<ManagerApprovalRequest> CREATOR = new Parcelable.Creator<ManagerApprovalRequest>() {
        @Override
        public ManagerApprovalRequest createFromParcel(Parcel source) {
            return new ManagerApprovalRequest(source);
        }

        @Override
        public ManagerApprovalRequest[] newArray(int size) {
            return new ManagerApprovalRequest[size];
        }
    };
}
