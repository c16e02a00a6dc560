/*
 * Holds a no-results label, a search Action, a session id and a list of TorneRioLinesRowItem rows,
 * with no screen event of its own. The list starts empty, grows through addRowItems and can be
 * replaced through setRowItem. The Parcel order is searchLink, session id, noResultsLbl, then the
 * list, which differs from the field order, and the Parcel constructor follows the write order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data Holder Class
 */


public class TorneRioLinesListSearchModel extends ScreenBaseModel {

    private String noResultsLbl;
    private Action searchLink;
    private String jSessionIdMobileApp;
    /**
     * getRowItem hands out this list itself, so changes made by a caller show up in the model and
     * in what writeToParcel writes.
     */
    private List<TorneRioLinesRowItem> torneRioSearchRowItem = new ArrayList<>();

    public TorneRioLinesListSearchModel() {
    }

    public void addRowItems(TorneRioLinesRowItem rowItems) {
        this.torneRioSearchRowItem.add(rowItems);
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public String getNoResultsLbl() {
        return noResultsLbl;
    }

    /**
     * getRowItem and setRowItem work on torneRioSearchRowItem. They keep the same accessor
     * names as the pagination model.
     */
    public List<TorneRioLinesRowItem> getRowItem() {
        return torneRioSearchRowItem;
    }

    public Action getSearchLink() {
        return searchLink;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setNoResultsLbl(String noResultsLbl) {
        this.noResultsLbl = noResultsLbl;
    }

    public void setRowItem(List<TorneRioLinesRowItem> torneRioSearchRowItem) {
        this.torneRioSearchRowItem = torneRioSearchRowItem;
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
        // The order here sets the read order in the constructor below; swapping two string writes
        // would not fail, it would silently swap the values read back.
        dest.writeParcelable(this.searchLink, flags);
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeString(this.noResultsLbl);
        dest.writeTypedList(this.torneRioSearchRowItem);
    }

    protected TorneRioLinesListSearchModel(Parcel in) {
        super(in);
        this.searchLink = in.readParcelable(Action.class.getClassLoader());
        this.jSessionIdMobileApp = in.readString();
        this.noResultsLbl = in.readString();
        // An empty list comes back as an empty list, and a null one as null.
        this.torneRioSearchRowItem = in.createTypedArrayList(TorneRioLinesRowItem.CREATOR);
    }

    public static final Creator<TorneRioLinesListSearchModel> CREATOR = new Creator<TorneRioLinesListSearchModel>() {
        @Override
        public TorneRioLinesListSearchModel createFromParcel(Parcel source) {
            return new TorneRioLinesListSearchModel(source);
        }

        @Override
        public TorneRioLinesListSearchModel[] newArray(int size) {
            return new TorneRioLinesListSearchModel[size];
        }
    };
}
