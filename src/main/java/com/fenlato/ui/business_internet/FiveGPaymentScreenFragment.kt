/*
 * Shows a list of 5G payment options taken from a parcelable screen model and sends the user's
 * choice on to the presenter. newInstance stores the model in the arguments under "extra_params",
 * and loadFragmentArguments reads it back under that same key. initialiseView fills the header and
 * footer and builds the RecyclerView adapter from the model's paymentOptionsList. A tap on an
 * option comes back through onPaymentSelectedListener, which builds a request map from the model
 * and the chosen option's paymentCode. The fragment is registered on the event bus only between
 * onStart and onStop.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ids.ViewIds
import app.device4.PlanOption
import app.dispatch.actions.ActionDispatcher
import app.presenter.LandingPresenter
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGPaymentScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import eventbus.EventBus
import util.ListUtils

class FiveGPaymentScreenFragment : AppHeaderFooterFragment()
{
    internal lateinit var accountsPresenter: ActionDispatcher
    lateinit var eventBus: EventBus
    lateinit var presenter: LandingPresenter
    private var adapter: FiveGPaymentOptionsAdapter? = null


    var screenModel: FiveGPaymentScreenModel? = null
        private set

    /**
     * Falls back to an empty string when either the model or its screenTitle is null.
     */
    override fun getTitle(): String {
        val title: String
        if (screenModel != null && screenModel!!.screenTitle != null)
        {
            title = screenModel!!.screenTitle!!
        }
        else
            title = ""
        return title
    }

    /**
     * The UI is filled only when a model was loaded, but the metric is reported in every case,
     * under the class's simple name.
     */
    override fun initialiseView(v: View) {
        if (screenModel != null)
            setDataOnUI()

        BaseLibUtil.reportNewRelicMetrics(
                FiveGPaymentScreenFragment::class.java.simpleName
        )
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * The key must match the one newInstance writes, or the model stays null and initialiseView
     * skips filling the screen.
     */
    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering the same subscriber
        // twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop pairs with onStart, so events reach this fragment only while it
        // is started.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fiveg_payment_screen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setData()
    {
        // An empty or null list skips setAdapter entirely, so the RecyclerView keeps whatever
        // visibility the layout gives it.
        if (ListUtils.isNotEmpty(screenModel!!.paymentOptionsList))
            setAdapter(screenModel!!.paymentOptionsList)
    }

    /**
     * Each call creates a new adapter and a new vertical LinearLayoutManager. It shows the list
     * when there are options and hides it otherwise.
     */
    private fun setAdapter(aList: List<PlanOption>?) {
        if (screenModel != null && ListUtils.isNotEmpty(aList))
        {
            adapter = FiveGPaymentOptionsAdapter(aList, onPaymentSelectedListener)
            view!!.findViewById<RecyclerView>(ViewIds.recyclerView).setHasFixedSize(false)
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            view!!.findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = layoutManager
            view!!.findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
            view!!.findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.VISIBLE
        }
        else
            view!!.findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.GONE
    }

    private fun setDataOnUI()
    {
        setHeaderFooter(screenModel)
        setData()
    }

    private val onPaymentSelectedListener = object : FiveGPaymentOptionsAdapter.OnOptionClicked {
        override fun onPaymentSelected(position: Int)
        {
            // A position of -1 is ignored, as is a tap that arrives when there is no model.
            if (position != -1 && screenModel != null)
            {
                val data: MutableMap<String, String> = HashMap()
                data["planType"] = screenModel!!.planType ?: ""
                data["planBillingCode"] = screenModel!!.planBillingCode ?: ""
                data["productCode"] = screenModel!!.productCode ?: ""
                // The clicked position indexes the model's list; for example, position 1 sends the
                // second option's paymentCode. Any missing value is sent as "".
                data["noOfInstallments"] = screenModel!!.paymentOptionsList?.get(position)?.paymentCode ?:""
                // Epoch milliseconds as a decimal string.
                data["timestamp"] = System.currentTimeMillis().toString()

                val action = Action()
                // The request goes to the model's equipmentPaymentPageLink, carrying the data map
                // built above.
                action.resourceUrl = screenModel!!.equipmentPaymentPageLink
                presenter.sendAction(action, data)
            }
        }
    }

    companion object {
        private val TAG = FiveGPaymentScreenFragment::class.java.simpleName

        /**
         * The model is stored under "extra_params" so that loadFragmentArguments can read it after
         * the fragment is created.
         */
        fun newInstance(baseModel: BaseModel): FiveGPaymentScreenFragment {
            val bundle = Bundle()
            val fragment = FiveGPaymentScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
