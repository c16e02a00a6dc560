/*
 * Shows an order summary with a device list, tappable edit-order rows and an optional "start over"
 * tile, and sends the order through ActionDispatcher when the right button is pressed. When the
 * screen model enables 3-D Secure and carries a JWT, a Cardinal SDK setup runs during the first
 * initialiseView. Its callbacks record consumerSessionId and cardinalInit, and onSubmitButtonClick
 * forwards both. The fragment registers with EventBus in onStart and unregisters in onStop. While
 * registered, sticky landing-model events that arrive after an empty-cart request unwind the back
 * stack and post a screen-switch event. screenModel is read from the arguments in
 * loadFragmentArguments and replaced by refreshScreen, and most methods dereference it with !!, so
 * they need it to be set.
 */
package com.fenlato.ui.transactions.replace_sim

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accessories.presenter.CommerceActionPresenter
import attrs.ViewIds
import app.di.AppComponentHolder
import app.dispatch.actions.ActionDispatcher
import app.event.ParcelableValue
import app.event.ProgressHideEvent
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import analytics.BaseLibUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ListUtils
import text.StringUtils
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService
import com.fenlato.R
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.transactions.reaplce_sim.GalnoVelOrderSummaryModel
import com.fenlato.ui.accessories.checkout.order_summary.ShopCheckoutOrderSummaryOrderDetailsAdapter
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.LineDividerItemDecorator
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

/**
 * Implements AdapterItemInterface so that taps on edit-order rows arrive in itemClick, and
 * ScreenRefresher so that a new model can be pushed in through refreshScreen.
 */
class GalnoVelOrderSummaryFragment : AppHeaderFooterFragment(),
    ShopCheckoutOrderSummaryOrderDetailsAdapter.AdapterItemInterface, ScreenRefresher {
    /**
     * A lateinit property, so any use before it has been assigned throws. It is used for
     * loader-hide events, the sticky subscriptions and posting screen switches.
     */
    lateinit var eventBus: EventBus
    private lateinit var deviceDetailsListAdapter: DeviceDetailsListAdapter
    private lateinit var editOrderDetailsAdapter: ShopCheckoutOrderSummaryOrderDetailsAdapter
    private var cardinal : Cardinal? = null
    /**
     * Stays null until a Cardinal callback runs. onSetupCompleted stores the id, or "" when the id
     * is empty, and onValidated stores "". onSubmitButtonClick only sends the key when this is
     * non-null.
     */
    private var consumerSessionId: String? = null
    /**
     * Becomes true only in onSetupCompleted and goes back to false in onValidated. It is sent
     * unchanged as the "cardinalInit" submit parameter.
     */
    private var cardinalInit = false
    /**
     * Set to 1 just before Cardinal init starts, and reset to 0 by either callback. The 5-second
     * handler in initialiseView reads it to decide whether the loader is still waiting.
     */
    private var cardinalInitCalled: Int = 0
    private lateinit var leftButton: CustomButtonNew
    private lateinit var rightButton: CustomButtonNew
    lateinit var presenter: ActionDispatcher

    /**
     * Collects the 3-D Secure tokens, the session id, the current resource id and the exception
     * text into one custom New Relic event. Any missing model value is logged as "" so every key
     * is always present.
     */
    private fun logThreeDSecureExceptionInNewRelic(exception: Exception?) {
        val param = HashMap<String, Any>()
        val threeDSecureJwtToken: String = screenModel?.threeDSecureJwtToken ?: ""
        param["threeDSecureJwtToken"] = threeDSecureJwtToken
        val threeDSecureReferenceId: String = screenModel?.threeDSecureReferenceId ?: ""
        param["threeDSecureReferenceId"] = threeDSecureReferenceId
        val sessionId = BaseLibUtil.jsessionId
        param["sessionId"] = sessionId
        val resourceId: String = AppComponentHolder.getInstance().currentResourceId
        param["resourceId"] = resourceId
        // A null exception is logged as an empty string rather than as the text "null".
        val exXceptionMsg =
            if (exception == null) "" else exception.toString()
        param["Exception"] = exXceptionMsg
        param["deviceId"] = "galnoVelOrder"
        Utility.logCustomDataInNewRelic("ThreeDSecureInitException", param)
    }

    override fun getLayout(): Int {
        return R.layout.replce_sim_order_summary_fragment
    }

    /**
     * Stays null until loadFragmentArguments runs. refreshScreen replaces it.
     */
    private var screenModel: GalnoVelOrderSummaryModel? = null


    /**
     * Returns "" when there is no model or the model has no title, so the action bar never gets a
     * null title.
     */
    override fun getTitle(): String {
        return if (screenModel != null && screenModel!!.screenTitle != null
        )
            screenModel!!.screenTitle
        else ""
    }
    /**
     * The UI is bound before the buttons are wired and before the Cardinal setup, so the lists and
     * the tile are populated even if the Cardinal setup throws.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        if (screenModel != null) {
            // Stores the back-chevron popup in the shared cache. The secondary button in
            // backPressOnCart sets the cached value back to null.
            if (screenModel!!.backChevronSalesChatPopup != null) {
                val cacheInstance =
                    AccountsMaintCache.getAccountsMaintCacheInstance()
                cacheInstance.setSalesChatPopUpModel(screenModel!!.backChevronSalesChatPopup)
            }
        }
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener {
            onSubmitButtonClick()
        }

        leftButton = v.findViewById(R.id.leftButton)
        leftButton.setOnClickListener {
            onCancelButtonClick()
        }

        // cardinalScreenLoadFlag is set to true on the model at the end of this method, so if the
        // view is built again with the same model, Cardinal init and its loader do not run a
        // second time.
        if (!screenModel!!.cardinalScreenLoadFlag) {
            setCardinalData()
        }
        BaseLibUtil.reportNewRelicMetrics(GalnoVelOrderSummaryFragment::class.java.simpleName)

        // Hides the cardinal loader if setup has not completed within 5 seconds
        if ((!screenModel!!.cardinalScreenLoadFlag) && cardinalInitCalled == 1) {
            // cardinalInitCalled is 1 here only if setCardinalData reached the init call during
            // this pass.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                Logger.e(TAG, "Dismiss from Handler - run() $cardinalInitCalled")
                // If a callback already reset the flag, it has hidden the loader itself. For
                // example, if setup completes at 2 s the flag is 0 and nothing is posted at 5 s.
                // If no callback has run by 5 s, a hide event is posted, but the flag stays 1.
                if (cardinalInitCalled != 0) {
                    Logger.e(TAG, "Dismissed from Handler $cardinalInitCalled")
                    eventBus.post(ProgressHideEvent())
                }
            }, 5000)
        }
        // Set after the check above, so the guard only affects later calls. The flag lives on the
        // model, so it does not carry over to a model delivered by refreshScreen.
        screenModel?.cardinalScreenLoadFlag = true

    }

    private fun onCancelButtonClick(){
        // Does nothing when the fragment is not attached to a FragmentManager.
        fragmentManager?.popBackStack()
    }

    /**
     * Sends the primary button's URL together with the Cardinal results. If setup never completed,
     * cardinalInit is false and consumerSessionId is left out. After onValidated it is sent as "".
     */
    private fun onSubmitButtonClick(){
        val action = Action()
        action.resourceUrl = screenModel!!.primaryButton.resourceUrl
        val params = HashMap<String, Any?>()
        params.clear()
        params["timestamp"] = System.currentTimeMillis().toString()
        params["cardinalInit"] = cardinalInit
        if (consumerSessionId != null) {
            params["consumerSessionId"] = consumerSessionId!!
        }
        params["threeDSecureJwtToken"] = screenModel!!.threeDSecureJwtToken
        params["threeDSecureReferenceId"] = screenModel!!.threeDSecureReferenceId

        params["userId"] = screenModel!!.userId
        presenter.sendApiCall(action, params)
    }

    /**
     * Runs only when threeDSecureEnabled is true and the JWT is non-empty. A blocking progress
     * dialog is shown before init, and the callbacks or the catch block are expected to hide it
     * with ProgressHideEvent.
     */
    private fun setCardinalData() {
        try {
            if (screenModel != null && screenModel!!.threeDSecureEnabled != null &&
                screenModel!!.threeDSecureEnabled!!
                && StringUtils.isNotEmpty(screenModel!!.threeDSecureJwtToken)
            ) {
                cardinal = Cardinal.getInstance()
                cardinalInitCalled = 1
                Logger.e(TAG, "Calling cardinal  init")
                Utility.progressDialogBox(activity, TAG, "", ParcelableValue())
                Logger.e(TAG, "Loader for cardinal called")
                if (cardinal != null) {
                    cardinal!!.init(
                        screenModel?.threeDSecureJwtToken, //This is a JWT token
                        object : CardinalInitService {
                            // An empty session id is stored as "" instead of staying null, so the
                            // submit request still carries the consumerSessionId key.
                            override fun onSetupCompleted(consumerSessionId: String) {

                                if (StringUtils.isNotEmpty(consumerSessionId)) {
                                    Logger.e(TAG, "onSetupCompleted: -->$consumerSessionId")
                                    this@GalnoVelOrderSummaryFragment.consumerSessionId = consumerSessionId
                                } else {
                                    this@GalnoVelOrderSummaryFragment.consumerSessionId = ""
                                }
                                cardinalInit = true
                                cardinalInitCalled = 0
                                eventBus.post(ProgressHideEvent())

                            }

                            // Handled as a failed setup: the session id is cleared, cardinalInit
                            // is false, the pending flag is reset and the loader is hidden. The
                            // server JWT is only checked for presence and is never stored.
                            override fun onValidated(
                                validateResponse: ValidateResponse, serverJwt: String?
                            ) {
                                Logger.e(TAG, "inside onValidated validate Response:->$validateResponse")
                                if (StringUtils.isNotEmpty(serverJwt)) {
                                    Logger.e(TAG, "inside onValidated serverJwt received")
                                }
                                consumerSessionId = ""
                                cardinalInit = false
                                cardinalInitCalled = 0
                                eventBus.post(ProgressHideEvent())

                            }
                        })
                }
            }
        } catch (exception: Exception) {
            eventBus.post(ProgressHideEvent())
            logThreeDSecureExceptionInNewRelic(exception)
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }


    /**
     * Sends the tapped row's pageLink. Position -1 and out-of-range positions are ignored: with
     * three rows, position 3 sends nothing and position 1 sends the second row's link. userId is
     * read before the bounds check, so a null model throws even for an ignored tap.
     */
    override fun itemClick(position: Int) {
        val params = HashMap<String, Any?>()
        params.clear()
        params["timestamp"] = System.currentTimeMillis().toString()
        params["userId"] = screenModel!!.userId
        val action1: Action
        action1 = Action()
        if (ListUtils.isListNotEmpty(screenModel?.editOrderDetails) && position != -1 && position < screenModel?.editOrderDetails!!.size) {
            action1.resourceUrl = screenModel?.editOrderDetails!![position].pageLink
            presenter.sendApiCall(action1, params)
        }
    }

    /**
     * Reads the key that newInstance writes. If no arguments were set the !! throws, and a
     * parcelable of another non-null type fails the cast.
     */
    override fun loadFragmentArguments() {
        screenModel =
            arguments!!.getParcelable("extra_params") as GalnoVelOrderSummaryModel?
    }

    /**
     * Shows the empty-cart dialog from emptyCartModel. If that model is null, an empty dialog is
     * still shown, and its primary click sends nothing because of the null check inside it.
     */
    fun onEmptyCartClick(){
        val dialogModel = CustomDialogModel()
        if (screenModel!!.emptyCartModel != null) {
            val popUpScreenModel = screenModel!!.emptyCartModel!!
            dialogModel.setHeader(popUpScreenModel.header)
            dialogModel.setMessage(popUpScreenModel.subHeader)
            if (popUpScreenModel.primaryButton != null) {
                dialogModel.setPrimaryButton(popUpScreenModel.primaryButton)
            }
            if (popUpScreenModel.secondaryButton != null) {
                dialogModel.setSecondaryButton(popUpScreenModel.secondaryButton)
            }
        }
        Utility.showCustomDialogFragment(
            activity!!.supportFragmentManager, dialogModel,
            object : CustomDialogInterface {
                override fun primaryButtonClick() {
                    val params = HashMap<String, String>()
                    params.clear()
                    params["timestamp"] =
                        System.currentTimeMillis().toString()
                    params["userId"] = screenModel!!.userId
                    if (screenModel!!.emptyCartModel != null) {
                        accessoriesPresenter.submitStringMapLanding(
                            screenModel!!.emptyCartModel!!.primaryButton,
                            params
                        )
                        // Resets the global cart state after the empty-cart request, so onResume
                        // shows no cart badge from this point on.
                        Constants.cartCount = "0"
                        Constants.showCart = false
                    }
                }

                override fun secondaryButtonClick() {

                }

                override fun closeButtonClick() {

                }

            })
    }

    /**
     * Unlike onEmptyCartClick, no dialog is shown at all when emptyCartSalesChatPopup is null. The
     * close icon is shown or hidden according to the popup's own flag.
     */
    fun onEmptyCartClickWithSalesChat(){
        val dialogModel = CustomDialogModel()
        if (screenModel!!.emptyCartSalesChatPopup != null) {
            val popUpScreenModel: ShopPopUpScreenModel = screenModel!!.emptyCartSalesChatPopup!!
            dialogModel.header = popUpScreenModel.header
            dialogModel.message = popUpScreenModel.subHeader
            if (popUpScreenModel.primaryButton != null) {
                dialogModel.primaryButton = popUpScreenModel.primaryButton
            }
            if (popUpScreenModel.secondaryButton != null) {
                dialogModel.secondaryButton = popUpScreenModel.secondaryButton
            }
            dialogModel.isShowCloseIcon = popUpScreenModel.isShowPopUpClose
            Utility.showCustomDialogFragment(
                activity!!.supportFragmentManager, dialogModel,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        val params = HashMap<String, String>()
                        params.clear()
                        params["timestamp"] =
                            System.currentTimeMillis()
                                .toString()
                        params["userId"] = screenModel!!.userId
                        if (screenModel!!.emptyCartSalesChatPopup != null) {
                            accessoriesPresenter.submitStringMapLanding(
                                screenModel!!.emptyCartSalesChatPopup!!.primaryButton,
                                params
                            )
                            Constants.cartCount = "0"
                            Constants.showCart = false
                        }
                    }

                    // Only sends a request when the popup has a secondary button. A null userId is
                    // sent as "" here, while the primary path passes it through unchanged.
                    override fun secondaryButtonClick() {
                        if (screenModel!!.emptyCartSalesChatPopup != null && screenModel!!.emptyCartSalesChatPopup!!.secondaryButton != null) {
                            val params = HashMap<String, String>()
                            params.clear()
                            params["timestamp"] =
                                System.currentTimeMillis()
                                    .toString()
                            params["userId"] = screenModel!!.userId ?: ""
                            if (screenModel!!.emptyCartSalesChatPopup != null) {
                                accessoriesPresenter.submitStringMapLanding(
                                    screenModel!!.emptyCartSalesChatPopup!!.secondaryButton,
                                    params
                                )
                            }
                        }
                    }

                    override fun closeButtonClick() {

                    }

                })
        }

    }


    /**
     * Back-press prompt for a chat popup passed in by the caller. The primary button submits the
     * popup's primary action. The secondary button clears the cached sales-chat popup and pops the
     * back stack immediately, so the pop happens before the click handler returns.
     */
    fun backPressOnCart(chatPopup: ShopPopUpScreenModel?) {
        val dialogModel = CustomDialogModel()
        if (chatPopup != null) {
            dialogModel.setHeader(chatPopup.header)
            dialogModel.setMessage(chatPopup.subHeader)
            if (chatPopup.primaryButton != null) {
                dialogModel.setPrimaryButton(chatPopup.primaryButton)
            }
            if (chatPopup.secondaryButton != null) {
                dialogModel.setSecondaryButton(chatPopup.secondaryButton)
            }
        }
        Utility.showCustomDialogFragment(
            activity!!.supportFragmentManager, dialogModel,
            object : CustomDialogInterface {
                override fun primaryButtonClick() {
                    val params = HashMap<String, String>()
                    params.clear()
                    params["timestamp"] =
                        System.currentTimeMillis().toString()
                    params["userId"] = screenModel!!.userId
                    if (chatPopup != null) {
                        accessoriesPresenter.submitStringMapLanding(
                            chatPopup.primaryButton,
                            params
                        )
                    }
                }

                override fun secondaryButtonClick() {
                    val cacheInstance =
                        AccountsMaintCache.getAccountsMaintCacheInstance()
                    cacheInstance.setSalesChatPopUpModel(null)
                    activity!!.supportFragmentManager.popBackStackImmediate()
                }

                override fun closeButtonClick() {

                }

            })
    }

    /**
     * Lateinit presenter used for the dialog buttons. It takes String-only parameter maps, unlike
     * ActionDispatcher.
     */
    lateinit var accessoriesPresenter: CommerceActionPresenter

    /**
     * A sticky subscriber, so an event posted before registration is still delivered in onStart.
     * It pops up to and including "lineDetailLanding", then up to "galnoVelOrderSummaryScreen"
     * with flag 1, which is POP_BACK_STACK_INCLUSIVE. It runs the pending pops before posting the
     * switch event, so the new screen lands on the unwound stack. Only the sticky LineListModel is
     * removed here.
     */
    @Subscribe(sticky = true)
    fun emptyCartResponseReceived(lineDetailsLandingModel: LineDetailsLandingModel) {
        fragmentManager?.popBackStack(
            "lineDetailLanding",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        fragmentManager?.popBackStack("galnoVelOrderSummaryScreen", 1)
        fragmentManager?.executePendingTransactions()
        eventBus.removeStickyEvent(LineListModel::class.java)
        eventBus.post(lineDetailsLandingModel.buildScreenSwitcherEvent())
    }

    /**
     * Model types other than GalnoVelOrderSummaryModel are ignored. Only the data views are
     * rebound: the buttons stay wired and Cardinal setup is not repeated.
     */
    override fun refreshScreen(baseModel: BaseModel?) {
        Logger.d("replace sim summary screen", "Replace sim order summary screen fragment model received.")
        if (baseModel is GalnoVelOrderSummaryModel) {
            screenModel = baseModel
            setDataOnUi()
            BaseLibUtil.reportNewRelicMetrics(GalnoVelOrderSummaryFragment::class.java.simpleName)
        }
    }

    /**
     * Same unwinding as the overload above, keyed on "commonShopLandingScreen". This overload
     * removes its own sticky event, so it is not delivered again on the next registration.
     */
    @Subscribe(sticky = true)
    fun emptyCartResponseReceived(commonShopLandingModel: CommonShopLandingScreenModel) {
        fragmentManager?.popBackStack(
            "commonShopLandingScreen",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        fragmentManager?.popBackStack("galnoVelOrderSummaryScreen", 1)
        fragmentManager?.executePendingTransactions()
        eventBus.removeStickyEvent(CommonShopLandingScreenModel::class.java)
        eventBus.post(commonShopLandingModel.buildScreenSwitcherEvent())
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onStart. Both calls check isRegistered, because
        // EventBus throws if the same subscriber is registered twice.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A null model makes the !! throw. The cart icon is shown only when the model allows it
        // and Constants.showCart is true. Otherwise the icon is hidden, but the count is still
        // passed.
        if (screenModel?.isShowCartIcon!!) {
            (activity as ContainerActivity).setActionBarTitle(
                title, "", Constants.showCart,
                Constants.cartCount
            )
        } else {
            (activity as ContainerActivity).setActionBarTitle(
                title, "", false,
                Constants.cartCount
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing without a model. initialiseView and refreshScreen both call it, so each step
     * has to tolerate running again on the same view.
     */
    private fun setDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel!!)
            setDeviceDetailsList()
            setEditOrderDetailsList()
            setEmptyCartPopup()
        }
    }

    /**
     * The sales-chat popup takes priority over emptyCartModel, and only one click handler is
     * attached. The leading space is underlined along with the header: header "Empty" becomes "
     * Empty", with the span covering 0 to 6. If neither popup is present, the tile text is left as
     * the layout set it.
     */
    private fun setEmptyCartPopup() {
        if (screenModel!!.emptyCartSalesChatPopup != null) {
            requireView().findViewById<MVBTextView>(ViewIds.startOrderLbl).text =
                screenModel!!.startOverLbl
            val content = " " + screenModel!!.emptyCartSalesChatPopup!!.header
            val commaString = SpannableString(content)
            commaString.setSpan(UnderlineSpan(), 0, commaString.length, 0)
            requireView().findViewById<MVBTextView>(ViewIds.startOverTileTitle).text =
                commaString
            requireView().findViewById<MVBTextView>(ViewIds.startOverTileTitle).highlightColor =
                Color.TRANSPARENT
            requireView().findViewById<MVBTextView>(ViewIds.startOverTileTitle)
                .setOnClickListener { onEmptyCartClickWithSalesChat() }
        } else if (screenModel!!.emptyCartModel != null) {
            requireView().findViewById<MVBTextView>(ViewIds.startOrderLbl).text =
                screenModel!!.startOverLbl
            val content = " " + screenModel!!.emptyCartModel!!.header
            val commaString = SpannableString(content)
            commaString.setSpan(UnderlineSpan(), 0, commaString.length, 0)
            requireView().findViewById<MVBTextView>(ViewIds.startOverTileTitle).text =
                commaString
            requireView().findViewById<MVBTextView>(ViewIds.startOverTileTitle).highlightColor =
                Color.TRANSPARENT
            requireView().findViewById<MVBTextView>(ViewIds.startOverTileTitle)
                .setOnClickListener { onEmptyCartClick() }
        }
    }

    /**
     * The layout manager is replaced on every call. The adapter is only set when productInfo is
     * non-empty, so a refresh with an empty list leaves the previous adapter showing.
     */
    private fun setDeviceDetailsList() {
        requireView().findViewById<RecyclerView>(ViewIds.deviceDetailsList)
            .setHasFixedSize(true)
        val recyclerViewLayoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.deviceDetailsList)
            .setLayoutManager(recyclerViewLayoutManager)
        if (ListUtils.isListNotEmpty(screenModel?.productInfo)) {
            deviceDetailsListAdapter = DeviceDetailsListAdapter(screenModel?.productInfo)
            requireView().findViewById<RecyclerView>(ViewIds.deviceDetailsList)
                .adapter = deviceDetailsListAdapter
        }
    }

    private fun setEditOrderDetailsList() {
        requireView().findViewById<RecyclerView>(ViewIds.editOrderDetailsList)
            .setHasFixedSize(true)
        val editOrderlayoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.editOrderDetailsList)
            .setLayoutManager(editOrderlayoutManager)
        // The same rule applies: an empty editOrderDetails list keeps whatever adapter was set
        // before.
        if(ListUtils.isListNotEmpty(screenModel?.editOrderDetails)) {
            editOrderDetailsAdapter =
                ShopCheckoutOrderSummaryOrderDetailsAdapter(
                    screenModel?.editOrderDetails, this
                )
            val editOrderList = requireView().findViewById<RecyclerView>(ViewIds.editOrderDetailsList)
            // The decoration count check stops a divider being added on every refresh. Without it,
            // repeated calls would stack dividers.
            if (editOrderList.itemDecorationCount == 0) {
                editOrderList.addItemDecoration(LineDividerItemDecorator())
            }
            requireView().findViewById<RecyclerView>(ViewIds.editOrderDetailsList).adapter = editOrderDetailsAdapter
        }
    }

    companion object {
        val TAG = GalnoVelOrderSummaryFragment::class.java.simpleName

        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads. The type is
         * not checked here, so a model of another type only fails later, at the cast in
         * loadFragmentArguments.
         */
        fun newInstance(baseModel: BaseModel): GalnoVelOrderSummaryFragment {
            val args = Bundle()
            val fragment =
                GalnoVelOrderSummaryFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment


        }
    }
}
