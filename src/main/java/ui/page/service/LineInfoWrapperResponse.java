/*
 * Envelope of data, message and success keys in which Gson reads data as a LineInfoWrapper.
 * success is kept as a string, and only data is exposed through a getter.
 */
package ui.page.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import costcenter.LineInfoWrapper;

public class LineInfoWrapperResponse {
    @Expose
    @SerializedName("data")
    private LineInfoWrapper data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("success")
    private String success;

    public LineInfoWrapper getData() {
        return data;
    }
}
