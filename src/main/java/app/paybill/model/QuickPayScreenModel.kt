/*
 * Screen model with the labels, chosen card and submit action for a quick payment; it opens
 * QuickPayInitScreenFragment with itself as the argument.
 */
package app.paybill.model

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.mvb_redesign.ui.paybill.QuickPayInitScreenFragment
import payment.form.CardDetails

/**
 * Title and resourceId1 go to ScreenBaseModel; the confirm, cancel and hint labels stay private,
 * so only this class can read them.
 */
class QuickPayScreenModel(
        private var title: String, private var resourceId1: String,
        var paymentLbl: String?,
        var amountLabel: String?,
        var paymentMethod: CardDetails?,
        private var confirmLabel: String?,
        private var cancelLabel: String?,
        private var hintLabel: String?,
        var cvvLbl: String?,
        val submitAction: Action?,
) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(QuickPayInitScreenFragment.newInstance(this), this, false)
    }
}
