/*
 * Gson target for a GaldeRia line-selection response, adding the group's identity, settings
 * strings and two line lists to BasePageResponse. Available lines arrive as LineMember objects and
 * selected lines as AvailableLine objects, so the two lists hold different element types. Values
 * that look numeric, such as seconds and maxSelect, are kept as strings. Callers must parse these
 * themselves.
 */
package app.galderia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GaldeRiaLineSelectionResponse extends BasePageResponse {

    @Expose
    @SerializedName("seconds")
    private String seconds;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("noResultFoundMsg")
    private String noResultFoundMsg;

    /**
     * A JSON boolean. Gson leaves it false when the key is absent.
     */
    @Expose
    @SerializedName("enableMultiSelect")
    private boolean enableMultiSelect;

    @Expose
    @SerializedName("availableLinesList")
    private List<LineMember> availableLinesList;

    /**
     * Its elements are AvailableLine, unlike availableLinesList. Both list fields stay null, not
     * empty, when their keys are missing.
     */
    @Expose
    @SerializedName("selectedLinesList")
    private List<AvailableLine> selectedLinesList;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    /**
     * Kept as text, so any comparison with a selection count has to parse it first and handle null
     * or non-numeric values.
     */
    @Expose
    @SerializedName("maxSelect")
    private String maxSelect;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    @Expose
    @SerializedName("callerId")
    private String callerId;

    @Expose
    @SerializedName("galdeRiaName")
    private String galdeRiaName;

    @Expose
    @SerializedName("callWait")
    private String callWait;

    @Expose
    @SerializedName("advNextNo")
    private String advNextNo;

    @Expose
    @SerializedName("searchTxtLbl")
    private String searchTxtLbl;
    @Expose
    @SerializedName("callSeq")
    private String callSeq;



    /**
     * The getter name differs from the JSON key. It simply returns enableMultiSelect.
     */
    public boolean isMultiSelectEnabled() {
        return enableMultiSelect;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGaldeRiaName() {
        return galdeRiaName;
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

    public String getSearchTxtLbl() {
        return searchTxtLbl;
    }

    public String getSeconds() {
        return seconds;
    }

    public List<AvailableLine> getSelectedLinesList() {
        return selectedLinesList;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getAdvNextNo() {
        return advNextNo;
    }

    public List<LineMember> getAvailableLinesList() {
        return availableLinesList;
    }

    public String getCallSeq() {
        return callSeq;
    }

    public String getCallWait() {
        return callWait;
    }

    public String getCallerId() {
        return callerId;
    }
}
