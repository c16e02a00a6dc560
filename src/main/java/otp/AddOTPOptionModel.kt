package otp

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import app.model.registration.DeliveryOption
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.mvb_redesign.ui.login.LoginSimplAddOTPOptionFragment

/**
 * The screen that picks where the one-time code of a sign-in is sent: the delivery options, the
 * one picked, the link to answer a security question instead, and the know-more screen.
 */
@SuppressLint("ParcelCreator")
open class AddOTPOptionModel(title: String?, pageType: String?) : ScreenBaseModel(title, pageType) {

    var deliveryLabel: String? = null
    var deliveryOptions: List<DeliveryOption>? = null
    var knowMoreScreen: KnowMoreModel? = null
    var secretQuestionButton: Action? = null
    var wirelessNbrLbl: String? = null
    var verifyMtnInfoText: String? = null

    /** Position of the picked delivery option; the first one until the user picks. */
    var selectedPosition: Int = 0

    fun getDeliveryOptionLabel(): String? = deliveryLabel

    /** Answering a security question instead of receiving a code. */
    fun getSecurityQuestionLink(): Action? = secretQuestionButton

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(LoginSimplAddOTPOptionFragment.newInstance(this), this, false)
}
