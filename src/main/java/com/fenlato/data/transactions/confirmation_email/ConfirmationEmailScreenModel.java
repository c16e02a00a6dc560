/*
 * Holds a header string, a label string and a list of strings for one screen, and passes them
 * between Android components as a Parcelable. buildScreenSwitcherEvent builds the screen's
 * fragment from this same model and wraps both in the event that shows it. The Parcel constructor
 * and writeToParcel each handle the base-class data first, then emailList, emailLbl and
 * headerTitle, and the two must stay in the same order.
 */
package com.fenlato.data.transactions.confirmation_email;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.confirmation_email.ConfirmationEmailScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class ConfirmationEmailScreenModel extends ScreenBaseModel {


    private String headerTitle;
    /**
     * The getter returns this list itself, not a copy, so a caller that changes it also changes
     * what a later writeToParcel writes.
     */
    private List<String> emailList;
    private String emailLbl;

    public String getEmailLbl() {
        return emailLbl;
    }

    public List<String> getEmailList() {
        return emailList;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(ConfirmationEmailScreenFragment.newInstance(this),this,false);

    }

    /**
     * Android finds this public static field by its name when it rebuilds the model from a parcel.
     * createFromParcel hands off to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<ConfirmationEmailScreenModel> CREATOR = new Parcelable.Creator<ConfirmationEmailScreenModel>() {
        @Override
        public ConfirmationEmailScreenModel createFromParcel(Parcel source) {
            return new ConfirmationEmailScreenModel(source);
        }

        @Override
        public ConfirmationEmailScreenModel[] newArray(int size) {
            return new ConfirmationEmailScreenModel[size];
        }
    };

    public ConfirmationEmailScreenModel() {
        super();
    }

    public ConfirmationEmailScreenModel(String selectedSporte) {
        super(selectedSporte);
    }

    protected ConfirmationEmailScreenModel(Parcel in) {
        super(in);
        // If writeStringList was given null, this returns null rather than an empty list.
        this.emailList = in.createStringArrayList();
        this.emailLbl = in.readString();
        this.headerTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.emailList);
        dest.writeString(this.emailLbl);
        dest.writeString(this.headerTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
