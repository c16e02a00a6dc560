/*
 * Models a screen that lists selectable line rows, together with a transaction type, a search hint
 * and link, an account number and a pagination action. buildScreenSwitcherEvent hands this model
 * to FragmentJaxBLineListScreen, so the fragment reads whatever was set here. Parceling writes the
 * base class fields first, then this class's fields, and the Parcel constructor reads them back in
 * that same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.jax;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxBLineListScreen;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class JaxSelectLineScreenModel extends ScreenBaseModel {

    private String transType;
    private String searchHint;
    private String searchLink;
    /**
     * Starts as an empty list so that addToItemsList works without a prior call to
     * setJaxSelectLineRowItemsList. The setter replaces the list object rather than copying its
     * items.
     */
    private List<JaxSelectLineRowItem> jaxSelectLineRowItemsList = new ArrayList<>();
    private String accountNo;
    private Action pagination;
    public JaxSelectLineScreenModel() {
    }

    /**
     * Appends in call order and keeps duplicates.
     */
    public void addToItemsList(JaxSelectLineRowItem item) {
        jaxSelectLineRowItemsList.add(item);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same instance is passed both to the fragment factory and to the event, so later
        // changes to this model are visible to both.
        return new ScreenSwitcherEvent(FragmentJaxBLineListScreen.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes the model.
     */
    public List<JaxSelectLineRowItem> getJaxSelectLineRowItemsList() {
        return jaxSelectLineRowItemsList;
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

    public String getTransType() {
        return transType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setJaxSelectLineRowItemsList(List<JaxSelectLineRowItem> jaxSelectLineRowItemsList) {
        this.jaxSelectLineRowItemsList = jaxSelectLineRowItemsList;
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

    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class state has to be written first, because the Parcel constructor calls
        // super(in) before it reads this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.transType);
        dest.writeString(this.searchHint);
        dest.writeString(this.searchLink);
        // Each row is written with its own writeToParcel. The Parcel constructor rebuilds the list
        // with createTypedArrayList and the row item's CREATOR.
        dest.writeTypedList(this.jaxSelectLineRowItemsList);
        dest.writeString(this.accountNo);
        dest.writeParcelable(this.pagination, flags);
    }

    /**
     * Passes the string straight to the ScreenBaseModel constructor and leaves this class's own
     * fields at their defaults.
     */
    public JaxSelectLineScreenModel(String s) {
        super(s);
    }

    protected JaxSelectLineScreenModel(Parcel in) {
        super(in);
        this.transType = in.readString();
        this.searchHint = in.readString();
        this.searchLink = in.readString();
        this.jaxSelectLineRowItemsList = in.createTypedArrayList(JaxSelectLineRowItem.CREATOR);
        this.accountNo = in.readString();
        this.pagination = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<JaxSelectLineScreenModel> CREATOR = new Creator<JaxSelectLineScreenModel>() {
        @Override
        public JaxSelectLineScreenModel createFromParcel(Parcel source) {
            return new JaxSelectLineScreenModel(source);
        }

        @Override
        public JaxSelectLineScreenModel[] newArray(int size) {
            return new JaxSelectLineScreenModel[size];
        }
    };
}
