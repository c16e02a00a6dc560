/*
 * Holds the labels and invalid-input messages for the pre-login screen where the user enters an
 * account number and zip code. It builds the screen-switch event that opens
 * PreLoginBillingAccountNoFragment with this model.
 */
package prelogin.billing

import com.fenlato.data.common.ScreenBaseModel
import app.event.ScreenSwitcherEvent
import app.billing2.PreLoginBillingAccountNoFragment

data class PreLoginBillingAccountNoScreenModel(
    private var title: String?,
    private var resourceId1: String?,
    private var jSessionIdMobileApp: String?,
    val zipCodeLbl: String?,
    val accountNoLbl: String?,
    val invalidAccountNoMsg: String?,
    val invalidZipcodeMsg: String?, private val preLoginRecaptchaUrl: String?
) :
    ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PreLoginBillingAccountNoFragment.newInstance(this), this, false)
    }
}
