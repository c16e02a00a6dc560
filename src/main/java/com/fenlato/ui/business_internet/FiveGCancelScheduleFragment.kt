/*
 * Shows a cancellation screen where the user picks a reason from a spinner and submits it. The
 * model arrives in the arguments under "extra_params", and initialiseView wires the right button
 * and fills the reason label and spinner from the model's reasonList. On click, the list entry
 * whose reason text equals the spinner's selected text supplies "reason" and "reasonCode" to the
 * primary button's request map, and the presenter submits it. When an OrdersListModel arrives on
 * the event bus, the fragment pops back to the "orderListScreen" entry and posts that model's
 * screen switcher event. The fragment is registered on the bus only between onStart and onStop.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import analytics.BaseLibUtil
import ids.ViewIds
import app.presenter.LandingPresenter
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGCancelScheduleModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.orders_redesign.OrdersListModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import util.ListUtils
import javax.inject.Inject

class FiveGCancelScheduleFragment : AppHeaderFooterFragment() {
    @Inject lateinit var presenter: LandingPresenter
    @Inject lateinit var eventBus: EventBus
    lateinit var rightButton: CustomButtonNew
    private var screenModel : FiveGCancelScheduleModel? = null

    /**
     * The arguments must exist, as newInstance guarantees, or the non-null assertion throws.
     */
    override fun loadFragmentArguments() {
        val args = arguments
        screenModel = args!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        // Runs before setDataOnUi so rightButton is assigned before anything else touches it.
        setLength(v)

        if (screenModel != null) { setDataOnUi() }

        BaseLibUtil.reportNewRelicMetrics(FiveGCancelScheduleFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Sticky, so a model posted before onStart registers the fragment is still delivered; removing
     * it first stops a repeat delivery.
     */
    @Subscribe(sticky = true)
    fun onOrderModelReceived(ordersListModel : OrdersListModel?) {
        eventBus.removeStickyEvent(OrdersListModel::class.java)

        if (ordersListModel != null) {

            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "orderListScreen" entry
            // itself is popped too; executePendingTransactions finishes the pop before the
            // switcher event is posted.
            fragmentManager!!.popBackStack("orderListScreen", 1)
            fragmentManager!!.executePendingTransactions()
            eventBus.post(ordersListModel.buildScreenSwitcherEvent())
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep repeated start and stop cycles from registering twice or
        // unregistering a subscriber that is not registered.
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
        return R.layout.five_g_cancel_schedule_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
    }

    fun setDataOnUi(){

        setHeaderFooter(screenModel)

        view!!.findViewById<MVBTextView>(ViewIds.reasonLabel).setText(screenModel?.reasonLbl)

        // The adapter is set only when the list has items; otherwise the spinner keeps whatever
        // the layout gives it.
        if(ListUtils.hasItems(screenModel?.reasonList)){
            var spinnerAdapterModel : SpinnerNewDesignWithoutHintText = SpinnerNewDesignWithoutHintText(context,getReasonsForList())
            view!!.findViewById<Spinner>(ViewIds.reasonSpinner).setAdapter(spinnerAdapterModel)
        }
    }

    /**
     * Entries keep the order of reasonList, so spinner position n shows reason n; every reason
     * must be non-null.
     */
    private fun getReasonsForList() : List<String>{
        var strings : ArrayList<String> = ArrayList()
        strings.clear()

        screenModel?.reasonList!!.forEach {
            strings.add(it.reason!!)
        }

        return strings
    }

    private fun rightButtonClick() {

        // The request is sent only when the primary button has a request map and that map is
        // non-empty; otherwise the click does nothing.
        if (screenModel != null && screenModel?.primaryButton?.requestInfo != null) {
            var reqInfo = screenModel?.primaryButton?.requestInfo!!

            if (reqInfo.isNotEmpty()) {
                // Put the reason selected in the spinner into the request
                for (reasonItem in screenModel?.reasonList!!) {
                    // Matches by text, and break keeps the first match: if the spinner shows
                    // "Moved" and the second item's reason is "Moved", that item's reason and code
                    // are used; with no match the map is submitted without those keys being
                    // written.
                    var temp = reasonItem.reason?.equals(view!!.findViewById<Spinner>(ViewIds.reasonSpinner).selectedItem.toString())
                    if(temp!!){
                        reqInfo["reason"] = reasonItem.reason
                        reqInfo["reasonCode"] = reasonItem.reasonCode
                        break
                    }
                }
                presenter.submitOrdersList(screenModel?.primaryButton!!,reqInfo)
            }
        }
    }

    companion object {

        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): FiveGCancelScheduleFragment {

            val args = Bundle()
            val fragment = FiveGCancelScheduleFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
