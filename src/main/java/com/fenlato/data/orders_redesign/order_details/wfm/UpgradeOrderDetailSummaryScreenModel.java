/*
 * Holds the data for the upgrade order summary screen: two PricingEntry lists, a string-keyed map
 * of request values, and category, tab and page-link strings. Parceling writes the base part, both
 * typed lists, the map as a count followed by key/value pairs, then the three strings. The Parcel
 * constructor reads them back in the same order.
 */
package com.fenlato.data.orders_redesign.order_details.wfm;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import util.MapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.action2.PricingEntry;

public class UpgradeOrderDetailSummaryScreenModel extends ScreenBaseModel {
    public UpgradeOrderDetailSummaryScreenModel(String screenId) {
        super(screenId);
    }

    public UpgradeOrderDetailSummaryScreenModel() {
    }

    public UpgradeOrderDetailSummaryScreenModel(String screenId, String screenInstanceId) {
        super(screenId, screenInstanceId);
    }

    /**
     * Either list may be null. A null list is written as a -1 count and read back as null.
     */
    private List<PricingEntry> orderInfoList;
    private List<PricingEntry> sectionDetails;
    /**
     * Starts as an empty map, but the setter can replace it with any map.
     */
    private Map<String, Object> requestInfo = new HashMap<>();
    private String categoryId;
    private String selectedTabId;
    /**
     * Starts as an empty string rather than null. It stays empty after a round trip unless it is
     * set, and it becomes null only if null is set.
     */
    private String pageLink = "";


    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<PricingEntry> getOrderInfoList() {
        return orderInfoList;
    }

    public String getPageLink() {
        return pageLink;
    }

    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }

    public List<PricingEntry> getSectionDetails() {
        return sectionDetails;
    }

    public String getSelectedTabId() {
        return selectedTabId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setOrderInfoList(List<PricingEntry> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setRequestInfo(Map<String, Object> requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setSectionDetails(List<PricingEntry> sectionDetails) {
        this.sectionDetails = sectionDetails;
    }

    public void setSelectedTabId(String selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.orderInfoList);
        dest.writeTypedList(this.sectionDetails);
        // An empty map is written as a bare 0 count, so the reader creates an empty HashMap and
        // reads no pairs.
        if (MapUtils.isEmpty(this.requestInfo)) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.requestInfo.size());
            // Each pair is a key string followed by a value tagged with its type. A value whose
            // type writeValue cannot handle makes it throw a RuntimeException, which aborts the
            // whole parcel.
            for (Map.Entry<String, Object> entry : this.requestInfo.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }
        dest.writeString(this.categoryId);
        dest.writeString(this.selectedTabId);
        dest.writeString(this.pageLink);
    }

    protected UpgradeOrderDetailSummaryScreenModel(Parcel in) {
        super(in);
        this.orderInfoList = in.createTypedArrayList(PricingEntry.CREATOR);
        this.sectionDetails = in.createTypedArrayList(PricingEntry.CREATOR);
        int requestInfoSize = in.readInt();
        // After unparcelling, requestInfo is always a fresh HashMap, never null, even when the
        // count was 0.
        this.requestInfo = new HashMap<String, Object>(requestInfoSize);
        for (int i = 0; i < requestInfoSize; i++) {
            String key = in.readString();
            // Resolves any Parcelable or Serializable values through this class's loader.
            Object value = in.readValue(UpgradeOrderDetailSummaryScreenModel.class.getClassLoader());
            this.requestInfo.put(key, value);
        }
        // These three strings come after the map, so the map must be read completely before they
        // can be reached.
        this.categoryId = in.readString();
        this.selectedTabId = in.readString();
        this.pageLink = in.readString();
    }

    public static final Parcelable.Creator<UpgradeOrderDetailSummaryScreenModel> CREATOR = new Parcelable.Creator<UpgradeOrderDetailSummaryScreenModel>() {
        @Override
        public UpgradeOrderDetailSummaryScreenModel createFromParcel(Parcel source) {
            return new UpgradeOrderDetailSummaryScreenModel(source);
        }

        @Override
        public UpgradeOrderDetailSummaryScreenModel[] newArray(int size) {
            return new UpgradeOrderDetailSummaryScreenModel[size];
        }
    };
}
