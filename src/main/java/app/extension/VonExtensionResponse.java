/*
 * Models the JSON for a page listing extensions. Gson fills the contact list along with label
 * strings, a group id, a no-results text, a delete page link and a map of pop-up entries. The
 * class adds only getters on top of BasePageResponse, and a key missing from the JSON leaves its
 * field null.
 */
package app.extension;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;
import java.util.List;

public class VonExtensionResponse extends BasePageResponse {

    @Expose
    @SerializedName(value = "vonExtensionList")
    private List<ExtensionContact> vonExtensionList;

    @Expose
    @SerializedName(value = "groupId")
    private String groupId;

    @Expose
    @SerializedName(value = "noResultsFound")
    private String noResultsFound;

    @Expose
    @SerializedName(value = "phoneNumberLbl")
    private String phoneNumberLbl;

    @Expose
    @SerializedName(value = "firstNameLbl")
    private String firstNameLbl;

    @Expose
    @SerializedName(value = "lastNameLbl")
    private String lastNameLbl;

    @Expose
    @SerializedName(value = "virtualExtensionLbl")
    private String virtualExtensionLbl;

    @Expose
    @SerializedName(value = "deleteExtensionPageLink")
    private String deleteExtensionPageLink;

    /**
     * The JSON key starts with a capital P, unlike the field name, so this annotation is what
     * binds the two. The declared HashMap type decides the kind of map Gson creates.
     */
    @Expose
    @SerializedName(value = "PopUpMap")
    private HashMap<String, TermsCheckbox> popUpMap;

    @Expose
    @SerializedName(value = "searchTxtLbl")
    private String searchTxtLbl;

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    public HashMap<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public String getSearchTxtLbl() {
        return searchTxtLbl;
    }

    public String getVirtualExtensionLbl() {
        return virtualExtensionLbl;
    }

    public List<ExtensionContact> getVonExtensionList() {
        return vonExtensionList;
    }

    public String getDeleteExtensionPageLink() {
        return deleteExtensionPageLink;
    }

    public String getFirstNameLbl() {
        return firstNameLbl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLastNameLbl() {
        return lastNameLbl;
    }

    public String getNoResultsFound() {
        return noResultsFound;
    }
}
