package com.fenlato.net.tos.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Base of the pages ("UIContainer") that carry labels and buttons for the screen and its popups.
 * The session id getters all hand on to getJsessionId(), which each page that reads
 * "jsessionid_mobileapp" overrides.
 */
public class PopupDetails extends BasePageResponse {

    @SerializedName("labelMap")
    @Expose
    private HashMap<String, String> labelMap;

    @SerializedName("primaryButtonId")
    @Expose
    private String primaryButtonId;

    @SerializedName("secondaryButtonId")
    @Expose
    private String secondaryButtonId;

    /** The screen's labels by name; null when the page has none. */
    public HashMap<String, String> getLabelMap() {
        return labelMap;
    }

    public String getPrimaryButtonId() {
        return primaryButtonId;
    }

    public String getSecondaryButtonId() {
        return secondaryButtonId;
    }

    /** The user id of the page ("userId"). */
    public String getUserId() {
        return getUserId2();
    }

    public String getJsession() {
        return getJsessionId();
    }

    public String getJsessionId4() {
        return getJsessionId();
    }

    public String getJsessionId5() {
        return getJsessionId();
    }

    public String getJsessionId10() {
        return getJsessionId();
    }
}
