/*
 * Gson request body holding identifiers, a status, a caller id, a name and a time zone, plus a
 * list of GroupLabels scopes. The scalar values come through setters, while addScope appends
 * scopes one at a time.
 */
package app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.base.TimestampedModel;
import app.model3.GroupLabels;

public class VelraTraRequest extends TimestampedModel {
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("callerId")
    private String callerId;

    @Expose
    @SerializedName("autoRecepName")
    private String autoRecepName;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    /**
     * Starts as an empty ArrayList, so addScope needs no setup and an untouched request serializes
     * scopeList as an empty array.
     */
    @Expose
    @SerializedName("scopeList")
    private List<GroupLabels> scopeList = new ArrayList<>();

    public VelraTraRequest() {
    }

    /**
     * add the scope into the list
     */
    public void addScope(GroupLabels scope) {
        // Appends in call order. Duplicates and null are both kept, since ArrayList accepts them.
        scopeList.add(scope);

    }

    public void setAutoRecepName(String autoRecepName) {
        this.autoRecepName = autoRecepName;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
