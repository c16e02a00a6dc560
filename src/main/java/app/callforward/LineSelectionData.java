/*
 * Holds the line-picker page payload read by Gson: multi-select and select-all switches, search
 * and result texts, the lines to choose from, the group and phone number, and the selection limit.
 * Values are only read back through getters.
 */
package app.callforward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.galderia.LineMember;

import java.util.List;

public class LineSelectionData extends BasePageResponse {

    @SerializedName("enableMultiSelect")
    @Expose
    private boolean enableMultiSelect;
    @SerializedName("showSelectAllButton")
    @Expose
    private boolean showSelectAllButton;
    @SerializedName("searchTxtLbl")
    @Expose
    private String searchTxtLbl;
    @SerializedName("selectedLinesTxt")
    @Expose
    private String selectedLinesTxt;
    /**
     * Each JSON element becomes a LineMember, and with the key missing the list is null, not
     * empty.
     */
    @SerializedName("availableLinesList")
    @Expose
    private List<LineMember> availableLinesList;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    /**
     * Kept as a String exactly as sent, so a caller using it as a count must parse it and handle
     * null or non-numeric text.
     */
    @SerializedName("maxSelect")
    @Expose
    private String maxSelect;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("noResultFoundMsg")
    @Expose
    private String noResultFoundMsg;

    public String getSearchTxtLbl() {
        return searchTxtLbl;
    }

    public String getSelectedLinesTxt() {
        return selectedLinesTxt;
    }

    public boolean isEnableMultiSelect() {
        return enableMultiSelect;
    }

    public boolean isShowSelectAllButton() {
        return showSelectAllButton;
    }

    public List<LineMember> getAvailableLinesList() {
        return availableLinesList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMaxSelect() {
        return maxSelect;
    }

    public String getNoResultFoundMsg() {
        return noResultFoundMsg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
