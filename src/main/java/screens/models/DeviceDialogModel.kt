package screens.models

import app.address911.StatusListItem
import app.obtanor.SelneVelDetailsFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel

/**
 * SelnevelController matches this type before ScreenBaseModel, so it is posted as an event, not
 * as a model.
 */
class DeviceDialogModel(
    private val pageType: String?,
    private val screenHeading: String?,
    val deviceTypeLbl: String?,
    val deviceNumberLbl: String?,
    val deviceIdLbl: String?,
    val deviceName: String?,
    val deviceType: String?,
    val deviceNumber: String?,
    val headers: HashMap<String, String>?,
    val items: ArrayList<StatusListItem>?,
    val title: String?,
    val message: String?,
    val primaryDialog: CustomDialogModel?,
    val secondaryDialog: CustomDialogModel?
) : ScreenBaseModel(pageType, screenHeading) {

    /**
     * Routes to SelneVelDetailsFragment, the older screen, not SelneVelDetailsFragment2.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SelneVelDetailsFragment.newInstance(this), this, false)
    }

}
