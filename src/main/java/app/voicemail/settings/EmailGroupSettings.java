/*
 * Describes an email group page response that Gson parses on top of BasePageResponse. It holds a
 * group id, a mobile number, an active flag, a list of email addresses, the labels and messages
 * the page shows, and a list of actions with a selected index. No field has a setter, so every
 * value comes from the JSON.
 */
package app.voicemail.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

public class EmailGroupSettings extends BasePageResponse
{
    @Expose
    @SerializedName("groupId")
    private String groupId;

    /**
     * The JSON key mtn maps to this mobileNumber field.
     */
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;

    /**
     * This is a boxed Boolean, so it stays null when the key is absent. isActive() returns it
     * boxed, and code that unboxes it directly throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("isActive")
    private Boolean isActive;

    @Expose
    @SerializedName("emailAddrLbl")
    private String emailAddrLabel;

    /**
     * Null when the JSON omits the key. The getter returns this same list, not a copy.
     */
    @Expose
    @SerializedName("emailsList")
    private List<String> emailsList;

    @Expose
    @SerializedName("email1Lbl")
    private String email1Label;

    @Expose
    @SerializedName("email2Lbl")
    private String email2Label;

    @Expose
    @SerializedName("emailAddrErrMsg")
    private String emailAddrErrorMessage;

    @Expose
    @SerializedName("activateLbl")
    private String activateLabel;

    @Expose
    @SerializedName("inactivateLbl")
    private String inactivateLabel;

    @Expose
    @SerializedName("descriptionText")
    private String descriptionText;

    @Expose
    @SerializedName("additionalEmailLbl")
    private String additionalEmailLabel;

    /**
     * The page's actions; selectedIndex picks the one behind the primary button.
     */
    @Expose
    @SerializedName("actions")
    private List<PromoAction> actions;

    /**
     * This is a primitive int, so a missing key leaves it at 0, which points at the first action.
     * Nothing here checks it against the size of actions.
     */
    @Expose
    @SerializedName("selectedIndex")
    private int selectedIndex;

    public String getEmailAddrLabel()
    {
        return emailAddrLabel;
    }

    public List<String> getEmailsList()
    {
        return emailsList;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public String getInactivateLabel()
    {
        return inactivateLabel;
    }

    public String getMobileNumber()
    {
        return mobileNumber;
    }

    public String getActivateLabel()
    {
        return activateLabel;
    }

    public Boolean isActive()
    {
        return isActive;
    }

    public String getEmail1Label()
    {
        return email1Label;
    }

    public String getEmail2Label()
    {
        return email2Label;
    }

    public String getEmailAddrErrorMessage()
    {
        return emailAddrErrorMessage;
    }

    public String getDescriptionText()
    {
        return descriptionText;
    }

    public String getAdditionalEmailLabel()
    {
        return additionalEmailLabel;
    }

    public List<PromoAction> getActions()
    {
        return actions;
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }
}
