/*
 * A screen where the user picks a plan: it reads a parcelable screen model from its arguments,
 * fills the current-plan labels and a list of available plans, and sends the chosen plan to the
 * presenter. newInstance stores the model under "extra_params", loadFragmentArguments reads it
 * back, and initialiseView does nothing but report a metric when it is null. The selected row
 * index is shared state, written by the two adapter listeners and by enableDisableBtn, and read
 * when a row or the right button is clicked. The event bus is registered only between onStart and
 * onStop.
 */
package com.fenlato.ui.accessories.nse

import analytics.BaseLibUtil
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.accessories.nse.NseSelectPlanScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import eventbus.EventBus
import app.attrs.ViewIds
import javax.inject.Inject
import app.model6.PlanItem
import app.presenter.LandingPresenter
import strings.StringUtils
import util.ListUtils

/**
 * Injected fields are filled by injectForDI, and the bound views by the base class, before they
 * are used here.
 */
class NSESelectPlanScreenFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: EventBus

    @BindView(R.id.current_planLbl)
    lateinit var currentPlanLbl: MVBTextView

    @BindView(R.id.tvPriceLbl)
    lateinit var tvPriceLbl: MVBTextView

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    /**
     * Built in setAdapter, and stays null when the plan list is empty.
     */
    private var adapter: NseSelectPlanAdapter? = null

    @BindView(R.id.btnRight)
    lateinit var rightButton: CustomButtonNew

    /**
     * Set only in loadFragmentArguments, and null if the "extra_params" entry is missing or of
     * another type.
     */
    var screenModel: NseSelectPlanScreenModel? = null
        private set

    /**
     * Stays -1 until a plan arrives already selected or the adapter reports a row through either listener; both listeners ignore a
     * position of -1.
     */
    private var selectedListItemIndex = -1

    /**
     * A row click records the position and, only when the model has a non-empty pageLink, sends an
     * Action for that link. The map holds a timestamp, the user, the account and the clicked
     * plan's id. It does not change the button state.
     */
    private val onPlanClickListener = object : NseSelectPlanAdapter.OnItemClicked {
        override fun onItemSelected(position: Int) {
            if (position != -1) {
                selectedListItemIndex = position
                if (screenModel != null) {
                    if (StringUtils.isAllNotEmpty(screenModel!!.pageLink)) {
                        val map = HashMap<String, String?>()
                        map["timestamp"] = System.currentTimeMillis().toString()
                        map["userId"] = screenModel?.userId
                        map["accountNumber"] = screenModel?.accountNo
                        // The position comes from an adapter built from this same planList, so it
                        // indexes the list directly.
                        map["planId"] = screenModel?.planList
                            ?.get(selectedListItemIndex)?.planId
                        val action = Action()
                        action.resourceUrl = screenModel!!.pageLink
                        presenter.sendAction(action, map)
                    }
                }
            }
        }
    }

    /**
     * A checkbox selection records the position and is the only listener that turns the right
     * button on.
     */
    private val onPlanSelectedListener = object : NseSelectPlanAdapter.OnCheckboxClicked {
        override fun onDateSelected(position: Int) {
            if (position != -1) {
                selectedListItemIndex = position
                rightButton.isEnabled = true
                rightButton.isClickable = true
            }
        }
    }

    companion object {

        private val TAG = NSESelectPlanScreenFragment::class.java.simpleName

        /**
         * The model travels in the Bundle under "extra_params", the key loadFragmentArguments
         * reads, so both must change together.
         */
        fun newInstance(baseModel: BaseModel): NSESelectPlanScreenFragment {
            val args = Bundle()
            val fragment = NSESelectPlanScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * Requires a non-null planList; initialiseView calls this only when the list is non-empty. It
     * matches the exact string "true". For example, selected values ["false","true","true"] give
     * preselectedIndex 1, and the button is enabled.
     */
    private fun enableDisableBtn() {
        val preselectedIndex = screenModel!!.planList!!.indexOfFirst { it.selected == "true" }
        val status = preselectedIndex != -1
        if (status) {
            // A row the user already picked is kept; the preselected plan only fills in when
            // nothing was chosen yet.
            if (selectedListItemIndex == -1) {
                selectedListItemIndex = preselectedIndex
            }
            rightButton.isEnabled = true
            rightButton.isClickable = true
        } else {
            rightButton.isEnabled = false
            rightButton.isClickable = false
        }
    }

    private fun logDataToAdobeOnPageLoad() {
        val info = HashMap<String, String>()
        info.clear()
        val commPagenameValue: String
        // A transType of "Upgrade" gives "upgrade:select a plan"; an empty or null transType gives
        // ":select a plan".
        commPagenameValue = if (!TextUtils.isEmpty(screenModel?.transType)) {
            "" + (screenModel?.transType?.toLowerCase() ?: "NA")
        } else {
            ""
        }

        val commpagenamefull = "$commPagenameValue:select a plan"
        // code_env is added only while the fragment is attached, and defaults to "Prod" when the
        // preference is unset.
        if (activity != null) {
            val qaEnvironment = MVBApplication.readFromPreferences(
                activity,
                "Qa_environment",
                "Prod"
            )
            info["code_env"] = qaEnvironment
        }
        info["action"] = "pageload"
        info["pagename"] = "select a plan"
        info["comm_pagename"] = commpagenamefull

        info["auth_state"] = "logged in"
        if (StringUtils.isNotEmpty(screenModel?.jSessionIdMobileApp)) {
            info["sessionid"] = screenModel?.jSessionIdMobileApp ?: ""
        } else {
            info["sessionid"] = "NA"
        }
        info["comm_flow"] = screenModel!!.transType
        info["acct_type"] = AdobeAnalyticsUtility.acctTypeValue
        Logger.e(
            "AdobeAnalyticsUtility",
            info.toString()
        )
        AdobeAnalyticsUtility.adobeMobileTrackState("select a plan", info)


        // Contentsquare is notified only when the flag equals "Y", ignoring case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().contentSquareEnabledAndroid)) {
            if (VESMobile.getInstance().contentSquareEnabledAndroid.equals("Y", true)) {
                Contentsquare.send("select a plan")
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.nse_plans_screen
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments; newInstance always supplies them.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * Everything except the New Relic report is skipped when no model was loaded.
     */
    override fun initialiseView(v: View) {
        screenModel?.let {
            setHeaderFooter(screenModel!!)
            setData()

            // With no plans there is nothing to select, so the right button starts disabled.
            if (ListUtils.isNotEmpty(screenModel!!.planList)) {
                enableDisableBtn()
            } else {
                rightButton.isEnabled = false
                rightButton.isClickable = false
            }
            if (AdobeAnalyticsUtility.getAdobeEnabled()) {
                logDataToAdobeOnPageLoad()
            }
        }
        BaseLibUtil.reportNewRelicMetrics(NSESelectPlanScreenFragment::class.java.simpleName)
    }

    /**
     * Every path that enables the button also sets selectedListItemIndex to a row, so the planList
     * lookup below gets a real position.
     */
    @OnClick(R.id.btnRight)
    internal fun onRightButtonsClicked(v: View) {
        if (rightButton.isEnabled && screenModel != null) {
            val map = HashMap<String, String?>()
            map["timestamp"] = System.currentTimeMillis().toString()
            map["userId"] = screenModel?.userId
            map["accountNumber"] = screenModel?.accountNo
            map["planId"] = screenModel?.planList?.get(selectedListItemIndex)?.planId
            presenter.sendAction(screenModel!!.primaryButton, map)
        }
    }

    /**
     * Each setter dereferences screenModel with !!, so this must run only after a model was
     * loaded, as initialiseView ensures.
     */
    fun setData() {
        setCurrentPlanLbl()
        setCurrentPlanName()
        setCurrentPlanPriceLbl()
        setCurrentPlanPriceValue()
        setAdditionalCurrentPlanInfo()
        setAvailablePlaneList()
    }

    private fun setAvailablePlaneList() {
        if (ListUtils.isNotEmpty(screenModel!!.planList)) {
            screenModel!!.planList?.let { setAdapter(it) }
        }
    }

    /**
     * The final constructor flag tells the adapter whether the model has a primaryButton. An empty
     * list hides the RecyclerView instead of attaching an adapter.
     */
    private fun setAdapter(items: ArrayList<PlanItem>) {
        if (ListUtils.isNotEmpty(items)) {
            adapter = if (screenModel?.primaryButton != null) {
                NseSelectPlanAdapter(
                    items,
                    onPlanSelectedListener,
                    onPlanClickListener,
                    true
                )
            } else {
                NseSelectPlanAdapter(
                    items,
                    onPlanSelectedListener,
                    onPlanClickListener,
                    false
                )
            }

            // Rows may differ in height, so the list is not told its size is fixed.
            recyclerView.setHasFixedSize(false)
            val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = mLayoutManager
            recyclerView.adapter = adapter
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * The know-more view is looked up through requireView, which throws if this runs before the
     * view exists. With no knowMoreModel the view is hidden.
     */
    private fun setAdditionalCurrentPlanInfo() {
        val target = screenModel!!.knowMoreModel

        if (target != null) {
            MVBUtil.setKnowMore(
                target,
                eventBus,
                "",
                requireView().findViewById<MVBTextView>(ViewIds.tvKnowMore),
                true
            )
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.tvKnowMore).visibility = View.GONE
        }
    }

    /**
     * The monthly charge is shown verbatim, and the view is hidden when the charge is empty.
     */
    private fun setCurrentPlanPriceValue() {
        if (StringUtils.isNotEmpty(screenModel!!.currentPlanMonthlyCharge)) {
            requireView().findViewById<MVBTextView>(ViewIds.tvCurrentPlanPrice).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.tvCurrentPlanPrice).text =
                screenModel!!.currentPlanMonthlyCharge
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.tvCurrentPlanPrice).visibility = View.GONE
        }
    }

    private fun setCurrentPlanPriceLbl() {
        if (StringUtils.isNotEmpty(screenModel!!.priceLbl)) {
            tvPriceLbl.visibility = View.VISIBLE
            tvPriceLbl.text = screenModel!!.priceLbl
        } else {
            tvPriceLbl.visibility = View.GONE
        }
    }

    private fun setCurrentPlanLbl() {
        if (StringUtils.isNotEmpty(screenModel!!.currentPlanLbl)) {
            currentPlanLbl.visibility = View.VISIBLE
            currentPlanLbl.text = screenModel!!.currentPlanLbl
        } else {
            currentPlanLbl.visibility = View.GONE
        }
    }

    /**
     * subHeader is inherited from the base class and is force-unwrapped, so it must exist by the
     * time initialiseView runs.
     */
    private fun setCurrentPlanName() {
        if (StringUtils.isNotEmpty(screenModel!!.subHeader)) {
            subHeader!!.visibility = View.VISIBLE
            subHeader!!.text = screenModel!!.subHeader
            // Shows the "(Share Plan)" part of the sub header in a bold font
            if (screenModel!!.subHeader.contains("(Share Plan)")) {
                val tfTitle: Typeface = Utility.getTypeFaceNHaasBd75(activity)
                subHeader!!.text = MVBUtil.makeSectionOfTextWithCustomFont(
                    screenModel!!.subHeader,
                    "(Share Plan)",
                    tfTitle
                )
            } else {
                subHeader!!.text = screenModel!!.subHeader
            }
        } else {
            subHeader!!.visibility = View.GONE
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering this fragment twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop means events that arrive while the screen is stopped are not
        // delivered here.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
