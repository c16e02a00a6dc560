/*
 * Screen model for device details, carrying the device id, request headers and a token. Switching
 * to this screen builds a ScreenSwitcherEvent holding a fragment created from this model, along
 * with the model itself and false.
 */
package screens.models

import app.obtanor.SelneVelDetailsFragment2
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel

class DeviceDetailsModel(
    private val pageType: String?,
    private val screenHeading: String?,
    val deviceType: String?,
    val deviceIdLbl: String?,
    val deviceId: String?,
    val headers: HashMap<String, String>?,
    val token: String?
) : ScreenBaseModel(pageType, screenHeading) {
    /**
     * Routes to SelneVelDetailsFragment2, not SelneVelDetailsFragment.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SelneVelDetailsFragment2.newInstance(this), this, false)
    }
}
