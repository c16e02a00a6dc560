package screen;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfAssociatedDeviceListScreenFragment;

import java.util.List;

import app.devices.DeviceInfo;
import app.event.ScreenSwitcherEvent;

/**
 * The devices associated with a busy lamp line: the group and line, the devices, and the link
 * that turns monitoring on a device on or off.
 */
public class ScreenParams extends ScreenBaseModel {

    private String groupId;
    private String lineNumber;
    private List<DeviceInfo> associatedDeviceDetailsList;
    private String togglePageLink;

    public ScreenParams() {
        super();
    }

    public ScreenParams(String screenTitle) {
        super(screenTitle);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setAssociatedDeviceDetailsList(List<DeviceInfo> associatedDeviceDetailsList) {
        this.associatedDeviceDetailsList = associatedDeviceDetailsList;
    }

    public List<DeviceInfo> getDevices() {
        return associatedDeviceDetailsList;
    }

    public void setTogglePageLink(String togglePageLink) {
        this.togglePageLink = togglePageLink;
    }

    /** The link that turns monitoring on a device on or off. */
    public String getResourceUrl() {
        return togglePageLink;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(BlfAssociatedDeviceListScreenFragment.newInstance(this), this, false);
    }
}
