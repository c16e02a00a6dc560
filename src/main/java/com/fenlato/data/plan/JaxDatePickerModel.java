/*
 * Extends the date picker model with an upper and lower day bound and a pageSource flag, and swaps
 * the screen it opens for FragmentJaxDatePicker. The bounds and flag are parcelled after
 * everything DatePickerModel writes, so the date list still comes back through the inherited
 * Parcel constructor.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.ui.plan.FragmentJaxDatePicker;

import app.event.ScreenSwitcherEvent;

public class JaxDatePickerModel extends DatePickerModel
{

    private long upperBoundDateDay;
    private long lowerBoundDateDay;
    private boolean pageSource;

    public JaxDatePickerModel(String screenId)
    {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent()
    {
        // Overrides the parent so that this subtype opens its own fragment instead of
        // FragmentDatePicker.
        return new ScreenSwitcherEvent(FragmentJaxDatePicker.newInstance(this), this, false);
    }

    public long getLowerBoundDateDay()
    {
        return lowerBoundDateDay;
    }

    public long getUpperBoundDateDay()
    {
        return upperBoundDateDay;
    }

    public boolean isPageSource()
    {
        return pageSource;
    }

    public void setLowerBoundDateDay(long lowerBoundDateDay)
    {
        this.lowerBoundDateDay = lowerBoundDateDay;
    }

    public void setPageSource(boolean pageSource)
    {
        this.pageSource = pageSource;
    }

    public void setUpperBoundDateDay(long upperBoundDateDay)
    {
        this.upperBoundDateDay = upperBoundDateDay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The upper bound is written before the lower one; the Parcel constructor reads them in
        // the same order, so swapping just one side would exchange the two bounds.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.upperBoundDateDay);
        dest.writeLong(this.lowerBoundDateDay);
        // Stored as byte 1 for true and 0 for false; the reader maps any non-zero byte back to
        // true.
        dest.writeByte(this.pageSource ? (byte) 1 : (byte) 0);
    }

    protected JaxDatePickerModel(Parcel in)
    {
        super(in);
        this.upperBoundDateDay = in.readLong();
        this.lowerBoundDateDay = in.readLong();
        this.pageSource = in.readByte() != 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<JaxDatePickerModel> CREATOR = new Parcelable.Creator<JaxDatePickerModel>()
    {
        @Override
        public JaxDatePickerModel createFromParcel(Parcel source)
        {
            return new JaxDatePickerModel(source);
        }

        @Override
        public JaxDatePickerModel[] newArray(int size)
        {
            return new JaxDatePickerModel[size];
        }
    };
}
