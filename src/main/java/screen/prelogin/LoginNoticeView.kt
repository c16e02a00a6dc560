package screen.prelogin

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.mvb_redesign.ui.login.LoginRegValidateAnswerErrorFragment

/**
 * A notice shown during sign-in (e.g. a wrong security answer) with its icon and the button back
 * to sign-in.
 */
@SuppressLint("ParcelCreator")
class LoginNoticeView : ScreenBaseModel() {

    /** Drawable id of the notice's icon. */
    var icon: Int = 0

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(LoginRegValidateAnswerErrorFragment.newInstance(this), this, false)
}
