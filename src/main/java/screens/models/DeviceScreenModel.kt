/*
 * Screen model for entering a device id, carrying the current device name and id along with its
 * line details. Switching to it uses an AddDeviceIdFragment built from this model.
 */
package screens.models

import app.address911.LineDetailsItem
import app.obtanor.AddDeviceIdFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel

class DeviceScreenModel(
    private val pageType: String?,
    private val screenHeading: String?,
    val deviceType: String?,
    val devices: ArrayList<LineDetailsItem>?,
    val deviceNameLbl: String?,
    val deviceIdLbl: String?,
    val deviceName: String?,
    val deviceId: String?
) : ScreenBaseModel(pageType, screenHeading) {
    /**
     * The third argument is false here, as in the other device screen models.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(AddDeviceIdFragment.newInstance(this), this, false)
    }
}
