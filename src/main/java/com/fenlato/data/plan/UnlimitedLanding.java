/*
 * Carries the text values, header image reference, two actions and extra detail object that a
 * landing screen shows, and hands itself to FragmentUnlimitedLanding when the screen is opened.
 * Callers fill the fields through the setters. buildScreenSwitcherEvent then wraps a new fragment
 * built from this model in a ScreenSwitcherEvent. To parcel the model, writeToParcel writes the
 * superclass state first, then six strings and three parcelables. The Parcel constructor reads
 * them back in that same sequence, so the two methods must always be changed together.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.plan.FragmentUnlimitedLanding;

import app.event.ScreenSwitcherEvent;

/**
 * This holds data for Unlimited Landing Page
 */
public class UnlimitedLanding extends ScreenBaseModel {

    /**
     * Any of these six strings may be null, because Parcel.writeString and readString carry a null
     * string through as null.
     */
    private String acValue, lineValue, lineCharges, headerImageResource, description, monthlyValue;
    private Action nextAction, knowMoreAction;
    /**
     * Stored as a Parcelable so that writeParcelable can write it alongside the two actions.
     */
    private KnowMoreXtra knowMoreData;


    /**
     * This is the only public constructor. It requires a screen name, which goes to the superclass
     * rather than being kept here.
     */
    public UnlimitedLanding(String screenName) {
        super(screenName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentUnlimitedLanding.newInstance(this));
    }

    public String getAcValue() {
        return acValue;
    }

    public String getDescription() {
        return description;
    }

    public String getHeaderImageResource() {
        return headerImageResource;
    }

    public Action getKnowMoreAction() {
        return knowMoreAction;
    }

    public KnowMoreXtra getKnowMoreData() {
        return knowMoreData;
    }

    public String getLineCharges() {
        return lineCharges;
    }

    public String getLineValue() {
        return lineValue;
    }

    public String getMonthlyValue() {
        return monthlyValue;
    }

    public Action getNextAction() {
        return nextAction;
    }

    public void setAcValue(String acValue) {
        this.acValue = acValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeaderImageResource(String headerImageResource) {
        this.headerImageResource = headerImageResource;
    }

    public void setKnowMoreAction(Action knowMoreAction) {
        this.knowMoreAction = knowMoreAction;
    }

    public void setKnowMoreData(KnowMoreXtra knowMoreData) {
        this.knowMoreData = knowMoreData;
    }

    public void setLineCharges(String lineCharges) {
        this.lineCharges = lineCharges;
    }

    public void setLineValue(String lineValue) {
        this.lineValue = lineValue;
    }

    public void setMonthlyValue(String monthlyValue) {
        this.monthlyValue = monthlyValue;
    }

    public void setNextAction(Action nextAction) {
        this.nextAction = nextAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state has to come first because the Parcel constructor calls super(in)
        // before it reads anything of its own.
        super.writeToParcel(dest, flags);
        // The strings are written in a different order from their declaration: header image,
        // description, acValue, lineValue, lineCharges, monthlyValue. A new field must go in at
        // the same position here and in the Parcel constructor.
        dest.writeString(this.headerImageResource);
        dest.writeString(this.description);
        dest.writeString(this.acValue);
        dest.writeString(this.lineValue);
        dest.writeString(this.lineCharges);
        dest.writeString(this.monthlyValue);
        // A null action or data object is written as a null marker and comes back as null when
        // read.
        dest.writeParcelable(this.nextAction, flags);
        dest.writeParcelable(this.knowMoreAction, flags);
        dest.writeParcelable(this.knowMoreData, flags);
    }

    protected UnlimitedLanding(Parcel in) {
        super(in);
        this.headerImageResource = in.readString();
        this.description = in.readString();
        this.acValue = in.readString();
        this.lineValue = in.readString();
        this.lineCharges = in.readString();
        this.monthlyValue = in.readString();
        // Each read takes the next value in the parcel. Swapping two readString calls would put,
        // for example, the description into headerImageResource without raising any error.
        this.nextAction = in.readParcelable(Action.class.getClassLoader());
        this.knowMoreAction = in.readParcelable(Action.class.getClassLoader());
        this.knowMoreData = in.readParcelable(XtraInfoModel.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild the model from a Parcel; newArray only allocates an
     * array of the requested size, filled with nulls.
     */
    public static final Parcelable.Creator<UnlimitedLanding> CREATOR = new Parcelable.Creator<UnlimitedLanding>() {
        public UnlimitedLanding createFromParcel(Parcel source) {
            return new UnlimitedLanding(source);
        }

        public UnlimitedLanding[] newArray(int size) {
            return new UnlimitedLanding[size];
        }
    };
}
