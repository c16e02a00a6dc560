/*
 * Shows the reset sign-in landing screen from a ResetSignInInfoModel passed in the fragment
 * arguments. It fills the header, lists the model's credential entries, may show a one-time
 * biometric reset dialog, and updates biometric tokens kept in the shared preferences.
 * loadFragmentArguments has to run before initialiseView or getTitle, since both read the model
 * with !!. While the fragment is started it listens on the injected EventBus for sticky error and
 * OTP delivery results, drops each sticky copy and reposts a screen switcher event built from it.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.launcher.presenter.LauncherPresenter
import app.settings.presenter.ResetSignInPresenter
import butterknife.BindView
import com.fenlato.R
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.menu_setting.reset_user_credentials.ResetSignInInfoModel
import com.fenlato.data.menu_setting.reset_user_credentials.SettingsOtpDeliveryMethodModel
import com.fenlato.data.spoc.SpocCache
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.LineDividerItemDecorator
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import strings.StringChecks
import util.ListUtils

class FragmentResetSignInInfoLandingScreen : AppHeaderFooterFragment() {
    private var screenModel: ResetSignInInfoModel? = null
    private var recyclerViewAdapter: ResetSignInInfoRecyclerViewAdapter? = null
    @BindView(R.id.account_details_recyclerview)
    lateinit var resetCredentialsRecyclerView: RecyclerView

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var loginPresenter: LauncherPresenter

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var menuSettingPresenter: ResetSignInPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_reset_user_credentials
    }

    /**
     * Reads the model that newInstance stored under "extra_params"; without arguments screenModel
     * stays null, and later reads throw.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            screenModel = requireArguments().getParcelable("extra_params")
        }
    }

    /**
     * A null or empty credential list leaves the RecyclerView with no adapter and no layout
     * manager, so the list area stays empty.
     */
    private fun setAdapter(model: ResetSignInInfoModel) {
        if (ListUtils.isNotEmpty(model.resetCredentialsList)) {
            val resetCredentialsList = model.resetCredentialsList
            recyclerViewAdapter = ResetSignInInfoRecyclerViewAdapter(
                resetCredentialsList,
                menuSettingPresenter,
                loginPresenter,
                model
            )
            resetCredentialsRecyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL, false
            )
            resetCredentialsRecyclerView.setLayoutManager(linearLayoutManager)
            resetCredentialsRecyclerView.addItemDecoration(LineDividerItemDecorator())
            resetCredentialsRecyclerView.setAdapter(recyclerViewAdapter)
        }
    }

    /**
     * The popup appears only while the shared SpocCache flag is set and the model carries popup
     * data. clearToken is matched ignoring case, so "true" and "TRUE" both clear the stored token.
     * When a model has both clearToken and newMToken, clearing runs before the new token is saved.
     */
    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        setAdapter(screenModel!!)
        if (SpocCache.getSpocCacheInstance().isShowPopup) {
            if (screenModel!!.resetFingerprintPopup != null) {
                showResetPopup()
            }
        }

        if (screenModel!!.clearToken.equals("True", true)) {
            Utility.clearTokenOnFingerPrintTurnedOff(
                sharedPreferences,
                screenModel!!.userId
            )
        }

        if (StringChecks.isNotEmpty(screenModel!!.newMToken)) {
            Utility.saveBiometricTokenforUser(
                screenModel!!.userId,
                sharedPreferences, screenModel!!.newMToken
            )
        }
    }

    /**
     * The flag is cleared before the dialog is built, so the popup appears at most once until
     * something sets the flag again.
     */
    private fun showResetPopup() {
        SpocCache.getSpocCacheInstance().isShowPopup = false
        val resetFingerprintPopup =
            screenModel!!.resetFingerprintPopup
        val customDialogModel = CustomDialogModel()
        customDialogModel.header = resetFingerprintPopup!!.header
        customDialogModel.header = "Reset Biometric"
        customDialogModel.message = resetFingerprintPopup.subHeader
        customDialogModel.message =
            "Now that you've changed your password you'll need to reset your Biometric Authentication. Please re-enable Biometric in the app Settings."
        customDialogModel.primaryButton = resetFingerprintPopup.primaryButton

        Utility.showCustomDialogFragment(
            activity!!.supportFragmentManager, customDialogModel,
            object : CustomDialogInterface {
                override fun secondaryButtonClick() {

                }

                // When the popup has a primary button, its requestInfo map is used as the request
                // if present, otherwise an empty map. The current time in milliseconds is added as
                // a string under "timestamp". The presenter is then asked for the reset screen.
                // Nothing is sent when there is no primary button.
                override fun primaryButtonClick() {
                    var requestMap: MutableMap<String?, Any?> = HashMap()
                    requestMap.clear()
                    val resetFingerprintPopup =
                        screenModel!!.resetFingerprintPopup
                    if (resetFingerprintPopup!!.primaryButton != null) {
                        val primaryButton = resetFingerprintPopup.primaryButton
                        if (primaryButton.requestInfo != null) {
                            requestMap = primaryButton.requestInfo
                        }
                        requestMap["timestamp"] = System.currentTimeMillis().toString()
                        menuSettingPresenter.callResetAuthScreen(primaryButton, requestMap)
                    }
                }

                override fun closeButtonClick() {}
            })
    }

    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    override fun initialiseView(v: View) {
        // screenModel must already be loaded here; its resourceId and the preferences go to the
        // base class's engagement dialog before the content is filled.
        showCustomerEngagementDialog(true, screenModel!!.resourceId, sharedPreferences)
        setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(
            FragmentResetSignInInfoLandingScreen::class.java.simpleName
        )
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    /**
     * Being sticky, an error posted before this fragment registered is still delivered at onStart.
     * A primary button URL containing "settings.init" (case-sensitive) is blanked first. The back
     * stack is then popped inclusively to the "resetCredentialsInitScreen" entry and run at once,
     * so the switch posted below follows the pop. Null or empty URLs skip this step. Removing the
     * sticky ErrorModel keeps it from being delivered again on the next registration.
     */
    @Subscribe(sticky = true)
    fun onErrorResponse(errorModel: ErrorModel) {
        if (errorModel.primaryButton.resourceUrl != null && !TextUtils.isEmpty(
                errorModel.primaryButton.resourceUrl
            )
        ) {
            val resourceUrl = errorModel.primaryButton.resourceUrl
            if (resourceUrl.contains("settings.init", false)) {
                errorModel.primaryButton.resourceUrl = ""
                fragmentManager!!.popBackStack("resetCredentialsInitScreen", 1)
                fragmentManager!!.executePendingTransactions()
            }
        }
        eventBus.removeStickyEvent(ErrorModel::class.java)
        val screenSwitcherEvent = errorModel.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent)
    }

    /**
     * Removes the sticky copy before posting, so returning to this screen does not replay the OTP
     * result and switch screens a second time.
     */
    @Subscribe(sticky = true)
    fun onOtpDeliveryMethodSuccessResponse(otpDeliveryMethodModel: SettingsOtpDeliveryMethodModel) {
        eventBus.removeStickyEvent(SettingsOtpDeliveryMethodModel::class.java)
        val screenSwitcherEvent = otpDeliveryMethodModel.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent)
    }

    override fun onResume() {
        super.onResume()
        // Only a ContainerActivity host gets its action bar shown again; other hosts are left
        // unchanged.
        if (activity is ContainerActivity) {
            (activity as ContainerActivity?)!!.supportActionBar!!
                .show()
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, so the check keeps repeated
        // starts from failing.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "on stop.")
        // Unregistering on stop pairs with onStart, so events reach this fragment only while it is
        // started.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    companion object {
        private val TAG =
            FragmentResetSignInInfoLandingScreen::class.java.simpleName

        /**
         * Uses the same "extra_params" key that loadFragmentArguments reads.
         */
        fun newInstance(baseModel: ResetSignInInfoModel): FragmentResetSignInInfoLandingScreen {
            val frag = FragmentResetSignInInfoLandingScreen()
            val args = Bundle()
            args.putParcelable("extra_params", baseModel)
            frag.arguments = args
            return frag
        }
    }
}
