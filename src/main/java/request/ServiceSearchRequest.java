/*
 * Search request built with setters: free text, a voice search string and lists of FilterProperty
 * pairs for filtering and sorting, on top of the userId and accountNo of UserAccountRequest.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * request model with search, filter and sort values
 */

public class ServiceSearchRequest extends UserAccountRequest {
    /**
     * Each sort entry is a property and value pair; the setter stores the list it is given, so
     * later changes to that list show up in the request.
     */
    @Expose
    @SerializedName("sortFieldValue")
    private List<FilterProperty> sortFieldValue;
    @Expose
    @SerializedName("voiceSearch")
    private String voiceSearch;
    @Expose
    @SerializedName("searchFieldValue")
    private String searchFieldValue;
    @Expose
    @SerializedName("filterFieldValue")
    private List<FilterProperty> filterFieldValue;

    /**
     * setter methods
     */

    public void setFilterFieldValue(List<FilterProperty> filterFieldValue) {
        this.filterFieldValue = filterFieldValue;
    }

    public void setSearchFieldValue(String searchFieldValue) {
        this.searchFieldValue = searchFieldValue;
    }

    public void setSortFieldValue(List<FilterProperty> sortFieldValue) {
        this.sortFieldValue = sortFieldValue;
    }

    public void setVoiceSearch(String voiceSearch) {
        this.voiceSearch = voiceSearch;
    }
}
