/*
 * Carries the data for the MCS order summary screen: status, header, user, date and account
 * strings, an OrderRequest and a list of Section entries. buildScreenSwitcherEvent opens
 * MCSOrderSummaryLandingFragment with this instance. Value equality covers the base model, the
 * nine strings and the section list. hashCode mixes exactly those fields, so equal models hash
 * alike. Parceling writes the base part, then the nine strings, the request and the list, and the
 * Parcel constructor reads them back in that same order.
 */
package com.fenlato.data.orders_redesign.order_details.mcs;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.mcs.MCSOrderSummaryLandingFragment;

import app.event.ScreenSwitcherEvent;

import app.model.order.OrderRequest;

import app.summary.Section;

import java.util.List;

public class MCSOrderSummaryModel extends ScreenBaseModel {
    public MCSOrderSummaryModel() {
    }

    private String orderStatusIcon;
    private String orderStatus;
    private String uiHeaderTitle;
    private String userIdLbl;
    private String userId;
    private String orderDateLbl;
    private String orderDate;
    private String accountNumberLbl;
    private String accountNo;

    /**
     * This field is parcelled, but equals and hashCode ignore it, so two summaries that differ
     * only here count as equal.
     */
    private OrderRequest requestInfo;

    /**
     * May be null. A null list is written as a -1 count and read back as null, while an empty list
     * comes back as an empty ArrayList.
     */
    private List<Section> sectionDetails;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds the landing fragment from this model and passes the model again as the event's
        // second argument.
        return new ScreenSwitcherEvent(MCSOrderSummaryLandingFragment.newInstance(this), this, false);
    }

    public MCSOrderSummaryModel(String screenId) {
        super(screenId);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountNumberLbl() {
        return accountNumberLbl;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderDateLbl() {
        return orderDateLbl;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusIcon() {
        return orderStatusIcon;
    }

    public OrderRequest getRequestInfo() {
        return requestInfo;
    }

    public List<Section> getSectionDetails() {
        return sectionDetails;
    }

    public String getUiHeaderTitle() {
        return uiHeaderTitle;
    }

    /**
     * Overrides the base accessor so the value comes from this class's own userId field, which is
     * the one this class compares, hashes and parcels.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public String getUserIdLbl() {
        return userIdLbl;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountNumberLbl(String accountNumberLbl) {
        this.accountNumberLbl = accountNumberLbl;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderDateLbl(String orderDateLbl) {
        this.orderDateLbl = orderDateLbl;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusIcon(String orderStatusIcon) {
        this.orderStatusIcon = orderStatusIcon;
    }

    public void setRequestInfo(OrderRequest requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setSectionDetails(List<Section> sectionDetails) {
        this.sectionDetails = sectionDetails;
    }

    public void setUiHeaderTitle(String uiHeaderTitle) {
        this.uiHeaderTitle = uiHeaderTitle;
    }

    /**
     * Stores into this class's userId rather than through the base setter, so getUserId here
     * returns this value.
     */
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdLbl(String userIdLbl) {
        this.userIdLbl = userIdLbl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain summary
     * model. The base model must also agree before any field here is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MCSOrderSummaryModel that = (MCSOrderSummaryModel) o;

        // Each check treats two nulls as equal and a null against a non-null as different. It
        // returns at the first mismatch.
        if (orderStatusIcon != null ? !orderStatusIcon.equals(that.orderStatusIcon) : that.orderStatusIcon != null) {
            return false;
        }
        if (orderStatus != null ? !orderStatus.equals(that.orderStatus) : that.orderStatus != null) {
            return false;
        }
        if (uiHeaderTitle != null ? !uiHeaderTitle.equals(that.uiHeaderTitle) : that.uiHeaderTitle != null) {
            return false;
        }
        if (userIdLbl != null ? !userIdLbl.equals(that.userIdLbl) : that.userIdLbl != null) {
            return false;
        }
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) {
            return false;
        }
        if (orderDateLbl != null ? !orderDateLbl.equals(that.orderDateLbl) : that.orderDateLbl != null) {
            return false;
        }
        if (orderDate != null ? !orderDate.equals(that.orderDate) : that.orderDate != null) {
            return false;
        }
        if (accountNumberLbl != null ? !accountNumberLbl.equals(that.accountNumberLbl) : that.accountNumberLbl != null) {
            return false;
        }
        if (accountNo != null ? !accountNo.equals(that.accountNo) : that.accountNo != null) {
            return false;
        }
        // List equality compares the Section elements in order, so the same sections in a
        // different order make the models unequal.
        return sectionDetails != null ? sectionDetails.equals(that.sectionDetails) : that.sectionDetails == null;
    }

    /**
     * Starts from the base hash and, for each field in a fixed order, multiplies by 31 and adds
     * that field's hash, with 0 for a null field. For example, if the base hash is 1 and every
     * field is null, the result is 31 raised to the 10th power, which overflows int and wraps
     * silently. That is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (orderStatusIcon != null ? orderStatusIcon.hashCode() : 0);
        result = 31 * result + (orderStatus != null ? orderStatus.hashCode() : 0);
        result = 31 * result + (uiHeaderTitle != null ? uiHeaderTitle.hashCode() : 0);
        result = 31 * result + (userIdLbl != null ? userIdLbl.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (orderDateLbl != null ? orderDateLbl.hashCode() : 0);
        result = 31 * result + (orderDate != null ? orderDate.hashCode() : 0);
        result = 31 * result + (accountNumberLbl != null ? accountNumberLbl.hashCode() : 0);
        result = 31 * result + (accountNo != null ? accountNo.hashCode() : 0);
        result = 31 * result + (sectionDetails != null ? sectionDetails.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderStatusIcon);
        dest.writeString(this.orderStatus);
        dest.writeString(this.uiHeaderTitle);
        dest.writeString(this.userIdLbl);
        dest.writeString(this.userId);
        dest.writeString(this.orderDateLbl);
        dest.writeString(this.orderDate);
        dest.writeString(this.accountNumberLbl);
        dest.writeString(this.accountNo);
        // writeParcelable also records the class name so the reader can pick the right CREATOR. A
        // null request is written as null and read back as null.
        dest.writeParcelable(this.requestInfo, flags);
        dest.writeTypedList(this.sectionDetails);
    }

    /**
     * Must read in the same order writeToParcel writes, after super(in) consumes the base fields.
     */
    protected MCSOrderSummaryModel(Parcel in) {
        super(in);
        this.orderStatusIcon = in.readString();
        this.orderStatus = in.readString();
        this.uiHeaderTitle = in.readString();
        this.userIdLbl = in.readString();
        this.userId = in.readString();
        this.orderDateLbl = in.readString();
        this.orderDate = in.readString();
        this.accountNumberLbl = in.readString();
        this.accountNo = in.readString();
        // Uses OrderRequest's class loader to resolve the class name that writeParcelable stored.
        this.requestInfo = in.readParcelable(OrderRequest.class.getClassLoader());
        // Section.CREATOR rebuilds each element. This works because writeTypedList stored the
        // elements without class names.
        this.sectionDetails = in.createTypedArrayList(Section.CREATOR);
    }

    public static final Parcelable.Creator<MCSOrderSummaryModel> CREATOR = new Parcelable.Creator<MCSOrderSummaryModel>() {
        @Override
        public MCSOrderSummaryModel createFromParcel(Parcel source) {
            return new MCSOrderSummaryModel(source);
        }

        @Override
        public MCSOrderSummaryModel[] newArray(int size) {
            return new MCSOrderSummaryModel[size];
        }
    };
}
