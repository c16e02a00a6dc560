/*
 * Holds a titled list of detail rows and can open itself on screen: buildScreenSwitcherEvent wraps
 * a FragmentUsageBreakup, created from this instance, in a ScreenSwitcherEvent. The title lives in
 * ScreenBaseModel, which writes and reads its own Parcel data before the row list.
 */
package com.fenlato.data.datahub;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.datahub.FragmentUsageBreakup;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class UsageBreakup extends ScreenBaseModel {

    /**
     * Usage Details Row Models
     */
    private List<UsageDetailsRowModel> usageDetailsRowModelList;

    public UsageBreakup(String title) {
        super(title);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentUsageBreakup.newInstance(this));
    }

    /**
     * Both the inherited state, checked via super.equals, and the row list must match. Lists
     * compare element by element using UsageDetailsRowModel.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UsageBreakup that = (UsageBreakup) o;

        return usageDetailsRowModelList != null ? usageDetailsRowModelList.equals(that.usageDetailsRowModelList) : that.usageDetailsRowModelList == null;
    }

    public List<UsageDetailsRowModel> getUsageDetailsRowModelList() {
        return usageDetailsRowModelList;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (usageDetailsRowModelList != null ? usageDetailsRowModelList.hashCode() : 0);
        return result;
    }

    public void setUsageDetailsRowModelList(List<UsageDetailsRowModel> usageDetailsRowModelList) {
        this.usageDetailsRowModelList = usageDetailsRowModelList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores the size and then each row. A null list is written as size -1, and
        // createTypedArrayList turns that back into null rather than an empty list.
        dest.writeTypedList(this.usageDetailsRowModelList);
    }

    protected UsageBreakup(Parcel in) {
        super(in);
        this.usageDetailsRowModelList = in.createTypedArrayList(UsageDetailsRowModel.CREATOR);
    }

    public static final Parcelable.Creator<UsageBreakup> CREATOR = new Parcelable.Creator<UsageBreakup>() {
        @Override
        public UsageBreakup createFromParcel(Parcel source) {
            return new UsageBreakup(source);
        }

        @Override
        public UsageBreakup[] newArray(int size) {
            return new UsageBreakup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
