/*
 * Response page for one call-forwarding feature's options. It carries the CallForwardOption list,
 * label texts, a phone number and the forward-to number, plus the active value and the feature and
 * group ids. Every field is set only by Gson and read through getters.
 */
package app.callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CallForwardOptionGroup extends BasePageResponse {
    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("featureId")
    private String featureId;
    @Expose
    @SerializedName("forwardToPhoneNumber")
    private String forwardToPhoneNumber;
    @Expose
    @SerializedName("fwdPhoneNoTxt")
    private String fwdPhoneNoTxt;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("optionList")
    private List<CallForwardOption> optionList;
    @Expose
    @SerializedName("optionTxt")
    private String optionTxt;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public CallForwardOptionGroup() {
        // optionList stays null when the JSON lacks the key. Callers iterating it need a null
        // check.
        this.optionList = null;
    }

    public List<CallForwardOption> getOptionList() {
        return this.optionList;
    }

    public String getOptionTxt() {
        return this.optionTxt;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getActive() {
        return this.active;
    }

    public String getFeatureId() {
        return this.featureId;
    }

    public String getForwardToPhoneNumber() {
        return this.forwardToPhoneNumber;
    }

    public String getFwdPhoneNoTxt() {
        return this.fwdPhoneNoTxt;
    }

    public String getGroupId() {
        return this.groupId;
    }
}
