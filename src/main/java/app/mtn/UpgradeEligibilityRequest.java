/*
 * Request body that adds an "mtn" and an "upgEligDate" string to UserAccountRequest, both filled
 * by setters before Gson serializes it.
 */
package app.mtn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import request.UserAccountRequest;

public class UpgradeEligibilityRequest extends UserAccountRequest {


    @SerializedName("mtn")
    @Expose
    private String mtn;

    @SerializedName("upgEligDate")
    @Expose
    private String upgEligDate;


    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    /**
     * The value is stored as given; no date parsing or format check happens here.
     */
    public void setUpgEligDate(String upgEligDate) {
        this.upgEligDate = upgEligDate;
    }
}
