/*
 * Collects UsageDetailsRow title and subtitle rows for a usage breakdown screen.
 * buildScreenSwitcherEvent passes the model to FragmentUsageBreakUpMvb. The rows are parcelled as
 * one typed list after the ScreenBaseModel fields.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.datahub.FragmentUsageBreakUpMvb;
import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class UsageBreakUpModel extends ScreenBaseModel {
    private List<UsageDetailsRow> usageRows = new ArrayList<>();

    public UsageBreakUpModel(String target) {
        super(target);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentUsageBreakUpMvb.newInstance(this), this, false);
    }

    /**
     * Appends rows in call order, with no null or duplicate check.
     */
    public void addUsageRow(UsageDetailsRow usageRow) {
        this.usageRows.add(usageRow);
    }

    /**
     * Returns the live list that addUsageRow fills, not a copy.
     */
    public List<UsageDetailsRow> getUsageDetailsRowModelList() {
        return usageRows;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.usageRows);
    }

    public UsageBreakUpModel() {
    }

    protected UsageBreakUpModel(Parcel in) {
        super(in);
        // Rebuilds the rows with UsageDetailsRow.CREATOR, so each row reads its title and then its
        // subtitle.
        this.usageRows = in.createTypedArrayList(UsageDetailsRow.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UsageBreakUpModel> CREATOR = new Parcelable.Creator<UsageBreakUpModel>() {
        @Override
        public UsageBreakUpModel createFromParcel(Parcel source) {
            return new UsageBreakUpModel(source);
        }

        @Override
        public UsageBreakUpModel[] newArray(int size) {
            return new UsageBreakUpModel[size];
        }
    };
}
