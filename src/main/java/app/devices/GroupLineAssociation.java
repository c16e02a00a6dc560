/*
 * Maps a server response that names a group and a line and lists the LineContact entries
 * associated with them. Gson sets the fields by their serialized keys, and the getters expose them
 * read-only.
 */
package app.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GroupLineAssociation extends BasePageResponse {

    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("lineNumber")
    @Expose
    private String lineNumber;
    @SerializedName("associatedLineList")
    @Expose
    private List<LineContact> associatedLineList;

    public List<LineContact> getAssociatedLineList() {
        return associatedLineList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLineNumber() {
        return lineNumber;
    }


}
