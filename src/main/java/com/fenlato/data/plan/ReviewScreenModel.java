/*
 * Holds the data for a review screen: a sub-header, account and line values, charges, a
 * description, the chosen date, terms, cancel and submit actions, and an XtraInfoModel with terms
 * details. It has the same fields as JaxReviewScreenModel plus subHeader, but it opens
 * FragmentReview and builds its ScreenSwitcherEvent from the fragment alone. All values come in
 * through setters. They are parcelled after the base class's data in one fixed order that the
 * Parcel constructor repeats.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.plan.FragmentReview;

import app.event.ScreenSwitcherEvent;

public class ReviewScreenModel extends ScreenBaseModel
{
    /**
     * The getSubHeader and setSubHeader overrides below use this field, so code calling them
     * through a ScreenBaseModel reference gets this value.
     */
    private String subHeader;
    private String acValue;
    private String lineValue;
    private String lineCharges;
    private String monthlyValue;
    private String description;
    private String dateSelected;
    private Action tnC;
    private Action cancel;
    private Action submit;
    private XtraInfoModel tncInfo;
    public ReviewScreenModel(String screenId)
    {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent()
    {
        // Uses the one-argument ScreenSwitcherEvent constructor and passes only the fragment,
        // whereas the other screen models in this package also pass the model and false.
        return new ScreenSwitcherEvent(FragmentReview.newInstance(this));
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

    @Override
    public String getSubHeader()
    {
        return subHeader;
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

    @Override
    public void setSubHeader(String subHeader)
    {
        this.subHeader = subHeader;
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
        super.writeToParcel(dest, flags);
        // subHeader is written first after the base data, ahead of acValue, and the constructor
        // reads it first too; the remaining order matches JaxReviewScreenModel.
        dest.writeString(this.subHeader);
        dest.writeString(this.acValue);
        dest.writeString(this.lineValue);
        dest.writeString(this.lineCharges);
        dest.writeString(this.monthlyValue);
        dest.writeString(this.description);
        dest.writeString(this.dateSelected);
        // Null actions or a null tncInfo are allowed; writeParcelable stores a null marker that
        // reads back as null.
        dest.writeParcelable(this.tnC, flags);
        dest.writeParcelable(this.cancel, flags);
        dest.writeParcelable(this.submit, flags);
        dest.writeParcelable(this.tncInfo, flags);
    }

    protected ReviewScreenModel(Parcel in)
    {
        super(in);
        this.subHeader = in.readString();
        this.acValue = in.readString();
        this.lineValue = in.readString();
        this.lineCharges = in.readString();
        this.monthlyValue = in.readString();
        this.description = in.readString();
        this.dateSelected = in.readString();
        // Reads the three Actions in write order with Action's class loader, then reads tncInfo
        // with XtraInfoModel's.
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
     * Static factory Android calls to rebuild a ReviewScreenModel from a Parcel; it must be a
     * public static field named CREATOR.
     */
    public static final Parcelable.Creator<ReviewScreenModel> CREATOR = new Parcelable.Creator<ReviewScreenModel>()
    {
        @Override
        public ReviewScreenModel createFromParcel(Parcel source)
        {
            return new ReviewScreenModel(source);
        }

        @Override
        public ReviewScreenModel[] newArray(int size)
        {
            return new ReviewScreenModel[size];
        }
    };
}
