/*
 * Shows a review screen built from a parcelled screen model. The model is read from the fragment
 * arguments, and initialiseView then fills the header and footer, a contact message and an
 * info-card list, and opens a one-time pop-up when the model carries one. Taps on the right button
 * and the pop-up buttons become presenter calls carrying the model's user id and a millisecond
 * timestamp, while edit taps in the list send the card's request info. refreshScreen swaps in a
 * new model and lets its pop-up show again. While started, the fragment listens on the event bus
 * for sticky banner and result models, and a result model leads to a screen-switch event and back
 * stack pops.
 */
package com.fenlato.ui.digital_prospect

import analytics.BaseLibUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.contact.info.InfoCardModel
import app.order2.ContactDetail
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.digital_prospect.DPConfirmationScreenModel
import com.fenlato.data.digital_prospect.DPReviewScreenModel
import com.fenlato.data.digital_prospect.category_list.ProspectCategoryListScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import presenters.ActionPresenter

class DPReviewScreenFragment : AppHeaderFooterFragment(), DPReviewScreenInterface,
    ScreenRefresher {

    /**
     * Set only by loadFragmentArguments or refreshScreen; while it is null, setData draws nothing
     * and opens no pop-up.
     */
    private var screenModel: DPReviewScreenModel? = null
    /**
     * Stops the pop-up from reopening each time setData runs for the same model; refreshScreen
     * clears it so a new model can show its own pop-up once.
     */
    private var isPopUpShown = false
    lateinit var rightButton: CustomButtonNew
    lateinit var presenter: ActionPresenter
    lateinit var eventBus: EventBus
    private var companyInfoAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Builds a new layout manager and a new adapter on every call, so a refresh replaces the
     * earlier adapter rather than updating it. Passing this lets the adapter report edit taps
     * through the DPReviewScreenInterface methods.
     */
    private fun companyInfoAdapter(companyInoFullData: ArrayList<Any>?) {
        view!!.findViewById<RecyclerView>(ViewIds.companyInfoList).setHasFixedSize(false)
        view!!.findViewById<RecyclerView>(ViewIds.companyInfoList).isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.isAutoMeasureEnabled = false
        view!!.findViewById<RecyclerView>(ViewIds.companyInfoList).layoutManager = linearLayoutManager
        companyInfoAdapter = DPReviewScreenCompanyInfoAdapter(this, companyInoFullData)
        view!!.findViewById<RecyclerView>(ViewIds.companyInfoList).adapter = companyInfoAdapter
    }

    /**
     * Throws if screenModel or its primaryButton is null. userId may be null in the map, and the
     * timestamp is the current epoch time in milliseconds as a decimal string.
     */
    private fun rightButtonClicked() {
        val map = HashMap<String, String?>()
        map["userId"] = screenModel!!.userId
        map["timestamp"] = java.lang.Long.toString(java.lang.System.currentTimeMillis())
        presenter.sendAction(screenModel?.primaryButton!!, map)
    }

    /**
     * The pop-up check is separate from the drawing step and depends only on popUpModel and the
     * shown flag, so with a null model neither branch runs.
     */
    private fun setData() {
        if (screenModel != null) {
            setDataOnUi()
        }
        if (screenModel?.popUpModel != null && !isPopUpShown) {
            showCreditCheckPopUp()
        }
    }

    /**
     * Every lookup goes through view!!, so this must run only after the view exists. An empty or
     * null contactMessage hides the text view. The list is rebound only when shippingInfoFullData
     * is non-null, so a model without it leaves any earlier list in place.
     */
    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (!TextUtils.isEmpty(screenModel?.contactMessage)) {
            view!!.findViewById<MVBTextView>(ViewIds.contactMessage).visibility = View.VISIBLE
            view!!.findViewById<MVBTextView>(ViewIds.contactMessage).text = screenModel?.contactMessage
        } else {
            view!!.findViewById<MVBTextView>(ViewIds.contactMessage).visibility = View.GONE
            view!!.findViewById<MVBTextView>(ViewIds.contactMessage).text = screenModel?.contactMessage
        }
        if (screenModel?.shippingInfoFullData != null)
            companyInfoAdapter(screenModel?.shippingInfoFullData)
    }

    /**
     * The flag is set before the dialog is built, so a later setData for the same model will not
     * open a second one. Pop-up buttons missing from the model leave the dialog model's own values
     * unchanged.
     */
    private fun showCreditCheckPopUp() {
        isPopUpShown = true
        val customDialogModel = CustomDialogModel()
        customDialogModel.header = screenModel?.popUpModel?.headerPopUp
        customDialogModel.message = screenModel?.popUpModel?.subHeaderPopUp
        customDialogModel.isOneBelowAnotherButton = true
        val primaryButton = screenModel?.popUpModel?.primaryButtonPopUp
        if (primaryButton != null) {
            customDialogModel.primaryButton = primaryButton
        }
        val secondaryButton = screenModel?.popUpModel?.secondaryButtonPopUp
        if (secondaryButton != null) {
            customDialogModel.secondaryButton = secondaryButton
        }
        Utility.showCustomDialogFragment(activity?.supportFragmentManager,
            customDialogModel,
            object : CustomDialogInterface {
                // Sends an action only when the button has a non-empty resourceUrl; otherwise the
                // tap does nothing here.
                override fun primaryButtonClick() {
                    if (!TextUtils.isEmpty(screenModel?.popUpModel?.primaryButtonPopUp?.resourceUrl)) {
                        val map = HashMap<String, String?>()
                        map["userId"] = screenModel?.userId
                        map["timestamp"] =
                            java.lang.Long.toString(java.lang.System.currentTimeMillis())
                        presenter.sendPopUpAction(screenModel?.popUpModel?.primaryButtonPopUp!!,
                            map)
                    }
                }

                override fun secondaryButtonClick() {
                    if (!TextUtils.isEmpty(screenModel?.popUpModel?.secondaryButtonPopUp?.resourceUrl)) {
                        val map = HashMap<String, String?>()
                        map["userId"] = screenModel?.userId
                        map["timestamp"] =
                            java.lang.Long.toString(java.lang.System.currentTimeMillis())
                        presenter.sendPopUpAction(screenModel?.popUpModel?.secondaryButtonPopUp!!,
                            map)
                    }
                }

                // The flag stays set, so a closed pop-up does not come back until refreshScreen
                // brings a new model.
                override fun closeButtonClick() {
                }
            })
    }

    companion object {
        /**
         * Stores the model under "extra_params", the same key that loadFragmentArguments reads
         * back into screenModel.
         */
        fun newInstance(baseModel: BaseModel): DPReviewScreenFragment {
            val args = Bundle()
            val fragment = DPReviewScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * Also clears the banner on the stored model, so the model no longer carries it.
     */
    override fun hideUpdateBanner() {
        screenModel?.banner = null
        super.hideUpdateBanner()
    }

    /**
     * setData relies on screenModel having already been loaded from the arguments.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        setData()
        rightButton.setOnClickListener { rightButtonClicked() }
        BaseLibUtil.reportNewRelicMetrics(DPReviewScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.digital_prospect_review_screen_fragment

    /**
     * Falls back to false when no model is loaded or it has no preLogin value.
     */
    override fun isPreLogin(): Boolean {
        return screenModel?.preLogin ?: false
    }

    /**
     * Throws if the fragment has no arguments, for example when it was not created through
     * newInstance.
     */
    override fun loadFragmentArguments() {
        val bundle = arguments!!
        screenModel = bundle.getParcelable("extra_params")
    }

    /**
     * A position of -1 is ignored. Any other position casts that item to InfoCardModel, which
     * throws if the list holds another type there. The action targets pageLink and is sent only
     * when requestInfo is present.
     */
    override fun onBillingInfoEditClicked(position: Int, companyInoFullData: ArrayList<Any>) {
        if (position != -1) {
            val infoCardModel = companyInoFullData[position] as InfoCardModel
            if (infoCardModel.requestInfo != null) {
                val action = Action()
                action.resourceUrl = infoCardModel.pageLink
                presenter.sendInfoAction(action, infoCardModel.requestInfo)
            }
        }
    }

    /**
     * Same flow as the billing case, but the item is cast to ContactDetail and the action targets
     * editPageLink.
     */
    override fun onShippingInfoShippingMethodClicked(position: Int,
        companyInoFullData: ArrayList<Any>,
    ) {
        if (position != -1) {
            val infoCardModel = companyInoFullData[position] as ContactDetail
            if (infoCardModel.requestInfo != null) {
                val action = Action()
                action.resourceUrl = infoCardModel.editPageLink
                presenter.sendInfoAction(action, infoCardModel.requestInfo)
            }
        }
    }

    /**
     * The isRegistered checks here and in onStop keep registration from running twice, so bus
     * events reach this fragment only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Other model types are ignored. Resetting isPopUpShown lets the new model's pop-up show once.
     */
    override fun refreshScreen(baseModel: BaseModel?) {
        if (baseModel is DPReviewScreenModel) {
            screenModel = baseModel
            isPopUpShown = false
            setData()
        }
    }

    override fun showCart(): Boolean {
        return false
    }

    /**
     * Removes the sticky event first so it is handled only once. A null banner skips the banner
     * update, but resourceId is still recorded and metrics are still reported.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        bannerModel?.let {
            screenModel?.banner = it.updateBanner
            updateBanner(screenModel, true, 15000, successBannerHandler, run)
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(DPReviewScreenFragment::class.java.simpleName)
    }

    @Subscribe(sticky = true)
    fun prospectCategoryResponseReceived(confirmationModel: DPConfirmationScreenModel) {
        eventBus.removeStickyEvent(DPConfirmationScreenModel::class.java)
        val screenSwitcherEvent = confirmationModel.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent!!)
        // Drop everything up to and including the landing screen, then pop this screen too
        activity?.supportFragmentManager?.popBackStack(
            "xupLandingScreen",
            FragmentManager.POP_BACK_STACK_INCLUSIVE)

        activity?.supportFragmentManager?.popBackStack()
    }

    @Subscribe(sticky = true)
    fun prospectCategoryResponseReceived(screenModel: ProspectCategoryListScreenModel) {
        eventBus.removeStickyEvent(ProspectCategoryListScreenModel::class.java)
        val screenSwitcherEvent = screenModel.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent!!)
        // Drop everything up to and including the category list screen, then pop this screen too
        activity?.supportFragmentManager?.popBackStack(
            "prospectCategoryListScreen",
            FragmentManager.POP_BACK_STACK_INCLUSIVE)

        activity?.supportFragmentManager?.popBackStack()
    }
}
