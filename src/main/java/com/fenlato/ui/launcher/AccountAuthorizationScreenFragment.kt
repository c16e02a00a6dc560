/*
 * Shows a pending account authorization request (its timestamp label, date, time and messages) and
 * sends the user's allow or deny answer through the injected push-login handler. The screen model
 * arrives as a Parcelable under "extra_params", stored there by newInstance and read back in
 * loadFragmentArguments before the view is set up. Both answers send the button's Action with
 * "isAuthorize" and "timestamp" entries added, reset the launch-app response, then go back when
 * hosted in a ContainerActivity. The fragment registers with the event bus in onStart, unregisters
 * in onStop, and asks for progress to be hidden in onResume.
 */
package com.fenlato.ui.launcher

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.view.View
import analytics.BaseLibUtil
import app.attrs.ViewIds
import app.event.ProgressHideEvent
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.launcher.AccountAuthorizationScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.Utility
import eventbus.AppEventBus
import javax.inject.Inject
import push.IdmPushLoginHandler

class AccountAuthorizationScreenFragment : AppHeaderFooterFragment() {
    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew

    /**
     * Assigned only from the fragment arguments; stays null when the "extra_params" entry is
     * absent.
     */
    var screenModel: AccountAuthorizationScreenModel? = null
        private set

    @Inject
    lateinit var idmPushNotificationLoginPresenter: IdmPushLoginHandler

    @Inject
    lateinit var eventBus: AppEventBus
    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable<Parcelable>("extra_params") as AccountAuthorizationScreenModel?
    }

    override fun getTitle(): String? {
        // Uses the model's title unless it is null or empty, in which case it shows the app name.
        return if (!TextUtils.isEmpty(screenModel!!.screenTitle)) screenModel!!.screenTitle else activity!!.resources.getString(R.string.app_name)
    }

    override fun initialiseView(v: View) {
        // With no model, the buttons get no click listeners, so neither answer can be sent.
        if (screenModel == null) return
        setHeaderFooter(screenModel!!)
        if (screenModel != null && screenModel!!.authTimeStampLbl != null) {
            // The timestamp label is HTML; API 24 and up needs the flag-taking fromHtml overload,
            // and older versions only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view!!.findViewById<MVBTextView>(ViewIds.authTimeStampLbl).text = Html.fromHtml(screenModel!!.authTimeStampLbl, Html.FROM_HTML_MODE_LEGACY)
            } else {
                view!!.findViewById<MVBTextView>(ViewIds.authTimeStampLbl).text = Html.fromHtml(screenModel!!.authTimeStampLbl)
            }
        }
        view!!.findViewById<MVBTextView>(ViewIds.authDate).text = screenModel?.authDate
        view!!.findViewById<MVBTextView>(ViewIds.authTime).text = screenModel?.authTime
        view!!.findViewById<MVBTextView>(ViewIds.authorizationMsg).text = screenModel?.authorizationMsg
        view!!.findViewById<MVBTextView>(ViewIds.allowMsg).text = screenModel?.allowMsg
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }

        leftButton = v.findViewById(R.id.leftButton)
        leftButton.setOnClickListener { leftButtonClick() }
        BaseLibUtil.reportNewRelicMetrics(AccountAuthorizationScreenFragment::class.java.simpleName)
    }

    private fun leftButtonClick() {
        Logger.d(TAG, "deny btn clicked")
        if (screenModel == null || screenModel!!.secondaryButton == null) return
        // Starts from an empty map; when the secondary button carries its own requestInfo, that
        // map is used instead and the two keys below are written over any entries of the same
        // name.
        var requestInfo: MutableMap<String, Any?> = HashMap()
        requestInfo.clear()
        if (screenModel?.secondaryButton!!.requestInfo != null) requestInfo = screenModel?.secondaryButton!!.requestInfo
        requestInfo["isAuthorize"] = "N"
        // Current time as a millisecond count in decimal text.
        requestInfo["timestamp"] = System.currentTimeMillis().toString()
        idmPushNotificationLoginPresenter.sendRequestObjects(screenModel!!.secondaryButton, requestInfo as Map<String?, Any?>)
        MVBUtil.resetOnLaunchAppResponse()
        // Going back happens only inside a ContainerActivity; in any other host the screen stays
        // open after the request is sent.
        if (activity is ContainerActivity) {
            (activity as ContainerActivity).onBackPressed()
        }
    }

    private fun rightButtonClick() {
        Logger.d(TAG, "Allow btn clicked")
        if (screenModel == null) return
        // Approval takes one of two paths. A primary button with a resourceUrl sends at once.
        // Otherwise the popup is shown, but only if the popup model has its own primary button. If
        // neither applies, nothing happens.
        if (screenModel!!.primaryButton!=null) {
            if (!TextUtils.isEmpty(screenModel?.primaryButton!!.resourceUrl)) {
                Logger.d(TAG, "Allow btn clicked ..")
                approveApiCall(screenModel!!.primaryButton)
            } else if (screenModel?.approvePopupModel?.primaryButton != null) {
                Utility.showCustomDialogFragment(activity!!.supportFragmentManager, screenModel?.approvePopupModel, object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        Logger.d(TAG, "Allow btn from popup clicked")
                        // The request is built from the popup's primary button, not from the
                        // screen's primary button.
                        approveApiCall(screenModel?.approvePopupModel?.primaryButton!!)
                    }

                    // Closing the popup or tapping its secondary button sends nothing, so no deny
                    // answer goes out from here.
                    override fun closeButtonClick() {}
                    override fun secondaryButtonClick() {}
                })
            }
        }
    }

    private fun approveApiCall(primaryButton: Action) {
        var requestInfo: MutableMap<String, Any?> = HashMap()
        requestInfo.clear()
        if (primaryButton.requestInfo != null) requestInfo = primaryButton.requestInfo
        requestInfo["isAuthorize"] = "Y"
        requestInfo["timestamp"] = System.currentTimeMillis().toString()
        idmPushNotificationLoginPresenter.sendRequestObjects(primaryButton, requestInfo as Map<String?, Any?>)
        MVBUtil.resetOnLaunchAppResponse()
        if (activity is ContainerActivity) {
            (activity as ContainerActivity).onBackPressed()
        }
    }

    override fun getLayout(): Int {
        return R.layout.account_authorization_screen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the launch-app response again when the fragment is destroyed, even if a button
        // already reset it.
        MVBUtil.resetOnLaunchAppResponse()
    }

    override fun onResume() {
        super.onResume()
        // Registration happens in onStart, which runs before onResume, so this check normally
        // passes.
        if (eventBus.isRegistered(this)) {
            eventBus.post(ProgressHideEvent())
        }
    }

    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    companion object {
        val TAG: String = AccountAuthorizationScreenFragment::class.java.simpleName
        /**
         * Stores the model under the same key that loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): AccountAuthorizationScreenFragment {
            val fragment = AccountAuthorizationScreenFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
