/*
 * Groups the reset voice mail password choices with two labels, the new password label and the
 * send text label, and flattens them into a Parcel in list-then-labels order.
 */
package com.fenlato.data.transactions.reset_voice_mail_pwd;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RVMPOptionListObject implements Parcelable {

    /**
     * Starts as an empty list, so a default-constructed object returns an empty list rather than
     * null; the setter and the Parcel constructor can still replace it with null.
     */
    private List<String> rvmpOptionList = new ArrayList<>();
    private String newPwdLbl;
    private String sendTxtLbl;

    public RVMPOptionListObject() {
    }

    public String getNewPwdLbl() {
        return newPwdLbl;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this object.
     */
    public List<String> getRvmpOptionList() {
        return rvmpOptionList;
    }

    public String getSendTxtLbl() {
        return sendTxtLbl;
    }

    public void setNewPwdLbl(String newPwdLbl) {
        this.newPwdLbl = newPwdLbl;
    }

    public void setRvmpOptionList(List<String> rvmpOptionList) {
        this.rvmpOptionList = rvmpOptionList;
    }

    public void setSendTxtLbl(String sendTxtLbl) {
        this.sendTxtLbl = sendTxtLbl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.rvmpOptionList);
        dest.writeString(this.newPwdLbl);
        dest.writeString(this.sendTxtLbl);
    }

    /**
     * Reads the list first and then the two labels, matching writeToParcel; a null list written as
     * -1 comes back as null.
     */
    protected RVMPOptionListObject(Parcel in) {
        this.rvmpOptionList = in.createStringArrayList();
        this.newPwdLbl = in.readString();
        this.sendTxtLbl = in.readString();
    }

    public static final Parcelable.Creator<RVMPOptionListObject> CREATOR = new Parcelable.Creator<RVMPOptionListObject>() {
        @Override
        public RVMPOptionListObject createFromParcel(Parcel source) {
            return new RVMPOptionListObject(source);
        }

        @Override
        public RVMPOptionListObject[] newArray(int size) {
            return new RVMPOptionListObject[size];
        }
    };
}
