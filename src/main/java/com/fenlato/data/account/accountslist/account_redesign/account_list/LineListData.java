/*
 * Gson target for a line-list response: each field is filled from the JSON key named in its
 * SerializedName annotation. Expose only has an effect when the Gson instance is built to skip
 * fields without it.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

import app.data.account.AccountDetail;

public class LineListData {

    @SerializedName("resourceId")
    @Expose
    private String resourceId;
    @SerializedName("searchResults")
    @Expose
    private List<AccountDetail> searchResults = null;
    @SerializedName("textLink")
    @Expose
    private PromoAction textLink;

    public String getResourceId() {
        return resourceId;
    }

    public List<AccountDetail> getSearchResults() {
        return searchResults;
    }

    public PromoAction getTextLink() {
        return textLink;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Keeps the given list object without copying it.
     */
    public void setSearchResults(List<AccountDetail> searchResults) {
        this.searchResults = searchResults;
    }

    public void setTextLink(PromoAction textLink) {
        this.textLink = textLink;
    }

}
