/*
 * Pairs a detail type with a list of string values and moves both through an Android Parcel, the
 * type first and the list second.
 */
package com.fenlato.data.txnhistory_redesign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TxnHistoryListItemDetailsInfoVO implements Parcelable {

    private String detailType;
    /**
     * May be null: writeStringList then writes a length of -1, and createStringArrayList gives
     * back null.
     */
    private List<String> valueList;

    public TxnHistoryListItemDetailsInfoVO() {
    }

    public String getDetailType() {
        return detailType;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.detailType);
        dest.writeStringList(this.valueList);
    }

    /**
     * Reads in the write order, detail type then values.
     */
    protected TxnHistoryListItemDetailsInfoVO(Parcel in) {
        this.detailType = in.readString();
        // A non-null result is a new ArrayList, whatever List type was set before parceling.
        this.valueList = in.createStringArrayList();
    }

    public static final Creator<TxnHistoryListItemDetailsInfoVO> CREATOR = new Creator<TxnHistoryListItemDetailsInfoVO>() {
        @Override
        public TxnHistoryListItemDetailsInfoVO createFromParcel(Parcel source) {
            return new TxnHistoryListItemDetailsInfoVO(source);
        }

        @Override
        public TxnHistoryListItemDetailsInfoVO[] newArray(int size) {
            return new TxnHistoryListItemDetailsInfoVO[size];
        }
    };
}
