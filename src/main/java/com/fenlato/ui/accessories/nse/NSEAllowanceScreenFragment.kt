/*
 * Shows a list of allowance rows taken from a parcelable screen model and lets the user pick one,
 * then sends a plan change request built from that row. newInstance stores the model under
 * "extra_params", loadFragmentArguments reads it back, and initialiseView sets the header, builds
 * the adapter, sets the primary button state and logs the page load. Adapter callbacks record the
 * chosen row in selectedListItemIndex. The primary button sends the model's primaryButton action,
 * and an item tap sends to pageLink instead; both use the same request map. The event bus is
 * registered only between onStart and onStop.
 */
package com.fenlato.ui.accessories.nse

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.dispatch.actions.ActionDispatcher
import app.model.plan.PlanChangeRequest
import app.presenter.LandingPresenter
import butterknife.BindView
import butterknife.OnClick
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.accessories.nse.AllowanceRowItem
import com.fenlato.data.accessories.nse.NseAllowanceScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.VESMobile
import eventbus.EventBus
import javax.inject.Inject
import text.StringUtils
import util.ListUtils

class NSEAllowanceScreenFragment : AppHeaderFooterFragment() {

    private val TAG = NSEAllowanceScreenFragment::class.java.simpleName

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var accountsPresenter: ActionDispatcher

    @BindView
    lateinit var recyclerView: RecyclerView

    /**
     * Set only by loadFragmentArguments; getTitle unwraps it, so it must be loaded before the
     * title is requested.
     */
    var screenModel: NseAllowanceScreenModel? = null
        private set
    /**
     * -1 means no row has been chosen yet. enableDisableBtn starts it at a row already marked
     * selected, and the two listeners below change it; both ignore -1.
     */
    private var selectedListItemIndex: Int = -1

    private var adapter: NseSelectAllowanceAdapter? = null

    @OnClick
    fun onCancelClicked() {
        // Cancel only pops the back stack and sends nothing.
        fragmentManager!!.popBackStack()
    }

    /**
     * Rows count as selected only when their selected string equals "true". For rows [false, true,
     * true], the button is enabled and the index becomes 1, the first selected row.
     */
    private fun enableDisableBtn() {
        val isEnable: Boolean = screenModel!!.allowanceRowItemList!!.any {
            it.selected == "true" }
        // The index is seeded only while nothing is chosen, so a choice made through the listeners
        // is not overwritten.
        if (selectedListItemIndex == -1) {
            selectedListItemIndex = screenModel!!.allowanceRowItemList!!.indexOfFirst { it.selected == "true" }
        }
        if (isEnable) {
            primaryButton.isEnabled = true
            primaryButton.isClickable = true
        } else {
            primaryButton.isEnabled = false
            primaryButton.isClickable = false
        }
    }

    /**
     * The button is enabled only after a valid index exists. Either enableDisableBtn found a
     * selected row, or onDateSelected received a position other than -1, so the index lookups
     * below stay in range.
     */
    @OnClick
    internal fun onRightButtonsClicked(v: View) {
        if (primaryButton.isEnabled) {
            if (screenModel != null) {
                val dateRequest = HashMap<String, Any?>()
                // The current time in milliseconds is sent as a decimal string.
                val timestamp = System.currentTimeMillis().toString()
                dateRequest.put("timestamp", timestamp)

                // Share plan, price plan (the two-year billing code) and line package all come
                // from the one selected row.
                val hasSharePlan = screenModel?.allowanceRowItemList!![selectedListItemIndex].hasSharePlan
                val twoYearBillingCode = screenModel?.allowanceRowItemList!![selectedListItemIndex].twoYearBillingCode
                val linePackageId = screenModel?.allowanceRowItemList!![selectedListItemIndex].linePackageId

                val planChangeRequest = PlanChangeRequest()
                planChangeRequest.setLinePackageId(linePackageId)
                planChangeRequest.setSharePlan(hasSharePlan)
                planChangeRequest.setPricePlanId(twoYearBillingCode)

                dateRequest.put("allowanceDetail", planChangeRequest)
                dateRequest.put("init", "Y")
                dateRequest.put("userId", screenModel?.userId)
                dateRequest.put("accountNumber", screenModel?.accountNo)

                // The action to send is the one the model supplies for its primary button.
                val baseAction = screenModel!!.primaryButton
                presenter.sendAction(baseAction, dateRequest)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The checks keep a restart from registering twice or unregistering when not registered.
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

    override fun getLayout(): Int {
        return R.layout.nse_allowance_screen
    }

    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    override fun loadFragmentArguments() {
        val args = arguments
        // The key must match the one used in newInstance.
        screenModel = args!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        if (screenModel != null) {
            setHeaderFooter(screenModel!!)
            setData()
            // An empty or missing row list leaves the primary button disabled.
            if (ListUtils.isNotEmpty(screenModel!!.allowanceRowItemList))
                enableDisableBtn()
            else
            {
                primaryButton.isEnabled = false
                primaryButton.isClickable = false
            }
        }

        // Page-load analytics run only when Adobe tracking is enabled. The New Relic metric is
        // reported regardless.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad()
        }
        BaseLibUtil.reportNewRelicMetrics(NSEAllowanceScreenFragment::class.java.simpleName)
    }

    private fun logDataToAdobeOnPageLoad() {
        val infoMap = HashMap<String, String>()
        infoMap.clear()

        // For transType "Upgrade", comm_pagename becomes "upgrade:select allowance". With no
        // transType it becomes ":select allowance".
        var transtype = ""
        if (!TextUtils.isEmpty(screenModel?.transType)) {
            transtype += screenModel?.transType?.toLowerCase() ?: "NA"
        }
        var currentPageSection = "$transtype:select allowance"

        if (activity != null) {
            // The environment value comes from preferences, defaulting to "Prod", and is added
            // only when the fragment is attached to an activity.
            val qaEnvironment = MVBApplication.readFromPreferences(activity, "Qa_environment",
                    "Prod")
            infoMap["code_env"] = qaEnvironment
        }

        infoMap["action"] = "pageload"

        infoMap["pagename"] = "select allowance"
        infoMap["comm_pagename"] = currentPageSection
        infoMap["auth_state"] = "logged in"
        // An empty session id is reported as "NA".
        if (StringUtils.isNotEmpty(screenModel?.jSessionIdMobileApp)) {
            infoMap["sessionid"] = screenModel?.jSessionIdMobileApp ?: ""
        } else {
            infoMap["sessionid"] = "NA"
        }

        if (!TextUtils.isEmpty(screenModel?.transType)) {
            infoMap["comm_flow"] = screenModel?.transType!!
        }

        infoMap["acct_type"] = AdobeAnalyticsUtility.acctTypeValue
        // The session id is left out of the log output
        Logger.e("AdobeAnalyticsUtility", (infoMap - "sessionid").toString())

        AdobeAnalyticsUtility.adobeMobileTrackState("select allowance", infoMap)

        // The Contentsquare screen is sent only when the flag equals "Y", ignoring case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().contentSquareEnabledAndroid)) {
            if (VESMobile.getInstance().contentSquareEnabledAndroid.equals("Y", true)) {
                Contentsquare.send("select allowance")
            }
        }

    }

    fun setData() {
        // The adapter is built only for a non-empty list; otherwise the RecyclerView is left
        // without an adapter.
        if (ListUtils.isNotEmpty(screenModel!!.allowanceRowItemList)) {
            setAdapter(screenModel!!.allowanceRowItemList!!)
        }
    }

    private fun setAdapter(list: ArrayList<AllowanceRowItem>) {
        // The boolean passed to the adapter is true only when the model carries a primary button
        // action.
        adapter = if (screenModel != null && screenModel!!.primaryButton != null) {
            NseSelectAllowanceAdapter(list, onPlanSelectedListener, onItemClickedListener, true, accountsPresenter)
        } else {
            NseSelectAllowanceAdapter(list, onPlanSelectedListener, onItemClickedListener, false, accountsPresenter)
        }

        // A vertical, non-reversed linear layout is used, and the list is made visible once the
        // adapter is attached.
        recyclerView.setHasFixedSize(false)
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * A position of -1 is ignored. Any other position becomes the selection and enables the
     * primary button.
     */
    private val onPlanSelectedListener = object : NseSelectAllowanceAdapter.OnCheckboxClicked {
        override fun onDateSelected(pos: Int) {
            if (pos != -1) {
                selectedListItemIndex = pos
                primaryButton.isEnabled = true
                primaryButton.isClickable = true
            }
        }
    }

    /**
     * A tap sends the request straight away to pageLink. Without a non-empty pageLink the tap is
     * ignored and the selection stays unchanged.
     */
    private val onItemClickedListener = object : NseSelectAllowanceAdapter.OnItemClicked {
        override fun onItemSelected(pos: Int) {
            if (pos != -1 && screenModel != null && StringUtils.isNotEmpty(screenModel!!.pageLink)) {
                selectedListItemIndex = pos
                val dateRequest = HashMap<String, Any?>()
                val timestamp = System.currentTimeMillis().toString()
                dateRequest.put("timestamp", timestamp)

                val hasSharePlan = screenModel?.allowanceRowItemList!![selectedListItemIndex].hasSharePlan
                val twoYearBillingCode = screenModel?.allowanceRowItemList!![selectedListItemIndex].twoYearBillingCode
                val linePackageId = screenModel?.allowanceRowItemList!![selectedListItemIndex].linePackageId

                val planChangeRequest = PlanChangeRequest()
                planChangeRequest.setLinePackageId(linePackageId)
                planChangeRequest.setSharePlan(hasSharePlan)
                planChangeRequest.setPricePlanId(twoYearBillingCode)

                dateRequest.put("allowanceDetail", planChangeRequest)
                dateRequest.put("init", "Y")
                dateRequest.put("userId", screenModel?.userId)
                dateRequest.put("accountNumber", screenModel?.accountNo)

                // A fresh Action carrying only the page link as its resource URL, unlike the
                // primary button path, which reuses the model's action.
                val baseAction = Action()
                baseAction.resourceUrl = screenModel?.pageLink

                presenter.sendAction(baseAction, dateRequest)
            }
        }
    }

    override fun injectForDI() {
        // Fills the injected presenter, event bus and dispatcher fields, which must happen before
        // they are used.
        applicationComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * loadFragmentArguments reads the stored parcelable back as NseAllowanceScreenModel, so
         * callers pass that type.
         */
        fun newInstance(baseModel: BaseModel): NSEAllowanceScreenFragment {
            val fragment = NSEAllowanceScreenFragment()
            val args = Bundle()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
