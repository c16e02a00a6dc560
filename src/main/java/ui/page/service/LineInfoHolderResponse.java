/*
 * Response envelope with data, message and success keys. Gson reads data as a LineInfoHolder,
 * success stays a string rather than a boolean, and only data has a getter.
 */
package ui.page.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import costcenter.LineInfoHolder;

public class LineInfoHolderResponse {
    @Expose
    @SerializedName("data")
    private LineInfoHolder data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("success")
    private String success;

    public LineInfoHolder getData() {
        return data;
    }
}
