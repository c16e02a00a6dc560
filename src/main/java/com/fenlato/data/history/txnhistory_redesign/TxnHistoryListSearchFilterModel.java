/*
 * Screen model for transaction-history list items produced by a search or filter. It has the same
 * fields and the same parcel layout as TxnHistoryListPaginationModel: the base-class state first,
 * then step, showLbl and the item list. Items can be appended one at a time or the whole list
 * replaced.
 */
package com.fenlato.data.history.txnhistory_redesign;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemVO;

import java.util.ArrayList;
import java.util.List;

public class TxnHistoryListSearchFilterModel extends ScreenBaseModel {
    private String step, showLbl;
    /**
     * Initialized empty so that adding items works straight away. Replacing it with null through
     * the setter makes a later add throw a NullPointerException.
     */
    private List<TxnHistoryListItemVO> txnHistoryListItemVOS = new ArrayList<>();

    public TxnHistoryListSearchFilterModel() {
    }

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

     /**
      * Required by Parcelable. createFromParcel runs the protected Parcel constructor, which
      * mirrors writeToParcel.
      */
     public static final Creator<TxnHistoryListSearchFilterModel> CREATOR = new Creator<TxnHistoryListSearchFilterModel>() {
         @Override
         public TxnHistoryListSearchFilterModel createFromParcel(Parcel in) { return new TxnHistoryListSearchFilterModel(in); }
         @Override
         public TxnHistoryListSearchFilterModel[] newArray(int size) { return new TxnHistoryListSearchFilterModel[size]; }
     };

        @Override
        public int describeContents() {
            return 0;
    }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Base-class state is written first, so the Parcel constructor calls super(in) before
            // reading step and showLbl.
            super.writeToParcel(dest, flags);
            dest.writeString(step);
            dest.writeString(showLbl);
            // Each element is written with its type so that readList can rebuild it later.
            dest.writeList(txnHistoryListItemVOS);
    }



    protected TxnHistoryListSearchFilterModel(Parcel in) {
        super(in);
        step = in.readString();
        showLbl = in.readString();
        // A new list is created before readList fills it, because readList appends to the list
        // passed in instead of returning one.
        txnHistoryListItemVOS = new ArrayList<>();
        in.readList(txnHistoryListItemVOS,TxnHistoryListItemVO.class.getClassLoader());
    }



}
