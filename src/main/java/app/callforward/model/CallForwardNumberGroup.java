/*
 * Has the same JSON shape as CallForwardLineGroup minus groupFwdTxt. It carries a CallForwardLine
 * list with hint, label and empty-result texts, a submit link string, and the feature and group
 * ids. All of these are set only by Gson and exposed through getters.
 */
package app.callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CallForwardNumberGroup extends BasePageResponse {
    @Expose
    @SerializedName("callFwdSubmitLink")
    private String callFwdSubmitLink;
    @Expose
    @SerializedName("featureId")
    private String featureId;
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

    public CallForwardNumberGroup() {
        // This is null unless the JSON has a lineList key. A response with no lines can arrive as
        // either null or an empty list.
        this.lineList = null;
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

    public String getGroupId() {
        return this.groupId;
    }

    public String getLineHint() {
        return this.lineHint;
    }

    public List<CallForwardLine> getLineList() {
        return this.lineList;
    }
}
