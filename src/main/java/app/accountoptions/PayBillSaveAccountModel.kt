package app.accountoptions

import app.event.ScreenSwitcherEvent
import app.injection2.PayBillSaveBankAccountFragment
import com.fenlato.data.common.ScreenBaseModel

/**
 * The "save this bank account" step after paying by bank: its texts, the account it saves, the
 * bank-payment transaction it came from, and whether the consent box must be ticked.
 */
class PayBillSaveAccountModel(screenTitle: String?,
                              resourceId: String?,
                              private val bankAccountDetail: String,
                              private val defaultPaymentMethodConsentText: String,
                              private val consentText: String,
                              private val defaultPaymentMethodText: String,
                              val accountNo: String,
                              private val trustlyTransactionId: String,
                              private val consentMandatory: Boolean) : ScreenBaseModel(screenTitle, resourceId) {

    fun title(): String = bankAccountDetail

    fun subtitle(): String = defaultPaymentMethodConsentText

    fun note(): String = consentText

    fun checkboxLabel(): String = defaultPaymentMethodText

    fun trustlyTransactionId(): String = trustlyTransactionId

    fun isSaveRequired(): Boolean = consentMandatory

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PayBillSaveBankAccountFragment.newInstance(this), this, false)
    }
}
