package screen.prelogin

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import app.authorization.AccountAuthorizationFragment
import com.fenlato.data.common.ScreenBaseModel

/**
 * Silences the lint check that asks a Parcelable class for its own CREATOR field; this class
 * declares none.
 */
@SuppressLint("ParcelCreator")
class PreLoginScreenModel(private var title: String?,
                          private var resourceId1: String?,
                          private var customId: String?,
                          var preLogin: Boolean?,
                          var loginUrl: String?,
                          var logoutUrl: String?,
                          var helpText: String?,
                          var errorMessage: String?,
                          var footerText: String?,
                          private var text: String?) : ScreenBaseModel(title, resourceId1)
{

    /**
     * Opens AccountAuthorizationFragment and hands it this model.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
            ScreenSwitcherEvent(AccountAuthorizationFragment.newInstance(this), this, false)

}
