/*
 * Screen model that holds an account number, an options list and payment details beside the title
 * and subtitle it passes to ScreenBaseModel; its switcher event opens the bank selection fragment
 * built from the model.
 */
package app.accountoptions

import app.event.ScreenSwitcherEvent
import app.injection2.BankSelectionFragment
import app.payment.bank.OptionsList
import com.fenlato.data.common.ScreenBaseModel
import payment.form.PaymentDetails

class AccountOptionsScreenModel(screenTitle: String?,
                         screenSubtitle: String?,
                                val accountNo: String?,
                                val optionsList: ArrayList<OptionsList>?,
                                val items: List<PaymentDetails>?) : ScreenBaseModel(screenTitle , screenSubtitle )  {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {

        // The same instance goes both to the fragment factory and into the event.
        return ScreenSwitcherEvent(BankSelectionFragment.create(this!!), this!!, false)
    } }
