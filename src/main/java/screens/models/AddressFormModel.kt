/*
 * Screen model for an address form. It carries customer and device details, field labels and the
 * list of states. buildScreenSwitcherEvent wraps an Address911Fragment built from this model, so
 * the fragment reads its values from here. addressMap is not a constructor value and starts null.
 */
package screens.models

import app.obtanor.Address911Fragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel

class AddressFormModel(
    private val pageType: String?,
    private val screenHeading: String?,
    val customerName: String?,
    val accountNumber: String?,
    val deviceId: String?,
    val phoneNumber: String?,
    val address1Lbl: String?,
    val address2Lbl: String?,
    val cityLbl: String?,
    val zipCodeLbl: String?,
    val stateLbl: String?,
    val statesList: ArrayList<String>,
    val fieldLabels: HashMap<String, String>?
): ScreenBaseModel(pageType, screenHeading) {

    /**
     * This stays null until code outside this class assigns it after construction.
     */
    var addressMap: HashMap<String, String>? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(Address911Fragment.newInstance(this), this, false)
    }
}
