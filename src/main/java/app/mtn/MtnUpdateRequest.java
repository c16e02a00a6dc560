/*
 * Request model for an update call that puts an "mtn" string next to the UserAccountRequest
 * fields, set through setMtn before serialization.
 */
package app.mtn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import request.UserAccountRequest;

public class MtnUpdateRequest extends UserAccountRequest {


    @SerializedName("mtn")
    @Expose
    private String mtn;


    public void setMtn(String mtn) {
        this.mtn = mtn;
    }
}
