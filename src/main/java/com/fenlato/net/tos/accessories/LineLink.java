/*
 * Gson model holding two strings from JSON: the line link under the lower-case key "linelink" and
 * the filter-by-device action, each with a getter.
 */
package com.fenlato.net.tos.accessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineLink {

    public String getLineLink() {
        return lineLink;
    }

    @Expose
    @SerializedName("linelink")
    private String lineLink;

    @Expose
    @SerializedName("filterByDeviceAction")
    private String filterByDeviceAction;

    public String getFilterByDeviceAction() {
        return filterByDeviceAction;
    }
}
