/*
 * Write-only request body for filtering the shop. Callers set the user, filter, category, sort
 * order and step through setters, and Gson writes the exposed fields under their annotated keys.
 */
package app.data.shop;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopFilterRequest extends TimestampedModel {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("filter")
    private String filter;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("sortBy")
    private String sortBy;
    /**
     * Unlike the line-package request, this carries a step value in place of a line package id;
     * unset fields stay null.
     */
    @Expose
    @SerializedName("step")
    private String step;


    public void setCategory(String category) {
        this.category = category;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
