/*
 * Screen model for adding a device. It carries line details and associated-device options, and
 * both lists may be null. buildScreenSwitcherEvent hands this model to
 * AddDeviceFragment.newInstance and wraps the fragment with the model and false.
 */
package screens.models

import app.address911.AssociatedDevicesListItem
import app.address911.LineDetailsItem
import app.obtanor.AddDeviceFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel

class DeviceSettingsModel(
    private val pageType: String?,
    private val screenHeading: String?,
    val devices: ArrayList<LineDetailsItem>?,
    val deviceType: String?,
    val deviceName: String?,
    val deviceNameLbl: String?,
    val deviceIdLbl: String?,
    val options: ArrayList<AssociatedDevicesListItem>?
) : ScreenBaseModel(pageType, screenHeading) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(AddDeviceFragment.newInstance(this), this, false)
    }
}
