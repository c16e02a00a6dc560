/*
 * Maps a confirmation response onto BasePageResponse: mobileNumber from "mtn", account number,
 * effective date, header title, confirmation number and the email and confirmation labels, each
 * returned by its getter exactly as received and null when the key is missing.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ConfirmationResponse extends BasePageResponse {

    @SerializedName("mtn")
    @Expose
    private String mobileNumber;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("effectiveDate")
    @Expose
    private String effectiveDate;

    @SerializedName("headerTitle")
    @Expose
    private String headerTitle;

    @SerializedName("confirmationNumber")
    @Expose
    private String confirmationNumber;

    /**
     * The JSON keys are shorter than the field names ("confirmEmailLbl" here, "confmLbl" below),
     * so the binding rests on these annotations; a renamed key in the payload leaves the field
     * null.
     */
    @SerializedName("confirmEmailLbl")
    @Expose
    private String confirmEmailLabel;

    @SerializedName("confirmEmail")
    @Expose
    private String confirmEmail;
    @SerializedName("confmLbl")
    @Expose
    private String confirmationLabel;

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public String getConfirmEmailLabel() {
        return confirmEmailLabel;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getConfirmationLabel() {
        return confirmationLabel;
    }



}
