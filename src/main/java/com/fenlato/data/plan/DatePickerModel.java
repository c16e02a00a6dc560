/*
 * Carries a list of titled date choices for a date picker screen and builds the event that shows
 * FragmentDatePicker for it. The list is written to and read from a Parcel after the base class's
 * fields.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.plan.FragmentDatePicker;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.parcel2.TitledItem;

public class DatePickerModel extends ScreenBaseModel
{
    /**
     * The 3 is only a starting capacity; adding a fourth item simply grows the list.
     */
    private List<TitledItem> dateList=new ArrayList<>(3);

    public DatePickerModel(String screenId)
    {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent()
    {
        return new ScreenSwitcherEvent(FragmentDatePicker.newInstance(this), this, false);
    }

    public List<TitledItem> getDateList()
    {
        return dateList;
    }

    /**
     * Appends one item rather than replacing the list, so calling it three times leaves three
     * entries.
     */
    public void setDateList(TitledItem dateItem)
    {
        dateList.add(dateItem);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.dateList);
    }

    protected DatePickerModel(Parcel in)
    {
        super(in);
        // Replaces the default list with one built from the Parcel.
        this.dateList = in.createTypedArrayList(TitledItem.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<DatePickerModel> CREATOR = new Parcelable.Creator<DatePickerModel>()
    {
        @Override
        public DatePickerModel createFromParcel(Parcel source)
        {
            return new DatePickerModel(source);
        }

        @Override
        public DatePickerModel[] newArray(int size)
        {
            return new DatePickerModel[size];
        }
    };
}
