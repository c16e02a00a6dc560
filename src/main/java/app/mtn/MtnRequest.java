/*
 * Adds a single "mtn" field to UserAccountRequest; setMtn fills it before the object is turned
 * into JSON by Gson.
 */
package app.mtn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import request.UserAccountRequest;

public class MtnRequest extends UserAccountRequest {


    @SerializedName("mtn")
    @Expose
    private String mtn;


    public void setMtn(String mtn) {
        this.mtn = mtn;
    }
}
