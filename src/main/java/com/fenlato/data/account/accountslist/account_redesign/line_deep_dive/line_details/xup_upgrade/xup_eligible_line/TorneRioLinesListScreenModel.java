/*
 * Holds the data passed to FragmentTorneRioLines: a search hint and search Action, a no-results
 * label, a cart count, a nested TorneRioExistingUpgradeScreenModel and a list of
 * TorneRioLinesRowItem rows. buildScreenSwitcherEvent hands this model to that fragment. The class
 * keeps cartCount in its own field and overrides the base getter and setter for it, and its
 * setPaginationInfo writes the inherited paginationInfo field. writeToParcel and the Parcel
 * constructor move these values, paginationInfo included, in one fixed order after the base state.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.FragmentTorneRioLines;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen Model Class
 */


public class TorneRioLinesListScreenModel extends ScreenBaseModel {

    private String searchHint;
    private Action searchLink;
    private String noResultsLbl;
    private String cartCount;
    private TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel;
    /**
     * Starts empty; addItemsToLineUserDetails appends to it, and setLineUserDetailsRowItemList
     * replaces it, after which appends go to the list that was passed in.
     */
    private List<TorneRioLinesRowItem> lineUserDetailsRowItemList = new ArrayList<>();

    /**
     * Leaves the title to the superclass no-argument constructor; the String constructor below
     * passes a title up instead.
     */
    public TorneRioLinesListScreenModel() {
    }

    public void addItemsToLineUserDetails(TorneRioLinesRowItem rowItems) {
        this.lineUserDetailsRowItemList.add(rowItems);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentTorneRioLines.newInstance(this), this, false);
    }

    /**
     * Returns this class's own cartCount field, so only values given to this class's setCartCount
     * show up here.
     */
    @Override
    public String getCartCount() {
        return cartCount;
    }

    public TorneRioExistingUpgradeScreenModel getExistingUpgradeScreenModel() {
        return existingUpgradeScreenModel;
    }

    public List<TorneRioLinesRowItem> getLineUserDetailsRowItemList() {
        return lineUserDetailsRowItemList;
    }

    public String getNoResultsLbl() {
        return noResultsLbl;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public Action getSearchLink() {
        return searchLink;
    }

    @Override
    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public void setExistingUpgradeScreenModel(TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel) {
        this.existingUpgradeScreenModel = existingUpgradeScreenModel;
    }

    public void setLineUserDetailsRowItemList(List<TorneRioLinesRowItem> lineUserDetailsRowItemList) {
        this.lineUserDetailsRowItemList = lineUserDetailsRowItemList;
    }

    public void setNoResultsLbl(String noResultsLbl) {
        this.noResultsLbl = noResultsLbl;
    }

    @Override
    public void setPaginationInfo(Action paginationInfo) {
        // paginationInfo is declared in ScreenBaseModel, yet this class writes and reads it itself
        // in its Parcel code.
        this.paginationInfo = paginationInfo;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public void setSearchLink(Action searchLink) {
        this.searchLink = searchLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.searchHint);
        dest.writeParcelable(this.searchLink, flags);
        // Written between searchLink and noResultsLbl, and the constructor reads it at the same
        // place; moving either one shifts every field read after it.
        dest.writeParcelable(this.paginationInfo, flags);
        dest.writeString(this.noResultsLbl);
        dest.writeString(this.cartCount);
        // writeParcelable records the nested model's class, and the constructor reads it back with
        // that class's loader; null comes back as null.
        dest.writeParcelable(this.existingUpgradeScreenModel, flags);
        dest.writeTypedList(this.lineUserDetailsRowItemList);
    }

    public TorneRioLinesListScreenModel(String title) {
        super(title);
    }

    protected TorneRioLinesListScreenModel(Parcel in) {
        super(in);
        this.searchHint = in.readString();
        this.searchLink = in.readParcelable(Action.class.getClassLoader());
        this.paginationInfo = in.readParcelable(Action.class.getClassLoader());
        this.noResultsLbl = in.readString();
        this.cartCount = in.readString();
        this.existingUpgradeScreenModel = in.readParcelable(TorneRioExistingUpgradeScreenModel.class.getClassLoader());
        // Rebuilt as a new list through TorneRioLinesRowItem.CREATOR, in the order the rows were
        // written.
        this.lineUserDetailsRowItemList = in.createTypedArrayList(TorneRioLinesRowItem.CREATOR);
    }

    public static final Creator<TorneRioLinesListScreenModel> CREATOR = new Creator<TorneRioLinesListScreenModel>() {
        @Override
        public TorneRioLinesListScreenModel createFromParcel(Parcel source) {
            return new TorneRioLinesListScreenModel(source);
        }

        @Override
        public TorneRioLinesListScreenModel[] newArray(int size) {
            return new TorneRioLinesListScreenModel[size];
        }
    };
}
