/*
 * Search request that adds one searchFieldValue string to the inherited UserAccountInfo fields.
 */
package app.subscriber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import request.UserAccountInfo;

public class SearchRequest extends UserAccountInfo {
    /**
     * Declared before its field, which Java allows because member order does not affect the
     * setter.
     */
    public void setSearchFieldValue(String searchFieldValue) {
        this.searchFieldValue = searchFieldValue;
    }

    @Expose
    @SerializedName("searchFieldValue")
    private String searchFieldValue;
}
