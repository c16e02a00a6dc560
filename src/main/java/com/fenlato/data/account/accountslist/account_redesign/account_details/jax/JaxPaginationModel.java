/*
 * Holds an ordered list of JaxSelectLineRowItem rows plus a step string. Rows are added one at a
 * time through addToItemsList or replaced as a whole by setAccountItems. The model parcels the
 * step and then the rows after ScreenBaseModel's state, and reads them back in that order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class JaxPaginationModel extends ScreenBaseModel {
    private List<JaxSelectLineRowItem> jaxSelectLineRowItems = new ArrayList<>();
    private String step;

    /**
     * Appends to whatever list is current; after setAccountItems(null), or after unparcelling a
     * list that was written as null, this throws NullPointerException.
     */
    public void addToItemsList(JaxSelectLineRowItem accountRowItem) {
        this.jaxSelectLineRowItems.add(accountRowItem);
    }

    /**
     * Returns the live list, not a copy, so a caller that adds to it changes this model.
     */
    public List<JaxSelectLineRowItem> getJaxRowItems() {
        return jaxSelectLineRowItems;
    }

    public String getStep() {
        return step;
    }

    public void setAccountItems(List<JaxSelectLineRowItem> jaxSelectLineRowItems) {
        this.jaxSelectLineRowItems = jaxSelectLineRowItems;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.step);
        dest.writeTypedList(this.jaxSelectLineRowItems);
    }

    public JaxPaginationModel() {
    }

    protected JaxPaginationModel(Parcel in) {
        super(in);
        this.step = in.readString();
        this.jaxSelectLineRowItems = in.createTypedArrayList(JaxSelectLineRowItem.CREATOR);
    }

    public static final Parcelable.Creator<JaxPaginationModel> CREATOR = new Parcelable.Creator<JaxPaginationModel>() {
        @Override
        public JaxPaginationModel createFromParcel(Parcel source) {
            return new JaxPaginationModel(source);
        }

        @Override
        public JaxPaginationModel[] newArray(int size) {
            return new JaxPaginationModel[size];
        }
    };
}
