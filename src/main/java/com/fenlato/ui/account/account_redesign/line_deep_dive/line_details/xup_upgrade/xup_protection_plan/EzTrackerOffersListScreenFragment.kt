/*
 * Shows a list of reservation offers passed in as a parcelable screen model, lets the user pick
 * one, and submits the pick through the presenter. newInstance stores the model under
 * "extra_params", loadFragmentArguments reads it back, and initialiseView binds the right button,
 * builds the list adapter and enables the button if an offer is already selected. The adapter
 * reports taps to onOfferSelected, which keeps a single offer selected and records its index for
 * rightButtonClick. Between onStart and onStop the fragment listens for sticky order summary
 * models; each one is turned into a screen switcher event, and this fragment is popped off the
 * back stack.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.presenter.LandingPresenter

import app.protection.ReservationOffer

import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.EzTrackerOffersListScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.mixed_orders.MixedOrderSummaryScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility

import analytics.BaseLibUtil

import util.ListUtils

import eventbus.EventBus
import eventbus.Subscribe

import java.util.HashMap

import javax.inject.Inject

class EzTrackerOffersListScreenFragment : AppHeaderFooterFragment(),EzTrackerOffersListScreenAdapter.PromotionalInterface {
    /**
     * Index into offersListFullData that rightButtonClick submits; buttonEnable sets it to the
     * first preselected offer, and onOfferSelected overwrites it with the tapped position.
     */
    private var selectedPosition: Int =1
    lateinit var rightButton: CustomButtonNew

    @Inject
    lateinit var eventBus: EventBus

    private var promotionsAdapter: RecyclerView.Adapter<*>? = null

    @Inject
    lateinit var presenter: LandingPresenter

    private var screenModel: EzTrackerOffersListScreenModel? = null

    override fun getTitle(): String? = screenModel?.screenTitle

    override fun getLayout(): Int = R.layout.ez_tracker_offers_screen_fragment

    override fun showCart(): Boolean = false

    /**
     * Finds the first ReservationOffer with offerSelected set, stores its index and enables the
     * button; if there is none, the button stays disabled. It needs a non-null screenModel (the !!
     * throws otherwise) and an assigned rightButton, so it runs after setLength.
     */
    private fun buttonEnable() {
        var buttonEnableflag = false
        for (i in 0 until screenModel?.offersListFullData!!.size) {
            val data = screenModel?.offersListFullData?.get(i)
            if (data is ReservationOffer && data.offerSelected) {
                buttonEnableflag = true
                selectedPosition = i
                break
            }
        }
        rightButton.isEnabled = buttonEnableflag
    }


    /**
     * Does nothing when primaryButton is null. userId and the epoch-millis timestamp, as a string,
     * are always sent. The offer keys are added only when the entry at selectedPosition is a
     * ReservationOffer.
     */
    private fun rightButtonClick() {
      if (screenModel?.primaryButton != null) {
            val map = HashMap<String, Any?>()
            map["userId"] = screenModel?.userId
            map["timestamp"] = System.currentTimeMillis().toString()
            val selectedData = screenModel?.offersListFullData?.get(selectedPosition)
            if (selectedData is ReservationOffer) {
                map["ezTrackerOfferFlow"] = "Y"
                map["reservationId"] = selectedData.reservationId
                map["offerId"] = selectedData.offerId
                // An offer without quantity choices always sends "1". For example, an empty
                // qtyList gives selectedQuantity "1" even if the offer's own field holds another
                // value.
                if (ListUtils.isNotEmpty(selectedData.qtyList)) {
                    map["selectedQuantity"] = selectedData.selectedQuantity
                }else{
                    map["selectedQuantity"] = "1"
                }
            }
            val action: Action = screenModel?.primaryButton!!
            presenter.submitOrderSummary(action, map)
        }
    }

    /**
     * Assigns the lateinit rightButton and its click handler. Both buttonEnable and
     * onOfferSelected read the button, so this must run before them.
     */
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { 
            rightButtonClick()
        }
    }

    override fun initialiseView(v: View) {
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
            buttonEnable()
        }
        BaseLibUtil.reportNewRelicMetrics(this@EzTrackerOffersListScreenFragment.javaClass.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }


    /**
     * The !! throws if the fragment was built without arguments; newInstance always supplies the
     * "extra_params" key read here.
     */
    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }


    /**
     * The sticky event is removed first so the next register call does not deliver it again. The
     * !! throws if the model builds no switcher event.
     */
    @Suppress("unused")
    @Subscribe(sticky = true)
    fun oldCartSummaryResponseReceived(screenModel: XUPOrderSummaryScreenFragmentModel) {
        eventBus.removeStickyEvent(XUPOrderSummaryScreenFragmentModel::class.java)
        val event = screenModel.buildScreenSwitcherEvent()!!
        eventBus.post(event)
        activity?.supportFragmentManager?.popBackStackImmediate()
        activity?.supportFragmentManager?.executePendingTransactions()

    }

    /**
     * Clears offerSelected and selectedQuantity on every ReservationOffer, then marks only the
     * tapped one. For example, with [header, offerA, offerB] and offerA selected, tapping position
     * 2 unselects offerA, clears its quantity and selects offerB. If the tapped entry is not a
     * ReservationOffer, the index is still stored, but nothing is marked and the list is not
     * refreshed.
     */
    override fun onOfferSelected(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        for (i in 0 until screenModel?.offersListFullData!!.size) {
            val data = screenModel?.offersListFullData?.get(i)
            if (data is ReservationOffer) {
                data.offerSelected = false
                data.selectedQuantity = ""
            }
        }
        val selectedData = screenModel?.offersListFullData?.get(selectedPosition)
        if (selectedData is ReservationOffer) {
            selectedData.offerSelected = true
            promotionsAdapter?.notifyDataSetChanged()
            rightButton.isEnabled = true
        }
    }

    /*********************************Life cycle methods **************************/

    override fun onStart() {
        super.onStart()
        // Guarded so that a repeated onStart does not register this subscriber twice.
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
     * Handles mixed-order summary models the same way as oldCartSummaryResponseReceived.
     */
    @Suppress("unused")
    @Subscribe(sticky = true)
    fun prospectCategoryResponseReceived(screenModel: MixedOrderSummaryScreenModel) {
        eventBus.removeStickyEvent(MixedOrderSummaryScreenModel::class.java)
        val event = screenModel.buildScreenSwitcherEvent()!!
        eventBus.post(event)
        activity?.supportFragmentManager?.popBackStackImmediate()
        activity?.supportFragmentManager?.executePendingTransactions()
    }

    /**
     * The adapter is built only for a non-empty offer list. Otherwise promotionsAdapter stays
     * null, and onOfferSelected's notifyDataSetChanged call is skipped through the safe call.
     */
    fun setDataOnUi() {
        setupFooter(screenModel)
        if (ListUtils.isNotEmpty(screenModel?.offersListFullData)) {
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            view!!.findViewById<RecyclerView>(R.id.rvOffersList).layoutManager = layoutManager
            promotionsAdapter = EzTrackerOffersListScreenAdapter(screenModel?.offersListFullData as ArrayList<Any>?, screenModel, this)
            view!!.findViewById<RecyclerView>(R.id.rvOffersList).adapter = promotionsAdapter
        }
    }
    
    companion object {
        /**
         * The key must match the one loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): EzTrackerOffersListScreenFragment {
            val frag = EzTrackerOffersListScreenFragment()
            val args = Bundle()
            args.putParcelable("extra_params", baseModel)
            frag.arguments = args
            return frag
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
