/*
 * Gson model for the group list page: the list of GroupSummary rows, edit and delete labels, the
 * edit page link and the popup shown on delete, on top of BasePageResponse fields.
 */
package app.groups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GroupListPage extends BasePageResponse {

    /**
     * The JSON key is searchTxt, not searchText; the field name differs from the wire name.
     */
    @SerializedName("searchTxt")
    @Expose
    private String searchText;

    @SerializedName("groupsList")
    @Expose
    private List<GroupSummary> groupsList;

    @SerializedName("editLbl")
    @Expose
    private String editLbl;

    @SerializedName("deleteLbl")
    @Expose
    private String deleteLbl;

    @SerializedName("editPageLink")
    @Expose
    private String editPageLink;

    public String getSearchText() {
        return searchText;
    }


    /**
     * Matched to the capitalised key PopUpMap exactly as written, since Gson compares serialized
     * names case-sensitively.
     */
    @SerializedName("PopUpMap")
    @Expose
    private DeleteGroupPopUpData popUpMap;

    public DeleteGroupPopUpData getPopUpMap() {
        return popUpMap;
    }

    public String getDeleteLbl() {
        return deleteLbl;
    }

    public String getEditLbl() {
        return editLbl;
    }

    public String getEditPageLink() {
        return editPageLink;
    }

    public List<GroupSummary> getGroupsList() {
        return groupsList;
    }
}
