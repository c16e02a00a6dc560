/*
 * Gson model for an account's features tab, added on top of BasePageResponse. It holds the account
 * number, session id, mobile number under "mtn", the current feature groups, UI properties and a
 * map of linked UI details. Every field except linkedUi has a getter.
 */
package com.fenlato.net.tos.accounts_redesign.account_details.features_tab;

import app.feature.SelectionOption;
import app.feature.selection.CurrentFeatureGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.HashMap;
import java.util.List;

/**
 * Model class
 */

public class FeaturesTabData extends BasePageResponse {


    @Expose
    @SerializedName("accountNo")
    private String accountNumber;

    /**
     * The JSON key is "currentFeaturesList" while the field and its getter say currentFeatures;
     * the annotation value, not the field name, decides which key is read.
     */
    @Expose
    @SerializedName("currentFeaturesList")
    private List<CurrentFeatureGroup> currentFeatures;

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    @Expose
    @SerializedName("mtn")
    private String mobileNumber;

    @Expose
    @SerializedName("uiProperties")
    private SelectionOption uiProperties;

    @Expose
    @SerializedName("LinkedUI")
    private HashMap<String, GuidedPromoDetails> linkedUi;


    public String getAccountNumber() {
        return accountNumber;
    }


    public List<CurrentFeatureGroup> getCurrentFeatures() {
        return currentFeatures;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public SelectionOption getUiProperties() {
        return uiProperties;
    }
}
