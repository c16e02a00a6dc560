/*
 * Screen model for a page of transaction-history list items, with a step value and a label string.
 * Items are appended one at a time or replaced as a whole list. The model is passed around as a
 * Parcelable: the base class writes first, then the two strings, then the list.
 */
package com.fenlato.data.history.txnhistory_redesign;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemVO;

import java.util.ArrayList;
import java.util.List;

public class TxnHistoryListPaginationModel extends ScreenBaseModel {
    private String step, showLbl;
    /**
     * Starts as an empty list, so addTxnHistoryListItemVOS works on a fresh instance. After
     * setTxnHistoryListItemVOS(null), adding an item throws a NullPointerException.
     */
    private List<TxnHistoryListItemVO> txnHistoryListItemVOS = new ArrayList<>();

    public TxnHistoryListPaginationModel() {
    }

    /**
     * Appends to whichever list is currently held, including a list handed in earlier through the
     * setter.
     */
    public void addTxnHistoryListItemVOS(TxnHistoryListItemVO txnHistoryListItemVO) {
        this.txnHistoryListItemVOS.add(txnHistoryListItemVO);
    }

    public String getShowLbl() {
        return showLbl;
    }

    public String getStep() {
        return step;
    }

    public List<TxnHistoryListItemVO> getTxnHistoryListItemVOS() {
        return txnHistoryListItemVOS;
    }

    public void setShowLbl(String showLbl) {
        this.showLbl = showLbl;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setTxnHistoryListItemVOS(List<TxnHistoryListItemVO> txnHistoryListItemVOS) {
        this.txnHistoryListItemVOS = txnHistoryListItemVOS;
    }

    public static final Creator<TxnHistoryListPaginationModel> CREATOR = new Creator<TxnHistoryListPaginationModel>() {
        @Override
        public TxnHistoryListPaginationModel createFromParcel(Parcel in) { return new TxnHistoryListPaginationModel(in); }
        @Override
        public TxnHistoryListPaginationModel[] newArray(int size) { return new TxnHistoryListPaginationModel[size]; }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(step);
        dest.writeString(showLbl);
        // writeList records each element together with its type. The Parcel constructor must read
        // it back with readList, after the two strings.
        dest.writeList(txnHistoryListItemVOS);
    }



    protected TxnHistoryListPaginationModel(Parcel in) {
        super(in);
        step = in.readString();
        showLbl = in.readString();
        // Parcel.readList adds elements into the list it is given, so a fresh empty list is
        // created first. The item class's loader lets Android resolve the element type.
        txnHistoryListItemVOS = new ArrayList<>();
        in.readList(txnHistoryListItemVOS,TxnHistoryListItemVO.class.getClassLoader());
    }


}
