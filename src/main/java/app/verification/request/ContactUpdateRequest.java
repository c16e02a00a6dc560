/*
 * A TimestampedModel request body with a wireless number and an email id, each set through its own
 * setter and written by Gson under the matching key.
 */
package app.verification.request;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUpdateRequest extends TimestampedModel {
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setWirelessNumber(String wirelessNumber) {
        this.wirelessNumber = wirelessNumber;
    }

    @SerializedName("wirelessNumber")
    @Expose
    private String wirelessNumber;
    @SerializedName("emailId")
    @Expose
    private String emailId;
}
