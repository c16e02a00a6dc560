/*
 * Search request built on UserAccountRequest: callers set an mtn, a free-text search value and two
 * lists of FilterProperty, one for filtering and one for sorting, before Gson writes the JSON.
 */
package app.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import request.FilterProperty;
import request.UserAccountRequest;

public class SearchRequest extends UserAccountRequest {


    /**
     * Stored by reference; the caller's list is not copied, so changing it later also changes what
     * gets serialized. Left null unless set.
     */
    @SerializedName("searchFilter")
    @Expose
    private List<FilterProperty> searchFilter = null;

    @SerializedName("mtn")
    @Expose
    private String mtn;

    @SerializedName("searchFieldValue")
    @Expose
    private String searchFieldValue;


    @SerializedName("sortResults")
    @Expose
    private List<FilterProperty> sortResults = null;




    public void setSearchFilter(List<FilterProperty> searchFilter) {
        this.searchFilter = searchFilter;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setSearchFieldValue(String searchFieldValue) {
        this.searchFieldValue = searchFieldValue;
    }

    public void setSortResults(List<FilterProperty> sortResults) {
        this.sortResults = sortResults;
    }
}
