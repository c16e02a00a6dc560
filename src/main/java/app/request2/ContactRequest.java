/*
 * Small request body that holds an email and an MTN or account number, set through setters and
 * written to JSON by Gson; unset fields stay null.
 */
package app.request2;

import app.base.TimestampedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactRequest extends TimestampedModel {


    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("mtnOrAccNum")
    private String mtnOrAccNum;

    public ContactRequest() {
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMtnOrAccNum(String mtnOrAccNum) {
        this.mtnOrAccNum = mtnOrAccNum;
    }
}
