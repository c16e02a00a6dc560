/*
 * Screen model for a device's list of lines. Switching to it creates an event holding the lines
 * fragment, which is built from this model, plus the model and false. subtitle is kept private
 * rather than passed to ScreenBaseModel.
 */
package screens.models

import app.address911.AvailableLinesItem
import app.obtanor.SelneVelLinesFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel

class DeviceListModel(
    private val pageType: String?,
    private val screenHeading: String?,
    private val subtitle: String?,
    val deviceType: String?,
    val deviceName: String?,
    val deviceNameLbl: String?,
    val items: ArrayList<AvailableLinesItem>?
) : ScreenBaseModel(pageType, screenHeading) {
    /**
     * Built with SelneVelLinesFragment.newInstance directly, not through a factory.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SelneVelLinesFragment.newInstance(this), this, false)
    }
}
