package com.fenlato.ui.accessories.nse

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import butterknife.BindView
import app.model6.TitledCategoryItem
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.accessories.nse.AddADeviceScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogEdittextInterface
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.MvbCustomEditTextDialogFragment
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import app.accessories.presenter.CommerceActionPresenter
import app.presenter.LandingPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import strings.TextUtil
import util.ListUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Lists device types from an AddADeviceScreenModel and drives three popups (sales rep zip code,
 * saved cart, all-line error) from that model's fields. The model first comes from the fragment
 * arguments and may later be replaced by a sticky EventBus event while the fragment is started.
 * List clicks reach this class through AddADeviceScreenListAdapter.ClickEvent. Popup fields are
 * set to null on the model once acted on, so a later setData does not show them again.
 */
class AddADeviceScreenFragment : AppHeaderFooterFragment(), AddADeviceScreenListAdapter.ClickEvent {
    /**
     * Declared lateinit, so setAdapter must not run before view binding assigns it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView
    /**
     * Filled by loadFragmentArguments and replaced by refreshScreenModel; other classes can only
     * read it because the setter is private.
     */
    var screenModel: AddADeviceScreenModel? = null
        private set

    /**
     * Registered only between onStart and onStop; sticky events posted while the fragment is
     * stopped are delivered on the next onStart.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter
    private var adapter: AddADeviceScreenListAdapter? = null
    private var zipCodeErrorTextView: TextView? = null
    /**
     * Holds the dialog last opened by showZipCodeAlertMessage so that error events, setData and
     * the dialog's own secondary button can cancel it or show an error in it.
     */
    var zipCodeDialogFragemnt: MvbCustomEditTextDialogFragment? = null
        private set

    override fun getLayout(): Int {
        return R.layout.nse_add_a_device_screen_layout
    }

    /**
     * Header and list are built from the model loaded by loadFragmentArguments; page-load
     * analytics run only when that model exists and Adobe is enabled.
     */
    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        if (screenModel != null && AdobeAnalyticsUtility.getAdobeEnabled()!!) {
            logDataToAdobeOnPageLoad()
        }
        BaseLibUtil.reportNewRelicMetrics(AddADeviceScreenFragment::class.java.simpleName)
    }

    /**
     * Function to log data to adobe on page load
     */
    private fun logDataToAdobeOnPageLoad() {
        // Stays empty when transType is empty, giving comm_pagename ":add a device"; with
        // transType "Upgrade" it becomes "upgrade:add a device".
        var pageCommName = ""
        val map: HashMap<String, String> = HashMap()
        map.clear()
        val pageName: String = "add a device".lowercase(Locale.getDefault())
        screenModel?.let {
            if (TextUtil.isNotEmpty(it.transType)) {
                map["comm_flow"] = it.transType
                pageCommName = (it.transType).lowercase(Locale.getDefault())
            }
        }
        // code_env is added only while attached to an activity; the "Qa_environment" preference
        // falls back to "Prod".
        if (activity != null) {
            val environmentStatus = MVBApplication.readFromPreferences(
                activity,
                "Qa_environment",
                "Prod"
            )
            map["code_env"] = environmentStatus
        }
        map["action"] = "pageload"
        map["comm_pagename"] = pageCommName + ":" + "add a device"
        map["pagename"] = pageName
        map["auth_state"] = "logged in"
        // Falls back to "NA" so the map always receives a non-null session value.
        val sessionId = if (screenModel?.jSessionIdMobileApp == null) "NA"
                        else screenModel?.jSessionIdMobileApp
        map["sessionid"] = sessionId!!
        map["acct_type"] = AdobeAnalyticsUtility.acctTypeValue
        // the session id is kept out of the log
        Logger.e(
            "AdobeAnalyticsUtility",
            (map - "sessionid").toString()
        )
        // The map sent to Adobe still contains sessionid; only the logged copy left it out.
        AdobeAnalyticsUtility.adobeMobileTrackState(pageName, map)
        // Contentsquare gets the screen only when its flag equals "Y" ignoring case, and only when
        // Adobe is enabled, because this method is called only then.
        if (TextUtil.isNotEmpty(VESMobile.getInstance().contentSquareEnabledAndroid)
            && VESMobile.getInstance().contentSquareEnabledAndroid.equals(
                "Y",
                ignoreCase = true
            )
        ) {
            Contentsquare.send(pageName)
        }
    }

    /**
     * Function to log data to adobe on user interaction
     */
    private fun logDataToAdobeOnClick(clickType: String?) {
        val map: HashMap<String, String> = HashMap()
        map.clear()
        // Both page names are lowercased, so the values reported on click match those sent on page
        // load in case.
        val pageCommName = (screenModel?.transType + ":" + "add a device").lowercase(Locale.getDefault())
        val pageName: String = "add a device".lowercase(Locale.getDefault())

        if (activity != null) {
            val environmentStatus = MVBApplication.readFromPreferences(
                activity,
                "Qa_environment",
                "Prod"
            )
            map["code_env"] = environmentStatus
        }
        map["action"] = "navclick"
        var transType: String? = screenModel?.transType
        // A null transType becomes an empty string, so click_details still starts with ":nav
        // link:".
        transType = transType?.lowercase(Locale.getDefault()) ?: ""

        Logger.e(TAG, "Click details trans type--->$transType")
        // For transType "Upgrade" and item title "Tablets" this yields "upgrade:nav link:tablets".
        map["click_details"] = transType + ":nav link:" + clickType?.lowercase(Locale.getDefault())
        map["click_type"] = "link"
        map["comm_pagename"] = pageCommName
        map["pagename"] = pageName
        map["auth_state"] = "logged in"

        val sessionId = if (screenModel?.jSessionIdMobileApp == null) "NA"
                        else screenModel?.jSessionIdMobileApp
        map["sessionid"] = sessionId!!
        // Set only when screenModel and its transType are non-null.
        screenModel?.transType?.let { map["comm_flow"] = it }
        map["acct_type"] = AdobeAnalyticsUtility.acctTypeValue

        // the session id is kept out of the log
        Logger.e("AdobeAnalyticsUtility", (map - "sessionid").toString())

        // Reported as an action on the same page name, unlike the state call made on page load.
        AdobeAnalyticsUtility.adobeMobileTrackAction(pageName, map)
    }

    /**
     * Removes the sticky event before anything else so a later re-register does not deliver it
     * again; a null model is ignored and the current one kept.
     */
    @Subscribe(sticky = true)
    fun refreshScreenModel(screenModel: AddADeviceScreenModel?) {
        eventBus.removeStickyEvent(screenModel)
        if (screenModel != null) {
            // Replacing the model and rerunning setData rebuilds the list and may open the sales
            // rep or saved cart popup again.
            this.screenModel = screenModel
            setData()
            BaseLibUtil.reportNewRelicMetrics(AddADeviceScreenFragment::class.java.simpleName)
        }
    }

    /**
     * Closes the zip code dialog if it is open; removing by class drops the current sticky
     * ErrorModel, whatever instance it is.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(errorModel: ErrorModel) {
        if (zipCodeDialogFragemnt != null) {
            if (zipCodeDialogFragemnt!!.dialog?.isShowing == true) {
                zipCodeDialogFragemnt!!.dialog?.cancel()
            }
        }
        eventBus.removeStickyEvent(ErrorModel::class.java)
        BaseLibUtil.reportNewRelicMetrics(AddADeviceScreenFragment::class.java.simpleName + " ErrorModel:")
    }

    /**
     * The message is read from errorMap under "errorMsg"; if no zip code dialog exists, the event
     * is still consumed and nothing is shown.
     */
    @Subscribe(sticky = true)
    fun zipCodeErrorRecieved(errorResponse: ScreenLevelError) {
        eventBus.removeStickyEvent(errorResponse)
        zipCodeDialogFragemnt?.showZipCodeErrorMsg(
            errorResponse.errorMap["errorMsg"] as String?
        )
    }

    override fun onStart() {
        super.onStart()
        // The check prevents EventBus from throwing when the fragment is registered twice.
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

    /**
     * A pending sales rep popup takes precedence; only when it is absent is any open zip code
     * dialog closed and the saved cart popup considered. Both popups are skipped while
     * orientationFlag is set.
     */
    fun setData() {
        if (screenModel != null) {
            setAdapter(screenModel?.deviceTypesList)
            if (screenModel?.salesRepPopup != null) {
                if (!orientationFlag) {
                    showZipCodeAlertMessage()
                }
            } else {
                if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt?.dialog != null && zipCodeDialogFragemnt?.dialog!!.isShowing) {
                    zipCodeDialogFragemnt?.dialog!!.cancel()
                }
                if (!orientationFlag) {
                    showSavedCartPopup()
                }
            }
        }
    }

    /**
     * A null or empty list hides the RecyclerView; otherwise a new adapter and vertical layout
     * manager replace any earlier ones.
     */
    private fun setAdapter(markItems: ArrayList<TitledCategoryItem>?) {
        if (ListUtils.isNotEmpty(markItems)) {
            adapter = AddADeviceScreenListAdapter(markItems, this)
            recyclerView.setHasFixedSize(false)
            val linearLayoutManager: LinearLayoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Shown only when no sales rep popup is pending; pos is carried through so the secondary
     * action can send that row's category list. Closing leaves aalErrorPopup set, so the next row
     * click shows it again.
     */
    private fun showAllLineErrorPopup(pos: Int) {
        if (screenModel?.salesRepPopup == null && screenModel?.aalErrorPopup != null) {
            Utility.showCustomDialogFragment(
                activity?.supportFragmentManager,
                screenModel?.aalErrorPopup,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        submitUserCall()
                    }

                    override fun secondaryButtonClick() {
                        secondaryBtnClick(pos)
                    }

                    override fun closeButtonClick() {

                    }
                })
        }
    }

    /**
     * Adds the clicked row's categoryList, a timestamp and the userId to the secondary button's
     * requestInfo, and resets the cart count and cart visibility before submitting.
     */
    private fun secondaryBtnClick(i: Int) {
        if (screenModel?.aalErrorPopup?.secondaryButton != null) {
            val requestInfo =
                screenModel?.aalErrorPopup?.secondaryButton!!.requestInfo
            requestInfo["categoryList"] = screenModel?.deviceTypesList?.get(i)?.categoryList
            requestInfo["timestamp"] = System.currentTimeMillis().toString()
            requestInfo["userId"] = screenModel?.userId
            Constants.cartCount = "0"
            Constants.showCart = false
            accessoriesPresenter.submitMapPlainT(
                screenModel?.aalErrorPopup?.secondaryButton,
                requestInfo
            )
            // Clearing the popup sends later row clicks down the normal navigation branch of
            // uponItemClicked.
            screenModel?.aalErrorPopup = null
        }
    }

    /**
     * The adapter reports the clicked row index; it indexes deviceTypesList directly, so it must
     * be within that list.
     */
    override fun uponItemClicked(i: Int) {
        if (screenModel?.aalErrorPopup != null) {
            showAllLineErrorPopup(i)
        } else {
            val action = Action()
            // The row's pageLink becomes the action target, sent with a timestamp, the userId and
            // the row's category list.
            action.resourceUrl = screenModel?.deviceTypesList?.get(i)?.pageLink
            val map: MutableMap<String, Any?> = HashMap()
            map["timestamp"] = System.currentTimeMillis().toString()
            map["userId"] = screenModel?.userId
            map["categoryList"] = screenModel?.deviceTypesList?.get(i)?.categoryList
            presenter.sendAction(action, map)
            if (AdobeAnalyticsUtility.getAdobeEnabled()!!) {
                logDataToAdobeOnClick(screenModel?.deviceTypesList?.get(i)?.title)
            }
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Reads the key that newInstance writes; the stored parcelable must be an
        // AddADeviceScreenModel for this assignment to succeed.
        screenModel =
            arguments!!.getParcelable("extra_params")
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * Shows ZipCode Alert Message
     */
    private fun showZipCodeAlertMessage() {
        // Requires both the popup and its primary button; the HTML message is turned into plain
        // text on the model's own popup object, because customDialogModel refers to the same
        // instance.
        if (screenModel?.salesRepPopup != null && screenModel?.salesRepPopup?.primaryButton != null) {
            val customDialogModel: CustomEditTextDialogModel? = screenModel?.salesRepPopup
            customDialogModel?.message = Html.fromHtml(
                screenModel?.salesRepPopup?.message
            ).toString()
            zipCodeDialogFragemnt = Utility.showCustomEditTextDialogFragment(
                fragmentManager, customDialogModel, object : CustomDialogEdittextInterface {
                    override fun primaryButtonClick(zipCodeEditText: View) {
                        // A failed cast of the view to EditText or a null resourceId lands in the
                        // catch, which only logs, so nothing is submitted and salesRepPopup stays
                        // set.
                        try {
                            val zipCodeValueInEditText =
                                (zipCodeEditText as EditText).getText().toString()
                            val parameters: MutableMap<String, Any?> = HashMap()
                            parameters["fromResourceId"] =
                                screenModel?.resourceId!!
                            parameters["zipCode"] = zipCodeValueInEditText
                            accessoriesPresenter.submitMapScreenLevel(
                                customDialogModel?.primaryButton,
                                parameters
                            )
                            // Cleared only after a successful submit, so setData will not reopen
                            // the dialog.
                            screenModel?.salesRepPopup =
                                null
                        } catch (e: Exception) {
                            Logger.i(TAG, "" + e)
                        }
                    }

                    // Only cancels the dialog; salesRepPopup remains, so the next setData call
                    // shows it again.
                    override fun secondaryButtonClick(zipCodeEditText: View) {
                        if (zipCodeDialogFragemnt != null) {
                            zipCodeDialogFragemnt?.dialog?.cancel()
                        }
                    }
                },
                4,
                false, zipCodeErrorTextView
            )
        }
    }

    /**
     * Needs an attached activity for its fragment manager; the popup is cleared on the primary and
     * close buttons but not on the empty secondary handler.
     */
    private fun showSavedCartPopup() {
        if (screenModel?.savedCartPopup != null && screenModel?.savedCartPopup?.primaryButton != null && activity != null) {
            Utility.showCustomDialogFragmentWithCLoseIcon(
                activity!!.supportFragmentManager,
                screenModel?.savedCartPopup,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        Logger.d(TAG, "Positive btn clicked.")
                        Utility.newRelicRecordMetric(
                            "Cart Popup CheckOut - NSE Category Screen",
                            "ShareCart"
                        )
                        if (screenModel!!.savedCartPopup != null) {
                            val parameters: MutableMap<String, String> = HashMap()
                            parameters["timestamp"] =
                                System.currentTimeMillis().toString()
                            // The `!!` uses assume the model is still present when the button is
                            // pressed.
                            parameters["userId"] = screenModel!!.userId
                            accessoriesPresenter.submitStringMapPlainA(
                                screenModel!!.savedCartPopup!!.primaryButton,
                                parameters
                            )
                        }
                        screenModel?.savedCartPopup = null
                    }

                    override fun secondaryButtonClick() {}
                    override fun closeButtonClick() {
                        Logger.d(TAG, "Close button clicked.")
                        screenModel?.savedCartPopup = null
                        Utility.newRelicRecordMetric(
                            "Cart Popup Dismiss - NSE Category Screen",
                            "ShareCart"
                        )
                    }
                })
        }
    }

    /**
     * Sends only a timestamp and the userId, and only when the all-line error popup has a primary
     * button; unlike the secondary path, it leaves aalErrorPopup set.
     */
    private fun submitUserCall() {
        val parameters: MutableMap<String, String?> = HashMap()
        parameters.clear()
        parameters["timestamp"] = System.currentTimeMillis().toString()
        parameters["userId"] = screenModel?.userId
        if (screenModel?.aalErrorPopup?.primaryButton != null) {
            accessoriesPresenter.submitStringMapPlainC(
                screenModel?.aalErrorPopup?.primaryButton,
                parameters
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = AddADeviceScreenFragment::class.java.simpleName
        /**
         * Stores baseModel under "extra_params" for loadFragmentArguments to read after the
         * fragment is created.
         */
        fun newInstance(baseModel: BaseModel): AddADeviceScreenFragment {
            val args = Bundle()
            val fragment = AddADeviceScreenFragment()
            args.putParcelable(
                "extra_params",
                baseModel
            )
            fragment.arguments = args
            return fragment
        }
    }
}
