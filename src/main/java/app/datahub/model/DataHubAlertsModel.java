/*
 * Holds an alerts screen: history entries, current and dismissed alerts, alert settings, an
 * account number, alert groups used as filters, a banner summary and an action.
 * buildScreenSwitcherEvent wraps a DataHubAlertsFragment made from this model in a
 * ScreenSwitcherEvent. None of the list fields are initialized, so each stays null until its
 * setter runs. writeTypedList writes null as a marker that createTypedArrayList turns back into
 * null. The Parcel order is base fields, history, alerts, dismissed alerts, status, account
 * number, filters, summary, action.
 */
package app.datahub.model;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.datahub.DataHubAlertsFragment;
import com.fenlato.net.tos.common.BannerConfig;

import account.model.AlertSettings;
import account.model.KnowMoreEntry;
import account.model.TitleKeyItem;
import app.event.ScreenSwitcherEvent;

import java.util.List;

public class DataHubAlertsModel extends ScreenBaseModel {

    /**
     * Unlike the list fields in the account models, these lists have no initial value. A list
     * whose setter was never called is null both before and after a Parcel round trip.
     */
    private List<TitleKeyItem> history;
    private List<KnowMoreEntry> alerts;
    private List<KnowMoreEntry> dismissedAlerts;
    private AlertSettings status;
    private String accountNo;
    private List<AlertGroup> filters;
    private BannerConfig summary;
    private Action action;

    public DataHubAlertsModel() {

    }

    /**
     * Passes this model both to the fragment factory and as the event's second argument.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(DataHubAlertsFragment.newInstance(this), this, false);
    }

    public List<KnowMoreEntry> getAlerts() {
        return alerts;
    }

    public List<AlertGroup> getFilters() {
        return filters;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Action getAction() {
        return action;
    }

    public List<KnowMoreEntry> getDismissedAlerts() {
        return dismissedAlerts;
    }

    public BannerConfig getSummary() {
        return summary;
    }

    public AlertSettings getStatus() {
        return status;
    }

    public void setAlerts(List<KnowMoreEntry> alerts) {
        this.alerts = alerts;
    }

    public void setFilters(List<AlertGroup> filters) {
        this.filters = filters;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setDismissedAlerts(List<KnowMoreEntry> dismissedAlerts) {
        this.dismissedAlerts = dismissedAlerts;
    }

    public void setSummary(BannerConfig summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class goes first, matching the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.history);
        dest.writeTypedList(this.alerts);
        dest.writeTypedList(this.dismissedAlerts);
        // status and summary are single Parcelables and may be null.
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.accountNo);
        dest.writeTypedList(this.filters);
        dest.writeParcelable(this.summary, flags);
        dest.writeParcelable(this.action, flags);
    }

    public void setHistory(List<TitleKeyItem> history) {
        this.history = history;
    }

    public void setStatus(AlertSettings status) {
        this.status = status;
    }

    /**
     * Passes screen id and title to the base class. The no-argument constructor leaves both to the
     * base class defaults.
     */
    public DataHubAlertsModel(String screenId, String title) {
        super(screenId, title);
    }

    protected DataHubAlertsModel(Parcel in) {
        super(in);
        // Each list is rebuilt with its element type's CREATOR: TitleKeyItem for history,
        // KnowMoreEntry for both alert lists, and AlertGroup for filters.
        this.history = in.createTypedArrayList(TitleKeyItem.CREATOR);
        this.alerts = in.createTypedArrayList(KnowMoreEntry.CREATOR);
        this.dismissedAlerts = in.createTypedArrayList(KnowMoreEntry.CREATOR);
        // The two single Parcelables are resolved with their own classes' loaders, AlertSettings
        // here and BannerConfig two lines below.
        this.status = in.readParcelable(AlertSettings.class.getClassLoader());
        this.accountNo = in.readString();
        this.filters = in.createTypedArrayList(AlertGroup.CREATOR);
        this.summary = in.readParcelable(BannerConfig.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<DataHubAlertsModel> CREATOR = new Creator<DataHubAlertsModel>() {
        @Override
        public DataHubAlertsModel createFromParcel(Parcel source) {
            return new DataHubAlertsModel(source);
        }

        @Override
        public DataHubAlertsModel[] newArray(int size) {
            return new DataHubAlertsModel[size];
        }
    };
}
