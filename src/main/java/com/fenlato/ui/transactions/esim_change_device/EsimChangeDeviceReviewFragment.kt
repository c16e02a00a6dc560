/*
 * Shows a review screen for an eSIM device change, built from an EsimChangeDeviceReviewModel that
 * comes either from the fragment arguments or later through refreshScreen. setData fills the
 * header, the review list and, when their data exists, the features and plan sections, then wires
 * the two footer buttons. The submit button and the change links build request maps and pass them
 * to the TransactionResultPresenter. The fragment listens on the event bus only between onStart
 * and onStop. It handles a sticky NsePlanAllowanceScreenModel by unwinding the back stack and then
 * posting that model's screen switch event.
 */
package com.fenlato.ui.transactions.esim_change_device

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ids.ViewIds
import app.esim.PlanInformation
import app.transactions.routing.TransactionResultPresenter
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.accessories.nse.NsePlanAllowanceScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceReviewModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.transactions.esim_change_device.device_id_help.ChangeDeviceFeatureAdapter
import com.fenlato.ui.util.CustomButtonNew
import eventbus.EventBus
import eventbus.Subscribe
import strings.StringUtils
import util.ListUtils

class EsimChangeDeviceReviewFragment : AppHeaderFooterFragment(),ScreenRefresher {

    /**
     * Null until loadFragmentArguments runs; every section reads from it, and refreshScreen swaps
     * in a newer model.
     */
    private var screenModel: EsimChangeDeviceReviewModel? = null
    /**
     * Both this and transactionsPresenter are lateinit, so injectForDI must fill them before
     * onStart or any click handler uses them.
     */
    lateinit var eventBus: EventBus
    lateinit var transactionsPresenter: TransactionResultPresenter
    private lateinit var esimChangeDeviceReviewAdapter: EsimChangeDeviceReviewAdapter
    private lateinit var changeDeviceFeatureAdapter: ChangeDeviceFeatureAdapter
    private lateinit var rightButton: CustomButtonNew
    private lateinit var leftButton: CustomButtonNew


    companion object {
        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads, so the
         * model comes back from the arguments Bundle when the fragment is recreated.
         */
        fun newInstance(baseModel: BaseModel): EsimChangeDeviceReviewFragment {
            val args = Bundle()
            val fm = EsimChangeDeviceReviewFragment()
            args.putParcelable("extra_params", baseModel)
            fm.arguments = args
            return fm
        }
    }

    override fun getLayout(): Int =
        R.layout.esim_changedevice_review

    /**
     * Returns null while screenModel is still unset.
     */
    override fun getTitle(): String? =
        screenModel?.screenTitle
    /**
     * The button fields must be assigned before setData runs, because setData attaches their click
     * listeners.
     */
    override fun initialiseView(view: View) {

        rightButton = view.findViewById(R.id.rightButton)

        leftButton = view.findViewById(R.id.leftButton)


        setData()

    }


    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments, so instances must come from newInstance.
        screenModel = this.arguments!!.getParcelable("extra_params")
    }

    /**
     * Sticky, so a model posted before this fragment registers is still delivered when onStart
     * registers it.
     */
    @Subscribe(sticky = true)
    fun onPlanAllowanceModelReceived(model: NsePlanAllowanceScreenModel?) {
        // The event is removed before the null check, so it is not delivered again at the next
        // registration, even when the model is null.
        eventBus.removeStickyEvent(NsePlanAllowanceScreenModel::class.java)
        if (model != null) {
            // Pops every entry down to and including the one named "selectPlanAndAllowanceScreen".
            // executePendingTransactions then completes that pop before the screen switch event is
            // posted, so the switch does not land on screens that are about to be removed.
            fragmentManager!!.popBackStack(
                "selectPlanAndAllowanceScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            fragmentManager!!.executePendingTransactions()
            eventBus.post(model.buildScreenSwitcherEvent())
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a repeated onStart from registering twice, and onStop uses
        // the same check before unregistering.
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

    override fun refreshScreen(model: BaseModel?) {
        // Any model of any type is reposted as a sticky event first. Only an
        // EsimChangeDeviceReviewModel replaces screenModel and redraws the screen.
        eventBus.postSticky(model)
        if (model != null && model is EsimChangeDeviceReviewModel) {
            screenModel = model
            setData()
            // setData also reports this metric, so a matching refresh reports it twice.
            BaseLibUtil.reportNewRelicMetrics(EsimChangeDeviceReviewFragment::class.java.getSimpleName())
        }
    }

    /**
     * Runs from initialiseView and again on each matching refresh, so most views get their
     * visibility set on both branches. reviewDivider is only ever made visible here, so once it is
     * shown it stays shown.
     */
    private fun setData() {
        setHeaderFooter(screenModel)
        val itemDecoration = requireView().findViewById<RecyclerView>(ViewIds.rvEsimReview)
        itemDecoration.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.rvEsimReview).layoutManager = linearLayoutManager
        // The adapter is replaced only for a non-empty list. An empty or null list leaves whatever
        // adapter the RecyclerView already had.
        if (ListUtils.isNotEmpty(screenModel?.esimreviewList)) {
            esimChangeDeviceReviewAdapter =EsimChangeDeviceReviewAdapter(screenModel?.esimreviewList)
            requireView().findViewById<RecyclerView>(ViewIds.rvEsimReview).adapter =
                esimChangeDeviceReviewAdapter

        }
        if (ListUtils.isNotEmpty(screenModel?.featuresList)) {
            requireView().findViewById<View>(ViewIds.reviewDivider).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.llFeatures).visibility = View.VISIBLE
            setFeatureData()
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.llFeatures).visibility = View.GONE
        }
        // This block runs after the features block. When features, plan and a change button are
        // all present, tvChangeHeader ends up showing setPlanData's changePlanLbl.
        if (screenModel?.planInformation != null) {
            requireView().findViewById<View>(ViewIds.reviewDivider).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.llPlan).visibility = View.VISIBLE
            setPlanData()
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.llPlan).visibility = View.GONE
        }

        // Setting a click listener replaces the previous one, so repeated refreshes do not stack
        // handlers.
        rightButton.setOnClickListener { onSubmitButtonClick() }

        leftButton.setOnClickListener {
            val fragManager = fragmentManager
            // Pops only the top entry, returning to the previous screen.
            fragManager?.popBackStackImmediate()
        }

        BaseLibUtil.reportNewRelicMetrics(EsimChangeDeviceReviewFragment::class.java.getSimpleName())
    }

    private fun onSubmitButtonClick() {
        val action = Action()

        // screenModel and its primaryButton are assumed non-null here. Nothing is sent when
        // requestInfo is null.
        action.resourceUrl = screenModel!!.primaryButton.resourceUrl

        if (screenModel!!.primaryButton.requestInfo != null) {

            // This is the model's own map, not a copy, so timestamp and userId are written into
            // primaryButton.requestInfo itself. A second tap overwrites the same two keys with a
            // fresh time.
            val reqMap: MutableMap<String, Any> = screenModel!!.primaryButton.requestInfo
            reqMap["timestamp"] = System.currentTimeMillis().toString()
            reqMap["userId"] = screenModel!!.userId

            transactionsPresenter.dismissMapA(action, reqMap)

        }
    }

    private fun setFeatureData() {
        // The label is hidden when featureLbl is null or empty, so a refresh without it clears the
        // earlier text from view.
        if (StringUtils.isNotEmpty(screenModel?.featureLbl)) {
            requireView().findViewById<MVBTextView>(ViewIds.tvFeatureLabel).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.tvFeatureLabel).text = screenModel?.featureLbl
                ?: ""
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.tvFeatureLabel).visibility = View.GONE
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvFeatures).setHasFixedSize(true)
        val linearLayoutManager1 = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.rvFeatures).layoutManager = linearLayoutManager1

        // Created without a list check because setData calls this method only when featuresList is
        // non-empty.
        changeDeviceFeatureAdapter = ChangeDeviceFeatureAdapter(screenModel?.featuresList)
        requireView().findViewById<RecyclerView>(ViewIds.rvFeatures).adapter =changeDeviceFeatureAdapter

        // This change link shares changeDivider, llChange, tvChangeHeader and tvChangeButton with
        // setPlanData; here the header text is changeFeaturesHeader.
        if (screenModel?.changeButton != null) {
            requireView().findViewById<View>(ViewIds.changeDivider).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.llChange).visibility = View.VISIBLE
            if (StringUtils.isNotEmpty(screenModel?.changeFeaturesHeader)) {
                requireView().findViewById<MVBTextView>(ViewIds.tvChangeHeader).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.tvChangeHeader).text = screenModel?.changeFeaturesHeader?: ""
            } else {
                requireView().findViewById<MVBTextView>(ViewIds.tvChangeHeader).visibility = View.GONE
            }
            requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).text =
                screenModel?.changeButton!!.title
            requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).visibility = View.VISIBLE
            // OR keeps the flags the view already had and adds underlining, so applying it again
            // on a later refresh changes nothing.
            requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).paintFlags =
                requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).paintFlags or
                        Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).setOnClickListener {
                onChangeBtnClicked()
            }
        }
    }

    private fun setPlanData() {
        // Each plan field below is shown only when non-empty and hidden otherwise, so values from
        // an earlier model do not stay visible after a refresh.
        val planInformation: PlanInformation? = screenModel?.planInformation
        if (StringUtils.isNotEmpty(planInformation?.planTitle)) {
            requireView().findViewById<MVBTextView>(ViewIds.tvPlanTitle).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.tvPlanTitle).text = planInformation?.planTitle ?: ""
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.tvPlanTitle).visibility = View.GONE
        }
        if (StringUtils.isNotEmpty(planInformation?.currentPlanLbl)) {
            requireView().findViewById<MVBTextView>(ViewIds.tvCurrentPlanLabel).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.tvCurrentPlanLabel).text =
                planInformation?.currentPlanLbl ?: ""
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.tvCurrentPlanLabel).visibility = View.GONE
        }
        if (StringUtils.isNotEmpty(planInformation?.planName)) {
            requireView().findViewById<MVBTextView>(ViewIds.tvPlanName).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.tvPlanName).text =
                planInformation?.planName ?: ""
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.tvPlanName).visibility = View.GONE
        }

        if (StringUtils.isNotEmpty(planInformation?.price)) {
            requireView().findViewById<MVBTextView>(ViewIds.tvPrice).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.tvPrice).text = planInformation?.price ?: ""
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.tvPrice).visibility = View.GONE
        }

        if (StringUtils.isNotEmpty(planInformation?.priceValue)) {
            requireView().findViewById<MVBTextView>(ViewIds.tvPriceValue).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.tvPriceValue).text = planInformation?.priceValue ?: ""
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.tvPriceValue).visibility = View.GONE
        }

        // Same change link as in setFeatureData but with changePlanLbl as the header. Because this
        // runs second, it overwrites that method's header text.
        if (screenModel?.changeButton != null) {
            requireView().findViewById<View>(ViewIds.changeDivider).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.llChange).visibility = View.VISIBLE
            if (StringUtils.isNotEmpty(screenModel?.changePlanLbl)) {
                requireView().findViewById<MVBTextView>(ViewIds.tvChangeHeader).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.tvChangeHeader).text = screenModel?.changePlanLbl?: ""
            } else {
                requireView().findViewById<MVBTextView>(ViewIds.tvChangeHeader).visibility = View.GONE
            }
            requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).text =
                screenModel?.changeButton!!.title
            requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).paintFlags =
                requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).paintFlags or
                        Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<MVBTextView>(ViewIds.tvChangeButton).setOnClickListener {
                onChangeBtnClicked()
            }
        }
    }

    /**
     * A fresh map is built on each tap. Missing model fields are sent as empty strings rather than
     * left out, so the request carries all five keys.
     */
    private fun onChangeBtnClicked() {
        if (screenModel != null) {
            val reqMap: HashMap<String, Any> = HashMap()
            reqMap["timestamp"] = System.currentTimeMillis().toString()
            reqMap["userId"] = screenModel?.userId ?: ""
            reqMap["mtn"] = screenModel?.mtn ?: ""
            reqMap["accountNo"] = screenModel?.accountNo ?: ""
            reqMap["currentFlowType"] = screenModel?.currentFlowType ?: ""

            // changeButton is non-null here because this handler is attached only inside blocks
            // that checked it.
            transactionsPresenter.fetchAllowanceMap(screenModel!!.changeButton, reqMap)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
