/*
 * Holds the display strings for a contact-details screen as Gson reads them from a page response.
 * Each field is filled from the JSON key named in its @SerializedName. Each getter returns that
 * string unchanged, so a key missing from the JSON makes its getter return null.
 */
package screen.labels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ContactLabels extends BasePageResponse {
    @SerializedName("userSubLbl")
    @Expose
    private String userSubLabel;
    @SerializedName("mtnOrAcctNumberLbl")
    @Expose
    private String mtnOrAcctNumberLabel;
    @SerializedName("userLbl")
    @Expose
    private String userLabel;
    @SerializedName("priContactLbl")
    @Expose
    private String priContactLabel;
    @SerializedName("emailLbl")
    @Expose
    private String emailLabel;
    @SerializedName("priContactSubLbl")
    @Expose
    private String priContactSubLabel;
    @SerializedName("priContactEnbl")
    @Expose
    private String priContactEnableLabel;
    @SerializedName("mtnLbl")
    @Expose
    private String mtnLabel;
    @SerializedName("registerMsg")
    @Expose
    private String registerMessage;

    public String getUserLabel() {
        return userLabel;
    }


    public String getUserSubLabel() {
        return userSubLabel;
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public String getMtnLabel() {
        return mtnLabel;
    }

    public String getMtnOrAcctNumberLabel() {
        return mtnOrAcctNumberLabel;
    }

    public String getPriContactLabel() {
        return priContactLabel;
    }

    public String getPriContactSubLabel() {
        return priContactSubLabel;
    }

    public String getRegisterMessage() {
        return registerMessage;
    }
}
