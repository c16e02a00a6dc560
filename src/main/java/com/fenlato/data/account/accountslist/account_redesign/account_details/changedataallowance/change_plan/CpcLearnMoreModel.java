/*
 * Holds the title and message for the dialog screen that buildScreenSwitcherEvent builds, and
 * carries them through a Parcel after the base model's fields.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.FragmentDialogWithTitle;

import app.event.ScreenSwitcherEvent;

/**
 * "Learn more" page for a plan or feature: the screen title is the plan name, with the header, a
 * title and an HTML message shown by FragmentDialogWithTitle.
 */
public class CpcLearnMoreModel extends ScreenBaseModel {

    /**
     * Both start as null and are filled only by the setters or the Parcel constructor, so a model
     * built from a screen title alone parcels them as null.
     */
    private String title;
    private String message;

    public CpcLearnMoreModel(String screenTitle) {
        super(screenTitle);
    }

    /**
     * Reads the base fields, then title, then message, the same order writeToParcel writes them;
     * swapping either side would put the message in the title.
     */
    protected CpcLearnMoreModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
    }

    public static final Parcelable.Creator<CpcLearnMoreModel> CREATOR = new Parcelable.Creator<CpcLearnMoreModel>() {
        @Override
        public CpcLearnMoreModel createFromParcel(Parcel in) {
            return new CpcLearnMoreModel(in);
        }

        @Override
        public CpcLearnMoreModel[] newArray(int size) {
            return new CpcLearnMoreModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds a new fragment from this model on each call.
        return new ScreenSwitcherEvent(FragmentDialogWithTitle.newInstance(this), this, false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
    }
}
