/*
 * Shows a business internet landing screen from a BusinessInternetLandingScreenModel that is
 * passed in as a parcelable argument. It fills the LTE and 5G texts and turns the model's primary
 * and secondary buttons into request maps, which go out through CommerceActionPresenter. The model
 * may also carry an empty-cart popup, whose buttons send requests through LandingPresenter, and a
 * sales rep popup, which opens a zip code dialog that submits the entered code. The fragment
 * listens on EventBus only between onStart and onStop. Sticky events bring either a replacement
 * model, which re-runs setData, or an ErrorModel; either one closes an open zip code dialog.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.accessories.presenter.CommerceActionPresenter
import app.attrs.ViewIds
import app.presenter.LandingPresenter

import analytics.BaseLibUtil

import butterknife.OnClick

import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.business_internet.BusinessInternetLandingScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogEdittextInterface
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.MvbCustomEditTextDialogFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile

import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BusinessInternetLandingScreenFragment : AppHeaderFooterFragment() {

    companion object {
        val TAG = BusinessInternetLandingScreenFragment::class.java.simpleName
        /**
         * The bundle key "extra_params" must match the key read back in loadFragmentArguments, or
         * the fragment starts with a null screenModel.
         */
        fun newInstance(baseModel: BaseModel): BusinessInternetLandingScreenFragment {
            val bundle = Bundle()
            val fragment = BusinessInternetLandingScreenFragment()
            bundle.putParcelable(
                "extra_params",
                baseModel
            )
            fragment.setArguments(bundle)
            return fragment
        }
    }

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: EventBus
    /**
     * Stays null until loadFragmentArguments runs, and refreshScreenModel can replace it later.
     * Its popup fields are set to null once a popup has been acted on, so a later setData or
     * initialiseView does not show that popup again.
     */
    var screenModel: BusinessInternetLandingScreenModel? = null
        private set
    /**
     * Keeps the most recent zip code dialog, so the event handlers and setErrorMessage can close
     * it or show an error inside it.
     */
    var zipCodeDialogFragemnt: MvbCustomEditTextDialogFragment? = null
        private set
    private var zipCodeErrorTextView: TextView? = null

    /**
     * Handles the empty-cart popup's secondary button. A request is sent only when that button has
     * a non-empty resourceUrl, and it uses the button's requestInfo or, failing that, an empty
     * map. For example, an empty resourceUrl sends nothing. In every case the popup is dropped
     * from the model afterwards.
     */
    private fun cancelOrAPICall() {
        var requestInfo: Map<String, Any>
        if (!TextUtils.isEmpty(screenModel?.emptyCartPopup?.secondaryButton?.resourceUrl)) {
            requestInfo = HashMap()
            if (screenModel?.emptyCartPopup?.secondaryButton?.requestInfo != null) {
                requestInfo = screenModel?.emptyCartPopup?.secondaryButton?.requestInfo!!
            }
            presenter.sendMapRequest(
                screenModel?.emptyCartPopup?.secondaryButton!!,
                requestInfo
            )
        }
        screenModel?.emptyCartPopup = null
    }

    /**
     * Builds the page-load analytics map and sends it as a track-state call under the page name.
     * The fields sessionid and comm_flow fall back to "NA" or are left out when the model lacks
     * them.
     */
    private fun logDataToAdobeOnPageLoad() {
        val map: HashMap<String, String> = HashMap()
        map.clear()
        map["action"] = "pageload"
        map["pagename"] =
            "business internet qualification"
        map["auth_state"] = "logged in"
        if (text.StringUtils.isNotEmpty(
                screenModel?.jSessionIdMobileApp
            )
        ) {
            map["sessionid"] =
                screenModel!!.jSessionIdMobileApp!!
        } else {
            map["sessionid"] = "NA"
        }
        // For example, a transType of "Upgrade" sets comm_flow to "Upgrade" and the page name to
        // "upgrade:business internet qualification". An empty transType leaves out comm_flow and
        // gives "NA:business internet qualification".
        val commercePageName: String
        commercePageName =
            if (!TextUtils.isEmpty(
                    screenModel?.transType
                )
            ) {
                map["comm_flow"] = screenModel?.transType!!
                screenModel?.transType?.lowercase(Locale.getDefault()) + ":" + "business internet qualification"
            } else {
                "NA:" + "business internet qualification"
            }
        map["comm_pagename"] = commercePageName
        // code_env is added only while the fragment is attached to an activity.
        if (activity != null) {
            map["code_env"] =
                AdobeAnalyticsUtility.getEnvironment(activity)
        }
        map["acct_type"] =
            AdobeAnalyticsUtility.acctTypeValue
        Logger.e("AdobeAnalyticsUtility", map.toString())
        AdobeAnalyticsUtility.adobeMobileTrackState(
            "business internet qualification",
            map
        )

        // Contentsquare gets the screen name only when the flag equals "Y" ignoring case, so "y"
        // also counts.
        if (text.StringUtils.isNotEmpty(
                VESMobile.getInstance().contentSquareEnabledAndroid
            )
        ) {
            if (VESMobile.getInstance().contentSquareEnabledAndroid.equals("Y", true)) {
                Contentsquare.send("business internet qualification")
            }
        }
    }

    /**
     * The 5G container is shown only when fiveGTitle is non-null and non-empty. The description
     * and explore label are then set without checks, so they may be null.
     */
    private fun setFiveGData() {
        if (screenModel?.fiveGTitle != null && screenModel?.fiveGTitle?.length!! > 0) {
            requireView().findViewById<LinearLayout>(ViewIds.fiveGContainer).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.fiveGTitle).text = screenModel?.fiveGTitle
            requireView().findViewById<MVBTextView>(ViewIds.fiveGDescription).text =
                screenModel?.fiveGDescription
            requireView().findViewById<MVBTextView>(ViewIds.exploreFiveGLabel).text = screenModel?.explore5gLbl
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.fiveGContainer).visibility = View.GONE
        }
    }

    /**
     * Copies the popup's header, subheader and any non-null buttons into a dialog model. The
     * primary button leads to submitUserCall and the secondary to cancelOrAPICall. The close
     * button does nothing and leaves emptyCartPopup set on the model.
     */
    private fun showEmptyCartPopup() {
        val model = CustomDialogModel()
        if (screenModel != null && screenModel?.emptyCartPopup != null) {
            model.header = screenModel?.emptyCartPopup?.header
            model.setMessage(screenModel?.emptyCartPopup?.getSubHeader())
            if (screenModel?.emptyCartPopup?.primaryButton != null) {
                model.primaryButton = screenModel?.emptyCartPopup?.primaryButton
            }
            if (screenModel?.emptyCartPopup?.secondaryButton != null) {
                model.secondaryButton = screenModel?.emptyCartPopup?.secondaryButton
            }
            Utility.showCustomDialogFragment(activity?.supportFragmentManager, model, object : CustomDialogInterface {
                override fun primaryButtonClick() {
                    submitUserCall()
                }

                override fun secondaryButtonClick() {
                    cancelOrAPICall()
                }

                override fun closeButtonClick() {
                }
            })
        }
    }

    /**
     * Needs non-null screenModel and salesRepPopup, because the !! throws otherwise. Nothing opens
     * when the popup has no primary button.
     */
    private fun showZipCodeAlertMessage() {
        if (screenModel!!.salesRepPopup!!.primaryButton != null) {
            // apply changes salesRepPopup itself: its HTML message is replaced by plain text, and
            // that same object is then used as the dialog model.
            val customDialogModel = screenModel?.salesRepPopup?.apply {
                message = Html.fromHtml(screenModel?.salesRepPopup?.message).toString()
            }
            zipCodeDialogFragemnt = Utility.showCustomEditTextDialogFragment(
                fragmentManager, customDialogModel,
                object : CustomDialogEdittextInterface {
                    override fun primaryButtonClick(view: View) {
                        // The request starts with fromResourceId and the typed zipCode, then
                        // copies the button's requestInfo over it. A "zipCode" key in the button's
                        // map would therefore replace the typed value. Any exception, such as a
                        // failed cast or a null, is logged and swallowed, and salesRepPopup is
                        // then left in place.
                        try {
                            val zipCodeEditText = view as EditText
                            val requestInfo: MutableMap<String, Any> = HashMap()
                            requestInfo["fromResourceId"] = screenModel?.resourceId!!
                            requestInfo["zipCode"] =
                                zipCodeEditText.text.toString()
                            if (util.MapUtils.isNotEmpty(screenModel?.salesRepPopup?.primaryButton!!
                                    .requestInfo)
                            ) {
                                for ((key, value) in screenModel?.salesRepPopup?.primaryButton!!
                                    .requestInfo.entries) {
                                    requestInfo[key] = value!!
                                }
                            }
                            accessoriesPresenter.submitMapScreenLevel(
                                customDialogModel?.primaryButton,
                                requestInfo
                            )
                            // Reached only after a successful submit, so the dialog is not rebuilt
                            // on the next setData.
                            screenModel?.salesRepPopup = null
                        } catch (je: Exception) {
                            Logger.i(TAG, "$je")
                        }
                    }

                    override fun secondaryButtonClick(view: View) {
                        zipCodeDialogFragemnt?.dialog?.cancel()
                    }
                },
                4,
                false,
                zipCodeErrorTextView
            )
        }
    }

    /**
     * Handles the empty-cart popup's primary button. It passes the button's own requestInfo map
     * rather than a copy, or an empty map when there is none. The !! on primaryButton throws if
     * the popup has no primary button.
     */
    private fun submitUserCall() {
        var requestInfo: MutableMap<String?, Any?> = HashMap()

        if (screenModel?.emptyCartPopup?.primaryButton?.requestInfo != null) {
            requestInfo = screenModel?.emptyCartPopup?.primaryButton?.requestInfo!!
        }
        presenter.sendMapRequest(
            screenModel?.emptyCartPopup?.primaryButton!!,
            requestInfo
        )
        screenModel?.emptyCartPopup = null
    }

    /**
     * Copies the primary button's requestInfo into a fresh map, then adds timestamp (epoch
     * milliseconds as a string), userId (or "" when null) and, if supportedSkusLte is non-empty,
     * skuList. Keys added later replace button keys of the same name.
     */
    @OnClick()
    fun exploreBtnClick() {
        if (screenModel != null) {
            if (screenModel?.primaryButton != null) {
                val requestInfo: HashMap<String, Any> = HashMap()
                requestInfo.clear()
                if (util.MapUtils.isNotEmpty(screenModel!!.primaryButton!!.requestInfo)) {
                    for ((key, value) in screenModel!!.primaryButton!!.requestInfo) {
                        requestInfo[key] = value
                    }
                }
                requestInfo["timestamp"] =
                    System.currentTimeMillis().toString()
                requestInfo["userId"] = screenModel?.userId ?: ""
                if (util.ListUtils.isNotEmpty(screenModel!!.supportedSkusLte)) {
                    requestInfo["skuList"] = screenModel!!.supportedSkusLte
                }
                accessoriesPresenter.submitMapBare(screenModel!!.primaryButton, requestInfo)
            }
        }
    }

    /**
     * Builds the same map as exploreBtnClick from the secondary button, still using
     * supportedSkusLte for skuList, and submits it with the secondary button.
     */
    @OnClick()
    fun exploreFiveGBtnClick() {
        if (screenModel != null) {
            if (screenModel?.secondaryButton != null) {
                val requestInfo: HashMap<String, Any> = HashMap()
                requestInfo.clear()
                if (util.MapUtils.isNotEmpty(screenModel!!.secondaryButton!!.requestInfo)) {
                    for ((key, value) in screenModel!!.secondaryButton!!.requestInfo) {
                        requestInfo[key] = value
                    }
                }
                requestInfo["timestamp"] =
                    System.currentTimeMillis().toString()
                requestInfo["userId"] = screenModel?.userId ?: ""
                if (util.ListUtils.isNotEmpty(screenModel!!.supportedSkusLte)) {
                    requestInfo["skuList"] = screenModel!!.supportedSkusLte
                }
                accessoriesPresenter.submitMapBare(screenModel!!.secondaryButton, requestInfo)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.business_internet_landing
    }

    /**
     * Null until a model has been loaded.
     */
    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * With a null model the view is left unfilled, but analytics and metrics still run. setData
     * runs first and may open the zip code dialog; the empty-cart popup is checked after that, so
     * both can open.
     */
    override fun initialiseView(v: View) {
        if (screenModel != null) {
            setHeaderFooter(screenModel!!)
            setData()
            setFiveGData()

            if (screenModel?.emptyCartPopup != null) {
                showEmptyCartPopup()
            }
        }

        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad()
        }

        BaseLibUtil.reportNewRelicMetrics(BusinessInternetLandingScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    /**
     * arguments!! throws if the fragment was built without arguments, as newInstance would supply
     * them.
     */
    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only a ContainerActivity host gets a title. The cart icon follows isShowCartIcon combined
     * with Constants.showCart, and the count always comes from Constants.cartCount, even when the
     * icon is hidden.
     */
    override fun onResume() {
        super.onResume()

        if (screenModel != null && screenModel!!.isShowCartIcon) {
            if (activity is ContainerActivity) {
                (activity as ContainerActivity?)!!.setActionBarTitle(
                    getTitle(),
                    "",
                    Constants.showCart,
                    Constants.cartCount
                )
            }
        } else {
            if (activity is ContainerActivity) {
                (activity as ContainerActivity?)!!.setActionBarTitle(
                    getTitle(),
                    "",
                    false,
                    Constants.cartCount
                )
            }
        }
    }

    /**
     * Reacts to an ErrorModel without reading it: it closes a showing zip code dialog and reports
     * a metric. Removing the sticky event keeps it from being delivered again on the next register
     * in onStart.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(
        errorModel: ErrorModel
    ) {
        if (zipCodeDialogFragemnt != null) {
            if (zipCodeDialogFragemnt!!.dialog?.isShowing == true) {
                zipCodeDialogFragemnt!!.dialog?.cancel()
            }
        }
        eventBus.removeStickyEvent(
            ErrorModel::class.java
        )
        BaseLibUtil.reportNewRelicMetrics(
            BusinessInternetLandingScreenFragment::class.java.simpleName + " ErrorModel:"
        )
    }

    /**
     * Paired with onStop. The eventBus.isRegistered check keeps each call from running twice.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Unregistering here means sticky events posted while the fragment is stopped wait until
     * onStart registers again.
     */
    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * The sticky event is removed by instance before the null check, so a posted model is consumed
     * only once. A null model is ignored. Only setData runs, not setFiveGData, so the 5G section
     * keeps the old model's values. If the new model has a salesRepPopup, a fresh zip code dialog
     * opens.
     */
    @Subscribe(sticky = true)
    fun refreshScreenModel(
        screenModel: BusinessInternetLandingScreenModel?
    ) {
        eventBus.removeStickyEvent(screenModel)
        if (screenModel != null) {
            this.screenModel = screenModel
            if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt!!.dialog != null && zipCodeDialogFragemnt!!.dialog?.isShowing == true) {
                zipCodeDialogFragemnt!!.dialog?.cancel()
            }
            Utility.hideSoftKeyboard(activity)
            setData()
            BaseLibUtil.reportNewRelicMetrics(BusinessInternetLandingScreenFragment::class.java.simpleName)
        }
    }

    /**
     * Needs a view and a non-null screenModel. Each text hides its view when it fails the text.StringUtils.isNotEmpty
     * check, and the arrow follows the label.
     */
    fun setData() {
        if (text.StringUtils.isNotEmpty(screenModel!!.lteTitle)) {
            requireView().findViewById<MVBTextView>(ViewIds.lteTitle).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.lteTitle).text = screenModel!!.lteTitle
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.lteTitle).visibility = View.GONE
        }

        if (text.StringUtils.isNotEmpty(screenModel!!.description)) {
            requireView().findViewById<MVBTextView>(ViewIds.lteDescription).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.lteDescription).text = screenModel!!.description
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.lteDescription).visibility = View.GONE
        }

        if (text.StringUtils.isNotEmpty(screenModel!!.exploreLbl)) {
            requireView().findViewById<MVBTextView>(ViewIds.exploreLabel).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.exploreArrow).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.exploreLabel).text = screenModel!!.exploreLbl
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.exploreLabel).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.exploreArrow).visibility = View.GONE
        }

        // This runs after the texts are set, so the zip code dialog opens over a filled screen.
        if (screenModel != null) {
            if (screenModel?.salesRepPopup != null) {
                showZipCodeAlertMessage()
            }
        }
    }

    /**
     * Removes any sticky ScreenLevelError and passes the "errorMsg" entry, which is null when
     * absent, to the zip code dialog. Nothing is shown if no dialog has been created.
     */
    override fun setErrorMessage(errorInfo: Map<String, String>) {
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        if (zipCodeDialogFragemnt != null) {
            zipCodeDialogFragemnt!!.showZipCodeErrorMsg(errorInfo["errorMsg"])
        }
    }
}
