/*
 * Holds the data for the transaction-history screen: label and link strings, two Action objects,
 * sort and filter settings, and a list of TxnHistoryListItemVO rows. Callers fill it through the
 * setters or addTxnHistoryListItemVOS. buildScreenSwitcherEvent passes the populated model to
 * FragmentTxnHistory.newInstance. As a Parcelable, writeToParcel writes the parent's state and
 * then each field in a fixed sequence, and the protected Parcel constructor reads them back in
 * that same sequence. equals and hashCode leave out sortInfo, filterInfo and accountNo.
 */
package com.fenlato.data.history.txnhistory_redesign;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemVO;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistory;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.filters.model.FilterInfo;
import app.filters.model.SortInfo;

public class TxnHistoryModel extends ScreenBaseModel {

    private String searchHint;
    private String searchLink;
    private String filterLbl;
    private Action action;
    private String showLbl;
    private String step;
    private String pageLink;
    private String lineLink;
    private Action pagination;
    private String mtn;
    private SortInfo sortInfo;
    private FilterInfo filterInfo;
    private String accountNo;

    /**
     * Starts as an empty ArrayList so addTxnHistoryListItemVOS works on a new model; the Parcel
     * constructor and setTxnHistoryListItemVOS replace it, and if it becomes null, adding throws
     * NullPointerException.
     */
    private List<TxnHistoryListItemVO> txnHistoryListItemVOS = new ArrayList<>();

    public TxnHistoryModel() {
        super();
    }

    public TxnHistoryModel(String title) {
        super(title);
    }

    public TxnHistoryModel(String title, String navigationPath) {
        super(title, navigationPath);
    }

    /**
     * Appends to whatever list the model currently holds, duplicates included, so call order
     * becomes list order.
     */
    public void addTxnHistoryListItemVOS(TxnHistoryListItemVO txnHistoryListItemVO) {
        txnHistoryListItemVOS.add(txnHistoryListItemVO);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model instance goes to both the fragment factory and the event, and the last
        // argument is always false here.
        return new ScreenSwitcherEvent(FragmentTxnHistory.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means a subclass instance never equals a
        // TxnHistoryModel, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        TxnHistoryModel that = (TxnHistoryModel) o;

        // Each check counts two nulls as equal and a null against a non-null value as different.
        if (searchHint != null ? !searchHint.equals(that.searchHint) : that.searchHint != null)
            return false;
        if (searchLink != null ? !searchLink.equals(that.searchLink) : that.searchLink != null)
            return false;
        if (filterLbl != null ? !filterLbl.equals(that.filterLbl) : that.filterLbl != null)
            return false;
        if (action != null ? !action.equals(that.action) : that.action != null) return false;
        if (showLbl != null ? !showLbl.equals(that.showLbl) : that.showLbl != null) return false;
        if (step != null ? !step.equals(that.step) : that.step != null) return false;
        if (pageLink != null ? !pageLink.equals(that.pageLink) : that.pageLink != null)
            return false;
        if (lineLink != null ? !lineLink.equals(that.lineLink) : that.lineLink != null)
            return false;
        // userId is not declared in this class; it is an inherited field, compared alongside this
        // class's own fields.
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (pagination != null ? !pagination.equals(that.pagination) : that.pagination != null)
            return false;
        if (mtn != null ? !mtn.equals(that.mtn) : that.mtn != null) return false;
        // List equality compares elements in order, so the same rows in a different order make two
        // models unequal.
        return txnHistoryListItemVOS != null ? txnHistoryListItemVOS.equals(that.txnHistoryListItemVOS) : that.txnHistoryListItemVOS == null;

    }

    public String getAccountNo() {
        return accountNo;
    }

    public Action getAction() {
        return action;
    }

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public String getFilterLbl() {
        return filterLbl;
    }

    public String getLineLink() {
        return lineLink;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageLink() {
        return pageLink;
    }

    public Action getPagination() {
        return pagination;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public String getShowLbl() {
        return showLbl;
    }

    public SortInfo getSortInfo() {
        return sortInfo;
    }

    public String getStep() {
        return step;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this model, including
     * its equals and hashCode results.
     */
    public List<TxnHistoryListItemVO> getTxnHistoryListItemVOS() {
        return txnHistoryListItemVOS;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in each field with the multiply-by-31 step,
        // where a null field adds 0. For example, with a parent hash of 1 and a searchHint hashing
        // to 5, the first step gives 31 * 1 + 5 = 36, and each later null field only multiplies by
        // 31.
        int result = super.hashCode();
        result = 31 * result + (searchHint != null ? searchHint.hashCode() : 0);
        result = 31 * result + (searchLink != null ? searchLink.hashCode() : 0);
        result = 31 * result + (filterLbl != null ? filterLbl.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (showLbl != null ? showLbl.hashCode() : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (pageLink != null ? pageLink.hashCode() : 0);
        result = 31 * result + (lineLink != null ? lineLink.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (pagination != null ? pagination.hashCode() : 0);
        result = 31 * result + (txnHistoryListItemVOS != null ? txnHistoryListItemVOS.hashCode() : 0);
        result = 31 * result + (mtn != null ? mtn.hashCode() : 0);
        return result;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setFilterInfo(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    public void setFilterLbl(String filterLbl) {
        this.filterLbl = filterLbl;
    }

    public void setLineLink(String lineLink) {
        this.lineLink = lineLink;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public void setSearchLink(String searchLink) {
        this.searchLink = searchLink;
    }

    public void setShowLbl(String showLbl) {
        this.showLbl = showLbl;
    }

    public void setSortInfo(SortInfo sortInfo) {
        this.sortInfo = sortInfo;
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * Keeps the given reference without copying; passing null leaves the list null, which
     * writeToParcel handles but addTxnHistoryListItemVOS does not.
     */
    public void setTxnHistoryListItemVOS(List<TxnHistoryListItemVO> txnHistoryListItemVOS) {
        this.txnHistoryListItemVOS = txnHistoryListItemVOS;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first because the Parcel constructor calls super(in) before
        // reading these fields. Any change to the order or set of writes here must be mirrored
        // there.
        super.writeToParcel(dest, flags);
        dest.writeString(this.searchHint);
        dest.writeString(this.searchLink);
        dest.writeString(this.filterLbl);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.showLbl);
        dest.writeString(this.step);
        dest.writeString(this.pageLink);
        dest.writeString(this.lineLink);
        dest.writeParcelable(this.pagination, flags);
        // writeTypedList writes a length first, -1 for null, so a null list is restored as null,
        // not as an empty list.
        dest.writeTypedList(this.txnHistoryListItemVOS);
        dest.writeString(this.mtn);
        dest.writeParcelable(this.sortInfo, flags);
        dest.writeParcelable(this.filterInfo, flags);
        dest.writeString(this.accountNo);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; one mismatch shifts every later
     * read onto the wrong value.
     */
    protected TxnHistoryModel(Parcel in) {
        super(in);
        this.searchHint = in.readString();
        this.searchLink = in.readString();
        this.filterLbl = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.showLbl = in.readString();
        this.step = in.readString();
        this.pageLink = in.readString();
        this.lineLink = in.readString();
        this.pagination = in.readParcelable(Action.class.getClassLoader());
        // TxnHistoryListItemVO.CREATOR rebuilds each row, giving a new ArrayList, or null if null
        // was written.
        this.txnHistoryListItemVOS = in.createTypedArrayList(TxnHistoryListItemVO.CREATOR);
        this.mtn = in.readString();
        this.sortInfo = in.readParcelable(SortInfo.class.getClassLoader());
        this.filterInfo = in.readParcelable(FilterInfo.class.getClassLoader());
        this.accountNo = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<TxnHistoryModel> CREATOR = new Parcelable.Creator<TxnHistoryModel>() {
        public TxnHistoryModel createFromParcel(Parcel source) {
            return new TxnHistoryModel(source);
        }

        public TxnHistoryModel[] newArray(int size) {
            return new TxnHistoryModel[size];
        }
    };
}
