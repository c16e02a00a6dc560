/*
 * Holds the state for an effective-date screen: a list of KeyValueParcel entries, the mtn and
 * account number, a pageSource flag, and two long bounds. buildScreenSwitcherEvent wraps a new
 * EffectiveDatesFragment, built from this model, in a ScreenSwitcherEvent. When the model is
 * parcelled, the ScreenBaseModel state is written first, then the two longs, the flag as one byte,
 * the two strings and finally the list. The Parcel constructor reads them back in the same order.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.EffectiveDatesFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.plan3.KeyValueParcel;

public class EffectiveDatesModel extends ScreenBaseModel {

    private String accountNo ;
    /**
     * Null on a newly constructed model until setEffectiveDatesList runs; on a copy rebuilt from a
     * parcel it is always a non-null ArrayList.
     */
    private List<KeyValueParcel> effectiveDatesList;
    private String mtn;
    private boolean pageSource;
    /**
     * Both bounds default to 0 until set and are stored exactly as given.
     */
    private long upperBoundDateDay;
    private long lowerBoundDateDay;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(EffectiveDatesFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<KeyValueParcel> getEffectiveDatesList() {
        return effectiveDatesList;
    }

    public long getLowerBoundDateDay() {
        return lowerBoundDateDay;
    }

    public String getMtn() {
        return mtn;
    }

    public long getUpperBoundDateDay() {
        return upperBoundDateDay;
    }


    public boolean isPageSource() {
        return pageSource;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setEffectiveDatesList(List<KeyValueParcel> effectiveDatesList) {
        // Keeps the caller's list reference rather than a copy.
        this.effectiveDatesList = effectiveDatesList;
    }

    public void setLowerBoundDateDay(long lowerBoundDateDay) {
        this.lowerBoundDateDay = lowerBoundDateDay;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }


    public void setPageSource(boolean pageSource) {
        this.pageSource = pageSource;
    }

    public void setUpperBoundDateDay(long upperBoundDateDay) {
        this.upperBoundDateDay = upperBoundDateDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.upperBoundDateDay);
        dest.writeLong(this.lowerBoundDateDay);
        // Parcel has no boolean write here, so true is stored as 1 and false as 0; the read side
        // treats any non-zero byte as true.
        dest.writeByte(this.pageSource ? (byte) 1 : (byte) 0);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        // writeList tags each element with its type, which is why the read side needs the
        // KeyValueParcel class loader.
        dest.writeList(this.effectiveDatesList);
    }

    /**
     * The only public constructor, so every model built in code carries a transType for the base
     * class.
     */
    public EffectiveDatesModel(String transType) {
        super(transType);
    }

    protected EffectiveDatesModel(Parcel in) {
        super(in);
        this.upperBoundDateDay = in.readLong();
        this.lowerBoundDateDay = in.readLong();
        this.pageSource = in.readByte() != 0;
        this.mtn = in.readString();
        this.accountNo = in.readString();
        // A fresh list is allocated before readList fills it, so entries are appended to an empty
        // list rather than a stale one.
        effectiveDatesList = new ArrayList<KeyValueParcel>();
        in.readList(this.effectiveDatesList, KeyValueParcel.class.getClassLoader());
    }

    public static final Parcelable.Creator<EffectiveDatesModel> CREATOR = new Parcelable.Creator<EffectiveDatesModel>() {
        @Override
        public EffectiveDatesModel createFromParcel(Parcel source) {
            return new EffectiveDatesModel(source);
        }

        @Override
        public EffectiveDatesModel[] newArray(int size) {
            return new EffectiveDatesModel[size];
        }
    };
}
