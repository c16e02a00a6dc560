/*
 * Gson model for a feature change payload, added on top of BasePageResponse. It holds the mobile
 * number under "mtn", the account number and session id, a list of AddableFeature entries, and a
 * list of changed FeatureItem entries.
 */
package com.fenlato.net.tos.accounts_redesign.account_details.features_tab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.data.feature.FeatureItem;

import java.util.List;

public class FeatureChangeRequest extends BasePageResponse {

    @Expose
    @SerializedName("mtn")
    private String mobileNumber;

    @Expose
    @SerializedName("accountNo")
    private String accountNumber;

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    @Expose
    @SerializedName("addFeatureList")
    private List<AddableFeature> addFeatureList;

    public String getAccountNumber() {
        return accountNumber;
    }

    public List<AddableFeature> getAddFeatureList() {
        return addFeatureList;
    }

    public List<FeatureItem> getChangedList() {
        return changedList;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * getChangedList returns this list itself, not a copy; it is null when the JSON has no
     * "changedList" key.
     */
    @Expose
    @SerializedName("changedList")
    List<FeatureItem> changedList;

}
