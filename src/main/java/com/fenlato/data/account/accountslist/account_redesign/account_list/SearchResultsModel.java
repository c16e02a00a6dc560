/*
 * Screen model that holds a list of SearchResults on top of the base screen fields. Items are
 * appended one at a time or the whole list is replaced. When parceled, the base fields are written
 * first and then the list, and the Parcel constructor reads them back in the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsModel extends ScreenBaseModel {

    public static final Parcelable.Creator<SearchResultsModel> CREATOR = new Parcelable.Creator<SearchResultsModel>() {
        @Override
        public SearchResultsModel createFromParcel(Parcel in) {
            return new SearchResultsModel(in);
        }

        @Override
        public SearchResultsModel[] newArray(int size) {
            return new SearchResultsModel[size];
        }
    };

    /**
     * Starts empty so addToItemsList works right after the no-argument constructor.
     */
    private List<SearchResults> searchResultsArrayList = new ArrayList<>();

    /**
     * Runs ScreenBaseModel's no-argument constructor implicitly, so only the base class sets the
     * starting screen fields.
     */
    public SearchResultsModel() {
    }

    /**
     * Appends with no duplicate check; this throws NullPointerException if the list was replaced
     * with null.
     */
    public void addToItemsList(SearchResults object) {
        searchResultsArrayList.add(object);
    }

    public List<SearchResults> getSearchResultsArrayList(){
        return searchResultsArrayList;
    }

    /**
     * Keeps the given list itself, nulls included; later changes to that list show up in this
     * model.
     */
    public void setSearchResultsArrayList(List<SearchResults> itemsArrayList) {
        this.searchResultsArrayList = itemsArrayList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes each element through SearchResults.writeToParcel; a null list is written as a
        // marker that reads back as null.
        dest.writeTypedList(this.searchResultsArrayList);
    }

    protected SearchResultsModel(Parcel in) {
        super(in);
        // Needs SearchResults.CREATOR because the elements were written without their class names.
        this.searchResultsArrayList = in.createTypedArrayList(SearchResults.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
