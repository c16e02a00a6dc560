/*
 * Shows a mixed-order cart summary from a MixedOrderSummaryScreenModel, which arrives in the
 * fragment arguments or later through refreshScreen. setData binds that model to a RecyclerView
 * adapter, the optional informative rows, a business email field, a cloud terms checkbox and the
 * two footer buttons. The adapter calls back through the two adapter interfaces. Those callbacks
 * either change the shared screenModel in place and redraw the list, or build a request map of
 * userId, timestamp and cart details for presenter or accessoriesPresenter. A Cardinal
 * threeDSecure setup runs while the model's cardinalScreenLoadFlag is false, and its result goes
 * into the checkout request. Between onStart and onStop the fragment listens on the EventBus for
 * sticky responses that pop back stack entries and post screen switch events.
 */
package com.fenlato.ui.mixed_orders.summary

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.accessories.ShopQtyUpdaterModel
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.accessories.nse.AddADeviceScreenModel
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.PopUpInfoResponseModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.mixed_orders.MixedOrderCartItems
import com.fenlato.data.mixed_orders.MixedOrderSummaryScreenModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import com.fenlato.ui.util.Validations
import app.accessories.presenter.CommerceActionPresenter
import app.event.ParcelableValue
import app.event.ProgressHideEvent
import eventbus.EventBus
import eventbus.Subscribe
import ids.ViewIds
import inventory.InventoryItem
import app.presenter.LandingPresenter
import app.di.AppComponentHolder
import textutil.StringUtils
import app.order.model.OrderPaymentSummary
import util.ListUtils
import util.MapUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Overrides getLayout, injectForDI, loadFragmentArguments and initialiseView from
 * AppHeaderFooterFragment. newInstance builds it and stores the model under "extra_params". The
 * fragment passes itself to MixedOrderSummaryDeviceAdapter twice, once for each of the two
 * callback interfaces it implements.
 */
class PelnoLioSummaryFragment : AppHeaderFooterFragment(),
    MixedOrderSummaryDeviceAdapter.OrderSummaryInterface,
    MixedOrderSummaryDeviceDetailsAdapter.DeviceDetailsSummaryInterface,
    ScreenRefresher {

    /**
     * Filled by injectForDI through the application component. Being lateinit, reading it before
     * injection throws. Used to post and remove sticky events, to receive subscriptions between
     * onStart and onStop, and it is handed to the adapter.
     */
    lateinit var eventBus: EventBus

    /**
     * Carries checkout, the secondary button, banner links, promotion edit and remove, shop-more,
     * plan protection and missing-info actions, always through sendAction.
     */
    lateinit var presenter: LandingPresenter

    /**
     * Carries cart mutations and popup button submissions. Map-of-Any requests go through
     * submitMapGeneric and string-only maps through submitStringMapGeneric.
     */
    lateinit var accessoriesPresenter: CommerceActionPresenter

    /**
     * Null until loadFragmentArguments runs, and replaced only by refreshScreen. Callbacks mutate
     * this same object in place: extraInfo, colour, selected and isExpanded on cart rows,
     * enteredEmail, the checkbox value, the Cardinal fields and outOfStockPopupModel. The adapter
     * renders those changes after notifyDataSetChanged.
     */
    var screenModel: MixedOrderSummaryScreenModel? = null
        private set
    /**
     * Looked up on the activity rather than the fragment view. onStop hides it when the model has
     * an onScreenBanner.
     */
    private var onScreenBannerContainer: LinearLayout? = null
    /**
     * Rebuilt on every setData that has cart items. Quantity and expand callbacks call
     * notifyDataSetChanged on whichever instance is current.
     */
    private var adapter: MixedOrderSummaryDeviceAdapter? = null
    /**
     * Remembers the email field that already has a TextWatcher. This stops setData, which reruns
     * on every refreshScreen, from stacking a second watcher on the same view.
     */
    private var emailWatcherTarget: CustomEditText? = null
    private var onScreenBannerLinkText: MVBTextView? = null
    /**
     * Set by checkFlowAndUpdateFlags when an entry named "xupLineListScreen" is on the back stack.
     * emptyCartResponseReceived uses it to choose which line list entry to pop.
     */
    private var isTorneRioLines = false
    /**
     * Set when a "shopLandingScreen" entry is on the back stack. When true,
     * emptyCartResponseReceived pops "commonShopLandingScreen"; when false, it pops
     * "shopLandingScreen".
     */
    private var isShopCommonModel = false
    /**
     * Set when a "selectCategoryListScreen" entry is on the back stack. emptyCartResponseReceived
     * then pops that entry as well.
     */
    private var isAddALineFlow = false
    /**
     * Assigned in inItIds. It carries the secondary action; refreshScreen hides it when the model
     * has no secondaryButton.
     */
    lateinit var leftButton: CustomButtonNew
    /**
     * Assigned in inItIds. It carries checkout (primaryButtonClick). validateBussAdminEmail and
     * validateVzCloudTermsAgreed disable it when the email or the terms are not acceptable.
     */
    lateinit var rightButton: CustomButtonNew

    override fun getLayout(): Int = R.layout.mixed_orders_summary

    override fun injectForDI() {
        getApplicationComponent().injectPelnoLioSummaryView(this)
    }

    override fun loadFragmentArguments() {
        // arguments!! throws when the fragment was built without a Bundle. newInstance writes the
        // model under the same "extra_params" key.
        screenModel = arguments!!.getParcelable<MixedOrderSummaryScreenModel>("extra_params")
    }

    override fun initialiseView(v: View) {
        // Must run before setData. setData wires click listeners on the lateinit buttons and may
        // disable rightButton, which would throw if they were unassigned.
        inItIds(v)
        setData()
        // Caches the back chevron's sales chat popup globally. The secondary button of
        // backPressOnCart sets the cache back to null before leaving.
        if (screenModel?.backChevronSalesChatPopup != null) {
            AccountsMaintCache.getAccountsMaintCacheInstance()
                .setSalesChatPopUpModel(screenModel?.backChevronSalesChatPopup)
        }
        // Page-load analytics go out only when Adobe tracking is enabled and the model has a
        // tracker object.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            if (screenModel?.adobeAnalyticsTrackerObj != null) {
                val list = screenModel?.adobeAnalyticsTrackerObj?.orderList

                // One page-load event per entry in orderList. With two orders, two events are
                // sent, and two Contentsquare sends too when that switch is on.
                for (i in list!!.indices) {
                    logDataToAdobeOnPageLoad(list[i])
                }
            }
        }
        BaseLibUtil.setCurrentScreen(PelnoLioSummaryFragment::class.java.simpleName)
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    // Looks through the back stack for the flow that opened the cart.
    private fun checkFlowAndUpdateFlags() {
        // Walks from the top entry down to index 1, so the bottom entry (index 0) is never
        // checked. For example, 4 entries checks indices 3, 2 and 1, and with 0 or 1 entries the
        // loop does not run. Names are compared ignoring case. Each flag latches true on its first
        // match and is not cleared here, so the caller resets them first.
        for (i in activity!!.supportFragmentManager.backStackEntryCount - 1 downTo 1) {
            if (!isTorneRioLines) {
                if (activity!!.supportFragmentManager.getBackStackEntryAt(i).name?.equals(
                        "xupLineListScreen",
                        ignoreCase = true
                    ) == true
                ) {
                    isTorneRioLines = true
                }
            }
            if (!isShopCommonModel) {
                if (activity!!.supportFragmentManager.getBackStackEntryAt(i).name?.equals(
                        "shopLandingScreen",
                        ignoreCase = true
                    ) == true
                ) {
                    isShopCommonModel = true
                }
            }
            if (!isAddALineFlow) {
                if (activity!!.supportFragmentManager.getBackStackEntryAt(i).name?.equals(
                        "selectCategoryListScreen",
                        ignoreCase = true
                    ) == true
                ) {
                    isAddALineFlow = true
                }
            }
        }
    }

    private fun inItIds(view: View) {
        rightButton = view.findViewById(R.id.rightButton)
        leftButton = view.findViewById(R.id.leftButton)
        // The banner container and link text belong to the activity layout. The nullable cast
        // yields null when the activity has no such view, and the listener below is then never
        // attached.
        onScreenBannerContainer =
            activity?.findViewById<View>(R.id.onScreenBannerContainer) as LinearLayout?
        onScreenBannerLinkText =
            activity?.findViewById<View>(R.id.onScreenBannerLinkText) as MVBTextView?
        onScreenBannerLinkText?.setOnClickListener {
            // A tap sends only when the banner has a non-empty pageLink. The request carries just
            // timestamp and userId, with "" standing in for a missing userId.
            if (screenModel != null &&
                screenModel?.onScreenBanner?.pageLink != null &&
                screenModel?.onScreenBanner?.pageLink!!.isNotEmpty()
            ) {
                val requestInfoMap: MutableMap<String, String> = HashMap()
                requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                requestInfoMap["userId"] = screenModel?.userId ?: ""
                val action = Action()
                action.setResourceUrl(screenModel?.onScreenBanner?.pageLink)
                presenter.sendAction(action, requestInfoMap)
            }
        }
    }

    fun setData() {
        // Does nothing when no model is loaded. initialiseView and refreshScreen both call it, so
        // every step below must tolerate being repeated on the same views.
        if (screenModel != null) {
            setHeaderFooter(screenModel)
            setPromoBadgeToButton()
            // A null or empty cartItems list hides the RecyclerView. The adapter field then keeps
            // whatever it held before.
            if (!ListUtils.hasItems(screenModel!!.cartItems)) {
                (view?.findViewById<View>(ViewIds.pelnoLioRecyclerView) as RecyclerView).visibility = View.GONE
            } else {
                val cartItems = screenModel!!.cartItems!!
                val quantityLbl = screenModel!!.quantityLbl
                // A fresh adapter is built on every call, so a refreshed model replaces the list
                // wholesale rather than being diffed.
                adapter = MixedOrderSummaryDeviceAdapter(
                    cartItems,
                    quantityLbl,
                    this,
                    this,
                    eventBus
                )
                (view?.findViewById<View>(ViewIds.pelnoLioRecyclerView) as RecyclerView).setHasFixedSize(false)
                // Vertical, not reversed. Items render in cartItems order, and the device
                // positions passed back by the adapter index into that same list.
                val fixLayoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                (view?.findViewById<View>(ViewIds.pelnoLioRecyclerView) as RecyclerView).layoutManager =
                    fixLayoutManager
                (view?.findViewById<View>(ViewIds.pelnoLioRecyclerView) as RecyclerView).adapter = adapter
                (view?.findViewById<View>(ViewIds.pelnoLioRecyclerView) as RecyclerView).visibility =
                    View.VISIBLE
            }

            // Both helpers call setOnClickListener, which replaces any earlier listener, so
            // repeated setData calls do not stack handlers.
            primaryButtonClick()
            secondaryButtonClick()
            // The email row and the terms row are bound before validateRightButton below, so
            // validation sees the email and checkbox values this pass just applied.
            setBussDetailsRow(screenModel!!.bussDetailsRow)

            setVzCloudTermsNConditionRow(screenModel!!.vzCloudTermsNConditionRow)

            // The sales-chat variant wins when both rows exist. Both variants fill the same
            // emptyCart views. infoPopupDisplay later picks the dialog type by the same sales-chat
            // check.
            if (screenModel?.emptyCartInformativeRowSalesChat != null && screenModel != null) {
                setEmptyCartInfoRow(screenModel?.emptyCartInformativeRowSalesChat)
            } else if (screenModel?.emptyCartInformativeRow != null) {
                setEmptyCartInfoRow(screenModel!!.emptyCartInformativeRow)
            }

            setReturnPolicyCartInfoRow(screenModel!!.returnPolicyInformativeRow)
            setSimPreferenceCartInfoRow(screenModel!!.simPreferenceInformativeRow)
            setDeviceLockInfoCartRow(screenModel!!.deviceLockInformativeRow)
            // Shows the out-of-stock popup on every setData while the model still holds
            // outOfStockPopupModel. Clicking any of its buttons clears that field.
            setOutOfStockPopUp()
            // Runs last so the enable state of rightButton reflects the email and terms values
            // bound above.
            validateRightButton()

            // The Cardinal setup is attempted only while the model's flag is false.
            // setUpCardinalFlag then sets it true, so later setData calls on the same model skip
            // both the setup and the timer.
            if (!screenModel!!.cardinalScreenLoadFlag) {
                setCardinalData()
            }
            setUpCardinalFlag()
        }
    }

    // Hides the cardinal loader if its setup has not reported back within 5 seconds.
    private fun setUpCardinalFlag() {
        // cardinalInitCalled is 1 only when setCardinalData has just started init in this same
        // pass. When 3-D Secure is off or no JWT is present, no timer is scheduled.
        if (!screenModel!!.cardinalScreenLoadFlag) {
            if (screenModel?.cardinalInitCalled == 1) {
                // Timeout path: after 5000 ms, if neither Cardinal callback has reset
                // cardinalInitCalled to 0, the loader is hidden anyway. If a callback already
                // reset it, nothing is posted.
                Handler(Looper.getMainLooper()).postDelayed({
                    Logger.e(TAG, "Dismiss from Handler - run() ${screenModel?.cardinalInitCalled}")
                    if (screenModel?.cardinalInitCalled != 0) {
                        Logger.e(TAG, "Dismissed from Handler ${screenModel?.cardinalInitCalled}")
                        eventBus.post(ProgressHideEvent())
                    }
                },
                    5000)
            }
        }
        // Set even when no setup was attempted, so the model never re-enters setCardinalData.
        screenModel!!.cardinalScreenLoadFlag = true
    }

    private fun setCardinalData() {
        try {
            if (screenModel != null) {
                // Runs only when threeDSecureEnabled is true and threeDSecureJwtToken has text.
                // Otherwise cardinalInit and consumerSessionId keep whatever values the model
                // already holds.
                if (screenModel!!.threeDSecureEnabled != null &&
                    screenModel!!.threeDSecureEnabled == true &&
                    StringUtils.hasText(screenModel!!.threeDSecureJwtToken)
                ) {
                    val cardinal = Cardinal.getInstance()
                    if (cardinal != null) {
                        // Set before init so that setUpCardinalFlag, which runs right after this
                        // method returns, sees 1 and schedules the fallback timer.
                        screenModel!!.cardinalInitCalled = 1
                        Logger.e(TAG, "Calling cardinal  init")
                        // The loader stays up until a ProgressHideEvent arrives from
                        // onSetupCompleted, onValidated, the 5000 ms timer or the catch block.
                        Utility.progressDialogBox(
                            activity,
                            TAG,
                            "",
                            ParcelableValue()
                        )
                        Logger.e(TAG, "Loader for cardinal called")
                        cardinal.init(
                            screenModel!!.threeDSecureJwtToken,
                            object : CardinalInitService {
                                override fun onSetupCompleted(consumerSessionIdReceived: String) {
                                    Logger.e(
                                        TAG,
                                        "inside onSetupCompleted:"
                                    )
                                    screenModel?.let { pelnoLioSummaryScreenModel ->
                                        var consumerSessionId = ""
                                        // An empty session id from the SDK is stored as "".
                                        // primaryButtonClick sends consumerSessionId whenever it
                                        // is non-null, so "" is still sent.
                                        if (StringUtils.hasText(consumerSessionIdReceived)) {
                                            consumerSessionId =
                                                consumerSessionIdReceived
                                            Logger.e(
                                                TAG,
                                                "onSetupCompleted: -->$consumerSessionIdReceived"
                                            )
                                        }
                                        pelnoLioSummaryScreenModel.consumerSessionId =
                                            consumerSessionId
                                    }
                                    // cardinalInit becomes true only on this path.
                                    // primaryButtonClick sends it under "cardinalInit" with the
                                    // checkout request.
                                    screenModel?.cardinalInit = true
                                    screenModel?.cardinalInitCalled = 0
                                    eventBus.post(ProgressHideEvent())
                                }

                                override fun onValidated(
                                    validateResponse: ValidateResponse,
                                    serverJwt: String?
                                ) {
                                    Logger.e(
                                        TAG,
                                        "inside onValidated:"
                                    )
                                    Logger.e(
                                        TAG,
                                        "inside onValidated validate Response:->$validateResponse"
                                    )
                                    if (StringUtils.hasText(serverJwt)) {
                                        Logger.e(
                                            TAG,
                                            "inside onValidated serverJwt received"
                                        )
                                    }
                                    // A validation callback clears the session id and marks init
                                    // as not done. Checkout then carries cardinalInit false and
                                    // consumerSessionId "".
                                    screenModel?.consumerSessionId = ""
                                    screenModel?.cardinalInit = false
                                    screenModel?.cardinalInitCalled = 0
                                    eventBus.post(ProgressHideEvent())
                                }
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            eventBus.post(ProgressHideEvent())
            logThreeDSecureExceptionInNewRelic(e)
        }
    }

    private fun logThreeDSecureExceptionInNewRelic(e: Exception?) {
        // Collects the threeDSecure token and reference id, the session id, the current resource
        // id and the exception text. Missing values become "".
        val requestInfoMap = HashMap<String, Any>()
        requestInfoMap["threeDSecureJwtToken"] = screenModel?.threeDSecureJwtToken ?: ""
        requestInfoMap["threeDSecureReferenceId"] = screenModel?.threeDSecureReferenceId ?: ""
        requestInfoMap["sessionId"] = BaseLibUtil.jsessionId
        requestInfoMap["resourceId"] = AppComponentHolder.getInstance().currentResourceId
        requestInfoMap["Exception"] = e?.toString() ?: ""
        if (ListUtils.hasItems(screenModel?.cartItems)) {
            // Joins the SKUs of DeviceOrdered entries with a trailing comma. For example, devices
            // "S1" and "S2" give "S1,S2,". Other row types and null entries are skipped, and with
            // an empty cart the deviceId key is not added.
            val deviceSKU = StringBuilder()
            for (i in 0 until screenModel?.cartItems!!.size) {
                if (screenModel?.cartItems?.get(i) != null) {
                    if (screenModel?.cartItems?.get(i) is MixedOrderCartItems.DeviceOrdered) {
                        deviceSKU.append((screenModel?.cartItems?.get(i) as MixedOrderCartItems.DeviceOrdered).sku)
                        deviceSKU.append(",")
                    }
                }
            }
            requestInfoMap["deviceId"] = deviceSKU.toString()
        }
        // Sent under the event name "ThreeDSecureInitException".
        Utility.logCustomDataInNewRelic("ThreeDSecureInitException", requestInfoMap)
    }

    private fun setPromoBadgeToButton() {
        // The badge shows only when all of these hold: selfPromoBadging has text containing "Y",
        // the "shopMoreViewed" preference is still true, and the secondary button has a
        // newPromoObject. Every other combination hides it.
        var selfPromoBadging = VESMobile.getInstance().selfPromoBadging
        if (StringUtils.hasText(selfPromoBadging)) {
            selfPromoBadging = VESMobile.getInstance().selfPromoBadging
            // The match is case-sensitive and only needs to be a substring, so "Y", "YES" and "xY"
            // all pass while "y" does not.
            if (selfPromoBadging!!.contains("Y") == true) {
                // Defaults to true, so the badge shows until hidePromoBadgeForShopMore stores
                // false on the first secondary button click.
                if (MVBApplication.readFromPreferences(
                        MVBApplication.getAppContext(),
                        "shopMoreViewed",
                        true
                    )
                ) {
                    if (screenModel?.secondaryButton?.newPromoObject != null) {
                        (view?.findViewById<View>(ViewIds.shopMorePromoBadge) as ImageView).visibility =
                            View.VISIBLE
                        val promoBadgeText = screenModel?.secondaryButton?.newPromoObject?.badgeColor
                        // The badge is tinted with badgeColor when that is set, and with "#FF0000"
                        // otherwise. Color.parseColor throws IllegalArgumentException for a string
                        // it cannot parse.
                        if (!TextUtils.isEmpty(promoBadgeText)) {
                            (view?.findViewById<View>(ViewIds.shopMorePromoBadge) as ImageView)
                                .setColorFilter(Color.parseColor(screenModel?.secondaryButton?.newPromoObject?.badgeColor))
                        } else {
                            (view?.findViewById<View>(ViewIds.shopMorePromoBadge) as ImageView)
                                .setColorFilter(Color.parseColor("#FF0000"))
                        }
                    } else {
                        (view?.findViewById<View>(ViewIds.shopMorePromoBadge) as ImageView).visibility =
                            View.GONE
                    }
                } else {
                    (view?.findViewById<View>(ViewIds.shopMorePromoBadge) as ImageView).visibility =
                        View.GONE
                }
            } else {
                (view?.findViewById<View>(ViewIds.shopMorePromoBadge) as ImageView).visibility = View.GONE
            }
        } else {
            (view?.findViewById<View>(ViewIds.shopMorePromoBadge) as ImageView).visibility = View.GONE
        }
    }

    private fun setSimPreferenceCartInfoRow(simPrefCartInfoObj: MixedOrderCartItems.InformativeRow?) {
        // A null row hides both the layout and its divider. A present row shows both, even when
        // its text and link are empty.
        if (simPrefCartInfoObj != null) {
            (view?.findViewById<View>(ViewIds.simPreferenceInfoLayout) as LinearLayout).visibility = View.VISIBLE
            view!!.findViewById<View>(ViewIds.simPreferenceInfoDivider).visibility = View.VISIBLE
            // Blank infoText hides the text view, but the link below can still be shown.
            if (StringUtils.hasText(simPrefCartInfoObj.infoText)) {
                (view?.findViewById<View>(ViewIds.simPreferenceInfoText) as MVBTextView).visibility = View.VISIBLE
                (view?.findViewById<View>(ViewIds.simPreferenceInfoText) as MVBTextView).text =
                    simPrefCartInfoObj.infoText
            } else {
                (view?.findViewById<View>(ViewIds.simPreferenceInfoText) as MVBTextView).visibility = View.GONE
            }

            // The link comes from the popup header when one exists. Otherwise, when knowMoreObj is
            // set, MVBUtil.setKnowMore is applied to the info text view instead. With neither, the
            // link view is left as it was.
            if (simPrefCartInfoObj.cartPopUp != null && StringUtils.hasText(
                    simPrefCartInfoObj.cartPopUp?.header
                )
            ) {
                val spannableString = SpannableString(simPrefCartInfoObj.cartPopUp?.header)
                // Underlines the whole header, from index 0 to its length. For example, a
                // 9-character header is underlined over 0..9.
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

                (view?.findViewById<View>(ViewIds.simPreferenceInfoLink) as MVBTextView).text = spannableString
                (view?.findViewById<View>(ViewIds.simPreferenceInfoLink) as MVBTextView).setHighlightColor(Color.TRANSPARENT)
                (view?.findViewById<View>(ViewIds.simPreferenceInfoLink) as MVBTextView).setOnClickListener {
                    // Both sim preference and other rows route through infoPopupDisplay, so the
                    // dialog type depends on the model's sales-chat row, not on this row.
                    infoPopupDisplay(simPrefCartInfoObj.cartPopUp!!)
                }
            } else if (simPrefCartInfoObj.knowMoreObj != null) {
                MVBUtil.setKnowMore(
                    simPrefCartInfoObj.knowMoreObj,
                    eventBus,
                    simPrefCartInfoObj.infoText,
                    view?.findViewById<View>(ViewIds.simPreferenceInfoText) as MVBTextView,
                    true
                )
            }
        } else {
            (view?.findViewById<View>(ViewIds.simPreferenceInfoLayout) as LinearLayout).visibility = View.GONE
            view!!.findViewById<View>(ViewIds.simPreferenceInfoDivider).visibility = View.GONE
        }
    }

    private fun setDeviceLockInfoCartRow(deviceLockInfoObj: MixedOrderCartItems.InformativeRow?) {
        // Same pattern as the sim preference row, except that this row has no divider to toggle.
        if (deviceLockInfoObj != null) {
            (view?.findViewById<View>(ViewIds.deviceLockInfoLayout) as LinearLayout).visibility = View.VISIBLE
            if (StringUtils.hasText(deviceLockInfoObj.infoText)) {
                (view?.findViewById<View>(ViewIds.deviceLockInfoText) as MVBTextView).visibility = View.VISIBLE
                (view?.findViewById<View>(ViewIds.deviceLockInfoText) as MVBTextView).text =
                    deviceLockInfoObj.infoText
            } else {
                (view?.findViewById<View>(ViewIds.deviceLockInfoText) as MVBTextView).visibility = View.GONE
            }

            if (deviceLockInfoObj.cartPopUp != null && StringUtils.hasText(deviceLockInfoObj.cartPopUp!!.header)) {
                val spannableString = SpannableString(deviceLockInfoObj.cartPopUp!!.header)
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

                (view?.findViewById<View>(ViewIds.deviceLockInfoLink) as MVBTextView).text = spannableString
                (view?.findViewById<View>(ViewIds.deviceLockInfoLink) as MVBTextView).setHighlightColor(Color.TRANSPARENT)
                (view?.findViewById<View>(ViewIds.deviceLockInfoLink) as MVBTextView).setOnClickListener {
                    infoPopupDisplay(deviceLockInfoObj.cartPopUp!!)
                }
            } else if (deviceLockInfoObj.knowMoreObj != null) {
                MVBUtil.setKnowMore(
                    deviceLockInfoObj.knowMoreObj,
                    eventBus,
                    deviceLockInfoObj.infoText,
                    view?.findViewById<View>(ViewIds.deviceLockInfoText) as MVBTextView,
                    true
                )
            }
        } else {
            (view?.findViewById<View>(ViewIds.deviceLockInfoLayout) as LinearLayout).visibility = View.GONE
        }
    }

    private fun setReturnPolicyCartInfoRow(returnPolicyCartInfoObj: MixedOrderCartItems.InformativeRow?) {
        // Same pattern as the sim preference row, with its own layout, divider, text and link ids.
        if (returnPolicyCartInfoObj != null) {
            (view?.findViewById<View>(ViewIds.returnPolicyInfoLayout) as LinearLayout).visibility = View.VISIBLE
            view!!.findViewById<View>(ViewIds.returnPolicyInfoDivider).visibility = View.VISIBLE
            if (StringUtils.hasText(returnPolicyCartInfoObj.infoText)) {
                (view?.findViewById<View>(ViewIds.returnPolicyInfoText) as MVBTextView).visibility = View.VISIBLE
                (view?.findViewById<View>(ViewIds.returnPolicyInfoText) as MVBTextView).text =
                    returnPolicyCartInfoObj.infoText
            } else {
                (view?.findViewById<View>(ViewIds.returnPolicyInfoText) as MVBTextView).visibility = View.GONE
            }

            if (returnPolicyCartInfoObj.cartPopUp != null && StringUtils.hasText(
                    returnPolicyCartInfoObj.cartPopUp?.header
                )
            ) {
                val spannableString = SpannableString(returnPolicyCartInfoObj.cartPopUp?.header)
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

                (view?.findViewById<View>(ViewIds.returnPolicyInfoLink) as MVBTextView).text = spannableString
                (view?.findViewById<View>(ViewIds.returnPolicyInfoLink) as MVBTextView).setHighlightColor(Color.TRANSPARENT)
                (view?.findViewById<View>(ViewIds.returnPolicyInfoLink) as MVBTextView).setOnClickListener {
                    infoPopupDisplay(returnPolicyCartInfoObj.cartPopUp!!)
                }
            } else if (returnPolicyCartInfoObj.knowMoreObj != null) {
                MVBUtil.setKnowMore(
                    returnPolicyCartInfoObj.knowMoreObj,
                    eventBus,
                    returnPolicyCartInfoObj.infoText,
                    view?.findViewById<View>(ViewIds.returnPolicyInfoText) as MVBTextView,
                    true
                )
            }
        } else {
            (view?.findViewById<View>(ViewIds.returnPolicyInfoLayout) as LinearLayout).visibility = View.GONE
            view!!.findViewById<View>(ViewIds.returnPolicyInfoDivider).visibility = View.GONE
        }
    }

    private fun setEmptyCartInfoRow(emptyCartInfoObj: MixedOrderCartItems.InformativeRow?) {
        // Fed with either the sales-chat row or the plain empty-cart row. The choice is made in
        // setData, and both use the same views.
        if (emptyCartInfoObj != null) {
            (view?.findViewById<View>(ViewIds.emptyCartInfoLayout) as LinearLayout).visibility = View.VISIBLE
            view!!.findViewById<View>(ViewIds.emptyCartInfoDivider).visibility = View.VISIBLE
            if (StringUtils.hasText(emptyCartInfoObj.infoText)) {
                (view?.findViewById<View>(ViewIds.emptyCartInfoText) as MVBTextView).visibility = View.VISIBLE
                (view?.findViewById<View>(ViewIds.emptyCartInfoText) as MVBTextView).text =
                    emptyCartInfoObj.infoText
            } else {
                (view?.findViewById<View>(ViewIds.emptyCartInfoText) as MVBTextView).visibility = View.GONE
            }

            // Tapping the underlined header opens infoPopupDisplay with this row's cartPopUp. Its
            // button actions are then submitted through accessoriesPresenter.
            if (emptyCartInfoObj.cartPopUp != null && StringUtils.hasText(emptyCartInfoObj.cartPopUp?.header)) {
                val spannableString = SpannableString(emptyCartInfoObj.cartPopUp?.header)
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

                (view?.findViewById<View>(ViewIds.emptyCartInfoLink) as MVBTextView).text = spannableString
                (view?.findViewById<View>(ViewIds.emptyCartInfoLink) as MVBTextView).setHighlightColor(Color.TRANSPARENT)
                (view?.findViewById<View>(ViewIds.emptyCartInfoLink) as MVBTextView).setOnClickListener {
                    infoPopupDisplay(emptyCartInfoObj.cartPopUp!!)
                }
            } else if (emptyCartInfoObj.knowMoreObj != null) {
                MVBUtil.setKnowMore(
                    emptyCartInfoObj.knowMoreObj,
                    eventBus,
                    emptyCartInfoObj.infoText,
                    view?.findViewById<View>(ViewIds.emptyCartInfoText) as MVBTextView,
                    true
                )
            }
        } else {
            (view?.findViewById<View>(ViewIds.emptyCartInfoLayout) as LinearLayout).visibility = View.GONE
            view!!.findViewById<View>(ViewIds.emptyCartInfoDivider).visibility = View.GONE
        }
    }

    private fun infoPopupDisplay(popUpObj: ShopPopUpScreenModel) {
        // When the model has a sales-chat row, every informative-row link uses the sales-chat
        // dialog, whichever row was tapped.
        if (screenModel?.emptyCartInformativeRowSalesChat != null) {
            onEmptyCartShowSalesChatClick(popUpObj)
        } else {
            onEmptyCartClick(popUpObj)
        }
    }

    private fun onEmptyCartClick(cartPopUp: ShopPopUpScreenModel?) {
        // The dialog model is filled only when both screenModel and cartPopUp exist. It is still
        // shown, empty, when either is missing, as long as the fragment is attached.
        val customDialogModel = CustomDialogModel()
        if (screenModel != null && cartPopUp != null) {
            customDialogModel.setHeader(cartPopUp.header)
            customDialogModel.setMessage(cartPopUp.subHeader)
            if (cartPopUp.primaryButton != null) {
                customDialogModel.setPrimaryButton(cartPopUp.primaryButton)
            }
            if (cartPopUp.secondaryButton != null) {
                customDialogModel.setSecondaryButton(cartPopUp.secondaryButton)
            }
        }

        if (activity != null) {
            Utility.showCustomDialogFragment(
                activity!!.supportFragmentManager,
                customDialogModel,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        val requestInfoMap: MutableMap<String, String> = HashMap()
                        requestInfoMap.clear()
                        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                        // The primary button submits the popup's primaryButton with timestamp and
                        // userId. The secondary and close callbacks do nothing here.
                        requestInfoMap["userId"] = screenModel!!.userId ?: ""
                        cartPopUp?.let { accessoriesPresenter.submitStringMapGeneric(it.primaryButton, requestInfoMap) }
                    }

                    override fun secondaryButtonClick() {
                    }

                    override fun closeButtonClick() {
                    }
                }
            )
        }
    }

    private fun onEmptyCartShowSalesChatClick(cartPopUp: ShopPopUpScreenModel?) {
        val customDialogModel = CustomDialogModel()
        // Unlike onEmptyCartClick, nothing is shown unless both screenModel and cartPopUp are
        // non-null. The close icon follows isShowPopUpClose.
        if (screenModel != null && cartPopUp != null) {
            customDialogModel.setHeader(cartPopUp.header)
            customDialogModel.setMessage(cartPopUp.subHeader)
            if (cartPopUp.primaryButton != null) {
                customDialogModel.setPrimaryButton(cartPopUp.primaryButton)
            }
            if (cartPopUp.secondaryButton != null) {
                customDialogModel.setSecondaryButton(cartPopUp.secondaryButton)
            }
            if (activity != null) {
                customDialogModel.setShowCloseIcon(cartPopUp.isShowPopUpClose)
                Utility.showCustomDialogFragment(
                    activity!!.supportFragmentManager,
                    customDialogModel,
                    object : CustomDialogInterface {
                        override fun primaryButtonClick() {
                            val requestInfoMap: MutableMap<String, String> = HashMap()
                            requestInfoMap.clear()
                            requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                            requestInfoMap["userId"] = screenModel!!.userId ?: ""
                            cartPopUp?.let {
                                accessoriesPresenter.submitStringMapGeneric(
                                    it.primaryButton,
                                    requestInfoMap
                                )
                            }
                        }

                        // Here the secondary button also submits, but only when the popup defines
                        // one. The map is the same: timestamp and userId.
                        override fun secondaryButtonClick() {
                            if (cartPopUp != null) {
                                if (cartPopUp.secondaryButton != null) {
                                    val requestInfoMap: MutableMap<String, String> = HashMap()
                                    requestInfoMap.clear()
                                    requestInfoMap["timestamp"] =
                                        System.currentTimeMillis().toString()
                                    requestInfoMap["userId"] = screenModel!!.userId ?: ""
                                    accessoriesPresenter.submitStringMapGeneric(
                                        cartPopUp.secondaryButton,
                                        requestInfoMap
                                    )
                                }
                            }
                        }

                        override fun closeButtonClick() {
                        }
                    }
                )
            }
        }
    }

    /**
     * Public so the hosting code can route the back chevron here. The primary button submits the
     * popup's action. The secondary button clears the cached sales chat popup and pops one back
     * stack entry, which leaves the cart.
     */
    fun backPressOnCart(cartPopUp: ShopPopUpScreenModel?) {
        val customDialogModel = CustomDialogModel()
        if (screenModel != null && cartPopUp != null) {
            customDialogModel.setHeader(cartPopUp.header)
            customDialogModel.setMessage(cartPopUp.subHeader)
            if (cartPopUp.primaryButton != null) {
                customDialogModel.setPrimaryButton(cartPopUp.primaryButton)
            }
            if (cartPopUp.secondaryButton != null) {
                customDialogModel.setSecondaryButton(cartPopUp.secondaryButton)
            }
        }
        if (activity != null) {
            Utility.showCustomDialogFragment(
                activity!!.supportFragmentManager,
                customDialogModel,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        val requestInfoMap: MutableMap<String, String> = HashMap()
                        requestInfoMap.clear()
                        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                        requestInfoMap["userId"] = screenModel!!.userId ?: ""
                        cartPopUp?.let { accessoriesPresenter.submitStringMapGeneric(it.primaryButton, requestInfoMap) }
                    }

                    override fun secondaryButtonClick() {
                        // Cleared before popping, so the cached back chevron popup does not
                        // outlive this cart screen.
                        AccountsMaintCache.getAccountsMaintCacheInstance().setSalesChatPopUpModel(null)
                        activity!!.supportFragmentManager.popBackStack()
                    }

                    override fun closeButtonClick() {
                    }
                }
            )
        }
    }

    private fun showKnowMore(knowMoreObj: KnowMoreModel?) {
        // The know-more dialog receives header and screenData under "header" and "message", and is
        // shown with the tag "MixedOrder".
        val bundle = Bundle()
        bundle.putString("header", knowMoreObj?.header)
        bundle.putString("message", knowMoreObj?.screenData)
        val knowMoreFragment = SPOCVerificationPasswordGuidelines()
        knowMoreFragment.arguments = bundle
        knowMoreFragment.show(fragmentManager!!, "MixedOrder")
    }

    companion object {
        val TAG: String = PelnoLioSummaryFragment::class.java.simpleName

        /**
         * Accepts any BaseModel, but loadFragmentArguments reads the entry back as
         * MixedOrderSummaryScreenModel.
         */
        fun newInstance(baseModel: BaseModel): PelnoLioSummaryFragment {
            val bundle = Bundle()
            val fragment = PelnoLioSummaryFragment()
            bundle.apply {
                putParcelable("extra_params", baseModel)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    fun primaryButtonClick() {
        rightButton?.setOnClickListener {
            // Clicks do nothing until a model with a primaryButton is loaded.
            if (screenModel == null) {
                return@setOnClickListener
            }
            if (screenModel!!.primaryButton == null) {
                return@setOnClickListener
            }
            // Build order matters: the button's own requestInfo goes in first, and the keys
            // written after it overwrite it. For example, a requestInfo carrying "timestamp" is
            // replaced by the current time.
            val requestInfoMap: MutableMap<String, Any> = HashMap()
            requestInfoMap.clear()
            if (MapUtils.hasEntries(screenModel!!.primaryButton!!.requestInfo)) {
                requestInfoMap.putAll(screenModel!!.primaryButton!!.requestInfo)
            }
            requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
            requestInfoMap["userId"] = screenModel!!.userId ?: ""
            // cardinalInit is true only after a successful Cardinal setup and false after
            // onValidated.
            requestInfoMap["cardinalInit"] = screenModel?.cardinalInit!!
            if (screenModel?.consumerSessionId != null) {
                requestInfoMap["consumerSessionId"] = screenModel?.consumerSessionId ?: ""
            }
            // The token and reference id are always sent, as "" when absent, whether or not 3-D
            // Secure ran.
            requestInfoMap["threeDSecureJwtToken"] = screenModel?.threeDSecureJwtToken ?: ""
            requestInfoMap["threeDSecureReferenceId"] = screenModel?.threeDSecureReferenceId ?: ""
            // The email gate applies only when the business row has bussDetails. An invalid email
            // shows "Invalid email" on the field and stops before anything is sent.
            if (screenModel?.bussDetailsRow != null && screenModel?.bussDetailsRow!!.bussDetails != null) {
                if (!isValidBussAdminEmailAddress()) {
                    (view!!.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText).setErrorInfo("Invalid email")
                    return@setOnClickListener
                }
                // Sends the field's current text trimmed of leading and trailing characters up to
                // space, not the model's enteredEmail, although the watcher keeps the two in step.
                requestInfoMap["emailId"] =
                    (view!!.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText).editTextValue
                        .trim { it <= ' ' }.toString()
            }
            // Analytics fire after the action is handed off, one click event per orderList entry.
            presenter.sendAction(screenModel!!.primaryButton!!, requestInfoMap)

            if (screenModel?.adobeAnalyticsTrackerObj != null) {
                val list = screenModel?.adobeAnalyticsTrackerObj?.orderList
                if (ListUtils.hasItems(list)) {
                    for (i in list!!.indices) {
                        logDataToAdobeOnButtonClick(list[i])
                    }
                }
            }
        }
    }

    private fun isValidBussAdminEmailAddress(): Boolean {
        // True when there is no business row. False when enteredEmail is empty. Otherwise the
        // result of Validations.isValidEmailText on the trimmed text.
        var isValid = true
        if (screenModel?.bussDetailsRow != null) {
            if (!TextUtils.isEmpty(screenModel?.bussDetailsRow?.enteredEmail)) {
                val email: String = screenModel?.bussDetailsRow?.enteredEmail.toString().trim { it <= ' ' }
                isValid = Validations.isValidEmailText(email)
            } else {
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Shared entry point for re-checking checkout. Called at the end of setData, after each email
     * edit and after each checkbox change.
     */
    open fun validateRightButton() {
        validateBussAdminEmail()
    }

    private fun logDataToAdobeOnButtonClick(j: OrderPaymentSummary) {
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            val map1 = HashMap<String, String>()
            map1.clear()
            // Names are lowercased. transType "Shop" with title "Cart" gives comm_pagename
            // "shop:cart" and click_details "shop:cart:checkout". With no title they are "shop"
            // and "shop::checkout".
            var commPageName = j.transType?.lowercase(Locale.getDefault())
            // pageName and comm_pagename stay "" when the title is empty. That is how the existing
            // comment's "shop::checkout" case arises.
            var pageName = ""
            var comm_pagename = ""
            if (!TextUtils.isEmpty(getTitle())) {
                pageName = getTitle()!!.lowercase(Locale.getDefault())
                comm_pagename = getTitle()!!.lowercase(Locale.getDefault())
                commPageName = commPageName + ":" + getTitle()!!.lowercase(Locale.getDefault())
            }
            map1.put("action", "checkoutclick")
            map1.put("click_type", "button")
            // transType!! requires a non-null transType, and click_details is fully lowercased.
            val clickdetails =
                (j.transType!! + ":" + comm_pagename + ":checkout").lowercase(Locale.getDefault())
            if (activity != null) {
                // code_env comes from the "Qa_environment" preference, defaulting to "Prod", and
                // is added only while attached to an activity.
                val codeEnvValue =
                    MVBApplication.readFromPreferences(activity, "Qa_environment", "Prod")
                map1.put("code_env", codeEnvValue)
            }
            map1.put("click_details", clickdetails)
            map1.put("pagename", pageName)
            map1.put("comm_pagename", commPageName!!)
            map1.put("auth_state", "logged in")
            // Falls back to "NA" when the model has no jSession text.
            if (StringUtils.hasText(screenModel?.getjSession())) {
                map1.put("sessionid", screenModel?.getjSession()!!)
            } else {
                map1.put("sessionid", "NA")
            }
            // Unlike the page names, comm_flow keeps transType's original case. For example,
            // "Shop" stays "Shop".
            map1.put("comm_flow", j.transType!!)

            val accountType = AdobeAnalyticsUtility.acctTypeValue
            map1.put("acct_type", accountType)
            Logger.e("AdobeAnalyticsUtility", map1.toString())
            AdobeAnalyticsUtility.adobeMobileTrackAction(pageName, map1)
        }
    }

    private fun logDataToAdobeOnPageLoad(j: OrderPaymentSummary) {
        // Does not check the Adobe switch itself. initialiseView checks it before looping over
        // orderList.
        val map1 = HashMap<String, String>()
        map1.clear()
        val pageCart = "cart"
        // The page name is always "cart", so transType "Shop" gives comm_pagename "shop:cart".
        val command_pageValue = "${j.transType?.lowercase(Locale.getDefault())}:$pageCart"
        if (activity != null) {
            val codeEnvValue =
                MVBApplication.readFromPreferences(activity, "Qa_environment", "Prod")
            map1.put("code_env", codeEnvValue)
        }
        map1.put("action", "pageload")
        map1.put("pagename", pageCart)
        map1.put("comm_pagename", command_pageValue)
        map1.put("auth_state", "logged in")
        // screenModel!! assumes a loaded model, which initialiseView guarantees because setData
        // runs first.
        if (StringUtils.hasText(screenModel!!.getjSession())) {
            map1.put("sessionid", screenModel!!.getjSession()!!)
        } else {
            map1.put("sessionid", "NA")
        }
        if (!TextUtils.isEmpty((j.transType))) {
            map1.put("comm_flow", j.transType!!)
        }
        val accountType = AdobeAnalyticsUtility.acctTypeValue
        map1.put("acct_type", accountType)
        // portInFlag, tradeInFlag and deviceProtectionFlag are force-unwrapped, so each order
        // entry must carry all three.
        map1.put("port_in", j.portInFlag!!)
        map1.put("trade_in", j.tradeInFlag!!)
        map1.put("device_protection", j.deviceProtectionFlag!!)
        Logger.e("AdobeAnalyticsUtility", map1.toString())
        AdobeAnalyticsUtility.adobeMobileTrackState(pageCart, map1)

        // Contentsquare gets the "cart" screen only when contentSquareEnabledAndroid equals "Y"
        // ignoring case. Because this runs per order entry, two entries send it twice.
        if (StringUtils.hasText(VESMobile.getInstance().contentSquareEnabledAndroid) &&
            VESMobile.getInstance().contentSquareEnabledAndroid.equals("Y", ignoreCase = true)
        ) {
            Contentsquare.send(pageCart)
        }
    }

    fun secondaryButtonClick() {
        leftButton?.setOnClickListener {
            // Clicks do nothing without a model or without a secondaryButton.
            if (screenModel == null) {
                return@setOnClickListener
            }
            if (screenModel?.secondaryButton != null) {
                // Records the badge as seen before navigating. The badge view itself stays visible
                // until setPromoBadgeToButton runs again.
                hidePromoBadgeForShopMore()
                val requestInfoMap: MutableMap<String, String> = HashMap()
                requestInfoMap.clear()
                requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                requestInfoMap["userId"] = screenModel!!.userId ?: ""
                // The request carries only timestamp and userId. Unlike checkout, the button's own
                // requestInfo is not merged here.
                presenter.sendAction(screenModel!!.secondaryButton!!, requestInfoMap)
            }
        }
    }

    private fun hidePromoBadgeForShopMore() {
        try {
            // A failure to save the preference is logged and swallowed, so navigation still
            // proceeds.
            MVBApplication.saveToPreferences(context, "shopMoreViewed", false)
        } catch (e: Exception) {
            Logger.i(
                TAG,
                "exception on saving Shop more promo badge viewed status to SP :" + e.message
            )
        }
    }

    private fun setBussDetailsRow(bussDetailsRowObj: MixedOrderCartItems.BussDetailsRow?) {
        // The email field is shown only when the model has a business row with bussDetails and the
        // view contains the field. Otherwise it is hidden.
        if (bussDetailsRowObj != null && (view?.findViewById<View>(ViewIds.itAdminEmailId)) != null) {
            if (bussDetailsRowObj.bussDetails != null) {
                // The label comes from bussDetails, and the text is prefilled from enteredEmail so
                // that a refresh keeps what the user typed.
                view!!.findViewById<View>(ViewIds.itAdminEmailId).visibility = View.VISIBLE
                (view?.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText).setValuestoLayout(
                    "",
                    bussDetailsRowObj.bussDetails!!.label
                )
                (view?.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText).setEdiTTextValue(
                    bussDetailsRowObj.enteredEmail ?: ""
                )
                (view?.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText).onFocusChangeListener = null
                val emailField = view?.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText
                // Identity comparison: a recreated view is a new instance and gets its own
                // watcher, while a refresh on the same view does not. This keeps
                // validateRightButton from running once per stacked watcher on each keystroke.
                if (emailWatcherTarget !== emailField) {
                emailWatcherTarget = emailField
                emailField.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Reads the field's editTextValue rather than the Editable argument. Blank
                        // text is stored as "" so that validation fails cleanly.
                        val emailID =
                            (view?.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText).editTextValue
                        if (StringUtils.hasText(emailID)) {
                            screenModel?.bussDetailsRow?.enteredEmail = emailID
                        } else {
                            screenModel?.bussDetailsRow?.enteredEmail = ""
                        }
                        // Each keystroke re-evaluates whether checkout is enabled.
                        validateRightButton()
                    }
                })
                }
            } else {
                (view?.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText).visibility = View.GONE
            }
        } else {
            (view?.findViewById<View>(ViewIds.itAdminEmailId) as CustomEditText).visibility = View.GONE
        }
    }

    private fun validateBussAdminEmail() {
        // Chain: email check, then terms check, then setHeaderFooter. Without a business row the
        // email step is skipped entirely.
        if (screenModel != null && screenModel?.bussDetailsRow != null) {
            // For example, a business row with enteredEmail "" disables rightButton, and the terms
            // checkbox is not even consulted.
            if (StringUtils.hasText(screenModel?.bussDetailsRow?.enteredEmail) &&
                Validations.isValidEmailText(screenModel?.bussDetailsRow?.enteredEmail!!.trim { it <= ' ' })
            ) {
                validateVzCloudTermsAgreed()
            } else {
                rightButton.isEnabled = false
            }
        } else {
            validateVzCloudTermsAgreed()
        }
    }

    private fun setVzCloudTermsNConditionRow(vzCloudTermsNConditionObj: MixedOrderCartItems.VZCloudTermsNConditionRow?) {
        // The row shows only when isVzCloudAvbl is true. The checkbox is restored from
        // vzCloudCheckedValue before its listener is attached in this pass.
        if (vzCloudTermsNConditionObj != null && vzCloudTermsNConditionObj.isVzCloudAvbl) {
            (view?.findViewById<View>(ViewIds.vzCloudTermsLayout) as LinearLayout).visibility = View.VISIBLE
            (view?.findViewById<View>(ViewIds.vzCloudTermsCheckBox) as CheckBox).isChecked =
                vzCloudTermsNConditionObj.vzCloudCheckedValue

            if (vzCloudTermsNConditionObj.vzCloudTAndCModel != null &&
                StringUtils.hasText(vzCloudTermsNConditionObj.vzCloudTAndCKey)
            ) {
                // The title bar of the linked terms screen is hidden before the link can be
                // tapped.
                vzCloudTermsNConditionObj.vzCloudTAndCModel!!.setHideTitleBar(true)
                val startIndex = vzCloudTermsNConditionObj.vzCloudTermsText!!.indexOf(
                    vzCloudTermsNConditionObj.vzCloudTAndCKey!!
                )
                val spannableString =
                    SpannableString(vzCloudTermsNConditionObj.vzCloudTermsText)
                val span = UnderlineSpan()
                spannableString.setSpan(
                    span, startIndex,
                    startIndex + vzCloudTermsNConditionObj.vzCloudTAndCKey!!.length,
                    0
                )

                // The ClickableSpan receives taps only because LinkMovementMethod is set on the
                // text view below. A tap posts the terms screen switch event.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        eventBus.post(vzCloudTermsNConditionObj.vzCloudTAndCModel!!.buildScreenSwitcherEvent())
                    }

                    // Keeps the linked key underlined and drawn in "#000000" rather than the
                    // default link colour.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = Color.parseColor("#000000")
                    }
                }

                spannableString.setSpan(
                    clickableSpan,
                    startIndex,
                    startIndex + vzCloudTermsNConditionObj.vzCloudTAndCKey!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                (view?.findViewById<View>(ViewIds.vzCloudTermsText) as MVBTextView).text = spannableString
                (view?.findViewById<View>(ViewIds.vzCloudTermsText) as MVBTextView).movementMethod =
                    LinkMovementMethod.getInstance()
                (view?.findViewById<View>(ViewIds.vzCloudTermsText) as MVBTextView).setHighlightColor(
                    Color.TRANSPARENT
                )
            } else {
                (view?.findViewById<View>(ViewIds.vzCloudTermsText) as MVBTextView).text =
                    vzCloudTermsNConditionObj.vzCloudTermsText
            }
            (view?.findViewById<View>(ViewIds.vzCloudTermsCheckBox) as CheckBox).setOnCheckedChangeListener { _, isChecked ->
                vzCloudTermsNConditionObj.vzCloudCheckedValue = isChecked
                // Stores the choice back on the model so that validateVzCloudTermsAgreed and later
                // refreshes of the same model see it.
                validateRightButton()
            }
        } else {
            (view?.findViewById<View>(ViewIds.vzCloudTermsLayout) as LinearLayout).visibility = View.GONE
        }
    }

    private fun validateVzCloudTermsAgreed() {
        if (screenModel != null && screenModel?.vzCloudTermsNConditionRow != null) {
            // An unchecked box disables rightButton. Only the path through setHeaderFooter leaves
            // rightButton's state to that method.
            if (screenModel?.vzCloudTermsNConditionRow!!.vzCloudCheckedValue) {
                setHeaderFooter(screenModel ?: return)
            } else {
                rightButton.isEnabled = false
            }
        } else {
            // Without a terms row, setHeaderFooter runs directly, provided a model is loaded.
            if (screenModel != null) {
                setHeaderFooter(screenModel ?: return)
            }
        }
    }

    /**
     * Sends the edited quantity (extraInfo) rather than the current quantity, for the single accessory
     * at devicePosition/itemPosition. Without an update button URL the action goes out with an
     * empty URL.
     */
    private fun makeUpdateAPICall(devicePosition: Int, itemPosition: Int) {
        val requestInfoMap: MutableMap<String, Any> = HashMap()
        requestInfoMap.clear()
        requestInfoMap["userId"] = screenModel!!.userId ?: ""
        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
        var cartUrl = ""
        if (screenModel?.cartItems != null) {
            val cartItemObj = screenModel?.cartItems!![devicePosition]
            // devicePosition must point at a DeviceOrdered entry and itemPosition at an
            // AccessoriesRow in its deviceDetails. Otherwise the casts throw.
            val accessoryObj = (cartItemObj as MixedOrderCartItems.DeviceOrdered).deviceDetails!![itemPosition] as MixedOrderCartItems.AccessoriesRow
            if (accessoryObj.accessory != null) {
                requestInfoMap["linePackageId"] = accessoryObj.accessory.linePackageId
                val cartItems: MutableList<InventoryItem> = ArrayList()
                val item = InventoryItem()
                item.setSku(accessoryObj.accessory.sku)
                item.setCriticalInventoryLevel(accessoryObj.accessory.criticalInventoryLevel)
                // The quantity sent is extraInfo, the value updateQuantity just stored. For
                // example, editing from 2 to 5 sends "5".
                item.setQuantity(accessoryObj.accessory.extraInfo)
                item.setProductId(accessoryObj.accessory.productId)
                cartItems.add(item)
                requestInfoMap["cartItems"] = cartItems
                val updateAccessoriesButton = accessoryObj.updateAccessoriesButton
                if (updateAccessoriesButton?.resourceUrl != null) {
                    cartUrl = updateAccessoriesButton.resourceUrl!!
                }
                // Hides the keyboard before submitting, since this call follows typed quantity
                // input.
                Utility.hideSoftKeyboard(activity)
                val action = Action()
                action.setResourceUrl(cartUrl)
                accessoriesPresenter.submitMapGeneric(action, requestInfoMap)
            }
        }
    }

    override fun decreaseQuantity(devicePosition: Int, itemPosition: Int, text: String) {
        val cartItemObj = screenModel?.cartItems?.get(devicePosition)
        // Changes local state only. The request is made later by updateQuantity, not here.
        val accessoryObj = (cartItemObj as MixedOrderCartItems.DeviceOrdered).deviceDetails!![itemPosition] as MixedOrderCartItems.AccessoriesRow
        if (!TextUtils.isEmpty(text)) {
            // text must be digits after trimming, or toInt throws NumberFormatException.
            val quantity = text?.trim { it <= ' ' }?.toInt()
            // 1 is the floor. For example, "3" becomes "2", while "1" leaves the row unchanged
            // with no recolour.
            if (quantity != 1) {
                val valueOf = quantity?.minus(1)
                accessoryObj.accessory.setExtraInfo(valueOf.toString())
                // Black marks a valid quantity, undoing the "#FF0000" set when a limit was hit.
                accessoryObj.accessory.setColor("#000000")
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun editDevice(devicePosition: Int) {
        // Only DeviceOrdered entries whose editDeviceButton has a non-blank resourceUrl trigger a
        // request. The button's requestInfo is merged by updateDeviceAPICall.
        if (screenModel != null && screenModel?.cartItems != null) {
            val cartItems = screenModel!!.cartItems!![devicePosition]
            if (cartItems != null && cartItems is MixedOrderCartItems.DeviceOrdered) {
                if (cartItems.editDeviceButton != null) {
                    if (StringUtils.hasText(cartItems.editDeviceButton?.resourceUrl)) {
                        updateDeviceAPICall(
                            devicePosition,
                            cartItems.editDeviceButton!!.resourceUrl
                                ?: "",
                            cartItems.editDeviceButton!!.requestInfo
                        )
                    }
                }
            }
        }
    }

    /**
     * The entry at position must be an EditOrderDetailsRow. Its requestInfo is merged after userId
     * and timestamp, so its values win. Without a pageLink nothing is sent.
     */
    override fun itemClick(position: Int) {
        // Built before the pageLink check, so with no link this map is simply discarded.
        val requestInfoMap: MutableMap<String, Any> = HashMap()
        requestInfoMap.clear()
        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
        requestInfoMap["userId"] = screenModel!!.userId
        val editOrderDetails =
            (screenModel!!.cartItems!![position] as MixedOrderCartItems.EditOrderDetailsRow).editOrderRow
        val action = Action()
        if (!TextUtils.isEmpty(editOrderDetails.pageLink)) {
            if (editOrderDetails.requestInfo != null) {
                requestInfoMap.putAll(editOrderDetails.requestInfo)
            }
            action.setResourceUrl(editOrderDetails.pageLink)
            accessoriesPresenter.submitMapGeneric(action, requestInfoMap)
        }
    }

    override fun increaseQuantity(devicePosition: Int, itemPosition: Int, text: String) {
        val cartItemObj = screenModel?.cartItems?.get(devicePosition)
        val accessoryObj = (cartItemObj as MixedOrderCartItems.DeviceOrdered).deviceDetails!![itemPosition] as MixedOrderCartItems.AccessoriesRow
        // Runs after the row has already been fetched by itemPosition.
        if (itemPosition != RecyclerView.NO_POSITION) {
            // Requires a non-empty criticalInventoryLevel. Without it, the + button does nothing.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(accessoryObj.accessory.criticalInventoryLevel)) {
                val quantity = text?.trim { it <= ' ' }?.toInt()
                // 99 is a hard ceiling: at 99 nothing changes and the row is not recoloured.
                if (quantity != 99) {
                    // The cap is criticalInventoryLevel plus the current quantity. For example,
                    // with critical "5" and quantity "2" the cap is 7: "6" becomes "7", while at
                    // "7" the row turns red and the value stays.
                    var total = (accessoryObj.accessory.criticalInventoryLevel)!!.toInt()
                    if (!TextUtils.isEmpty(accessoryObj.accessory.quantity)) {
                        total += ((accessoryObj.accessory.quantity)!!.toInt())
                    }
                    if (quantity != total) {
                        val valueOf = quantity?.plus(1)
                        accessoryObj.accessory.setExtraInfo(valueOf.toString())
                        accessoryObj.accessory.setColor("#000000")
                        adapter?.notifyDataSetChanged()
                    } else {
                        accessoryObj.accessory.setColor("#FF0000")
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun removeDevice(devicePosition: Int) {
        if (screenModel != null) {
            // A screen-level removeDevicePopup takes precedence and asks for confirmation. The
            // device's own removeDeviceButton is used without confirmation only when no popup is
            // defined.
            if (screenModel?.removeDevicePopup != null) {
                val customDialogModel = CustomDialogModel()
                if (screenModel!!.removeDevicePopup != null) {
                    customDialogModel.setHeader(screenModel!!.removeDevicePopup!!.header ?: "")
                    customDialogModel.setMessage(screenModel!!.removeDevicePopup!!.subHeader)
                    if (screenModel!!.removeDevicePopup!!.primaryButton != null) {
                        customDialogModel.setPrimaryButton(screenModel!!.removeDevicePopup!!.primaryButton)
                    }
                    if (screenModel!!.removeDevicePopup!!.secondaryButton != null) {
                        customDialogModel.setSecondaryButton(screenModel!!.removeDevicePopup!!.secondaryButton)
                    }
                }
                Utility.showCustomDialogFragment(
                    activity?.supportFragmentManager,
                    customDialogModel,
                    object : CustomDialogInterface {
                        override fun primaryButtonClick() {
                            // Confirming sends the popup primary button's URL, or "" when it has
                            // none, plus its requestInfo for the device at devicePosition.
                            updateDeviceAPICall(
                                devicePosition,
                                screenModel?.removeDevicePopup?.primaryButton?.resourceUrl
                                    ?: "",
                                screenModel?.removeDevicePopup?.primaryButton?.requestInfo
                            )
                        }

                        override fun secondaryButtonClick() {
                        }

                        override fun closeButtonClick() {
                        }
                    }
                )
            } else if (screenModel!!.cartItems != null && screenModel!!.cartItems!![devicePosition] is MixedOrderCartItems.DeviceOrdered) {
                val devicePage = screenModel!!.cartItems!![devicePosition] as MixedOrderCartItems.DeviceOrdered
                if (devicePage.removeDeviceButton != null) {
                    // Only a non-blank removeDeviceButton URL sends anything on the no-popup path.
                    if (StringUtils.hasText(devicePage.removeDeviceButton?.resourceUrl)) {
                        var cartUrl = ""
                        if (devicePage.removeDeviceButton?.resourceUrl != null) {
                            cartUrl = devicePage.removeDeviceButton?.resourceUrl!!
                        }
                        // apply only passes cartUrl as this into updateDeviceAPICall.
                        cartUrl.apply {
                            updateDeviceAPICall(
                                devicePosition, this,
                                devicePage.removeDeviceButton!!.requestInfo
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateDeviceAPICall(
        devicePosition: Int,
        cartUrl: String?,
        requestInfo: Map<String, Any>?
    ) {
        val requestInfoMap: MutableMap<String, Any> = HashMap()
        requestInfoMap.clear()
        requestInfoMap["userId"] = screenModel!!.userId ?: ""
        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
        // Sends only when the entry at devicePosition is a DeviceOrdered and cartUrl is non-null.
        // An empty URL string is still submitted.
        if (screenModel?.cartItems != null) {
            val cartItemObj = screenModel?.cartItems!![devicePosition]
            if (cartItemObj is MixedOrderCartItems.DeviceOrdered) {
                if (cartUrl != null) {
                    // The caller's requestInfo goes in after userId and timestamp, so it can
                    // overwrite them. linePackageId and cartItems are written after it and always
                    // win.
                    if (requestInfo != null && MapUtils.hasEntries(requestInfo)) {
                        requestInfoMap.putAll(requestInfo)
                    }
                    requestInfoMap["linePackageId"] = cartItemObj.linePackageId ?: ""
                    val cartItems: MutableList<InventoryItem> = ArrayList()
                    val item = InventoryItem()
                    item.setSku(cartItemObj.sku ?: "")
                    item.setCriticalInventoryLevel(cartItemObj.criticalInventoryLevel ?: "")
                    // The device's current quantity is sent, not an edited value. Missing fields
                    // become "".
                    item.setQuantity(cartItemObj.quantity ?: "")
                    item.setProductId(cartItemObj.productId ?: "")
                    cartItems.add(item)
                    requestInfoMap["cartItems"] = cartItems
                    Utility.hideSoftKeyboard(activity)
                    val action = Action()
                    action.setResourceUrl(cartUrl)
                    accessoriesPresenter.submitMapGeneric(action, requestInfoMap)
                }
            }
        }
    }

    override fun removeItem(devicePosition: Int, itemPosition: Int) {
        if (screenModel != null) {
            // The confirmation dialog is shown even when the model has no removeItemPopup, just
            // with an empty dialog model.
            val customDialogModel = CustomDialogModel()
            if (screenModel?.removeItemPopup != null) {
                customDialogModel.setHeader(screenModel?.removeItemPopup!!.header ?: "")
                customDialogModel.setMessage(screenModel?.removeItemPopup!!.subHeader)
                if (screenModel?.removeItemPopup!!.primaryButton != null) {
                    customDialogModel.setPrimaryButton(screenModel?.removeItemPopup!!.primaryButton)
                }
                if (screenModel?.removeItemPopup!!.secondaryButton != null) {
                    customDialogModel.setSecondaryButton(screenModel?.removeItemPopup!!.secondaryButton)
                }
            }
            Utility.showCustomDialogFragment(
                activity?.supportFragmentManager,
                customDialogModel,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        // Only confirming sends the removal. The secondary and close callbacks do
                        // nothing.
                        removeItemAPICall(devicePosition, itemPosition)
                    }

                    override fun secondaryButtonClick() {
                    }

                    override fun closeButtonClick() {
                    }
                }
            )
        }
    }

    /**
     * Sends the accessory's current quantity, unlike makeUpdateAPICall, which sends
     * the edited extraInfo. Missing fields become "".
     */
    private fun removeItemAPICall(devicePosition: Int, itemPosition: Int) {
        val requestInfoMap: MutableMap<String, Any> = HashMap()
        requestInfoMap.clear()
        requestInfoMap["userId"] = screenModel!!.userId ?: ""
        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
        var cartUrl = ""
        if (screenModel?.cartItems != null) {
            val cartItemObj = screenModel?.cartItems!![devicePosition]
            // Same position rules as makeUpdateAPICall: a DeviceOrdered entry containing an
            // AccessoriesRow.
            val accessoryObj = (cartItemObj as MixedOrderCartItems.DeviceOrdered).deviceDetails!![itemPosition] as MixedOrderCartItems.AccessoriesRow
            if (accessoryObj.accessory != null) {
                requestInfoMap["linePackageId"] = accessoryObj.accessory.linePackageId
                val cartItems: MutableList<InventoryItem> = ArrayList()
                val item = InventoryItem()
                item.setSku(accessoryObj.accessory.sku ?: "")
                item.setCriticalInventoryLevel(accessoryObj.accessory.criticalInventoryLevel ?: "")
                item.setQuantity(accessoryObj.accessory.quantity ?: "")
                item.setProductId(accessoryObj.accessory.productId ?: "")
                cartItems.add(item)
                requestInfoMap["cartItems"] = cartItems
                // Without a removeAccessoriesButton URL, the request is still submitted with an
                // empty URL.
                val removeAccessoriesButton = accessoryObj.removeAccessoriesButton
                if (removeAccessoriesButton?.resourceUrl != null) {
                    cartUrl = removeAccessoriesButton.resourceUrl!!
                }
                Utility.hideSoftKeyboard(activity)
                val action = Action()
                action.setResourceUrl(cartUrl)
                accessoriesPresenter.submitMapGeneric(action, requestInfoMap)
            }
        }
    }

    override fun onShopMoreClicked(devicePosition: Int, itemPosition: Int) {
        val requestInfoMap: MutableMap<String, String> = HashMap()
        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
        requestInfoMap["userId"] = screenModel?.userId ?: ""
        val cartItemList = screenModel?.cartItems
        // The entry at itemPosition must be a ShopAccessoryBtnRow, and the request carries its
        // linePackageId or "".
        val cartItemObj = cartItemList!![devicePosition] as MixedOrderCartItems.DeviceOrdered
        val accessoryObj = cartItemObj.deviceDetails!![itemPosition] as MixedOrderCartItems.ShopAccessoryBtnRow
        requestInfoMap["linePackageId"] = accessoryObj.linePackageId ?: ""

        val action = Action()
        action.setResourceUrl(accessoryObj.shopAccessoriesButton.resourceUrl)
        // Navigation goes through presenter.sendAction, not accessoriesPresenter, because it opens
        // the shop rather than changing the cart.
        presenter.sendAction(action, requestInfoMap)
    }

    /**
     * Clears the selected (editing) flag on AccessoriesRow entries held directly in cartItems, then sets it
     * on the row inside the given device's deviceDetails.
     */
    override fun setEditableAsTrue(devicePosition: Int, itemPosition: Int) {
        if (screenModel?.cartItems != null) {
            if (screenModel!!.cartItems != null && ListUtils.hasItems(screenModel!!.cartItems)) {
                for (j in screenModel!!.cartItems!!.indices) {
                    if (screenModel!!.cartItems!![j] is MixedOrderCartItems.AccessoriesRow) {
                        (screenModel!!.cartItems!![j] as MixedOrderCartItems.AccessoriesRow).accessory.setSelected(
                            false
                        )
                    }
                }
                // devicePosition must be a DeviceOrdered entry and itemPosition an AccessoriesRow
                // inside it.
                val cartItemMainObj = screenModel!!.cartItems!![devicePosition] as MixedOrderCartItems.DeviceOrdered
                val cartItemObj = cartItemMainObj.deviceDetails!![itemPosition] as MixedOrderCartItems.AccessoriesRow
                cartItemObj.accessory.setSelected(true)
            }
            // A full redraw, so every row picks up the cleared and newly set selected flags.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun updateQuantity(devicePosition: Int, itemPosition: Int, quantity: String) {
        val cartItemObj = screenModel?.cartItems?.get(devicePosition)
        val accessoryObj = (cartItemObj as MixedOrderCartItems.DeviceOrdered).deviceDetails!![itemPosition] as MixedOrderCartItems.AccessoriesRow
        // The typed value is stored before any check. An empty or over-limit entry therefore stays
        // visible in the row even though no request goes out.
        accessoryObj.accessory.setExtraInfo(quantity)
        if (!TextUtils.isEmpty(quantity)) {
            // For example, quantity "3" and criticalInventoryLevel "5" give a maximum of 8:
            // entering "9" turns the row red and sends nothing, while "8" continues to the
            // cart-wide check.
            val maxQuantity: Int = getMaxQuantity(devicePosition, itemPosition)
            if (Integer.parseInt(quantity!!) > maxQuantity) {
                accessoryObj.accessory.setColor("#FF0000")
                adapter?.notifyDataSetChanged()
            } else {
                // This is a cart-wide cap: one per device entry plus every accessory's
                // edited extraInfo. With 2 devices and accessories at 3 and 4 the total is 9, so a
                // maxCartCount of "8" shows the banner for 5000 ms instead of updating the cart.
                // maxCartCount must be numeric.
                if (!TextUtils.isEmpty(screenModel?.maxCartCount)) {
                    val mobility = getDeviceQuantity()
                    // checkMaxCount already includes the value stored at the start of this method,
                    // so the proposed quantity is what gets tested.
                    val accessoryMobility = checkMaxCount()
                    val finalCount: Int = mobility + accessoryMobility
                    val maxCartCount: Int = Integer.parseInt(screenModel?.maxCartCount!!)
                    // The banner is shown through the inherited successBannerHandler and run, and
                    // no update request is sent.
                    if (finalCount > maxCartCount) {
                        updateBanner(
                            screenModel,
                            true,
                            5000,
                            successBannerHandler,
                            run
                        )
                    } else {
                        makeUpdateAPICall(devicePosition, itemPosition)
                    }
                } else {
                    // With no maxCartCount, only the per-item limit applies.
                    makeUpdateAPICall(devicePosition, itemPosition)
                }
            }
        }
    }

    private fun getMaxQuantity(devicePosition: Int, itemPosition: Int): Int {
        // Returns quantity plus criticalInventoryLevel, with an empty value counting as 0. For
        // example, "2" and "5" give 7, and both empty give 0, so any positive entry turns red.
        var maxQuantityInt = 0
        val cartItemList = screenModel?.cartItems
        val cartItemObj = cartItemList!![devicePosition] as MixedOrderCartItems.DeviceOrdered
        val accessoryObj = cartItemObj.deviceDetails!![itemPosition] as MixedOrderCartItems.AccessoriesRow
        if (!TextUtils.isEmpty(accessoryObj.accessory.quantity)) {
            maxQuantityInt = Integer.parseInt((accessoryObj.accessory.quantity))
        }
        if (!TextUtils.isEmpty(accessoryObj.accessory.criticalInventoryLevel)) {
            maxQuantityInt += Integer.parseInt((accessoryObj.accessory.criticalInventoryLevel))
        }
        return maxQuantityInt
    }

    private fun getDeviceQuantity(): Int {
        // Counts DeviceOrdered entries, one each, ignoring their quantity field. For example, two
        // devices and a trade-in row give 2.
        var deviceMaxQuantityInt = 0
        if (screenModel?.cartItems != null) {
            val cartItemSize: Int = screenModel?.cartItems!!.size
            for (i in 0 until cartItemSize) {
                if (screenModel?.cartItems!![i] is MixedOrderCartItems.DeviceOrdered) {
                    deviceMaxQuantityInt += 1
                }
            }
        }
        return deviceMaxQuantityInt
    }

    /**
     * Sums the edited extraInfo over the accessory rows nested under each device. Empty values count
     * as 0, and AccessoriesRow entries held directly in cartItems are not counted.
     */
    private fun checkMaxCount(): Int {
        var maxCount = 0
        if (screenModel?.cartItems != null) {
            for (i in 0 until screenModel?.cartItems!!.size) {
                if (screenModel?.cartItems!![i] is MixedOrderCartItems.DeviceOrdered) {
                    val cartItemMainObj = screenModel?.cartItems!![i] as MixedOrderCartItems.DeviceOrdered
                    if (cartItemMainObj.deviceDetails != null &&
                        ListUtils.hasItems(cartItemMainObj.deviceDetails)
                    ) {
                        for (j in cartItemMainObj.deviceDetails!!.indices) {
                            if (cartItemMainObj.deviceDetails!![j] is MixedOrderCartItems.AccessoriesRow) {
                                val cartItemObj = cartItemMainObj.deviceDetails!![j] as MixedOrderCartItems.AccessoriesRow
                                if (!TextUtils.isEmpty(cartItemObj.accessory.extraInfo)) {
                                    // extraInfo must be numeric, or toInt throws
                                    // NumberFormatException. For example, nested accessories at
                                    // "3" and "" add up to 3.
                                    maxCount += (cartItemObj.accessory.extraInfo)!!.toInt()
                                }
                            }
                        }
                    }
                }
            }
        }
        return maxCount
    }

    private fun updateCartCount() {
        // Uses the global Constants.showCart and cartCount, which the AddADeviceScreenModel
        // handler updates.
        BaseLibUtil.applyActionBarTitle(
            activity as ContainerActivity?,
            screenModel!!.screenTitle, "", Constants.showCart, Constants.cartCount
        )
    }

    override fun refreshScreen(screenData: BaseModel?) {
        Logger.d(TAG, "Refresh screen event received.")
        // Models of any other type are ignored, and the current model stays.
        if (screenData is MixedOrderSummaryScreenModel) {
            screenModel = screenData
            // Full re-bind on the new model. The Cardinal setup runs again only if that model's
            // cardinalScreenLoadFlag is false.
            setData()
            updateCartCount()
            if (screenModel?.secondaryButton != null) {
                // The left button follows the new model's secondaryButton. setData does not touch
                // its visibility.
                leftButton.visibility = View.VISIBLE
            } else {
                leftButton.visibility = View.GONE
            }
        }
    }

    override fun setPopupInfoResponseMessage(popupResponse: PopUpInfoResponseModel?) {
        // Removes the sticky event first so a later registration does not redeliver the same
        // popup.
        eventBus.removeStickyEvent(PopUpInfoResponseModel::class.java)
        Logger.d(TAG, "Update popup received.")
        val messageModel =
            toPopUpInfoResponseToCustomDialogModel(popupResponse)

        if (messageModel != null) {
            // A popup with no buttons is not shown at all.
            if (messageModel.primaryButton != null || messageModel.secondaryButton != null) {
                Utility.showCustomDialogFragmentWithVerticalButtonsBothSecondaryOnly(
                    activity!!.supportFragmentManager,
                    messageModel,
                    object : CustomDialogInterfaceWithExtraButtons {
                        override fun primaryButtonClick() {
                            val requestInfoMap: MutableMap<String, Any> = HashMap()
                            requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                            requestInfoMap["userId"] = screenModel?.userId ?: ""
                            // Each button sends its own action through presenter.sendAction with
                            // timestamp and userId. Cancel does nothing.
                            messageModel.primaryButton?.let { presenter.sendAction(it, requestInfoMap) }
                        }

                        override fun secondaryButtonClick() {
                            val requestInfoMap: MutableMap<String, Any> = HashMap()
                            requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                            requestInfoMap["userId"] = screenModel?.userId ?: ""
                            messageModel.secondaryButton?.let { presenter.sendAction(it, requestInfoMap) }
                        }

                        override fun cancelButtonClick() {
                        }
                    }
                )
            }
        }
    }

    private fun showOutOfStockPopup() {
        val messageModel = CustomDialogModel()

        messageModel.setPrimaryButton(Action())
        messageModel.setPrimaryButton(Action())
        messageModel.setPrimaryButton(Action())

        // Requires outOfStockPopupModel; setOutOfStockPopUp checks it before calling.
        val popupInfomation = screenModel!!.outOfStockPopupModel!!
        // Header and message are set only when non-empty, and each button only when defined.
        if (!TextUtils.isEmpty(popupInfomation.header)) {
            messageModel.setHeader(popupInfomation.header)
        }
        if (!TextUtils.isEmpty(popupInfomation.message)) {
            messageModel.setMessage(popupInfomation.message)
        }
        if (popupInfomation.primaryButton != null) {
            messageModel.setPrimaryButton(popupInfomation.primaryButton)
        }
        if (popupInfomation.secondaryButton != null) {
            messageModel.setSecondaryButton(popupInfomation.secondaryButton)
        }
        if (popupInfomation.cancelButton != null) {
            messageModel.setCancelButton(popupInfomation.cancelButton)
        }
        Utility.showCustomDialogFragmentWithVerticalButtons(
            activity!!.supportFragmentManager,
            messageModel,
            object : CustomDialogInterfaceWithExtraButtons {
                override fun primaryButtonClick() {
                    // Both primary and secondary turn off the pre-order banner in the global cache
                    // before submitting.
                    AccountsMaintCache.getAccountsMaintCacheInstance()
                        .setShowPreOrderBanner(false)
                    val requestInfoMap: MutableMap<String, Any> = HashMap()
                    // When the button has requestInfo, that map is sent as is, with no timestamp
                    // or userId added. Otherwise only timestamp and userId are sent.
                    if (screenModel!!.outOfStockPopupModel!!.primaryButton!!.requestInfo != null) {
                        requestInfoMap.putAll(screenModel!!.outOfStockPopupModel!!.primaryButton!!.requestInfo!!)
                    }else{
                        requestInfoMap.clear()
                        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                        requestInfoMap["userId"] = screenModel!!.userId!!
                    }
                    accessoriesPresenter.submitMapGeneric(
                        screenModel!!.outOfStockPopupModel!!.primaryButton,
                        requestInfoMap
                    )
                    // Clearing the popup model stops setOutOfStockPopUp from showing it again on
                    // the next setData.
                    screenModel!!.outOfStockPopupModel = null
                }

                override fun secondaryButtonClick() {
                    AccountsMaintCache
                        .getAccountsMaintCacheInstance()
                        .setShowPreOrderBanner(false)

                    val requestInfoMap: MutableMap<String, Any> = HashMap()
                    if (screenModel!!.outOfStockPopupModel!!.secondaryButton!!.requestInfo != null) {
                        requestInfoMap.putAll(screenModel!!.outOfStockPopupModel!!.secondaryButton!!.requestInfo!!)
                    }else{
                        requestInfoMap.clear()
                        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                        requestInfoMap["userId"] = screenModel!!.userId!!
                    }
                    accessoriesPresenter.submitMapGeneric(
                        screenModel!!.outOfStockPopupModel!!.secondaryButton,
                        requestInfoMap
                    )
                    screenModel!!.outOfStockPopupModel = null
                }

                // Cancel sends a string map through submitStringMapGeneric and leaves the pre-order
                // banner flag untouched.
                override fun cancelButtonClick() {
                    val requestInfoMap: MutableMap<String, String> = HashMap()
                    requestInfoMap.clear()
                    requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                    requestInfoMap["userId"] = screenModel!!.userId!!
                    accessoriesPresenter.submitStringMapGeneric(
                        screenModel!!.outOfStockPopupModel!!.cancelButton,
                        requestInfoMap
                    )
                    screenModel!!.outOfStockPopupModel = null
                }
            }
        )
    }

    private fun setOutOfStockPopUp() {
        // Skipped while the inherited orientationFlag is set. Otherwise the popup shows whenever
        // the model still holds outOfStockPopupModel.
        if (!orientationFlag) {
            if (screenModel != null) {
                if (screenModel?.outOfStockPopupModel != null) {
                    showOutOfStockPopup()
                }
            }
        }
    }

    /**
     * Goes through presenter.sendAction. A null link sends nothing.
     */
    fun editPromoApi(promotionRow: MixedOrderCartItems.PromotionRow, editLink: String?) {
        if (editLink != null) {
            val requestInfoMap: MutableMap<String, Any> = HashMap()
            requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
            // The request carries timestamp, userId and linePackageId, with "" for either one when
            // missing.
            requestInfoMap["userId"] =
                screenModel?.userId ?: ""
            requestInfoMap["linePackageId"] =
                promotionRow.linePackageId ?: ""

            val action = Action()
            action.setResourceUrl(editLink)
            presenter.sendAction(action, requestInfoMap)
        }
    }

    /**
     * Goes through presenter.sendAction. A null link sends nothing.
     */
    fun removePromoApi(promotionRow: MixedOrderCartItems.PromotionRow, removeLink: String?) {
        if (removeLink != null) {
            val requestInfoMap: MutableMap<String, Any> = HashMap()
            requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
            // Same map as editPromoApi: timestamp, userId and linePackageId, each "" when missing.
            requestInfoMap["userId"] =
                screenModel?.userId ?: ""
            requestInfoMap["linePackageId"] =
                promotionRow.linePackageId ?: ""

            val action = Action()
            action.setResourceUrl(removeLink)
            presenter.sendAction(action, requestInfoMap)
        }
    }

    override fun onPromotionsRemoveClicked(devicePosition: Int, itemPosition: Int) {
        // Both positions must resolve to a DeviceOrdered entry holding a PromotionRow, or the
        // casts throw.
        val deviceObj = screenModel?.cartItems!![devicePosition] as MixedOrderCartItems.DeviceOrdered
        val promotionRow = deviceObj.deviceDetails!![itemPosition] as MixedOrderCartItems.PromotionRow
        // A removePopup takes precedence and asks for confirmation. removeLink is used directly
        // only when there is no popup.
        if (promotionRow.removePopup != null) {
            val customDialogModel = CustomDialogModel()
            customDialogModel.setHeader(promotionRow.removePopup!!.header ?: "")
            customDialogModel.setMessage(promotionRow.removePopup!!.subHeader)
            if (promotionRow.removePopup!!.primaryButton != null) {
                customDialogModel.setPrimaryButton(promotionRow.removePopup!!.primaryButton)
            }
            if (promotionRow.removePopup!!.secondaryButton != null) {
                customDialogModel.setSecondaryButton(promotionRow.removePopup!!.secondaryButton)
            }
            Utility.showCustomDialogFragment(
                activity?.supportFragmentManager,
                customDialogModel,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        // Confirming uses the URL from the dialog's primaryButton, which was
                        // copied from removePopup above.
                        removePromoApi(
                            promotionRow,
                            customDialogModel.primaryButton!!.resourceUrl
                        )
                    }

                    override fun secondaryButtonClick() {
                    }

                    override fun closeButtonClick() {
                    }
                })
        } else if (promotionRow.removeLink != null) {
            removePromoApi(promotionRow, promotionRow.removeLink)
        }
    }

    override fun onPromotionsEditSelected(devicePosition: Int, itemPosition: Int) {
        val deviceObj = screenModel?.cartItems!![devicePosition] as MixedOrderCartItems.DeviceOrdered
        val promotionRow = deviceObj.deviceDetails!![itemPosition] as MixedOrderCartItems.PromotionRow
        if (screenModel != null) {
            // Precedence is the reverse of removal: a non-blank editLink is sent at once, then
            // editPopup, then the know-more dialog.
            if (StringUtils.hasText(promotionRow.editLink)) {
                editPromoApi(promotionRow, promotionRow.editLink)
            } else if (promotionRow.editPopup != null) {
                val customDialogModel = CustomDialogModel()
                customDialogModel.setHeader(promotionRow.editPopup!!.header ?: "")
                customDialogModel.setMessage(promotionRow.editPopup!!.subHeader)
                if (promotionRow.editPopup!!.primaryButton != null) {
                    customDialogModel.setPrimaryButton(promotionRow.editPopup!!.primaryButton)
                }
                if (promotionRow.editPopup!!.secondaryButton != null) {
                    customDialogModel.setSecondaryButton(promotionRow.editPopup!!.secondaryButton)
                }
                Utility.showCustomDialogFragment(
                    activity?.supportFragmentManager,
                    customDialogModel,
                    object : CustomDialogInterface {
                        override fun primaryButtonClick() {
                            // Confirming sends the edit popup primary button's URL with the
                            // promotion's linePackageId.
                            editPromoApi(
                                promotionRow,
                                customDialogModel.primaryButton!!.resourceUrl
                            )
                        }

                        override fun secondaryButtonClick() {
                        }

                        override fun closeButtonClick() {
                        }
                    })
            } else if (promotionRow.knowMoreObj != null) {
                showKnowMore(promotionRow.knowMoreObj)
            }
        }
    }

    override fun onMinimiseMaximiseDevice(position: Int) {
        // Only entries that are DeviceOrdered can be toggled. Expansion lives on the model, so it
        // survives redraws but not a refreshScreen with a new model.
        if (screenModel != null &&
            ListUtils.hasItems(screenModel!!.cartItems)
        ) {
            val model = screenModel!!.cartItems!![position] as MixedOrderCartItems.DeviceOrdered
            model.isExpanded = !model.isExpanded
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onMixedOrderDeleteItemClicked(position: Int, itemPosition: Int) {
        // Only TradeInRow entries are handled. Any other type at position does nothing.
        if (screenModel == null || position == RecyclerView.NO_POSITION) {
            return
        }
        val cartItem = screenModel?.cartItems?.get(position)
        if (cartItem is MixedOrderCartItems.TradeInRow) {
            val cartItemTradeInObj =
                cartItem as MixedOrderCartItems.TradeInRow
            // Also does nothing without a valid itemPosition, trade-in items, or a
            // removeItemPopup, and no dialog appears unless that popup has a primaryButton.
            if (itemPosition == RecyclerView.NO_POSITION ||
                ListUtils.hasItems(cartItemTradeInObj.tradeIn.tradeInItems).not() ||
                cartItemTradeInObj.tradeIn.removeItemPopup == null
            ) {
                return
            }
            val customDialogModel = CustomDialogModel()
            val popupObj = cartItemTradeInObj.tradeIn.removeItemPopup!!
            if (popupObj.primaryButton != null) {
                customDialogModel.setHeader(popupObj.header ?: "")
                customDialogModel.setMessage(popupObj.subHeader ?: "")
                if (popupObj.primaryButton != null) {
                    customDialogModel.setPrimaryButton(popupObj.primaryButton)
                }
                if (popupObj.secondaryButton != null) {
                    customDialogModel.setSecondaryButton(popupObj.secondaryButton)
                }
                Utility.showCustomDialogFragment(
                    activity?.supportFragmentManager,
                    customDialogModel,
                    object : CustomDialogInterface {
                        override fun primaryButtonClick() {
                            val requestInfoMap: MutableMap<String, String> = HashMap()
                            requestInfoMap.clear()
                            requestInfoMap["userId"] = screenModel?.userId ?: ""
                            // deviceId comes from the tapped trade-in item, or "" when that item
                            // has none.
                            if (cartItemTradeInObj.tradeIn != null &&
                                cartItemTradeInObj.tradeIn.tradeInItems != null &&
                                cartItemTradeInObj.tradeIn.tradeInItems!![itemPosition] != null
                            ) {
                                requestInfoMap["deviceId"] =
                                    cartItemTradeInObj.tradeIn.tradeInItems!![itemPosition]!!.deviceId ?: ""
                            }
                            requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
                            if (cartItemTradeInObj.tradeIn.removeItemPopup != null) {
                                // Marks the row as removal-requested before submitting the popup's
                                // primary action with userId, deviceId and timestamp.
                                cartItemTradeInObj.tradeInRemoveDeviceClicked = true
                                accessoriesPresenter.submitStringMapGeneric(
                                    cartItemTradeInObj.tradeIn.removeItemPopup?.primaryButton,
                                    requestInfoMap
                                )
                            }
                        }

                        override fun secondaryButtonClick() {
                        }

                        override fun closeButtonClick() {
                        }
                    }
                )
            }
        }
    }

    @Subscribe(sticky = true)
    fun emptyCartResponseReceived(commonShopLandingScreenModel: CommonShopLandingScreenModel) {
        // Reset first, because checkFlowAndUpdateFlags only sets flags and never clears them.
        isTorneRioLines = false
        isShopCommonModel = false
        isAddALineFlow = false
        if (activity != null && activity!!.supportFragmentManager != null) {
            checkFlowAndUpdateFlags()

            // The named pops are queued. popBackStackImmediate then runs them and pops one more
            // entry. For example, an add-a-line flow from the shop landing pops the line list,
            // "commonShopLandingScreen" and "selectCategoryListScreen" inclusive, then the top
            // entry.
            if (isTorneRioLines) {
                fragmentManager!!.popBackStack(
                    "xupLineListScreen",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } else {
                fragmentManager!!.popBackStack(
                    "shopLineListScreen",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }

            if (isShopCommonModel) {
                fragmentManager!!.popBackStack(
                    "commonShopLandingScreen",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } else {
                fragmentManager!!.popBackStack(
                    "shopLandingScreen",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            if (isAddALineFlow) {
                fragmentManager!!.popBackStack(
                    "selectCategoryListScreen",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            fragmentManager!!.popBackStackImmediate()
        }
        // Removed before posting so that the same sticky response is not handled again on a later
        // registration.
        eventBus.removeStickyEvent(CommonShopLandingScreenModel::class.java)
        eventBus.post(commonShopLandingScreenModel.buildScreenSwitcherEvent())
    }

    @Subscribe(sticky = true)
    fun onShopQtyUpdateReceived(shopQtyUpdaterModel: ShopQtyUpdaterModel) {
        Logger.d(TAG, "Shop qty update model received")
        // Acts only on updates addressed to this screen's TAG that ask for a network call. Other
        // updates are left in place.
        if (shopQtyUpdaterModel.isNetworkCallRequired && shopQtyUpdaterModel.targetScreen == TAG) {
            eventBus.removeStickyEvent(ShopQtyUpdaterModel::class.java)
            // Other screens are told first, then this cart reloads through the cached
            // viewCartAction.
            broadcastQtyUpdateEvent()
            makeApiCall()
        }
    }

    // Asks the shopping screens still on the back stack to reload their quantities.
    private fun broadcastQtyUpdateEvent() {
        // Posts one update per matching back stack entry, each targeting that entry's name. For
        // example, if "listProductsScreen" appears twice, two updates are posted.
        for (i in 0 until activity!!.supportFragmentManager.backStackEntryCount) {
            when (val screenName = activity!!.supportFragmentManager.getBackStackEntryAt(i).name) {
                "checkOutOrderSummaryScreen",
                "listProductsByDeviceTypeScreen",
                "listProductsScreen",
                "xupAccessoriesScreen",
                "quickViewLandingScreen" -> {
                    val model = ShopQtyUpdaterModel()
                    model.isNetworkCallRequired = true
                    model.targetScreen = screenName
                    eventBus.post(model)
                }
            }
        }
    }

    @Subscribe(sticky = true)
    fun prospectCategoryResponseReceived(screenModel: XUPGridLandingScreenModel) {
        // Removes the sticky model, switches screens, then pops this fragment at once.
        eventBus.removeStickyEvent(XUPGridLandingScreenModel::class.java)
        eventBus.post(screenModel.buildScreenSwitcherEvent()!!)
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    @Subscribe(sticky = true)
    fun prospectCategoryResponseReceived(addADeviceScreenModel: AddADeviceScreenModel) {
        // cartCount is a string. The cart icon shows only when it parses above 0, so "0" and ""
        // both hide it, and non-numeric text throws NumberFormatException.
        Constants.cartCount = addADeviceScreenModel.cartCount
        if (!TextUtils.isEmpty(Constants.cartCount)) {
            Constants.showCart = Integer.parseInt(Constants.cartCount) > 0
        } else {
            Constants.showCart = false
        }

        BaseLibUtil.applyActionBarTitle(
            activity as ContainerActivity?,
            screenModel?.screenTitle, "", Constants.showCart, Constants.cartCount
        )

        if (activity != null && activity!!.supportFragmentManager != null) {
            // Pops up to and including "selectCategoryListScreen", then one more entry
            // immediately, before posting the add-a-device screen switch.
            fragmentManager!!.popBackStack(
                "selectCategoryListScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            fragmentManager!!.popBackStackImmediate()
        }
        eventBus.removeStickyEvent(AddADeviceScreenModel::class.java)
        eventBus.post(addADeviceScreenModel.buildScreenSwitcherEvent())
    }

    private fun makeApiCall() {
        val requestInfoMap: MutableMap<String, String> = HashMap()
        requestInfoMap.clear()
        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
        // Reloads the cart using viewCartAction from the global cache, with only timestamp and
        // userId.
        requestInfoMap["userId"] = screenModel!!.userId!!
        accessoriesPresenter.submitStringMapGeneric(
            AccountsMaintCache.getAccountsMaintCacheInstance().viewCartAction,
            requestInfoMap
        )
    }

    override fun onMissingInfoContinueClicked(
        position: Int,
        missingInfoDetailsButtonAction: Action,
        linePackageId: String?
    ) {
        if (screenModel != null) {
            // Puts userId, timestamp and, when non-blank, linePackageId into the action's own
            // requestInfo when that exists, or into a new map otherwise.
            val requestInfoMap = missingInfoDetailsButtonAction.requestInfo ?: HashMap()
            requestInfoMap["userId"] = screenModel!!.userId ?: ""
            requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
            if (StringUtils.hasText(linePackageId)) {
                requestInfoMap["linePackageId"] = linePackageId!!
            }
            presenter.sendAction(missingInfoDetailsButtonAction, requestInfoMap)
        }
    }

    override fun viewKnowMore(header: String, infoTextView: MVBTextView) {
    }

    override fun onEditPlanProtectionClicked(devicePosition: Int, itemPosition: Int) {
        val cartItemList = screenModel?.cartItems!!
        val devicePage = cartItemList[devicePosition] as MixedOrderCartItems.DeviceOrdered
        // The entry at itemPosition must be a PelnoLioSummaryPlanProtection row.
        val planProtectionObj = devicePage.deviceDetails!![itemPosition] as MixedOrderCartItems.PelnoLioSummaryPlanProtection
        val requestInfoMap = planProtectionObj.changeDevicePlanProtectionButton?.requestInfo
            ?: HashMap()

        requestInfoMap["timestamp"] = System.currentTimeMillis().toString()
        requestInfoMap["userId"] = screenModel?.userId ?: ""

        // Sends only when the change button has a non-blank resourceUrl. The new Action carries
        // just that URL, and the button's requestInfo travels in the map.
        if (planProtectionObj.changeDevicePlanProtectionButton != null) {
            if (StringUtils.hasText(planProtectionObj.changeDevicePlanProtectionButton!!.resourceUrl)) {
                requestInfoMap["linePackageId"] = planProtectionObj.linePackageId ?: ""
                val action = Action()
                action.setResourceUrl(planProtectionObj.changeDevicePlanProtectionButton!!.resourceUrl)
                presenter.sendAction(action, requestInfoMap)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering twice. Subscriptions are active only between
        // onStart and onStop.
        if (eventBus.isRegistered(this).not()) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // The banner container belongs to the activity, so it is hidden here rather than going
        // away with the fragment's view.
        if (screenModel?.onScreenBanner != null) {
            onScreenBannerContainer?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view, so the next email field gets a fresh watcher in
        // setBussDetailsRow.
        emailWatcherTarget = null
    }

    override fun onXupDeleteItemClicked(position: Int) {
    }
}
