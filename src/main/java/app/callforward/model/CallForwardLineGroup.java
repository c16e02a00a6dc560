/*
 * Response page for picking a line for a call-forwarding feature. It carries the CallForwardLine
 * list, the display texts (hint, label, group text, empty-list message), a submit link string, and
 * the feature and group ids. Gson sets every field, and the class only reads them back.
 */
package app.callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CallForwardLineGroup extends BasePageResponse {
    @Expose
    @SerializedName("callFwdSubmitLink")
    private String callFwdSubmitLink;
    @Expose
    @SerializedName("featureId")
    private String featureId;
    @Expose
    @SerializedName("groupFwdTxt")
    private String groupFwdTxt;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("lineHint")
    private String lineHint;
    @Expose
    @SerializedName("lineList")
    private List<CallForwardLine> lineList;
    @Expose
    @SerializedName("lineTxt")
    private String lineTxt;
    @Expose
    @SerializedName("noResultFoundMsg")
    private String noResultFoundMsg;

    public CallForwardLineGroup() {
        // lineList stays null when the JSON omits it, while an empty JSON array yields an empty
        // list, so callers must handle both cases.
        this.lineList = null;
    }

    public List<CallForwardLine> getLineList() {
        return this.lineList;
    }

    public String getLineTxt() {
        return this.lineTxt;
    }

    public String getNoResultFoundMsg() {
        return this.noResultFoundMsg;
    }

    public String getCallFwdSubmitLink() {
        return this.callFwdSubmitLink;
    }

    public String getFeatureId() {
        return this.featureId;
    }

    public String getGroupFwdTxt() {
        return this.groupFwdTxt;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getLineHint() {
        return this.lineHint;
    }
}
