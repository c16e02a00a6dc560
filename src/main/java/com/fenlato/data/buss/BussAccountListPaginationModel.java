/*
 * Carries one further page: the step string for the request after it and the rows of this page. It
 * is built through setStep and addToItemsList and moved through a Parcel field by field.
 */
package com.fenlato.data.buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One further page of business accounts and the step of the page after it; the list screens append
 * the rows to the list they show.
 */
public class BussAccountListPaginationModel extends ScreenBaseModel {

    private String step;
    private List<BussAccountRowItem> accountItems = new ArrayList<>();

    /**
     * Runs the base no-argument constructor, so no title or resource id is set here.
     */
    public BussAccountListPaginationModel() {
    }

    /**
     * Reads the step and then the rows, which is the order writeToParcel uses after the base part.
     */
    protected BussAccountListPaginationModel(Parcel in) {
        super(in);
        step = in.readString();
        accountItems = in.createTypedArrayList(BussAccountRowItem.CREATOR);
    }

    public static final Parcelable.Creator<BussAccountListPaginationModel> CREATOR = new Parcelable.Creator<BussAccountListPaginationModel>() {
        @Override
        public BussAccountListPaginationModel createFromParcel(Parcel in) {
            return new BussAccountListPaginationModel(in);
        }

        @Override
        public BussAccountListPaginationModel[] newArray(int size) {
            return new BussAccountListPaginationModel[size];
        }
    };

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public List<BussAccountRowItem> getAccountItems() {
        return accountItems;
    }

    /**
     * Appends to the end, so rows keep the order they were added in; duplicates are kept.
     */
    public void addToItemsList(BussAccountRowItem item) {
        accountItems.add(item);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(step);
        dest.writeTypedList(accountItems);
    }
}
