package screen.prelogin

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.SecQuestion
import com.fenlato.mvb_redesign.ui.login.FragmentSetSecretQuestionRegisterDevice

/**
 * The security question of a sign-in: the questions to pick from, the labels, and the button
 * that switches to a one-time code instead.
 */
@SuppressLint("ParcelCreator")
class SecQuestionView : ScreenBaseModel() {

    var qtnLbl: String? = null
    var answerLbl: String? = null
    var questions: List<SecQuestion>? = null
    var switchToOtpButton: Action? = null

    /** The answer field shows the answer label as its hint. */
    fun getAnswerHint(): String? = answerLbl

    fun getSwitchToOtp(): Action? = switchToOtpButton

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(FragmentSetSecretQuestionRegisterDevice.newInstance(this), this, false)
}
