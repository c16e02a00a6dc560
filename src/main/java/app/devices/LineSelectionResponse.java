/*
 * Holds the lines a user may pick from, along with a selection limit, a search text and a
 * no-result message. Gson sets all of these from their JSON keys.
 */
package app.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class LineSelectionResponse extends BasePageResponse {

    /**
     * The limit arrives as a string. Callers must parse it before comparing it with a count of
     * selected LineContact items.
     */
    @SerializedName("maxSelect")
    @Expose
    private String maxSelect;

    @SerializedName("searchTxt")
    @Expose
    private String searchTxt;

    @SerializedName("noResultFoundMsg")
    @Expose
    private String noResultFoundMsg;

    @SerializedName("availableLinesList")
    @Expose
    private List<LineContact> availableLinesList;

    public List<LineContact> getAvailableLinesList() {
        return availableLinesList;
    }

    public String getMaxSelect() {
        return maxSelect;
    }

    public String getNoResultFoundMsg() {
        return noResultFoundMsg;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

}
