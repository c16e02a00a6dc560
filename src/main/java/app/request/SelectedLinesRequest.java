/*
 * Request body that Gson serializes from its @Expose fields: a user id, group id, selected phone
 * number and a list of SelectedLine entries, on top of TimestampedModel's state.
 */
package app.request;

import app.base.TimestampedModel;
import app.model.callsettings.SelectedLine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SelectedLinesRequest extends TimestampedModel {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("selectedPhoneNumber")
    private String selectedPhoneNumber;

    /**
     * Starts as an empty list so addSelectedLine works right after construction. Entries keep
     * insertion order, and duplicates are kept.
     */
    @Expose
    @SerializedName("selectedLinesList")
    private List<SelectedLine> selectedLinesList = new ArrayList<>();

    public void addSelectedLine(SelectedLine selectedLine) {
        selectedLinesList.add(selectedLine);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSelectedPhoneNumber(String selectedPhoneNumber) {
        this.selectedPhoneNumber = selectedPhoneNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
