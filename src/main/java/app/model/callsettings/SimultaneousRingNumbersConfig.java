/*
 * Page of numbers for simultaneous ringing, parsed by Gson on top of BasePageResponse. Each field
 * takes its JSON key from @SerializedName, so numbersLbl fills numbersLabel and searchTxtLbl fills
 * searchTxtLabel.
 */
package app.model.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class SimultaneousRingNumbersConfig  extends BasePageResponse {

    @SerializedName("numbersLbl")
    @Expose
    private String numbersLabel;

    @SerializedName("addUptoLbl")
    @Expose
    private String addUptoLabel;

    /**
     * Each element is a SelectedLine built from its own JSON object; the list is null when the key
     * is absent.
     */
    @SerializedName("simultaneousRingNumbersList")
    @Expose
    private List<SelectedLine> simultaneousRingNumbersList;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("searchTxtLbl")
    @Expose
    private String searchTxtLabel;

    @SerializedName("noResultFoundMsg")
    @Expose
    private String noResultFoundMsg;

    @SerializedName("selectedPhoneNumber")
    @Expose
    private String selectedPhoneNumber;

    @SerializedName("groupId")
    @Expose
    private String groupId;

    @SerializedName("maxSelect")
    @Expose
    private String maxSelect;




    public String getSearchTxtLabel() {
        return searchTxtLabel;
    }

    public List<SelectedLine> getSimultaneousRingNumbersList() {
        return simultaneousRingNumbersList;
    }
}
