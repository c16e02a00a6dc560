/*
 * Parses a service response carrying a "lineList" array of CallForwardLine entries; the list stays
 * null if the key is absent.
 */
package ui.layout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.callforward.model.CallForwardLine;

import java.util.List;

public class LineListResponse extends ServiceResponse {
    @SerializedName("lineList")
    @Expose
    private List<CallForwardLine> lineList = null;

    public List<CallForwardLine> getLineList() {
        return lineList;
    }
}
