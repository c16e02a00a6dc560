/*
 * Base pager model holding an unlimited flag, a chart id and a list of chart items. Its
 * getFragments always returns an empty list. UnlimitedChartViewPagerModel sets these protected
 * fields directly in its constructor and overrides getFragments. The flag is parcelled as one
 * byte, followed by the chart id and the chart list, and the subclass reuses this layout as is.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.ui.MVBBaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartViewPagerModel implements Parcelable {

    protected boolean unlimited;
    protected String chartId;
    /**
     * Starts empty so a subclass constructor can addAll into it right away.
     */
    protected List<ChartDataItem> charts = new ArrayList<>();

    public ChartViewPagerModel() {

    }

    public List<MVBBaseFragment> getFragments() {
        // Collections.emptyList cannot be modified, so callers must not add to what this base
        // version returns.
        return Collections.emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as 1 or 0 because it goes out as a single byte.
        dest.writeByte(this.unlimited ? (byte) 1 : (byte) 0);
        dest.writeString(this.chartId);
        dest.writeTypedList(this.charts);
    }

    protected ChartViewPagerModel(Parcel in) {
        // Any non-zero byte reads back as true.
        this.unlimited = in.readByte() != 0;
        this.chartId = in.readString();
        this.charts = in.createTypedArrayList(ChartDataItem.CREATOR);
    }

    public static final Parcelable.Creator<ChartViewPagerModel> CREATOR = new Parcelable.Creator<ChartViewPagerModel>() {
        @Override
        public ChartViewPagerModel createFromParcel(Parcel source) {
            return new ChartViewPagerModel(source);
        }

        @Override
        public ChartViewPagerModel[] newArray(int size) {
            return new ChartViewPagerModel[size];
        }
    };
}
