/*
 * Carries a paged response, through BasePageResponse, that Gson fills from JSON: label strings for
 * contact columns, a group id, an error message, a list of extension numbers and a searchInfo
 * object. Nothing here sets the fields, so each holds what Gson read, or null when the JSON lacks
 * its key.
 */
package app.extension;

import app.model.callsettings.MultiSelectConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ExtensionSearchLabels extends BasePageResponse {

    @Expose
    @SerializedName(value = "searchInfo")
    private MultiSelectConfig searchInfo;

    @Expose
    @SerializedName(value = "extensionNumList")
    private String[] extensionNumList;

    @Expose
    @SerializedName(value = "lastNameLbl")
    private String lastNameLbl;

    @Expose
    @SerializedName(value = "groupId")
    private String groupId;

    @Expose
    @SerializedName(value = "extErrorMessage")
    private String extErrorMessage;

    @Expose
    @SerializedName(value = "phoneNumberLbl")
    private String phoneNumberLbl;

    @Expose
    @SerializedName(value = "firstNameLbl")
    private String firstNameLbl;

    @Expose
    @SerializedName(value = "virtualExtensionLbl")
    private String virtualExtensionLbl;

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    public MultiSelectConfig getSearchInfo() {
        return searchInfo;
    }

    public String getVirtualExtensionLbl() {
        return virtualExtensionLbl;
    }

    public String getExtErrorMessage() {
        return extErrorMessage;
    }

    /**
     * Returns the field itself, not a copy, so a change to the array is seen by every holder of
     * this response. It is null when the key is absent.
     */
    public String[] getExtensionNumList() {
        return extensionNumList;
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
}
