/*
 * Holds the reset voice mail password screen data: the option list and two labels, plus the
 * account number, mtn, transaction type and password for the request. buildScreenSwitcherEvent
 * opens RVMPLandingScreenFragment with this model. The model is flattened into a Parcel after the
 * ScreenBaseModel part, and the read side follows the write order field by field.
 */
package com.fenlato.data.transactions.reset_voice_mail_pwd;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.reset_voice_mail_pwd.RVMPLandingScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ResetVoiceMailPwdScreenModel extends ScreenBaseModel {

    /**
     * Starts as an empty list for the no-argument and title constructors; the Parcel constructor
     * replaces it with whatever was written, including null.
     */
    private List<String> rvmpOptionList = new ArrayList<>();
    private String newPwdLbl;
    private String sendTxtLbl;

    private String accountNo;
    private String mtn;
    private String transType;
    private String pwd;

    public ResetVoiceMailPwdScreenModel() {
    }

    public ResetVoiceMailPwdScreenModel(String title) {
        super(title);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(RVMPLandingScreenFragment.newInstance(ResetVoiceMailPwdScreenModel.this), ResetVoiceMailPwdScreenModel.this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMtn() {
        return mtn;
    }

    public String getNewPwdLbl() {
        return newPwdLbl;
    }

    public String getPwd() {
        return pwd;
    }

    public List<String> getRvmpOptionList() {
        return rvmpOptionList;
    }

    public String getSendTxtLbl() {
        return sendTxtLbl;
    }

    /**
     * Overrides the base accessor and returns this class's own transType field, which is the value
     * this model writes to and reads from the parcel after the base class data.
     */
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

    public void setNewPwdLbl(String newPwdLbl) {
        this.newPwdLbl = newPwdLbl;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRvmpOptionList(List<String> rvmpOptionList) {
        this.rvmpOptionList = rvmpOptionList;
    }

    public void setSendTxtLbl(String sendTxtLbl) {
        this.sendTxtLbl = sendTxtLbl;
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
        // Seven values follow the base data: the list, both labels, then accountNo, mtn, transType
        // and pwd. The Parcel constructor reads them in this same order.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.rvmpOptionList);
        dest.writeString(this.newPwdLbl);
        dest.writeString(this.sendTxtLbl);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        dest.writeString(this.transType);
        dest.writeString(this.pwd);
    }

    protected ResetVoiceMailPwdScreenModel(Parcel in) {
        super(in);
        // createStringArrayList reads the length that writeStringList wrote, for example 3
        // followed by three strings, and returns null when -1 was written for a null list.
        this.rvmpOptionList = in.createStringArrayList();
        this.newPwdLbl = in.readString();
        this.sendTxtLbl = in.readString();
        this.accountNo = in.readString();
        this.mtn = in.readString();
        this.transType = in.readString();
        this.pwd = in.readString();
    }

    public static final Parcelable.Creator<ResetVoiceMailPwdScreenModel> CREATOR = new Parcelable.Creator<ResetVoiceMailPwdScreenModel>() {
        @Override
        public ResetVoiceMailPwdScreenModel createFromParcel(Parcel source) {
            return new ResetVoiceMailPwdScreenModel(source);
        }

        @Override
        public ResetVoiceMailPwdScreenModel[] newArray(int size) {
            return new ResetVoiceMailPwdScreenModel[size];
        }
    };
}
