/*
 * A fragment that shows a zip code field and, once plan data is present, up to two tabs of plan
 * options above a list. The screen model comes from the fragment arguments, and setData rebuilds
 * the whole plans section from it each time anything changes. Zip edits are debounced through the
 * handler's message 1 for 1000 ms, and loadPlansAllowance then asks the presenter for plans.
 * Results arrive as sticky EventBus events. Each handler removes its event, updates the screen
 * model and calls setData again. Tab clicks, plan checks and submit all read or write that same
 * screen model.
 */
package com.fenlato.ui.digital_prospect.dp_location

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.BaseLibUtil

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.data.digital_prospect.dp_location.DPConfirmYourLocationScreenScreenModel
import com.fenlato.data.digital_prospect.dp_location.dp_plans.ProspectPlanLandingScreenModel
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByZipFragment
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

import app.attrs.ViewIds

import app.model.plan2.PlanOption

import org.greenrobot.eventbus.Subscribe

import presentation.ActionPresenter

import java.util.HashMap

import javax.inject.Inject

import textutils.StringUtils

import util.ListUtils

/**
 * Passes itself into each DPPlansFragmentAdapter it creates, which makes it the adapter's checkbox
 * callback target.
 */
class DpConfirmYourLocationScreenFragment : CWNChangeAreaCodeByZipFragment(), DPPlansFragmentAdapter.OnCheckboxClicked {


    @Inject
    lateinit var presenter: ActionPresenter

    private val classTag = DpConfirmYourLocationScreenFragment::class.java.simpleName

    /**
     * Holds the last zip that was searched or cleared, so afterTextChanged can skip a reload when
     * the text has not actually changed.
     */
    var previousSearchedZipCode: String = ""

    /**
     * setData runs many times per view (tab clicks and incoming events), so this flag keeps the
     * text watcher from being attached more than once. onDestroyView resets it so a recreated view
     * gets its watcher again.
     */
    private var isZipListenerAdded = false


    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.dp_confirm_location_fragment

    /**
     * Reads the model stored under "extra_params" by newInstance. A Parcelable of any other type
     * is ignored, which leaves screenModel unchanged.
     */
    override fun loadFragmentArguments() {
        arguments?.let {
            val screenModel = it.getParcelable<Parcelable>("extra_params")
            if (screenModel is DPConfirmYourLocationScreenScreenModel) {
                this.screenModel = screenModel
            }
        }

    }

    /**
     * Returns false when screenModel is null or is not a DPConfirmYourLocationScreenScreenModel.
     */
    override fun isPreLogin(): Boolean = screenModel?.let {
        if (it is DPConfirmYourLocationScreenScreenModel) {
            it.isPreLogin
        } else {
            false
        }
    } ?: false

    override fun showCart(): Boolean =true

    override fun initialiseView(v: View) {
        super.initialiseView(v)
        setData()
    }


    /**
     * The unchecked cast throws if screenModel is missing or of another type, so a model must be
     * set before the view is initialised.
     */
    private fun setData() {

        val dpConfirmLocationModel = screenModel as DPConfirmYourLocationScreenScreenModel

        if (StringUtils.isNotEmpty(dpConfirmLocationModel.zipCode)) {
            // The previous zip is set before the text. On later calls the watcher is already
            // attached, and afterTextChanged then sees an equal zip and schedules no reload.
            previousSearchedZipCode = dpConfirmLocationModel.zipCode
            cwnZipCode.setEdiTTextValue(dpConfirmLocationModel.zipCode)
        }
        if (!isZipListenerAdded) {
            cwnZipCode.addTextChangedListener(this)
            isZipListenerAdded = true
        }
        // The header, tabs and list appear only once a plans response has been stored in the
        // model. Otherwise they are all hidden.
        if (dpConfirmLocationModel.prospectPlanScreenModel != null) {

            setPlansHeaderSubHeaderVisibility(View.VISIBLE)
            setTabsAndPlanListVisibility(View.VISIBLE)
            setPlansHeaderSubHeader()
            setPlansOnUI()
        } else {
            setPlansHeaderSubHeaderVisibility(View.GONE)
            setTabsAndPlanListVisibility(View.GONE)
        }

        // The city/state lookup from the parent screen is always hidden here.
        cwnChangeAreaCodeLocationByCityState.visibility = View.GONE


        // The metric is reported on every setData call, including rebuilds caused by tab clicks
        // and events.
        BaseLibUtil.reportNewRelicMetrics(DpConfirmYourLocationScreenFragment::class.java.simpleName)
    }

    /**
     * A new adapter and layout manager are created on each call and replace the previous ones.
     * Nothing is bound while the tab list is empty.
     */
    private fun setPlanRecyclerView(modelList: List<PlanOption>) {

        if (ListUtils.isNotEmpty((screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList)) {
            val mPlansAdapter = DPPlansFragmentAdapter(modelList, this)
            requireView().findViewById<RecyclerView>(ViewIds.plansRecyclerView).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(ViewIds.plansRecyclerView).setItemViewCacheSize(20)

            val mPlansLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.plansRecyclerView).layoutManager = mPlansLayoutManager
            requireView().findViewById<RecyclerView>(ViewIds.plansRecyclerView).adapter = mPlansAdapter
        }
    }

    private fun setPlansHeaderSubHeader() {

        val planTitle = (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.planTitle
        requireView().findViewById<MVBTextView>(ViewIds.plansHeader).text = planTitle ?: ""

        val planSubTitle = (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.planSubTitle
        requireView().findViewById<MVBTextView>(ViewIds.plansSubHeader).text = planSubTitle ?: ""
    }

    private fun setPlansHeaderSubHeaderVisibility(visibility: Int) {
        requireView().findViewById<View>(ViewIds.plansHeaderDivider).visibility = visibility
        requireView().findViewById<MVBTextView>(ViewIds.plansHeader).visibility = visibility
        requireView().findViewById<MVBTextView>(ViewIds.plansSubHeader).visibility = visibility
    }

    /**
     * Only tabs at index 0 and 1 are rendered, and any further tabs are ignored. An empty tab list
     * hides the tabs and shows the model's errorMsg instead.
     */
    private fun setPlansOnUI() {

        if (ListUtils.isNotEmpty((screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList)) {

            if ((screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[0] != null) {

                val uni1TabLblTxt = (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[0].tabName
                        ?: ""
                val uni1TabLblTxtIsSelected =
                    (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[0].isSelected
                val modelList =
                    (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[0].plans
                setPlansTabDetailsAndList(
                    uni1TabLblTxt, requireView().findViewById<MVBTextView>(ViewIds.tabTxtOne),
                    uni1TabLblTxtIsSelected,
                    requireView().findViewById<View>(ViewIds.tabBottomOne),
                    modelList
                )
            }

            // The size check guards index 1, so a response with a single tab renders only the
            // first tab.
            if ((screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList.size > 1 &&
                (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[1] != null) {
                val uni2TabLblTxt = (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[1].tabName
                        ?: ""
                val uni2TabLblTxtIsSelected =
                    (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[1].isSelected
                val modelList =
                    (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[1].plans

                setPlansTabDetailsAndList(
                    uni2TabLblTxt, requireView().findViewById<MVBTextView>(ViewIds.tabTxtTwo),
                    uni2TabLblTxtIsSelected,
                    requireView().findViewById<View>(ViewIds.tabBottomTwo),
                    modelList
                )
            }
        } else {
            setTabsAndPlanListVisibility(View.GONE)
            requireView().findViewById<MVBTextView>(ViewIds.plansErrorMsg).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.plansErrorMsg).text =
                (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.errorMsg ?: ""
        }
    }

    /**
     * A selected tab gets its label, underline and highlight colour, and its plans are bound to
     * the list. An unselected tab hides its underline and turns black. Tab 1 is processed after
     * tab 0, so if both are flagged selected, tab 1's plans end up in the list.
     */
    private fun setPlansTabDetailsAndList(
        uni1TabLblTxt: String, findViewById2: MVBTextView,
        uni1TabLblTxtIsSelected: Boolean,
        findViewById3: View, modelList: List<PlanOption>
    ) {
        findViewById2.text = uni1TabLblTxt
        if (uni1TabLblTxtIsSelected) {
            findViewById2.visibility = View.VISIBLE
            findViewById3.visibility = View.VISIBLE
            findViewById2.setTextColor(requireActivity().resources.getColor(R.color.tab_indicator_color))

            setPlanRecyclerView(modelList)

        } else {
            findViewById3.visibility = View.GONE
            findViewById2.setTextColor(requireActivity().resources.getColor(R.color.black))
        }

        // Both click listeners are reassigned on every call. A click records the tab index in the
        // model and then rebuilds the whole screen through setData.
        requireView().findViewById<LinearLayout>(ViewIds.tabLayoutOne).setOnClickListener {
            (screenModel as DPConfirmYourLocationScreenScreenModel).updateSelectedTab(0)
            setData()
        }

        requireView().findViewById<LinearLayout>(ViewIds.tabLayoutTwo).setOnClickListener {
            (screenModel as DPConfirmYourLocationScreenScreenModel).updateSelectedTab(1)
            setData()
        }
    }

    /**
     * The show-more state is passed to the screen model, keyed by planId.
     */
    override fun enableShowMore(planId: String, showMore: Boolean) {
        (screenModel as DPConfirmYourLocationScreenScreenModel).updateShowMoreShown(planId, showMore)
    }

    /**
     * Shows or hides the tab strip, both tabs with their labels and underlines, the bottom divider
     * and the plan list together.
     */
    private fun setTabsAndPlanListVisibility(visibility: Int) {
        requireView().findViewById<LinearLayout>(ViewIds.plansTabsContainer).visibility = visibility

        requireView().findViewById<LinearLayout>(ViewIds.tabLayoutOne).visibility = visibility
        requireView().findViewById<MVBTextView>(ViewIds.tabTxtOne).visibility = visibility
        requireView().findViewById<View>(ViewIds.tabBottomOne).visibility = visibility

        requireView().findViewById<LinearLayout>(ViewIds.tabLayoutTwo).visibility = visibility
        requireView().findViewById<MVBTextView>(ViewIds.tabTxtTwo).visibility = visibility
        requireView().findViewById<View>(ViewIds.tabBottomTwo).visibility = visibility
        requireView().findViewById<View>(ViewIds.tabsBottomDivider).visibility = visibility

        requireView().findViewById<RecyclerView>(ViewIds.plansRecyclerView).visibility = visibility

    }

    /**
     * After the plan choice is recorded, the submit button is rechecked because it also depends on
     * a plan being selected.
     */
    private fun updateSelectedPlan(planId: String) {
        (screenModel as DPConfirmYourLocationScreenScreenModel).updateSelectedPlan(planId)
        primaryButton.isEnabled = submitButtonEnable()
    }

    /**
     * Submit does nothing unless the model has a primary button action. The tabId is looked up
     * from the chosen planId, so the plan must be read first.
     */
    @OnClick
    override fun onClickSubmit() {
        screenModel?.takeIf { it.primaryButton != null }?.let {
            val params = HashMap<String, String?>()
            params["timestamp"] = System.currentTimeMillis().toString()
            val planId = (screenModel as DPConfirmYourLocationScreenScreenModel).getPlanIdOnSubmitButtonClick()
            params["planId"] = planId
            params["tabId"] = (screenModel as DPConfirmYourLocationScreenScreenModel).getTabIdOnSubmitButtonClick(planId)
            presenter.submitAction(it.primaryButton, params as Map<String, Any>)
        }
    }

    /**
     * Example: typing "9021" has only 4 characters, so it goes to the else branch. That cancels
     * any pending load, stores "9021" and hides the plans. Typing "90210" then differs from
     * "9021", so a load is scheduled for 1000 ms later.
     */
    override fun afterTextChanged(editable: Editable?) {
        val enterZipCode = cwnZipCode.getEditTextValue().toString()
        if (StringUtils.isNotEmpty(enterZipCode) && (enterZipCode.length > 4)) {

            // Text longer than 5 characters also schedules a load, although submitButtonEnable
            // accepts only exactly 5.
            if (previousSearchedZipCode != enterZipCode) {
                // Removing the pending message first restarts the delay, so only the last edit in
                // a burst triggers a load.
                handler.removeMessages(1)
                handler.sendEmptyMessageDelayed(1, 1000)
            }

        } else {
            handler.removeMessages(1)
            previousSearchedZipCode = enterZipCode
            setPlansHeaderSubHeaderVisibility(View.GONE)
            setTabsAndPlanListVisibility(View.GONE)
            requireView().findViewById<MVBTextView>(ViewIds.plansErrorMsg).visibility = View.GONE
        }
        // Runs on every edit, so the button reflects the current zip length straight away.
        primaryButton.isEnabled = submitButtonEnable()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    // Message 1 is posted with a delay on zip code edits, so plans load only once typing pauses
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Reads the field at delivery time, not at scheduling time, so the load uses the latest
        // text.
        override fun handleMessage(msg: Message) {
            when (msg.what) {

                1 -> {
                    // The zip is recorded before the request, so re-entering the same value
                    // afterwards does not load again.
                    previousSearchedZipCode = cwnZipCode.getEditTextValue().toString()
                    loadPlansAllowance(cwnZipCode.getEditTextValue().toString())
                }
            }
        }
    }

    /**
     * The request is sent only when both the zip and the model's plansPageLink are non-empty. The
     * response is not returned here. It comes back through the sticky event subscribers below. Any
     * exception is only logged.
     */
    private fun loadPlansAllowance(s: String) {
        try {
            if (screenModel != null && StringUtils.isNotEmpty(s) && StringUtils.isNotEmpty((screenModel as DPConfirmYourLocationScreenScreenModel).plansPageLink)) {
                val params: MutableMap<String, String?> = HashMap()
                params["timestamp"] = System.currentTimeMillis().toString()
                params["zipCode"] = s
                val action = Action()
                action.resourceUrl = (screenModel as DPConfirmYourLocationScreenScreenModel).plansPageLink
                presenter.loadActionData(action, params)
            }
        } catch (e: Exception) {
            Logger.i(classTag, "" + e)
        }
    }

    /**
     * Position indexes into the plans of the visible tab. Tab 1 is used if it exists and is
     * selected, otherwise tab 0.
     */
    override fun onDateSelected(position: Int) {

        if ((screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList.size > 1 &&
            (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[1].isSelected)
            updateSelectedPlan((screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[1].plans[position].planId)
        else
            updateSelectedPlan((screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel.plansTabList[0].plans[position].planId)

    }


    /**
     * Example: "90210 " trims to 5 characters, so the zip is valid. The button is enabled only if
     * a plan is also selected. "9021" or a null model keeps it disabled.
     */
    override fun submitButtonEnable(): Boolean {
        var isZipCodeValid = false
        var isPlanIdAvailable = false
        if (screenModel != null) {
            val code = cwnZipCode.getEditTextValue().toString().trim { it <= ' ' }
            isZipCodeValid = code.length == 5
            isPlanIdAvailable = (screenModel as DPConfirmYourLocationScreenScreenModel).anyPlanSelected()
        }
        return isZipCodeValid && isPlanIdAvailable
    }


    @Subscribe(sticky = true)
    fun onScreenModelReceived(errorModel: ErrorModel) {
        // The sticky event is removed before it is forwarded, so a later subscriber does not
        // receive the same error again.
        eventBus!!.removeStickyEvent(ErrorModel::class.java)
        eventBus!!.post(errorModel.buildScreenSwitcherEvent())
        BaseLibUtil.reportNewRelicMetrics(
            DpConfirmYourLocationScreenFragment::class.java.simpleName + " ErrorModel:"
        )
    }

    /**
     * Pending zip loads are cancelled so the handler cannot reach cwnZipCode after the view is
     * gone.
     */
    override fun onDestroyView() {
        handler.removeMessages(1)
        isZipListenerAdded = false
        super.onDestroyView()

    }


    companion object FragInstance {
        /**
         * Stores the model under the same "extra_params" key that loadFragmentArguments reads.
         */
        fun newInstance(model: DPConfirmYourLocationScreenScreenModel): DpConfirmYourLocationScreenFragment {
            val fragment = DpConfirmYourLocationScreenFragment()
            val args = Bundle()
            args.putParcelable("extra_params", model)
            fragment.arguments = args
            return fragment
        }
    }


    @Subscribe(sticky = true)
    fun updatePlansOnUi(prospectPlanScreenModel: ProspectPlanLandingScreenModel?) {
        // The sticky event is removed first so it is not delivered again. A null payload is
        // ignored after removal.
        eventBus.removeStickyEvent(prospectPlanScreenModel)

        // The plans response replaces the stored plans, and the screen is rebuilt. The keyboard is
        // hidden only while an activity is attached.
        prospectPlanScreenModel?.let { it ->
            (screenModel as DPConfirmYourLocationScreenScreenModel).prospectPlanScreenModel = it
            setData()
            if (activity != null) Utility.hideSoftKeyboard(activity)
        }

    }

    @Subscribe(sticky = true)
    fun zipCodeErrorReceived(errorResponse: ScreenLevelError) {
        // Shows the errorMap entry "errorMsg" on the zip field. A missing entry passes null to
        // setErrorInfo.
        eventBus.removeStickyEvent(errorResponse)

        cwnZipCode?.let {
            val errorMsg = errorResponse.errorMap.get("errorMsg") as String?
            it.setErrorInfo(errorMsg)
        }

    }


    @Subscribe(sticky = true)
    fun refreshScreenModel(screenModel: DPConfirmYourLocationScreenScreenModel?) {
        // Replaces the entire screen model, not only its plans, and then rebuilds the view from
        // it.
        eventBus.removeStickyEvent(screenModel)
        screenModel?.let {
            this.screenModel = it
            setData()
        }
    }

}
