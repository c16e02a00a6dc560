/*
 * Request body that holds an email, a session id and an MTN or account number, filled through
 * setters and serialized by Gson.
 */
package app.request2;

import app.base.TimestampedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkRequest extends TimestampedModel {


    @Expose
    @SerializedName("emailId")
    private String emailId;

    /**
     * Sent under the key jsessionId; under Gson's default settings it is left out of the JSON if
     * it was never set.
     */
    @Expose
    @SerializedName("jsessionId")
    private String jsessionId;

    @Expose
    @SerializedName("mtnOrAccNum")
    private String mtnOrAccNum;

    public LinkRequest() {
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setJsessionId(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setMtnOrAccNum(String mtnOrAccNum) {
        this.mtnOrAccNum = mtnOrAccNum;
    }
}
