/*
 * Lets the user pick one business internet plan and submits it. The plans show either as tabs
 * (`tabList`) or, when there are no tabs, as a swipeable card carousel
 * (`businessInternetPlanDetailsList`). `loadFragmentArguments` reads the model, then
 * `initialiseView` wires the buttons, fills the screen and logs a page-load analytics event. Taps
 * reach `onViewClicked` for carousel cards and `setSelectedPlanTab` for tab plans. Both write the
 * `selected` flags on the model's plan items, which `enableRightButton` and `rightButtonClick`
 * later read back. The right button's target link lives in a companion field that all instances
 * share.
 */
package com.fenlato.ui.business_internet

import analytics.BaseLibUtil
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import attrs.ViewIds
import app.presenter.LandingPresenter
import strings.StringUtils
import com.contentsquare.android.Contentsquare
import com.google.android.material.tabs.TabLayout
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGPlanSelectionScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomCarousalViewPager2
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import eventbus.EventBus
import java.util.Locale
import javax.inject.Inject
import util.ListUtils

/**
 * Implements the carousel adapter's click listener, so each card tap or limited-offer info tap
 * reports its position back to this fragment.
 */
class FiveGPlanSelectionScreenFragment : AppHeaderFooterFragment(), FiveGPlanSelectionScreenAdapter.ListItemClickListener {

    /**
     * Stays null if the arguments hold no parcelable under "extra_params", and then
     * `initialiseView` skips filling the screen and logging.
     */
    private var screenModel: FiveGPlanSelectionScreenModel? = null

    @Inject
    lateinit var presenter : LandingPresenter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Created only in carousel mode; in tab mode it stays null and the `notifyDataSetChanged` call
     * in `onViewClicked` does nothing.
     */
    private var adapter: FiveGPlanSelectionScreenAdapter? = null

    private var mPageMargin: Int = 0

    /**
     * Last carousel card tapped; it is handed to the carousel indicator in `setDataOnUi`.
     */
    private var selectedPosition: Int = 0

    /**
     * Assigned in `setLength`, so `enableRightButton` must not run before it, or accessing the
     * uninitialised property throws.
     */
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew


    /**
     * In tab mode the button is enabled if any plan in any tab is selected, not just one in the
     * visible tab. For example, a plan picked in tab 0 keeps it enabled while tab 1 is shown. With
     * both lists empty it stays disabled.
     */
    private fun enableRightButton() {
        var isValid = false
        if (ListUtils.isNotEmpty(screenModel?.tabList)) {
            screenModel?.tabList?.forEach { d ->
                if (d.plans!!.any { c -> c.selected }) {
                    isValid = true
                }
            }
        } else if (ListUtils.isNotEmpty(screenModel?.businessInternetPlanDetailsList)) {
            val pairs = screenModel?.businessInternetPlanDetailsList
            isValid = pairs?.any {
                it.selected
            } == true
        }
        rightButton.isEnabled = isValid
    }

    /**
     * Back navigation pops this fragment off the fragment back stack.
     */
    private fun leftButtonClick() {
        fragmentManager?.popBackStack()
       }

    /**
     * The "5G" check runs first and is case-sensitive. A `subTransType` of "5G-4G" gives the 5G
     * name, and "5g" falls through to "NA".
     */
    private fun logDataToAdobeOnPageLoad() {
        val webData = HashMap<String, String?>()
        webData.clear()
        val pageName = if (!TextUtils.isEmpty(screenModel?.subTransType) && screenModel?.subTransType?.contains("5G", ignoreCase = false) == true) {
            "select plan 5G business internet"
        } else if (!TextUtils.isEmpty(screenModel?.subTransType) && screenModel?.subTransType?.contains("4G", ignoreCase = false) == true) {
            "select plan 4G business internet"
        } else {
            "NA"
        }
        webData["action"] = "pageload"
        webData["pagename"] = pageName
        // The `screenModel!!` relies on the caller: `initialiseView` only calls this method when
        // the model is non-null.
        val sessionId = if (StringUtils.isNotEmpty(screenModel!!.jSessionIdMobileApp)) {
            screenModel!!.jSessionIdMobileApp!!
        } else {
            "NA"
        }
        webData["auth_state"] = "logged in"
        webData["sessionid"] = sessionId
        // The flow name is added only when `transType` is present. For example, "Upgrade" with a
        // 5G sub type gives "upgrade:select plan 5G business internet".
        val commPageName = if (!TextUtils.isEmpty(screenModel?.transType)) {
            webData["comm_flow"] = screenModel?.transType!!
            screenModel?.transType?.lowercase(Locale.getDefault()) + ":" + pageName
        } else {
            "NA" + ":" + pageName
        }
        webData["comm_pagename"] = commPageName
        activity?.let {
            val environment = AdobeAnalyticsUtility.getEnvironment(it)
            webData["code_env"] = environment
        }
        webData["acct_type"] = AdobeAnalyticsUtility.acctTypeValue
        // `service_type` is the raw `subTransType`, or "NA" when it is null or empty.
        if(!TextUtils.isEmpty(screenModel?.subTransType)) screenModel?.subTransType?.let {
            webData["service_type"]= it
        } else {
            webData["service_type"] = "NA"
        }
        // The session id is left out of the log output
        Logger.e("AdobeAnalyticsUtility", (webData - "sessionid").toString())
        AdobeAnalyticsUtility.adobeMobileTrackState(pageName, webData)
        // The page is also sent to Contentsquare, but only when the remote flag equals "Y" in any
        // letter case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().contentSquareEnabledAndroid) && VESMobile.getInstance().contentSquareEnabledAndroid.equals( "Y", ignoreCase = true)) {
            Contentsquare.send(pageName)
        }

    }

    /**
     * Shows the promotion text in a dialog built from header, message and button title, and does
     * nothing when there is no promotion model. The `fragmentManager!!` throws if the fragment is
     * detached.
     */
    private fun promotionDetailsClicked() {
        if (screenModel?.promotionDetailsModel != null) {
            val bundle = Bundle()
            bundle.putString("header", screenModel!!.promotionDetailsModel?.header)
            bundle.putString("message", screenModel!!.promotionDetailsModel?.getScreenData())
            bundle.putString("btnTitle", screenModel!!.promotionDetailsModel?.action?.getTitle())
            val dialog = SPOCVerificationPasswordGuidelines().apply { arguments = bundle }
            dialog.show(fragmentManager!!, "learnMore")
        }
    }

    /**
     * Builds the request map: user id, current time in epoch milliseconds, and the chosen plan's
     * billing code and type. Plan keys are left out when nothing is selected.
     */
    private fun rightButtonClick() {
        var b = HashMap<String?,String?>()
        b["userId"] = screenModel?.userId
        b["timestamp"] = System.currentTimeMillis().toString()

        if (ListUtils.isNotEmpty(screenModel?.businessInternetPlanDetailsList)) {
            screenModel?.businessInternetPlanDetailsList?.firstOrNull { it.selected}?.apply {
                b["planBillingCode"] = this.planBillingCode
                b["planType"] = this.planType
            }
        }
        // When both lists are filled, the tab result overwrites the carousel one. Only a plan in
        // the currently selected tab counts here, unlike `enableRightButton`.
        if (ListUtils.isNotEmpty(screenModel?.tabList)) {
            screenModel?.tabList?.forEachIndexed { pos, d ->
                if (pos == requireView().findViewById<TabLayout>(ViewIds.tabLayout).selectedTabPosition) {
                    d.plans!!.firstOrNull { it.selected }?.apply {
                        b["planBillingCode"] = this.planBillingCode
                        b["planType"] = this.planType
                    }
                }
            }
        }

        val item = Action()
        // A link stored by a card tap or by the companion setter wins; otherwise the primary
        // button's resource URL is sent.
        if(!TextUtils.isEmpty(pageLinkOnRightButtonClick)) {
            item.setResourceUrl(pageLinkOnRightButtonClick);
        } else {
            item.setResourceUrl(screenModel?.primaryButton?.resourceUrl);
        }

        presenter.sendHashMapRequest(item, b)
    }

    /**
     * `setLength` must come first so `rightButton` exists before `setDataOnUi` calls
     * `enableRightButton`. The New Relic metric is reported even when there is no model.
     */
    override fun initialiseView(v: View) {
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
            if (AdobeAnalyticsUtility.getAdobeEnabled())
                logDataToAdobeOnPageLoad()
        }
        BaseLibUtil.reportNewRelicMetrics(FiveGPlanSelectionScreenFragment::class.java.simpleName)
    }

    /**
     * `requireArguments` throws when the fragment was created without arguments, as `newInstance`
     * always supplies them.
     */
    override fun loadFragmentArguments() {
        screenModel = requireArguments().getParcelable("extra_params")
    }

    /**
     * Hides the keyboard, binds both buttons and attaches the two info-link click handlers. The
     * links are looked up through `requireView`, not the passed view.
     */
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener(View.OnClickListener {
            rightButtonClick()
        })
        leftButton = view.findViewById(R.id.leftButton)
        leftButton.setOnClickListener(View.OnClickListener {
            leftButtonClick()
        })
        requireView().findViewById<MVBTextView>(ViewIds.speedAndPlanLink).setOnClickListener(View.OnClickListener {
            speedAndPlanDetailsClicked()
        })
        requireView().findViewById<MVBTextView>(ViewIds.promotionDetailsLink).setOnClickListener(View.OnClickListener {
            promotionDetailsClicked()
        })
    }

    /**
     * The position is not used: every card shows the same screen-level limited-offer dialog, with
     * empty header and message when those are null. The three dialog callbacks take no action
     * here.
     */
    override fun onLimitedOfferInfoClicked(position: Int) {
        if (screenModel?.limitedOfferModel != null) {
            val limitedOfferModel = screenModel?.limitedOfferModel
            Utility.showCustomDialogFragment(activity?.supportFragmentManager, CustomDialogModel().apply {
                header = limitedOfferModel?.header ?: ""
                message = limitedOfferModel?.screenData ?: ""
                primaryButton = limitedOfferModel?.action
            }, object : CustomDialogInterface {
                override fun closeButtonClick() {

                }

                override fun primaryButtonClick() {

                }

                override fun secondaryButtonClick() {

                }
            })
        }
    }

    /**
     * Title comes from the model, so it is null before the arguments load or when they hold no
     * model.
     */
    override fun getTitle(): String? = screenModel?.screenTitle

    /**
     * Same dialog as for promotion details, filled from the speed-and-plan model instead.
     */
    private fun speedAndPlanDetailsClicked() {
        if (screenModel?.speedAndPlanModel != null) {
            val bundle = Bundle()
            bundle.putString("header", screenModel!!.speedAndPlanModel?.header)
            bundle.putString("message", screenModel!!.speedAndPlanModel?.getScreenData())
            bundle.putString("btnTitle", screenModel!!.speedAndPlanModel?.action?.getTitle())
            val dialog = SPOCVerificationPasswordGuidelines().apply { arguments = bundle }
            dialog.show(fragmentManager!!, "learnMore")
        }
    }

    /**
     * Converts density-independent pixels to pixels and truncates. For example, 20 dp at density
     * 2.0 gives 40 px, and at 1.5 gives 30 px.
     */
    fun dp2px(resource: Resources, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resource.displayMetrics
        ).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayout(): Int {
        return R.layout.five_g_plan_selection_screen_fragment
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Registers for bus events only while the fragment is started. The `isRegistered` check avoids
     * a second registration when `onStart` repeats.
     */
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

    /**
     * Single selection: every card is cleared, then the tapped one is set. Its page link goes into
     * the shared companion field for `rightButtonClick`. A null list or an out-of-range position
     * throws.
     */
    override fun onViewClicked(selectedPosition: Int) {
        screenModel?.businessInternetPlanDetailsList!!.forEach {
            it.selected = false
        }
        screenModel?.businessInternetPlanDetailsList!!.get(selectedPosition).selected = true
        adapter?.notifyDataSetChanged()
        pageLinkOnRightButtonClick = screenModel?.businessInternetPlanDetailsList!!.get(selectedPosition).pageLink
        enableRightButton()
        this.selectedPosition = selectedPosition
    }

    /**
     * Underlines and labels the info links only when their models exist, then chooses tab mode or
     * carousel mode by whether `tabList` is non-empty.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (screenModel?.speedAndPlanModel != null) {
            requireView().findViewById<MVBTextView>(ViewIds.speedAndPlanLink).text = screenModel!!.speedAndPlanModel?.linkTitle
            requireView().findViewById<MVBTextView>(ViewIds.speedAndPlanLink).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.speedAndPlanLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        if (screenModel?.promotionDetailsModel != null) {
            requireView().findViewById<MVBTextView>(ViewIds.promotionDetailsLink).text = screenModel!!.promotionDetailsModel?.linkTitle
            requireView().findViewById<MVBTextView>(ViewIds.promotionDetailsLink).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.promotionDetailsLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        val isTabListNotEmpty = ListUtils.isNotEmpty(screenModel?.tabList)
        if (isTabListNotEmpty) {
            requireView().findViewById<TabLayout>(ViewIds.tabLayout).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.tabDivider).visibility = View.VISIBLE
            requireView().findViewById<ViewPager2>(ViewIds.planViewPager).visibility = View.GONE
            val list = screenModel!!.tabList
            // Tab pages are hosted on the child fragment manager and receive the whole model.
            val adAdapter = FiveGPlanTabAdapter(childFragmentManager, list, screenModel!!)
            requireView().findViewById<NonSwipableViewPager>(ViewIds.tabViewPager).adapter = adAdapter
            requireView().findViewById<TabLayout>(ViewIds.tabLayout).setupWithViewPager(requireView().findViewById<NonSwipableViewPager>(ViewIds.tabViewPager))
            // Swiping between tabs stays off while the first tab is shown
            requireView().findViewById<NonSwipableViewPager>(ViewIds.tabViewPager).setPagingEnabled(!(requireView().findViewById<NonSwipableViewPager>(ViewIds.tabViewPager).currentItem == 0))
        } else {
            requireView().findViewById<TabLayout>(ViewIds.tabLayout).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.tabDivider).visibility = View.GONE
            requireView().findViewById<NonSwipableViewPager>(ViewIds.tabViewPager).visibility = View.GONE
            if (ListUtils.isNotEmpty(screenModel?.businessInternetPlanDetailsList)) {
                adapter = FiveGPlanSelectionScreenAdapter(screenModel!!.businessInternetPlanDetailsList, screenModel, this)
                requireView().findViewById<ViewPager2>(ViewIds.planViewPager).adapter = adapter
                // Turning clipping off and using `offscreenPageLimit` 3 lets neighbouring cards
                // stay laid out and drawn into the padding.
                requireView().findViewById<ViewPager2>(ViewIds.planViewPager).clipChildren = false
                requireView().findViewById<ViewPager2>(ViewIds.planViewPager).clipToPadding = false
                requireView().findViewById<ViewPager2>(ViewIds.planViewPager).overScrollMode = View.OVER_SCROLL_NEVER
                requireView().findViewById<ViewPager2>(ViewIds.planViewPager).offscreenPageLimit = 3
                mPageMargin = dp2px(requireContext().resources, 20)
                // Only right padding is added, so the next card peeks in from the right edge.
                requireView().findViewById<ViewPager2>(ViewIds.planViewPager).setPadding(0, 0, mPageMargin, 0)
                // The carousel indicator gets the card count, the pager, the starting position and
                // the event bus.
                requireView().findViewById<CustomCarousalViewPager2>(ViewIds.carousalViewPager).setCarousalItems(
                    screenModel!!.businessInternetPlanDetailsList!!.size,
                    requireView().findViewById<ViewPager2>(ViewIds.planViewPager),
                    selectedPosition,
                    false,
                    eventBus
                )
            }
        }
        // Sets the initial button state from any `selected` flags already present in the model.
        enableRightButton()
    }

    /**
     * Clears every plan in every tab, then selects `planPosition` only in the pager's current tab.
     * For example, current tab 1 and position 2 leave only that plan selected. An out-of-range
     * position leaves nothing selected and disables the button.
     */
    fun setSelectedPlanTab(planPosition: Int) {
        if (ListUtils.isNotEmpty(screenModel?.tabList)) {
            screenModel?.tabList?.forEachIndexed { tabPosition, d ->
                d.plans!!.forEachIndexed { dataPosition, c ->
                    c.selected = false
                    if ((tabPosition == requireView().findViewById<NonSwipableViewPager>(ViewIds.tabViewPager).currentItem) && (dataPosition == planPosition)) {
                        c.selected = true
                    }
                }
            }
        }
        enableRightButton()
    }

    /**
     * The link field is static, so it is shared by every instance of this fragment and keeps its
     * value until set again.
     */
    companion object {

        // Link opened by the right button; takes precedence over the primary button's link
        private var pageLinkOnRightButtonClick: String? = null

        /**
         * Use this factory method to create a new instance of
         * FiveGPlanSelectionScreenFragment using the provided model.
         *
         * @return A new instance of fragment FiveGPlanSelectionScreenFragment.
         */
        fun newInstance(baseModel: BaseModel): FiveGPlanSelectionScreenFragment {
            val args = Bundle()
            val fragment = FiveGPlanSelectionScreenFragment()
            // The "extra_params" key must match the one `loadFragmentArguments` reads.
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }

        /**
         * Lets code outside this fragment set the link the right button will send.
         */
        fun setPageLinkOnRightButtonClick(pageLinkOnRightButtonClick: String?) {
            Companion.pageLinkOnRightButtonClick = pageLinkOnRightButtonClick
        }
    }
}
