/*
 * Write-only request body for filtering line packages. Callers set the user, filter, package id,
 * category and sort order, and Gson serializes the exposed fields under their annotated keys.
 */
package app.data.shop;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinePackageFilterRequest extends TimestampedModel {

    /**
     * Any field left unset stays null, and Gson omits null fields from its output unless it is
     * configured to serialize nulls.
     */
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("filter")
    private String filter;
    @Expose
    @SerializedName("linePackageId")
    private String linePackageId;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("sortBy")
    private String sortBy;


    public void setCategory(String category) {
        this.category = category;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
