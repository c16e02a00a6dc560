/*
 * Shows a list of promotional offers taken from a parcelled model, lets the user pick one, and
 * sends the pick through the checkout presenter when the right button is pressed.
 * loadFragmentArguments reads the model first. initialiseView then binds the button, builds the
 * list adapter and finds the offer already flagged as selected. Adapter callbacks into
 * onPromotionsSelected keep the model's isOfferSelected flags and selectedPosition in step. While
 * started, the fragment listens on the event bus for an order summary reply, forwards it as a
 * screen switch and pops the back stack.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.accessories.presenter.CheckoutPresenter
import attrs.ViewIds
import app.event.ScreenSwitcherEvent
import app.protection.OffersListItem
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.PromotionalOffersModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import util.ListUtils
import javax.inject.Inject

class PromotionalOffersFragment : AppHeaderFooterFragment(), PromotionalOffersAdapter.PromotionalInterface {

    /**
     * Index into offersList that rightButtonClick reads. It starts at 1 and is overwritten by
     * getSelectedPosition or onPromotionsSelected.
     */
    private var selectedPosition: Int = 1
    /**
     * Held so onPromotionsSelected can redraw the rows; stays null when the offer list is empty.
     */
    private var promotionsAdapter: RecyclerView.Adapter<*>? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: CheckoutPresenter

    private var screenModel: PromotionalOffersModel? = null

    lateinit var rightButton: CustomButtonNew


    companion object {

        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): PromotionalOffersFragment {
            val promotionsFragment = PromotionalOffersFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            promotionsFragment.arguments = bundle
            return promotionsFragment
        }
    }


    /**
     * Scans every entry and keeps the index of the last flagged OffersListItem, so with flags at 0
     * and 2 the result is 2. Other entry types are skipped, and if none is flagged,
     * selectedPosition is left as it was.
     */
    private fun getSelectedPosition() {
        for (index in 0 until screenModel?.offersList!!.size) {
            if (screenModel?.offersList!![index] is OffersListItem) {
                val promoCode = screenModel?.offersList!![index] as OffersListItem
                if (promoCode.isOfferSelected) {
                    selectedPosition = index
                }
            }
        }
    }


    /**
     * Acts only when both the model and its primaryButton are present. userId and the epoch-millis
     * timestamp string are always sent. The offer fields are added only for a non-empty list and
     * come from the entry at selectedPosition, cast to OffersListItem.
     */
    private fun rightButtonClick() {
        if (screenModel != null && screenModel?.primaryButton != null) {
            val bodyMap = HashMap<String, Any?>()
            bodyMap["userId"] = screenModel?.userId
            bodyMap["timestamp"] = System.currentTimeMillis().toString()
            if (ListUtils.isNotEmpty(screenModel?.offersList)) {
                bodyMap["offerType"] = (screenModel?.offersList!![selectedPosition] as OffersListItem).offerType
                bodyMap["offerId"] = (screenModel?.offersList!![selectedPosition] as OffersListItem).offerId
                bodyMap["lineNum"] = (screenModel?.offersList!![selectedPosition] as OffersListItem).lineNum
            }
            presenter.executeActionWithBody(screenModel!!.primaryButton!!, bodyMap)
        }
    }


    /**
     * Binds rightButton here, before onPromotionsSelected can enable it, because that lateinit
     * field must be set first.
     */
    private fun setLength(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
    }


    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun initialiseView(v: View) {
        setLength(v)
        // With no model, nothing is drawn and selectedPosition keeps its starting value.
        if (screenModel != null) {
            setDataOnUi()
            getSelectedPosition()
        }
        BaseLibUtil.reportNewRelicMetrics(PromotionalOffersFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)

    }

    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * Clears every offer's flag before setting the tapped one, so afterwards only that entry is
     * marked. The redraw and the button enable happen only if the tapped entry is an
     * OffersListItem, yet its index is stored either way.
     */
    override fun onPromotionsSelected(selectedPosition: Int) {
        for (index in 0 until screenModel?.offersList!!.size) {
            if (screenModel?.offersList!![index] is OffersListItem) {
                val promoCode = screenModel?.offersList!![index] as OffersListItem
                promoCode.isOfferSelected = false
            }
        }

        val offerItem = screenModel?.offersList!![selectedPosition]
        if (offerItem is OffersListItem) {
            offerItem.isOfferSelected = true
            promotionsAdapter?.notifyDataSetChanged()
            rightButton.isEnabled = true
        }
        this.selectedPosition = selectedPosition
    }

    override fun getLayout(): Int {
        return R.layout.promotions_offers_fragment
    }

    override fun showCart(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        // The guard stops a second registration when onStart runs again.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Being sticky, this also receives a reply posted before onStart registered the fragment.
     * Removing the sticky event first keeps it from being delivered again on the next
     * registration. Two back stack entries are then popped: one at once and one queued.
     */
    @Subscribe(sticky = true)
    fun orderSummaryResponseReceived(orderSummaryModel: XUPOrderSummaryScreenFragmentModel) {
        eventBus.removeStickyEvent(XUPOrderSummaryScreenFragmentModel::class.java)
        val event: ScreenSwitcherEvent = orderSummaryModel.buildScreenSwitcherEvent()!!
        eventBus.post(event)
        activity?.supportFragmentManager?.popBackStackImmediate()
        activity?.supportFragmentManager?.popBackStack()
    }


    fun setDataOnUi() {
        setupFooter(screenModel)
        // setupFooter runs even when the list is empty, but the RecyclerView is shown and given an
        // adapter only when there are offers.
        if (ListUtils.isNotEmpty(screenModel?.offersList)) {
            val recyclerView = requireView().findViewById(ViewIds.recyclerView) as RecyclerView
            recyclerView.visibility = View.VISIBLE

            recyclerView.setHasFixedSize(false)
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.setNestedScrollingEnabled(false)
            layoutManager.isAutoMeasureEnabled = false
            recyclerView.layoutManager = layoutManager
            promotionsAdapter = PromotionalOffersAdapter(screenModel?.offersList, screenModel, this)
            recyclerView.adapter = promotionsAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
