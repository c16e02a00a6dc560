/*
 * Holds the content of a landing screen: a header image name, texts, an account number, a
 * per-device charge breakdown, a plan name, a total and two actions, one of which comes with extra
 * plan-includes data. buildScreenSwitcherEvent passes this model to FragmentJaxLanding.newInstance
 * and into a ScreenSwitcherEvent. All values are set through setters. writeToParcel writes the
 * base class's data and then these ten fields in a fixed order that the Parcel constructor
 * mirrors.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.plan.FragmentJaxLanding;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.plan3.DeviceTotals;

public class JaxLandingModel extends ScreenBaseModel
{

    private String headerImageResource;
    private String description;
    private String acNum;
    /**
     * Starts empty rather than null, but setBreakupCharges replaces the list reference, so a null
     * passed there is kept and parcelled as null.
     */
    private List<DeviceTotals> breakupCharges=new ArrayList<>();
    private Action nextAction;
    private Action knowMoreAction;
    /**
     * Parcelled with writeParcelable, which also records the class name, so the reader needs a
     * class loader that can find PlanIncludesExtra.
     */
    private PlanIncludesExtra knowMoreData;
    private String planName;
    /**
     * Held as display text; nothing here parses it or sums it from breakupCharges.
     */
    private String total;
    private String subHeading;

    public JaxLandingModel(String screenId)
    {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent()
    {
        return new ScreenSwitcherEvent(FragmentJaxLanding.newInstance(this), this, false);
    }

    public String getAcNum()
    {
        return acNum;
    }

    public List<DeviceTotals> getBreakupCharges()
    {
        return breakupCharges;
    }

    public String getDescription()
    {
        return description;
    }

    public String getHeaderImageResource()
    {
        return headerImageResource;
    }

    public Action getKnowMoreAction()
    {
        return knowMoreAction;
    }

    public PlanIncludesExtra getKnowMoreData()
    {
        return knowMoreData;
    }

    public Action getNextAction()
    {
        return nextAction;
    }

    public String getPlanName()
    {
        return planName;
    }

    public String getSubHeading()
    {
        return subHeading;
    }

    public String getTotal()
    {
        return total;
    }

    public void setAcNum(String acNum)
    {
        this.acNum = acNum;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public void setBreakupCharges(List<DeviceTotals> breakupCharges)
    {
        this.breakupCharges = breakupCharges;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setHeaderImageResource(String headerImageResource)
    {
        this.headerImageResource = headerImageResource;
    }

    public void setKnowMoreAction(Action knowMoreAction)
    {
        this.knowMoreAction = knowMoreAction;
    }

    public void setKnowMoreData(PlanIncludesExtra knowMoreData)
    {
        this.knowMoreData = knowMoreData;
    }

    public void setNextAction(Action nextAction)
    {
        this.nextAction = nextAction;
    }

    public void setPlanName(String planName)
    {
        this.planName = planName;
    }

    public void setSubHeading(String subHeading)
    {
        this.subHeading = subHeading;
    }

    public void setTotal(String total)
    {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.headerImageResource);
        dest.writeString(this.description);
        dest.writeString(this.acNum);
        // writeTypedList writes each DeviceTotals through its own writeToParcel, and writes a null
        // list as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.breakupCharges);
        // Any of the three Parcelable fields may be null; writeParcelable then writes a null
        // marker and readParcelable returns null for it.
        dest.writeParcelable(this.nextAction, flags);
        dest.writeParcelable(this.knowMoreAction, flags);
        dest.writeParcelable(this.knowMoreData, flags);
        dest.writeString(this.planName);
        dest.writeString(this.total);
        dest.writeString(this.subHeading);
    }

    protected JaxLandingModel(Parcel in)
    {
        super(in);
        this.headerImageResource = in.readString();
        this.description = in.readString();
        this.acNum = in.readString();
        this.breakupCharges = in.createTypedArrayList(DeviceTotals.CREATOR);
        // Each readParcelable call is given the class loader of the declared field type so the
        // stored class name can be resolved.
        this.nextAction = in.readParcelable(Action.class.getClassLoader());
        this.knowMoreAction = in.readParcelable(Action.class.getClassLoader());
        this.knowMoreData = in.readParcelable(PlanIncludesExtra.class.getClassLoader());
        this.planName = in.readString();
        this.total = in.readString();
        this.subHeading = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<JaxLandingModel> CREATOR = new Parcelable.Creator<JaxLandingModel>()
    {
        @Override
        public JaxLandingModel createFromParcel(Parcel source)
        {
            return new JaxLandingModel(source);
        }

        @Override
        public JaxLandingModel[] newArray(int size)
        {
            return new JaxLandingModel[size];
        }
    };
}
