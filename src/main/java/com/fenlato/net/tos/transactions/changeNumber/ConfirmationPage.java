/*
 * Read-only Gson model for a confirmation result, adding a message, page title, confirmation
 * number and confirmation email, each value paired with its label where one exists, plus an
 * account number, to the common page fields. Any key missing from the response leaves its field
 * null.
 */
package com.fenlato.net.tos.transactions.changeNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ConfirmationPage extends BasePageResponse
{
    @SerializedName( "message" )
    @Expose
    private String message;

    @SerializedName("confirmationNumber")
    @Expose
    private String confirmationNumber;

    @SerializedName("pageTitle")
    @Expose
    private String pageTitle;

    @SerializedName("confirmationNumberLbl")
    @Expose
    private String confirmationNumberLbl;

    @SerializedName("confirmEmailLbl")
    @Expose
    private String confirmEmailLbl;

    @SerializedName("confirmEmail")
    @Expose
    private String confirmEmail;

    /**
     * Only accountNo is bound here; there is no "accountNumber" field as on the approval pages.
     */
    @SerializedName("accountNo")
    @Expose
    private String accountNo;


    public String getMessage() {
        return message;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public String getConfirmEmailLbl() {
        return confirmEmailLbl;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getConfirmationNumberLbl() {
        return confirmationNumberLbl;
    }
}
