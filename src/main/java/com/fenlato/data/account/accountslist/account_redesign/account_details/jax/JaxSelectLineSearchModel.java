/*
 * Holds the rows returned by a line search together with a pagination action, on top of the
 * ScreenBaseModel state. Rows are added one at a time or the list is replaced as a whole.
 * Parceling writes the base fields, then the pagination action, then the row list, and the Parcel
 * constructor reads them in that order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class JaxSelectLineSearchModel extends ScreenBaseModel {
    private Action pagination;


    /**
     * Starts empty so addToItemsList can be called at once. The getter returns this live list, not
     * a copy.
     */
    private List<JaxSelectLineRowItem> jaxSelectLineSearchedRowItemsList = new ArrayList<>();

    public JaxSelectLineSearchModel() {
        super();
    }

    public void addToItemsList(JaxSelectLineRowItem item) {
        jaxSelectLineSearchedRowItemsList.add(item);
    }

    public List<JaxSelectLineRowItem> getJaxSelectLineSearchedRowItemsList() {
        return jaxSelectLineSearchedRowItemsList;
    }

    public Action getPagination() {
        return pagination;
    }

    public void setJaxSelectLineSearchedRowItemsList(List<JaxSelectLineRowItem> jaxSelectLineSearchedRowItemsList) {
        this.jaxSelectLineSearchedRowItemsList = jaxSelectLineSearchedRowItemsList;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pagination comes before the list here, the reverse of JaxSelectLineScreenModel. Each
        // model's reader follows only its own writer, so the two layouts must not be mixed.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pagination, flags);
        dest.writeTypedList(this.jaxSelectLineSearchedRowItemsList);
    }

    protected JaxSelectLineSearchModel(Parcel in) {
        super(in);
        this.pagination = in.readParcelable(Action.class.getClassLoader());
        // Rebuilds each row through JaxSelectLineRowItem.CREATOR, in the order the rows were
        // written.
        this.jaxSelectLineSearchedRowItemsList = in.createTypedArrayList(JaxSelectLineRowItem.CREATOR);
    }

    public static final Creator<JaxSelectLineSearchModel> CREATOR = new Creator<JaxSelectLineSearchModel>() {
        @Override
        public JaxSelectLineSearchModel createFromParcel(Parcel source) {
            return new JaxSelectLineSearchModel(source);
        }

        @Override
        public JaxSelectLineSearchModel[] newArray(int size) {
            return new JaxSelectLineSearchModel[size];
        }
    };
}
