/*
 * A Gson response for a single line: its line number and group id, label strings for the phone,
 * first name, last name, email, extension and current group, and a nested LineUserDetails. It uses
 * the same keys as ExtensionEditModel, adds currentGroupLbl, has no extension list and no Parcel
 * support, and offers only getters after parsing.
 */
package app.line2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class LineDetailsResponse extends BasePageResponse {
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("lineNumber")
    @Expose
    private String lineNumber;
    @SerializedName("phoneNumberLbl")
    @Expose
    private String phoneNumberLabel;
    @SerializedName("firstNameLbl")
    @Expose
    private String firstNameLabel;
    @SerializedName("lastNameLbl")
    @Expose
    private String lastNameLabel;
    @SerializedName("emailLbl")
    @Expose
    private String emailLabel;
    @SerializedName("extensionLbl")
    @Expose
    private String extensionLabel;
    @SerializedName("currentGroupLbl")
    @Expose
    private String currentGroupLabel;
    /**
     * This is null when the response has no "lineUserDetails" object, and getLineUserDetails
     * returns it without a null check.
     */
    @SerializedName("lineUserDetails")
    @Expose
    private LineUserDetails lineUserDetails;

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getLineNumber() {
        return this.lineNumber;
    }

    public LineUserDetails getLineUserDetails() {
        return lineUserDetails;
    }

    public String getPhoneNumberLabel() {
        return phoneNumberLabel;
    }

    public String getCurrentGroupLabel() {
        return currentGroupLabel;
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public String getExtensionLabel() {
        return extensionLabel;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getGroupId() {
        return groupId;
    }
}
