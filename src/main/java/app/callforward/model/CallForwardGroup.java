/*
 * Response page that groups call-forwarding features under a group id, with the base page fields
 * inherited from BasePageResponse.
 */
package app.callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CallForwardGroup extends BasePageResponse {
    @Expose
    @SerializedName("callForwardingOptions")
    private List<CallForwardFeature> callForwardingOptions;
    @Expose
    @SerializedName("groupId")
    private String groupId;

    public CallForwardGroup() {
        // The list stays null when the JSON has no callForwardingOptions key, so callers must
        // check for null before iterating.
        this.callForwardingOptions = null;
    }

    public List<CallForwardFeature> getCallForwardingOptions() {
        return this.callForwardingOptions;
    }

    public String getGroupId() {
        return this.groupId;
    }
}
