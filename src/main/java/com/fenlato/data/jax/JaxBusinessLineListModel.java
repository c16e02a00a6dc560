/*
 * Holds an account number, a count and an ordered list of JaxLineList rows for a business-lines
 * screen, and builds the event that opens JaxBusinessLinesFragment with this model. Rows are
 * appended one at a time through addJaxLineList or replaced wholesale through setJaxLineList. The
 * parcel holds total, then accountNumber, then the rows as a typed list.
 */
package com.fenlato.data.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.jax.JaxBusinessLinesFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class JaxBusinessLineListModel extends ScreenBaseModel {
    private String accountNumber;
    /**
     * Set independently of the list; nothing here keeps it equal to the list size.
     */
    private int total;
    private List<JaxLineList> jaxLineList;

    public JaxBusinessLineListModel(String id) {
        super(id);
        // Both public constructors start with an empty list, so addJaxLineList can be called at
        // once without a null check.
        jaxLineList=new ArrayList<>();
    }

    public void addJaxLineList(JaxLineList jaxLineList) {
        this.jaxLineList.add(jaxLineList);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(JaxBusinessLinesFragment.newInstance(this),
                this, false);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public List<JaxLineList> getJaxLineList() {
        return jaxLineList;
    }

    public int getTotal() {
        return total;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Replaces the list reference itself; after passing null, a later addJaxLineList call throws
     * NullPointerException.
     */
    public void setJaxLineList(List<JaxLineList> jaxLineList) {
        this.jaxLineList = jaxLineList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is total, accountNumber, list, which differs from the declaration order; the
        // Parcel constructor reads in this same order.
        dest.writeInt(this.total);
        dest.writeString(this.accountNumber);
        dest.writeTypedList(this.jaxLineList);
    }

    public JaxBusinessLineListModel() {
        jaxLineList=new ArrayList<>();
    }

    protected JaxBusinessLineListModel(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.accountNumber = in.readString();
        // createTypedArrayList rebuilds each row through JaxLineList.CREATOR into a new ArrayList.
        this.jaxLineList = in.createTypedArrayList(JaxLineList.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<JaxBusinessLineListModel> CREATOR = new Parcelable.Creator<JaxBusinessLineListModel>() {
        @Override
        public JaxBusinessLineListModel createFromParcel(Parcel source) {
            return new JaxBusinessLineListModel(source);
        }

        @Override
        public JaxBusinessLineListModel[] newArray(int size) {
            return new JaxBusinessLineListModel[size];
        }
    };
}
