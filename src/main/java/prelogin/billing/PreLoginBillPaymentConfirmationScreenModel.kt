/*
 * Carries the labels and values for the confirmation shown after a pre-login bill payment, such as
 * the confirmation and account numbers, email text and a link. It builds the screen-switch event
 * that opens BillingConfirmationFragment with this model, passing title and resourceId1 up to
 * ScreenBaseModel.
 */
package prelogin.billing

import com.fenlato.data.common.ScreenBaseModel
import app.event.ScreenSwitcherEvent
import app.billing2.BillingConfirmationFragment

data class PreLoginBillPaymentConfirmationScreenModel(
    private var title: String?,
    private var resourceId1: String?,
    private var jSessionIdMobileApp: String?,
    val paidLbl: String?,
    val cnfNoLbl: String?,
    val cnfNo: String?,
    val accountNoLbl: String?,
    val accountNo: String?,
    val confirmationText: String?,
    val confirmationEmail: String?,
    val linkTitle: String?,
    val pageLink: String?,
    val token: String?,
    private val preLoginRecaptchaUrl: String?
) :
    ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(BillingConfirmationFragment.newInstance(this), this, false)
    }
}
