package app.accountoptions

import app.event.ScreenSwitcherEvent
import app.injection2.SolteLioFragment
import com.fenlato.data.common.ScreenBaseModel

/**
 * What the pay-with-my-bank widget needs to open a bank session (merchant, amount, signature,
 * environment) and the page it reports the chosen bank to.
 */
class SolteLioModel(screenTitle: String?,
                    resourceId: String?,
                    val accessId: String?,
                    val amount: String?,
                    val merchantId: String?,
                    val description: String?,
                    val currency: String?,
                    val environment: String?,
                    val merchantReference: String?,
                    val requestSignature: String?,
                    val paymentType: String?,
                    val pageLink: String?,
                    val accountNo: String?) : ScreenBaseModel(screenTitle, resourceId) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SolteLioFragment.create(this), this, false)
    }
}
