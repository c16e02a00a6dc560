/*
 * Carries the data for the pre-login payment-details screen: account and due-amount texts, labels
 * for the bank-entry fields, agreement text and link, a past-due flag, payment date bounds and a
 * KnowMoreModel. It builds the screen-switch event that opens
 * PreLoginBillingPaymentDetailsScreenFragment with this model. The holder-detail properties in the
 * body are assigned after construction.
 */
package prelogin.billing

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import app.event.ScreenSwitcherEvent
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillingPaymentDetailsScreenFragment

/**
 * Only constructor fields take part in the data-class equals, hashCode, copy and toString. Two
 * models that differ only in lastName, address or phone therefore compare equal, and copy() drops
 * those values.
 */
data class PreLoginBillingPaymentDetailsScreenModel(
    private var title: String?,
    private var resourceId1: String?,
    private var jSessionIdMobileApp: String?,
    val accountNoLbl: String?,
    val accountNo: String?,
    val dueAmountTxt: String?,
    val dueAmount: String?,
    val dueDateTxt: String?,
    val dueDate: String?,
    val confirmEmailTxt: String?,
    val email: String?,
    val paymentAmountLbl: String?,
    val paymentDateLbl: String?,
    private val accountNicknameLbl: String?,
    val bankNameLbl: String?,
    val routingLbl: String?,
    val bankAcctNbrLbl: String?,
    val cnfBankAcctNbrLbl: String?,
    private val pmtEndDate: String?,
    private val pmtStartDate: String?,
    val agreementTxt: String?,
    val link: String?,
    val linkText: String?,
    val pastDueFlag: Boolean?,
    var futurePmtStartDate: Long,
    var futurePmtEndDate: Long,
    val knowMoreModel: KnowMoreModel?
) :
    ScreenBaseModel(title, resourceId1) {
    // Account holder details shown on the payment screen; the converter does not fill them yet.
    var lastName: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var phone: String? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PreLoginBillingPaymentDetailsScreenFragment.newInstance(this), this, false)
    }
}
