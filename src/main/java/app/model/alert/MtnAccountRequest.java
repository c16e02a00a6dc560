/*
 * Adds a mobile number, sent under the JSON key mtn, to the user id and account number of the
 * inherited request body.
 */
package app.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MtnAccountRequest extends AccountRequest {

    @Expose
    @SerializedName("mtn")
    private String mobileNumber;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

}
