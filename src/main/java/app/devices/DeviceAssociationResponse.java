/*
 * Holds the server's answer listing the devices tied to one line. Gson fills each field from the
 * JSON key named in its SerializedName, and callers can only read the fields through getters,
 * since there are no setters.
 */
package app.devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * Response for all the devices for a given line from the server
 */
public class DeviceAssociationResponse extends BasePageResponse {

    @SerializedName("togglePageLink")
    @Expose
    private String togglePageLink;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("lineNumber")
    @Expose
    private String lineNumber;
    /**
     * Each entry is a DeviceInfo. The field stays null when the JSON has no
     * associatedDeviceDetailsList key.
     */
    @SerializedName("associatedDeviceDetailsList")
    @Expose
    private List<DeviceInfo> associatedDeviceDetailsList;

    public List<DeviceInfo> getAssociatedDeviceDetailsList() {
        return associatedDeviceDetailsList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getTogglePageLink() {
        return togglePageLink;
    }

}
