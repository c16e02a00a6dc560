package screen.prelogin

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.mvb_redesign.ui.login.LoginSimpVerifyOTPFragment

/**
 * The screen that takes the one-time code of a sign-in: the id of the code sent, the hint of the
 * code field and the resend action.
 */
@SuppressLint("ParcelCreator")
class VerifyCodeView : ScreenBaseModel() {

    var id: String? = null
    var hint: String? = null
    var resend: Action? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(LoginSimpVerifyOTPFragment.newInstance(this), this, false)
}
