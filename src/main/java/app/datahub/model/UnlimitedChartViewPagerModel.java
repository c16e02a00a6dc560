/*
 * Decides which chart fragments a pager shows. A non-empty key makes an unlimited pager with a
 * single ChartUnlimitedViewFragmentMvb for that key. Otherwise the chart items are copied, and
 * getFragments builds one fragment for each item of type 2 or 3. It adds no fields, so it uses the
 * parent's Parcel layout, and the Parcel constructor only calls super(in).
 */
package app.datahub.model;

import android.os.Parcel;

import com.fenlato.mvb_redesign.ui.datahub.ChartPercentageViewFragmentMvb;
import com.fenlato.mvb_redesign.ui.datahub.ChartUnlimitedViewFragmentMvb;
import com.fenlato.mvb_redesign.ui.datahub.ChartValueViewFragmentMvb;
import com.fenlato.ui.MVBBaseFragment;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UnlimitedChartViewPagerModel extends ChartViewPagerModel {

    public UnlimitedChartViewPagerModel(List<ChartDataItem> charts, String key) {

        // With a key, the charts argument is never read and may be null. Without one, addAll needs
        // a non-null list or throws NullPointerException.
        if (StringUtils.isNotEmpty(key)) {
            this.unlimited = true;
            this.chartId = key;
        } else {
            this.unlimited = false;
            this.charts.addAll(charts);
        }
    }

    @Override
    public ArrayList<MVBBaseFragment> getFragments() {
        ArrayList<MVBBaseFragment> fragments = new ArrayList<>();
        // The unlimited case ignores the item list and makes exactly one fragment from the chart
        // id.
        if (unlimited)
            fragments.add(ChartUnlimitedViewFragmentMvb.newInstance(chartId));
        else {
            // Fragments follow the list order. For example, items of types 2, 1 and 3 give two
            // fragments, a percentage one and then a value one, and the type 1 item is skipped.
            for (ChartDataItem chart :
                    charts) {
                // type 2 is shown as a percentage chart, type 3 as a value chart
                if (chart.getType() == 2) {
                    fragments.add(ChartPercentageViewFragmentMvb.newInstance(chart));
                } else if (chart.getType() == 3) {
                    fragments.add(ChartValueViewFragmentMvb.newInstance(chart));
                }

            }
        }
        // Returns a new mutable ArrayList on every call, unlike the parent's unmodifiable empty
        // list.
        return fragments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UnlimitedChartViewPagerModel(Parcel in) {
        super(in);
    }

    public static final Creator<UnlimitedChartViewPagerModel> CREATOR = new Creator<UnlimitedChartViewPagerModel>() {
        @Override
        public UnlimitedChartViewPagerModel createFromParcel(Parcel source) {
            return new UnlimitedChartViewPagerModel(source);
        }

        @Override
        public UnlimitedChartViewPagerModel[] newArray(int size) {
            return new UnlimitedChartViewPagerModel[size];
        }
    };
}
