/*
 * A search request body: callers fill its fields through setters, and Gson writes each one under
 * the JSON key given by its @SerializedName. Fields left unset stay null, and by default Gson
 * leaves null fields out of the output.
 */
package app.shop2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class SearchRequest extends TimestampedModel {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("searchFieldValue")
    private String searchFieldValue;
    @Expose
    @SerializedName("voiceSearch")
    private String voiceSearch;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("filter")
    private String filter;
    @Expose
    @SerializedName("equipmentModel")
    private String equipmentModel;
    @Expose
    @SerializedName("linePackageId")
    private String linePackageId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSearchFieldValue(String searchFieldValue) {
        this.searchFieldValue = searchFieldValue;
    }

    /**
     * voiceSearch is a String, not a boolean, so the exact text the caller passes is what goes out
     * under the voiceSearch key.
     */
    public void setVoiceSearch(String voiceSearch) {
        this.voiceSearch = voiceSearch;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }
}
