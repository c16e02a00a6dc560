/*
 * Carries a chart screen's texts, account number, action, pagination, chart configuration, chart
 * key and lists of chart items, filters and options. It turns the chart items into pager fragments
 * on request. getFragments passes charts and chartKey to Utils.getChartViewPagerModelMvb and asks
 * the returned pager model for its fragments, so the pages are rebuilt on each call rather than
 * stored. The Parcel layout is base fields, then action, account number, title, subtitle, count,
 * footer, chart config, pagination, description, chart key and the three lists. The Parcel
 * constructor must follow that layout exactly.
 */
package app.datahub.model;

import android.os.Parcel;

import com.google.common.collect.Lists;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.MVBBaseFragment;
import com.fenlato.ui.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChartScreenModel extends ScreenBaseModel {

    private Action action;
    private String accountNo;
    private String title;
    private String subtitle;
    private String description;
    private int count;
    private String footer;
    private UsageDetail chartConfig;
    private Action pagination;
    private String chartKey;
    /**
     * charts starts empty and grows only through addChart. filters and options also start empty,
     * but setFilters and setOptions replace them outright.
     */
    private List<ChartDataItem> charts = new ArrayList<>();
    private List<ExtendedUsageDetail> filters = new ArrayList<>();
    private List<ExtendedUsageDetail> options = new ArrayList<>();

    public ChartScreenModel(String screenId) {
        super(screenId);
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setChartConfig(UsageDetail chartConfig) {
        this.chartConfig = chartConfig;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOptions(List<ExtendedUsageDetail> options) {
        this.options = options;
    }

    public void setChartKey(String chartKey) {
        this.chartKey = chartKey;
    }

    public void setFilters(List<ExtendedUsageDetail> filters) {
        this.filters = filters;
    }

    public void addChart(ChartDataItem chartModel){
        charts.add(chartModel);
    }

    /**
     * The chart items and key are read at call time, so charts added after an earlier call show up
     * in the next result.
     */
    public List<MVBBaseFragment> getFragments() {
        ChartViewPagerModel pagerModel = Utils.getChartViewPagerModelMvb(charts, chartKey);
        // If no pager model comes back, a new empty Guava list is returned instead of null, so
        // callers can iterate the result without checking.
        if (null == pagerModel) {
            return Lists.newArrayList();
        }
        return pagerModel.getFragments();
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Action getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public UsageDetail getChartConfig() {
        return chartConfig;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public List<ExtendedUsageDetail> getOptions() {
        return options;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getChartKey() {
        return chartKey;
    }

    public List<ExtendedUsageDetail> getFilters() {
        return filters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.accountNo);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // count is a plain int, so an unset count carries 0.
        dest.writeInt(this.count);
        dest.writeString(this.footer);
        // chartConfig may be null. The read side resolves it with UsageDetail's class loader.
        dest.writeParcelable(this.chartConfig,flags);
        dest.writeParcelable(this.pagination, flags);
        dest.writeString(this.description);
        dest.writeString(this.chartKey);
        // The three typed lists go last. A list replaced with null through a setter is written as
        // a null marker.
        dest.writeTypedList(this.charts);
        dest.writeTypedList(this.filters);
        dest.writeTypedList(this.options);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ChartScreenModel(){}

    protected ChartScreenModel(Parcel in) {
        super(in);
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.accountNo = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.count = in.readInt();
        this.footer = in.readString();
        this.chartConfig = in.readParcelable(UsageDetail.class.getClassLoader());
        this.pagination = in.readParcelable(Action.class.getClassLoader());
        this.description = in.readString();
        this.chartKey = in.readString();
        // Each list is rebuilt with its element type's CREATOR and replaces the empty list set at
        // construction. A null marker gives back null.
        this.charts = in.createTypedArrayList(ChartDataItem.CREATOR);
        this.filters = in.createTypedArrayList(ExtendedUsageDetail.CREATOR);
        this.options = in.createTypedArrayList(ExtendedUsageDetail.CREATOR);
    }

    public static final Creator<ChartScreenModel> CREATOR = new Creator<ChartScreenModel>() {
        @Override
        public ChartScreenModel createFromParcel(Parcel source) {
            return new ChartScreenModel(source);
        }

        @Override
        public ChartScreenModel[] newArray(int size) {
            return new ChartScreenModel[size];
        }
    };
}
