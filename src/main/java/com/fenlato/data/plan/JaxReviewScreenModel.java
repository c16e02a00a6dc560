/*
 * Holds what a review screen shows before submitting: account and line values, line and monthly
 * charges, a description, the chosen date, three actions (terms, cancel, submit) and an
 * XtraInfoModel for the terms. buildScreenSwitcherEvent creates FragmentJaxReview from this model
 * and wraps both in a ScreenSwitcherEvent with false as the third argument. Fields are set one by
 * one through setters. writeToParcel writes the base data, six strings, then four Parcelables, and
 * the Parcel constructor reads them back in that same sequence.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.plan.FragmentJaxReview;

import app.event.ScreenSwitcherEvent;

public class JaxReviewScreenModel extends ScreenBaseModel
{

    private String acValue;
    private String lineValue;
    private String lineCharges;
    private String monthlyValue;
    private String description;
    /**
     * Kept as an already formatted String; no date parsing or range check happens in this class.
     */
    private String dateSelected;
    private Action tnC;
    private Action cancel;
    private Action submit;
    /**
     * Paired with the tnC action and parcelled last, after the three Action fields.
     */
    private XtraInfoModel tncInfo;

    public JaxReviewScreenModel(String screenId)
    {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent()
    {
        return new ScreenSwitcherEvent(FragmentJaxReview.newInstance(this), this, false);
    }

    public String getAcValue()
    {
        return acValue;
    }

    public Action getCancel()
    {
        return cancel;
    }

    public String getDateSelected()
    {
        return dateSelected;
    }

    public String getDescription()
    {
        return description;
    }

    public String getLineCharges()
    {
        return lineCharges;
    }

    public String getLineValue()
    {
        return lineValue;
    }

    public String getMonthlyValue()
    {
        return monthlyValue;
    }

    public Action getSubmit()
    {
        return submit;
    }

    public Action getTnC()
    {
        return tnC;
    }

    public XtraInfoModel getTncInfo()
    {
        return tncInfo;
    }

    public void setAcValue(String acValue)
    {
        this.acValue = acValue;
    }

    public void setCancel(Action cancel)
    {
        this.cancel = cancel;
    }

    public void setDateSelected(String dateSelected)
    {
        this.dateSelected = dateSelected;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setLineCharges(String lineCharges)
    {
        this.lineCharges = lineCharges;
    }

    public void setLineValue(String lineValue)
    {
        this.lineValue = lineValue;
    }

    public void setMonthlyValue(String monthlyValue)
    {
        this.monthlyValue = monthlyValue;
    }

    public void setSubmit(Action submit)
    {
        this.submit = submit;
    }

    public void setTnC(Action tnC)
    {
        this.tnC = tnC;
    }

    public void setTncInfo(XtraInfoModel tncInfo)
    {
        this.tncInfo = tncInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The six strings must precede the four Parcelables on both sides; adding a new field
        // means placing it at the same position in writeToParcel and in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.acValue);
        dest.writeString(this.lineValue);
        dest.writeString(this.lineCharges);
        dest.writeString(this.monthlyValue);
        dest.writeString(this.description);
        dest.writeString(this.dateSelected);
        // Each Action is written with its class name, so null values are allowed and come back as
        // null.
        dest.writeParcelable(this.tnC, flags);
        dest.writeParcelable(this.cancel, flags);
        dest.writeParcelable(this.submit, flags);
        dest.writeParcelable(this.tncInfo, flags);
    }

    protected JaxReviewScreenModel(Parcel in)
    {
        super(in);
        this.acValue = in.readString();
        this.lineValue = in.readString();
        this.lineCharges = in.readString();
        this.monthlyValue = in.readString();
        this.description = in.readString();
        this.dateSelected = in.readString();
        // tnC, cancel and submit are read in the order they were written; reading cancel before
        // tnC would hand the terms action to the cancel button.
        this.tnC = in.readParcelable(Action.class.getClassLoader());
        this.cancel = in.readParcelable(Action.class.getClassLoader());
        this.submit = in.readParcelable(Action.class.getClassLoader());
        this.tncInfo = in.readParcelable(XtraInfoModel.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Static factory through which Android rebuilds this model from a Parcel or sizes an array of
     * them.
     */
    public static final Parcelable.Creator<JaxReviewScreenModel> CREATOR = new Parcelable.Creator<JaxReviewScreenModel>()
    {
        @Override
        public JaxReviewScreenModel createFromParcel(Parcel source)
        {
            return new JaxReviewScreenModel(source);
        }

        @Override
        public JaxReviewScreenModel[] newArray(int size)
        {
            return new JaxReviewScreenModel[size];
        }
    };
}
