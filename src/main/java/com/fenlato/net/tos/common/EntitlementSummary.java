/*
 * Holds two entitlement totals and a profile id as strings, filled by Gson; the class declares no
 * getters or other methods.
 */
package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EntitlementSummary {
    @Expose
    @SerializedName("totalEntitledLines")
    private String totalEntitledLines;

    @Expose
    @SerializedName("totalEntitledAccounts")
    private String totalEntitledAccounts;

    @Expose
    @SerializedName("profileId")
    private String profileId;
}
