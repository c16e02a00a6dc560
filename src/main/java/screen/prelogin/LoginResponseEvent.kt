package screen.prelogin

import android.annotation.SuppressLint
import app.appointment.QuickLink
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.BrowserLinkAction
import com.fenlato.data.launcher.FingerPrintPopup
import com.fenlato.data.liveperson.LivePersonTagScreenProperty
import com.fenlato.mvb_redesign.ui.login.LoginSimplificationFragment

/**
 * The sign-in screen (regSimpLoginScreen): its labels, links, chat buttons and biometric popups.
 * The converter sets them under the page's names; the screen reads them under its own
 * (e.g. usernameLabel is read as getUserIdLbl, preLoginBillPayButton as getPayBill).
 */
@SuppressLint("ParcelCreator")
class LoginResponseEvent(title: String?, pageType: String?) : ScreenBaseModel(title, pageType) {

    var usernameLabel: String? = null
    var passwordLbl: String? = null
    var rememberMeLabel: String? = null
    var usernamePasswordSeparator: String? = null
    var quickLinksLabel: String? = null
    var generalLabel: String? = null
    var useridEmptyError: String? = null
    var ccpaLinkLabel: String? = null
    var ccpaDetails: String? = null
    var salesChatHeader: String? = null
    var setupMobileTokenLogin: String? = null
    var biometricLoginFlag: String? = null

    var forgotUserNameButton: Action? = null
    var forgotPasswordButton: Action? = null
    var contactUsButton: Action? = null
    var feedbackButton: Action? = null
    var bravaNoButton: Action? = null
    var preLoginBillPayButton: Action? = null
    var closeChatButton: Action? = null
    var returnToAppButton: Action? = null
    var setupMobileTokenLoginButton: Action? = null

    var newCustomerLink: QuickLink? = null

    var noFingerPrintPopup: FingerPrintPopup? = null
    var noFingerPrintSetupFoundPopup: FingerPrintPopup? = null
    var tryAgainPopup: FingerPrintPopup? = null
    var loginFailedPopup: FingerPrintPopup? = null
    var loginPopup: FingerPrintPopup? = null

    var livePersonTagScreenProperty: LivePersonTagScreenProperty? = null

    /** The biometric prompt opens by itself once; the screen clears this after the first time. */
    var isAutoBiometricPrompt: Boolean = true

    /** Set while the sign-in request runs, so the screen reloads when it is shown again. */
    var isReloadOnResume: Boolean = false

    private val generalLinks: MutableList<BrowserLinkAction> = ArrayList()

    fun addBrowserLink(link: BrowserLinkAction) {
        generalLinks.add(link)
    }

    fun getGeneralLinks(): List<BrowserLinkAction> = generalLinks

    fun getUserIdLbl(): String? = usernameLabel

    fun getRememberMeLbl(): String? = rememberMeLabel

    fun getOrLbl(): String? = usernamePasswordSeparator

    fun getQuickTaskLbl(): String? = quickLinksLabel

    fun getGeneralLbl(): String? = generalLabel

    fun getUserIdErrorMsg(): String? = useridEmptyError

    fun getCcpaLbl(): String? = ccpaLinkLabel

    fun getForgotUserId(): Action? = forgotUserNameButton

    fun getForgotPassword(): Action? = forgotPasswordButton

    fun getContactUs(): Action? = contactUsButton

    fun getFeedback(): Action? = feedbackButton

    fun getBravaNo(): Action? = bravaNoButton

    fun getPayBill(): Action? = preLoginBillPayButton

    /** Signing in with the mobile token set up on this device. */
    fun getDeviceLoginAction(): Action? = setupMobileTokenLoginButton

    /**
     * The new-customer link as an action (its page link is the resource URL); an empty action
     * when the page has none.
     */
    fun getNewCustomer(): Action {
        val action = Action()
        val link = newCustomerLink ?: return action
        action.resourceUrl = link.pageLink
        action.resourceId = link.resourceId
        action.title = link.title
        return action
    }

    /** The prompt of the biometric sign-in (loginPopUp). */
    fun getBiometricPromptModel(): FingerPrintPopup? = loginPopup

    /** Shown when no biometric is set up on the device (noFingerPrintSetupFoundPopUp). */
    fun getBiometricSetupPopup(): FingerPrintPopup? = noFingerPrintSetupFoundPopup

    /** Shown when biometric sign-in is locked after failed tries (loginFailedPopUp). */
    fun getBiometricLockedPopup(): FingerPrintPopup? = loginFailedPopup

    /** Shown when no sign-in token is stored for biometric sign-in (noFingerPrintPopUp). */
    fun getTokenMissingPopup(): FingerPrintPopup? = noFingerPrintPopup

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(LoginSimplificationFragment.newInstance(this), this, false)
}
