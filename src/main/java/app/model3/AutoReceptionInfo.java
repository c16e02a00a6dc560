/*
 * Gson model listing a group's auto-attendant lines as AutoAttendantLine rows, with the group id
 * and a link string, on top of BasePageResponse.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * Auto receptionist info
 */
public class AutoReceptionInfo extends BasePageResponse {

    @SerializedName("autoRecepionInoLink")
    @Expose
    private String autoRecepionInoLink;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("autoReceptionList")
    @Expose
    private List<AutoAttendantLine> autoReceptionList = null;

    public String getAutoReceptionInfoLink() {
        return autoRecepionInoLink;
    }

    public List<AutoAttendantLine> getAutoReceptionList() {
        return autoReceptionList;
    }

    public String getGroupId() {
        return groupId;
    }	
}
