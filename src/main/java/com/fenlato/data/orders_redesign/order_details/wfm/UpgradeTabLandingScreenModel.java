/*
 * Backs the upgrade order landing screen, which shows several tabs. It holds the DeepDiveTab list,
 * account, line, title, page-link and session strings, the selected tab's id and index, the order
 * status and a request map. Callers add tabs with addFeaturesTab or replace the list, then
 * buildScreenSwitcherEvent hands the model to UpgradeTabLandingScreenFragment. writeToParcel and
 * the Parcel constructor share one fixed field order, and the map goes last as a count followed by
 * key/value pairs.
 */
package com.fenlato.data.orders_redesign.order_details.wfm;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.DeepDiveTab;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeTabLandingScreenFragment;

import util.MapUtils;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeTabLandingScreenModel extends ScreenBaseModel {
    /**
     * Starts as an empty ArrayList, so addFeaturesTab works on a new model. After
     * setUpgradeOrderTabList(null), or after unparcelling a null list, the field is null and
     * addFeaturesTab throws NullPointerException.
     */
    private List<DeepDiveTab> upgradeOrderTabList = new ArrayList<>();
    private String accountNo;
    private String mtn;
    private String actionbarTitle;
    private String pageLink;
    private String jSessionIdMobileApp;
    private String selectedTabId;
    /**
     * Defaults to 0, the first tab position. It is stored separately from selectedTabId, and
     * nothing here keeps the two in step.
     */
    private int selectedTabIdIndex = 0;
    /**
     * Empty by default. After unparcelling it is always a non-null HashMap.
     */
    private Map<String, Object> requestInfo = new HashMap<>();
    private String orderStatus;

    public UpgradeTabLandingScreenModel(String screenId) {
        super(screenId);
    }

    public UpgradeTabLandingScreenModel(String screenId, String screenInstanceId) {
        super(screenId, screenInstanceId);
    }

    /**
     * Appends at the end, so tabs appear in the order they are added, and duplicates are kept.
     */
    public void addFeaturesTab(DeepDiveTab featuresTab) {
        upgradeOrderTabList.add(featuresTab);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds the landing fragment from this model and passes the model again as the event's
        // second argument.
        return new ScreenSwitcherEvent(UpgradeTabLandingScreenFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getActionbarTitle() {
        return actionbarTitle;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public String getMtn() {
        return mtn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPageLink() {
        return pageLink;
    }

    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }

    public String getSelectedTabId() {
        return selectedTabId;
    }

    public int getSelectedTabIdIndex() {
        return selectedTabIdIndex;
    }

    public List<DeepDiveTab> getUpgradeOrderTabList() {
        return upgradeOrderTabList;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setActionbarTitle(String actionbarTitle) {
        this.actionbarTitle = actionbarTitle;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setRequestInfo(Map<String, Object> requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setSelectedTabId(String selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    public void setSelectedTabIdIndex(int selectedTabIdIndex) {
        this.selectedTabIdIndex = selectedTabIdIndex;
    }

    public void setUpgradeOrderTabList(List<DeepDiveTab> upgradeOrderTabList) {
        this.upgradeOrderTabList = upgradeOrderTabList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The tab list goes first, then seven strings, then the int index, then the map. The
        // Parcel constructor must read in exactly this sequence.
        dest.writeTypedList(this.upgradeOrderTabList);
        dest.writeString(this.accountNo);
        dest.writeString(this.mtn);
        dest.writeString(this.actionbarTitle);
        dest.writeString(this.pageLink);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.selectedTabId);
        dest.writeString(this.orderStatus);
        dest.writeInt(this.selectedTabIdIndex);
        // An empty map is written as a bare 0 count, and the reader then makes an empty HashMap.
        // Each value must be a type writeValue supports, or it throws a RuntimeException.
        if (MapUtils.isEmpty(this.requestInfo)) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.requestInfo.size());
            for (Map.Entry<String, Object> entry : this.requestInfo.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }
    }

    protected UpgradeTabLandingScreenModel(Parcel in) {
        super(in);
        // DeepDiveTab.CREATOR rebuilds each tab. A -1 count written for a null list yields null
        // here.
        this.upgradeOrderTabList = in.createTypedArrayList(DeepDiveTab.CREATOR);
        this.accountNo = in.readString();
        this.mtn = in.readString();
        this.actionbarTitle = in.readString();
        this.pageLink = in.readString();
        this.jSessionIdMobileApp = in.readString();
        this.selectedTabId = in.readString();
        this.orderStatus = in.readString();
        this.selectedTabIdIndex = in.readInt();
        // The count was written last by writeToParcel, so every field above must already have been
        // read.
        int requestInfoSize = in.readInt();
        this.requestInfo = new HashMap<String, Object>(requestInfoSize);
        for (int i = 0; i < requestInfoSize; i++) {
            String key = in.readString();
            // Resolves Parcelable or Serializable values with this class's loader. Keys come from
            // a map, so put never overwrites a pair written earlier.
            Object value = in.readValue(UpgradeTabLandingScreenModel.class.getClassLoader());
            this.requestInfo.put(key, value);
        }
    }

    public static final Parcelable.Creator<UpgradeTabLandingScreenModel> CREATOR = new Parcelable.Creator<UpgradeTabLandingScreenModel>() {
        @Override
        public UpgradeTabLandingScreenModel createFromParcel(Parcel source) {
            return new UpgradeTabLandingScreenModel(source);
        }

        @Override
        public UpgradeTabLandingScreenModel[] newArray(int size) {
            return new UpgradeTabLandingScreenModel[size];
        }
    };
}
