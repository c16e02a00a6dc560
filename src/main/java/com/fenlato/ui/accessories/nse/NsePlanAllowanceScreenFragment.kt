/*
 * Shows the customer's current plan and a list of available plans, each with its own allowances,
 * and turns the chosen plan and allowance into a request sent through the presenter. The model's
 * selectedPlanIndex and selectedAllowanceIndex, together with the "true"/"false" strings in each
 * item's selected and isSelected fields, are the shared selection state. The adapter listeners and
 * setAdapter write this state, and enableDisableBtn and showBannerIfEligible read it to set the
 * right button and pick a banner. The buttons must be bound by getIds before setDataOnUI runs,
 * because enableDisableBtn uses rightButton. refreshScreen swaps in a new model and renders
 * everything again.
 */
package com.fenlato.ui.accessories.nse

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import attrs.ViewIds
import app.dispatch.actions.ActionDispatcher
import app.model.plan.PlanChangeRequest
import app.model6.PlanAllowanceItem
import app.presenter.LandingPresenter
import butterknife.OnClick
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.accessories.nse.NsePlanAllowanceScreenModel
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import eventbus.EventBus
import eventbus.Subscribe
import text.StringUtils
import request.UserAccountInfo
import util.ListUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Implementing ScreenRefresher lets a new NsePlanAllowanceScreenModel be pushed into this screen
 * through refreshScreen.
 */
class NsePlanAllowanceScreenFragment : AppHeaderFooterFragment(), ScreenRefresher {

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * This same dispatcher is handed to the plan adapter and submits the see-all-lines request.
     */
    @Inject
    lateinit var accountsPresenter: ActionDispatcher

    companion object {
        private val TAG = NsePlanAllowanceScreenFragment::class.java.simpleName
        /**
         * The model is stored under "extra_params", the same key that loadFragmentArguments reads
         * back as an NsePlanAllowanceScreenModel.
         */
        fun newInstance(baseModel: BaseModel): NsePlanAllowanceScreenFragment {
            val args = Bundle()
            val fragment = NsePlanAllowanceScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both buttons are assigned in getIds. Until then, any call to enableDisableBtn would fail on
     * the uninitialised rightButton.
     */
    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew

    /**
     * A value of -1 in selectedPlanIndex or selectedAllowanceIndex means nothing is chosen yet.
     * setAdapter replaces -1 with a default on first render.
     */
    var screenModel: NsePlanAllowanceScreenModel? = null
    private var adapter: NsePlanAllowanceAdapter? = null
    /**
     * Holds the banner decision between calls. showBannerIfEligible leaves it unchanged when no
     * plan is selected, and refreshScreen resets it to false.
     */
    private var showBanner = false

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.nse_plans_allowance_screen
    }

    override fun getTitle(): String? {
        return screenModel?.getScreenTitle()
    }

    override fun loadFragmentArguments() {
        // The !! throws if the fragment has no arguments bundle, which is why newInstance always
        // sets one.
        screenModel =
            arguments!!.getParcelable<NsePlanAllowanceScreenModel>("extra_params")
    }

    /**
     * Nothing is bound or rendered without a model. The metrics call at the end still runs in that
     * case.
     */
    override fun initialiseView(v: View) {

        if (screenModel != null) {
            getIds(v)
            setDataOnUI()

            // The root view has to be focusable and hold focus, or it would not receive the back
            // key events the listener below handles.
            requireView().apply {
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener onKeyListener@{ view, k, e ->
                    Logger.i(TAG, "keyCode: $k")
                    // Only the ACTION_UP half of a back press is handled, so one press pops the
                    // back stack once. The matching ACTION_DOWN falls through and returns false.
                    if (k == KeyEvent.KEYCODE_BACK && e.action == KeyEvent.ACTION_UP) {
                        Logger.i(TAG, "onKey Back listener is working!!!")
                        if (fragmentManager != null)
                            fragmentManager!!.popBackStack()
                        // refreshScreenRequired must be exactly "Y", which is case-sensitive. Only
                        // then is the hosting ContainerActivity asked to run its cart-icon action
                        // after the pop.
                        if (!TextUtils.isEmpty(screenModel?.refreshScreenRequired)) {
                            if (screenModel?.refreshScreenRequired.equals("Y"))
                                (activity as ContainerActivity).cartIconClicked()
                        }
                        return@onKeyListener true
                    }
                    false
                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(NsePlanAllowanceScreenFragment::class.java.simpleName)

    }

    private fun getIds(view: View) {
        leftButton = view.findViewById(R.id.leftButton)
        rightButton = view.findViewById(R.id.rightButton)
    }

    /**
     * transType falls back to "NA" when the model has none. Only the comm_pagename copy is
     * lowercased, so "NSE" gives comm_pagename "nse:select a plan" while comm_flow keeps "NSE".
     */
    private fun logDataToAdobeOnPageLoad() {
        val transType = screenModel?.getTransType() ?: "NA"
        val lowerCaseTransType = transType.lowercase(Locale.getDefault())

        val pageNameAndCommPageName = "select a plan"
        val commPageName = "$lowerCaseTransType:$pageNameAndCommPageName"

        val analyticsData = HashMap<String, String>()
        analyticsData.clear()
        if (activity != null)
            // code_env is set only while the fragment is attached to an activity, and reads the
            // "Qa_environment" preference with "Prod" as the default.
            analyticsData["code_env"] = MVBApplication.readFromPreferences(
                activity,
                "Qa_environment", "Prod"
            )
        analyticsData["action"] = "pageload"
        analyticsData["pagename"] = pageNameAndCommPageName
        analyticsData["comm_pagename"] = commPageName
        analyticsData["auth_state"] = "logged in"
        // sessionid is "NA" unless the model carries a non-empty session id, so the !! below
        // cannot meet null.
        var sessionId: String? = "NA"
        if (StringUtils.isNotEmpty(screenModel?.jSessionIdMobileApp)) {
            sessionId = screenModel?.jSessionIdMobileApp ?: ""
        }
        analyticsData["sessionid"] = sessionId!!
        analyticsData["comm_flow"] = transType
        analyticsData["acct_type"] = AdobeAnalyticsUtility.acctTypeValue
        // The logged map drops the sessionid entry, but the full map is what gets tracked.
        Logger.e("AdobeAnalyticsUtility", (analyticsData - "sessionid").toString())
        AdobeAnalyticsUtility.adobeMobileTrackState(pageNameAndCommPageName, analyticsData)

        // Contentsquare gets the page name only when the remote flag equals "Y", ignoring case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().contentSquareEnabledAndroid) && VESMobile.getInstance().contentSquareEnabledAndroid.equals(
                "Y", ignoreCase = true)
        ) {
            Contentsquare.send(pageNameAndCommPageName)
        }
    }

    /**
     * On first render, selectedPlanIndex is -1. Every flag is then cleared, plan 0 is flagged
     * "true", and setAllowanceItem picks that plan's first allowance. When the index is already
     * set, for example from a refreshed model, the existing flags are kept as they are.
     */
    private fun setAdapter(planList: ArrayList<PlanAllowanceItem>) {
        if (screenModel != null && ListUtils.hasElements(planList)) {
            if (screenModel!!.selectedPlanIndex == -1) {
                setInitFalse()

                screenModel!!.selectedPlanIndex = 0
                val planAllowanceItem = planList[screenModel!!.selectedPlanIndex]
                if (planAllowanceItem != null) {
                    planAllowanceItem.selected = "true"
                    setAllowanceItem(screenModel!!.selectedPlanIndex)
                }
            }
            val selectAllowanceLbl = screenModel?.selectAllowanceLbl
            val promoEligibleTxt = screenModel?.promoEligibleTxt
            // The adapter receives both selection listeners, so taps inside the list flow back
            // into onPlanSelectedListener and onAllowanceSelectedListener.
            adapter = NsePlanAllowanceAdapter(
                planList,
                onPlanSelectedListener,
                selectAllowanceLbl,
                promoEligibleTxt,
                onAllowanceSelectedListener,
                this,
                accountsPresenter,
                screenModel!!
            )
            requireView().findViewById<RecyclerView>(ViewIds.planRecyclerView).setHasFixedSize(false)
            val recyclerLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.planRecyclerView).layoutManager =
                recyclerLayoutManager
            requireView().findViewById<RecyclerView>(ViewIds.planRecyclerView).adapter =
                adapter
            requireView().findViewById<RecyclerView>(ViewIds.planRecyclerView).visibility =
                View.VISIBLE
        } else
            requireView().findViewById<RecyclerView>(ViewIds.planRecyclerView).visibility = View.GONE
    }

    /**
     * Records the tapped plan index, ignoring -1. For a plan with allowances it hides the update
     * banner, and setAllowanceItem then selects the first allowance and recomputes the button
     * through enableDisableBtn. For a plan without allowances, setAllowanceItem returns early and
     * the button state is left unchanged here.
     */
    private val onPlanSelectedListener: NsePlanAllowanceAdapter.OnCheckboxClicked =
        object : NsePlanAllowanceAdapter.OnCheckboxClicked {
            override fun onPlanSelected(position: Int) {
                if (position != -1) {
                    screenModel?.selectedPlanIndex = position
                    val allowanceList = screenModel?.planList?.get(position)?.allowanceList
                    if (ListUtils.isNotEmpty(allowanceList)) {
                        val innerAllowanceList =
                            screenModel?.planList?.get(position)?.allowanceList
                        rightButton.isEnabled =
                            ListUtils.isNotEmpty(innerAllowanceList)
                        hideUpdateBanner()
                    }
                    setAllowanceItem(position)
                }
            }

        }

    /**
     * Returns without changes when the model, the plan list or that plan's allowances are missing
     * or empty. Otherwise it makes allowance 0 the selection and flags it "true", leaving the
     * other allowances' flags in that plan as they are.
     */
    private fun setAllowanceItem(position: Int) {
        if (screenModel == null) {
            return
        }

        if (!ListUtils.hasElements(screenModel!!.planList)) {
            return
        }

        if (!ListUtils.hasElements(screenModel!!.planList?.get(position)?.allowanceList)) {
            return
        }

        val allowanceItem =
            screenModel!!.planList?.get(position)?.allowanceList?.get(0) ?: return

        screenModel!!.selectedAllowanceIndex = 0
        val item =
            screenModel!!.planList?.get(position)?.allowanceList?.get(0)
        item?.isSelected = "true"

        // The adapter is redrawn before the button and banner are recomputed, so the list reflects
        // the newly flagged allowance.
        adapter?.notifyDataSetChanged()
        enableDisableBtn()
        if (screenModel != null)
            // The banner uses the model's selectedPlanIndex rather than the position argument.
            // Both callers set that index to the same position first.
            showBannerIfEligible(
                screenModel!!.selectedPlanIndex,
                screenModel!!.selectedAllowanceIndex
            )
    }

    /**
     * Records the tapped allowance index. Button state comes from the isSelected flags, not from
     * this index, while the banner uses the index directly.
     */
    private val onAllowanceSelectedListener: NseAllowanceListAdapter.OnItemClicked =
        object : NseAllowanceListAdapter.OnItemClicked {
            override fun onItemSelected(position: Int) {
                screenModel?.selectedAllowanceIndex = position
                enableDisableBtn()
                if (screenModel != null)
                    showBannerIfEligible(screenModel!!.selectedPlanIndex, position)
            }
        }

    private fun enableDisableBtn() {
        // Starting from false means a list in which no plan is flagged "true" leaves the button
        // disabled. The planList!! requires the model to carry a non-null list whenever this runs.
        rightButton.isEnabled = false
        // A selected plan without allowances enables the button and ends the scan. A selected plan
        // with them sets the state from its allowance flags, and a later selected plan can
        // overwrite that.
        for (item in screenModel!!.planList!!) {
            if (item.selected == "true") {
                if (!ListUtils.isNotEmpty(item.allowanceList)) {
                    rightButton.isEnabled = true
                    break
                } else {
                    val enabled = getEnabledForAllowance(item)
                    rightButton.isEnabled = enabled
                }
            }
        }
    }

    /**
     * Returns true as soon as one allowance is flagged exactly "true". The !! is reached only from
     * enableDisableBtn, which checks first that the list is not empty.
     */
    private fun getEnabledForAllowance(item: PlanAllowanceItem): Boolean {
        var enabled = false
        for (allowanceItem in item.allowanceList!!)
            if (allowanceItem.isSelected == "true") {
                enabled = true
                break
            }
        return enabled
    }

    override fun refreshScreen(screenModel: BaseModel?) {

        // The passed object is removed as a sticky event before its type is checked, so a model of
        // another type is still removed but is otherwise ignored.
        eventBus.removeStickyEvent(screenModel)
        if (screenModel != null && screenModel is NsePlanAllowanceScreenModel) {
            this.screenModel = screenModel
            // showBanner is cleared so that a banner decided for the old model is not carried into
            // the new one.
            showBanner = false
            setDataOnUI()
            BaseLibUtil.reportNewRelicMetrics(NsePlanAllowanceScreenFragment::class.java.simpleName)
        }
    }

    /**
     * The order matters. setData fills the views and builds the adapter, which may preselect plan
     * 0. The cip/cpc subheader then overwrites the plain current-plan text, and only after that
     * are the button and banner set from the final selection.
     */
    private fun setDataOnUI() {
        setHeaderFooter(screenModel)
        setData()
        setSubHeaderBasedOnTransType()
        enableDisableBtn()
        // The banner is shown here only when both a plan and an allowance index are already set.
        if (screenModel!!.selectedPlanIndex != -1) {
            if (screenModel!!.selectedAllowanceIndex != -1) {
                showBannerIfEligible(screenModel!!.selectedPlanIndex, screenModel!!.selectedAllowanceIndex)
            }
        }

        if (screenModel?.seeAllLinesTxtAction != null) {
            requireView().findViewById<MVBTextView>(ViewIds.seeAllLinesText).text = screenModel?.seeAllLinesTxtAction!!.title
            requireView().findViewById<MVBTextView>(ViewIds.seeAllLinesText).visibility = View.VISIBLE
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and adds the
            // underline.
            requireView().findViewById<MVBTextView>(ViewIds.seeAllLinesText).paintFlags =
                requireView().findViewById<MVBTextView>(ViewIds.seeAllLinesText).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else
            requireView().findViewById<MVBTextView>(ViewIds.seeAllLinesText).visibility = View.GONE

        if(AdobeAnalyticsUtility.getAdobeEnabled()){
            // page load is logged to adobe only when trans type is neither cip nor cpc
            if (!screenModel?.getTransType().equals("cip", ignoreCase = true) &&
                !screenModel?.getTransType().equals("cpc", ignoreCase = true)
            ) {
                logDataToAdobeOnPageLoad()
            }
        }

    }

    /**
     * Runs only for cip or cpc. A subheader such as "Current plan:Unlimited" becomes a bold black
     * "Current plan" followed by ": Unlimited" in the name view, and the separate label view is
     * hidden because the label is now inside the text.
     */
    private fun setSubHeaderBasedOnTransType() {

        if (!TextUtils.isEmpty(screenModel!!.getTransType()) && checkTransType()) {
            if (!TextUtils.isEmpty(screenModel!!.getSubHeader()) && screenModel!!.subHeader!!.contains(":")) {
                val input = screenModel!!.subHeader!!
                val regex = Regex(":")
                // Only the first two pieces are used, so "A:B:C" is shown as "A" and ": B".
                val parts = regex.split(input, 0).toTypedArray()
                try {
                    val htmlText =
                        "<font color=\"#000000\"><b>".plus(parts[0]).plus("</b></font>: ")
                            .plus(parts[1])
                    requireView().findViewById<MVBTextView>(ViewIds.currentPlanName).text =
                        Html.fromHtml(htmlText)
                    requireView().findViewById<MVBTextView>(ViewIds.currentPlanLabel).visibility =
                        View.GONE
                } catch (ignored: java.lang.Exception) {
                    Logger.i(TAG, ignored.toString())
                }
            }
            // Needs both priceLbl and the monthly charge. The label is rendered in bold black
            // ahead of the charge in the price view, and the separate price-label view is hidden.
            if (!TextUtils.isEmpty(screenModel?.priceLbl) && !TextUtils.isEmpty(screenModel?.currentPlanMonthlyCharge)) {
                requireView().findViewById<MVBTextView>(ViewIds.currentPlanPrice).visibility =
                    View.VISIBLE
                val colon = " </b></font> "
                val htmlText =
                    "<font color=\"#000000\"><b>".plus(screenModel?.priceLbl).plus(colon)
                        .plus(screenModel?.currentPlanMonthlyCharge)

                requireView().findViewById<MVBTextView>(ViewIds.currentPlanPrice).text =
                    Html.fromHtml(htmlText)
                requireView().findViewById<MVBTextView>(ViewIds.currentPlanPriceLabel).visibility =
                    View.GONE
            }
        }
    }

    /**
     * String?.equals treats a null trans type as not equal, so a model without one gives false
     * here.
     */
    private fun checkTransType(): Boolean {

        return screenModel?.getTransType().equals(
            "cip",
            ignoreCase = true
        ) || screenModel?.getTransType().equals(
            "cpc",
            ignoreCase = true
        )
    }

    /**
     * A selected allowance that is promo-eligible uses promoEligibleBnr, and one that is not uses
     * promoNotEligibleBnr. If the matching banner is null, nothing is shown; for example, a
     * promo-eligible allowance with no promoEligibleBnr sets showBanner to false. A plan without
     * allowances falls back to the screen's own banner.
     */
    private fun showBannerIfEligible(selectedPlanIndex: Int, selectedAllowanceIndex: Int) {
        val bannerBaseModel = ScreenBaseModel()
        var banner: Banner? = null
        if (ListUtils.hasElements(
                screenModel!!.planList
            ) && selectedPlanIndex != -1 && screenModel!!.planList?.get(
                selectedPlanIndex
            ) != null
        ) {
            val planAllowanceItem = screenModel!!.planList?.get(selectedPlanIndex)
            if (ListUtils.hasElements(planAllowanceItem?.allowanceList)) {
                val selectedAllowanceItem =
                    planAllowanceItem?.allowanceList?.get(selectedAllowanceIndex)
                if (selectedAllowanceItem != null) {
                    if (selectedAllowanceItem.promoEligible && screenModel!!.promoEligibleBnr != null) {
                        banner = screenModel!!.promoEligibleBnr
                        showBanner = true
                    } else if (!selectedAllowanceItem.promoEligible && screenModel!!.promoNotEligibleBnr != null) {
                        banner = screenModel!!.promoNotEligibleBnr
                        showBanner = true
                    } else {
                        showBanner = false
                    }
                } else {
                    // showBanner is true here only when the screen has a banner of its own.
                    showBanner = screenModel?.banner != null
                }
            } else {
                showBanner = screenModel?.banner != null
            }
        }
        // without a promo banner the screen's own banner is shown
        if (showBanner) {
            bannerBaseModel.banner = banner ?: screenModel?.banner
            showBannerInfo(bannerBaseModel)
        }
    }

    /**
     * The plan list is built last, because setAdapter may select plan 0 and then read the views
     * the earlier setters have filled.
     */
    fun setData() {

        setCurrentPlanLbl()
        setCurrentPlanName()
        setCurrentPlanPriceLbl()
        setCurrentPlanPriceValue()
        setAdditionalCurrentPlanInfo()
        setAvailablePlanList()

    }


    private fun setCurrentPlanLbl() {
        if (StringUtils.isNotEmpty(screenModel!!.currentPlanLbl)) {
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanLabel).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanLabel).text =
                screenModel!!.currentPlanLbl
        } else
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanLabel).visibility = View.GONE
    }

    /**
     * A subheader containing "(Share Plan)" is shown whole, with that marker in a bold typeface,
     * and the colon split is not applied. Otherwise "Current Plan: Unlimited" puts "Current Plan:
     * " in the label view and " Unlimited", with its leading space, in the name view.
     */
    private fun setCurrentPlanName() {

        if (StringUtils.isNotEmpty(screenModel!!.getSubHeader())) {
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanName).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanName).text =
                screenModel!!.getSubHeader()

            // For cip and cpc, setSubHeaderBasedOnTransType runs later and replaces whatever text
            // this sets.
            if (screenModel!!.getSubHeader()!!.contains("(Share Plan)")) {
                val boldNhass: Typeface = Utility.getTypeFaceNHaasBd75(activity)
                val font = MVBUtil.makeSectionOfTextWithCustomFont(
                    screenModel!!.getSubHeader(),
                    "(Share Plan)",
                    boldNhass
                )
                requireView().findViewById<MVBTextView>(ViewIds.currentPlanName).text = font
            } else if (screenModel!!.getSubHeader()!!.contains(":")) {

                val input = screenModel!!.getSubHeader()!!
                val regex = Regex(":")
                val parts = regex.split(input, 0).toTypedArray()
                try {
                    val planLabel = parts[0] + ": "
                    val planName = parts[1]
                    requireView().findViewById<MVBTextView>(ViewIds.currentPlanName).text =
                        planName
                    requireView().findViewById<MVBTextView>(ViewIds.currentPlanLabel).visibility =
                        View.VISIBLE
                    requireView().findViewById<MVBTextView>(ViewIds.currentPlanLabel).text =
                        planLabel
                } catch (ignored: java.lang.Exception) {
                    Logger.i(TAG, ignored.toString())
                }
            } else {
                requireView().findViewById<MVBTextView>(ViewIds.currentPlanName).text =
                    screenModel!!.getSubHeader()
            }
        } else
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanName).visibility = View.GONE
    }

    private fun setCurrentPlanPriceLbl() {
        if (StringUtils.isNotEmpty(screenModel!!.priceLbl)) {
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanPriceLabel).visibility =
                View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanPriceLabel).text =
                screenModel!!.priceLbl
        } else
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanPriceLabel).visibility =
                View.GONE
    }

    private fun setCurrentPlanPriceValue() {
        if (StringUtils.isNotEmpty(screenModel!!.currentPlanMonthlyCharge)) {
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanPrice).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanPrice).text =
                screenModel!!.currentPlanMonthlyCharge
        } else
            requireView().findViewById<MVBTextView>(ViewIds.currentPlanPrice).visibility = View.GONE
    }

    /**
     * The know-more view is populated by MVBUtil.setKnowMore with the event bus, or hidden when
     * the model has no KnowMoreModel.
     */
    private fun setAdditionalCurrentPlanInfo() {
        val knowMoreModel: KnowMoreModel? = screenModel!!.knowMoreModel

        if (knowMoreModel != null)
            MVBUtil.setKnowMore(
                knowMoreModel, eventBus, "",
                requireView().findViewById<MVBTextView>(ViewIds.knowMoreView),
                true
            )
        else
            requireView().findViewById<MVBTextView>(ViewIds.knowMoreView).visibility = View.GONE
    }

    /**
     * With an empty or null list, setAdapter is never called. The recycler's visibility is then
     * left as the layout set it, not switched to GONE.
     */
    private fun setAvailablePlanList() {

        if (ListUtils.hasElements(screenModel!!.planList)) {
            if (screenModel!!.planList != null) {
                setAdapter(screenModel!!.planList!!)
            }
        }
    }

    /**
     * Acts only when a plan is selected. The primary button's requestInfo is copied into a new
     * HashMap, so the keys added below do not change the model's own map.
     */
    @OnClick
    internal fun onRightButtonsClicked(v: View) {
        if (screenModel != null && screenModel!!.selectedPlanIndex != -1) {
            var params: MutableMap<String, Any?> = HashMap()
            if (screenModel!!.primaryButton?.requestInfo != null)
                params = HashMap<String, Any?>(screenModel!!.primaryButton?.requestInfo)
            val planIndex = screenModel!!.selectedPlanIndex

            val allowanceDetailRequest = PlanChangeRequest()
            // The timestamp is the current epoch time in milliseconds, sent as a string.
            params["timestamp"] = System.currentTimeMillis().toString()
            params["userId"] = screenModel?.getUserId()
            params["linePackageId"] = screenModel!!.linePackageId ?: ""
            params["planId"] =
                screenModel?.planList?.get(planIndex)?.planId

            params["currentFlowType"] =
                screenModel!!.currentFlowType ?: ""

            // The PlanChangeRequest stays empty unless an allowance is selected and the plan has
            // allowances. Empty allowance fields are sent as "".
            if (screenModel?.selectedAllowanceIndex != -1) {
                val alllowanceIndex = screenModel!!.selectedAllowanceIndex
                val allowanceItem =
                    ListUtils.hasElements(screenModel?.planList!![planIndex].allowanceList)
                if (allowanceItem) {
                    val allowanceList = screenModel!!.planList!![planIndex].allowanceList
                    val mSharePlan =
                        if (TextUtils.isEmpty(allowanceList?.get(alllowanceIndex)?.hasSharePlan)) "" else allowanceList?.get(
                            alllowanceIndex
                        )?.hasSharePlan!!
                    val mPricePlanId =
                        if (TextUtils.isEmpty(allowanceList?.get(alllowanceIndex)?.twoYearBillingCode)) "" else allowanceList?.get(
                            alllowanceIndex
                        )?.twoYearBillingCode!!
                    val mLinePkgId =
                        if (TextUtils.isEmpty(allowanceList?.get(alllowanceIndex)?.linePackageId)) "" else allowanceList?.get(
                            alllowanceIndex
                        )?.linePackageId!!
                    val mEcoAdj = allowanceList?.get(alllowanceIndex)?.ecoAdjustCharge

                    allowanceDetailRequest.setLinePackageId(mLinePkgId)
                    allowanceDetailRequest.setSharePlan(mSharePlan)
                    allowanceDetailRequest.setPricePlanId(mPricePlanId)
                    allowanceDetailRequest.setEcoAdjustCharge(mEcoAdj)
                    // selectedPlanId carries the allowance's twoYearBillingCode, the same value
                    // set as the request's price plan id.
                    params["selectedPlanId"] = mPricePlanId
                }
            }
            params["init"] = "Y"
            if (!TextUtils.isEmpty(screenModel?.mtn)) {
                params["mtn"] = screenModel?.mtn
            }
            val transType = screenModel?.getTransType()
            params["transType"] = transType

            // NSE and BYOD, ignoring case, also get the allowance detail and use the key
            // "accountNumber". Every other trans type gets the account under "accountNo" instead.
            if (transType.equals("NSE", ignoreCase = true) || transType.equals(
                    "BYOD",
                    ignoreCase = true
                )
            ) {
                params["allowanceDetail"] = allowanceDetailRequest
                params["accountNumber"] = screenModel?.accountNo
            } else {
                params["accountNo"] = screenModel?.accountNo
            }
            // planCategoryId carries the same planId as the "planId" key.
            params["planCategoryId"] =
                screenModel?.planList?.get(planIndex)?.planId
            presenter.sendAction(screenModel!!.primaryButton, params)

        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps onStart from registering twice. Together with onStop, this
        // limits event delivery to the started state.
        if (!eventBus.isRegistered(this)) { // if ev is NOT currently registered, register to it
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this) // unregister from ev
        }
    }

    /**
     * Requires a model, because getUserId is reached through !!. The see-all-lines action is
     * submitted with the account number and user id taken from that model.
     */
    @OnClick
    fun seeAllLinesClick() {
        val userAccountInfo = UserAccountInfo()
        userAccountInfo.accountNo = screenModel?.accountNo
        userAccountInfo.userId = screenModel!!.getUserId()
        accountsPresenter.submitPcBRequestWithHandler(screenModel?.seeAllLinesTxtAction, userAccountInfo)
    }


    /**
     * Shows the update banner carried by a sticky [BannerModel] event.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(event: BannerModel?) {
        // The sticky BannerModel is removed first, so the same banner event is not delivered again
        // on a later registration.
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (event != null) {
            val bannerBaseModel = ScreenBaseModel()
            bannerBaseModel.banner = event.getUpdateBanner()
            updateBanner(
                bannerBaseModel,
                true,
                15000,
                successBannerHandler,
                run
            )
        }
        // The resource id and metrics are reported even when the event is null.
        BaseLibUtil.resourceId = screenModel?.getResourceId()
        BaseLibUtil.reportNewRelicMetrics(NsePlanAllowanceScreenFragment::class.java.simpleName)
    }

    /**
     * Flags every plan and every allowance "false", so that after setAdapter only plan 0 and its
     * first allowance end up selected.
     */
    private fun setInitFalse() {

        if (screenModel?.planList != null && ListUtils.hasElements(screenModel?.planList)) {
            for (index in screenModel!!.planList!!.indices) {
                screenModel!!.planList?.get(index)?.selected = "false"
                if (ListUtils.hasElements(screenModel!!.planList?.get(index)?.allowanceList)) {
                    for (allowIndex in screenModel!!.planList?.get(index)?.allowanceList!!) {
                        allowIndex?.isSelected = "false"
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView();
    }
}
