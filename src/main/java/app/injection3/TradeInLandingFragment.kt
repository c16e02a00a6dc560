/*
 * Shows the trade-in choices from an ItemListScreenModel taken from the arguments bundle, lets the
 * user pick one and sends the pick through the presenter's primary button action.
 * loadFragmentArguments picks up any item already marked "Y", so the continue button starts
 * enabled when there is one. The adapter calls onOption on a tap; onOption moves the "Y" mark to
 * that row in the shared model and redraws the list. When a model is present, view setup also
 * reports a page load to Adobe if enabled and to Contentsquare if its flag is set. EventBus
 * registration follows onStart and onStop.
 */
package app.injection3

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.device.TradeInOption
import app.parcel2.TradeInOptionsAdapter2
import app.screen6.ItemListScreenModel
import app.store2.TradeInPresenter
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import eventbus.EventBus
import util.ListUtils
import util.StringUtils

class TradeInLandingFragment : AppHeaderFooterFragment(), TradeInOptionsAdapter2.OnOptionClickListener {

    private var screenModel: ItemListScreenModel? = null

    private var selectedOption: TradeInOption? = null
    /**
     * Assigned in initialiseView and read by onOption when the user taps a row.
     */
    lateinit var btn: CustomButtonNew
    private var adapter: RecyclerView.Adapter<*>? = null
    lateinit var presenter: TradeInPresenter
    lateinit var eventBus: EventBus


    //region UI setup

    override fun getLayout(): Int = R.layout.tradein_landing_fragment

    override fun getTitle(): String {
        return screenModel?.screenTitle ?: ""
    }

    override fun initialiseView(inflatedView: View?) {
        inflatedView?.let {

            setupItemList(it)

            btn = it.findViewById<CustomButtonNew>(R.id.rightButton).apply {
                // Continue stays disabled until a row is chosen, unless the arguments already
                // carried a selected item.
                if (selectedOption == null) this.isEnabled = false
                this.setOnClickListener { view -> onPrimaryButtonClick(view) }
            }
        }
        setHeaderFooter(screenModel)
        // Analytics are sent only when the arguments carried a model.
        if (screenModel != null) {
            if (AdobeAnalyticsUtility.getAdobeEnabled()) {
                logDataToAdobeOnPageLoad()
            }
        }

        BaseLibUtil.reportNewRelicMetrics(TradeInLandingFragment::class.java.simpleName)
    }

    private fun logDataToAdobeOnPageLoad() {
        val map = HashMap<String, String>()
        map.clear()

        var comm_flow_val = StringBuilder()
        if (!TextUtils.isEmpty(screenModel?.transType)) {
            map["comm_flow"] = screenModel!!.transType
            comm_flow_val = StringBuilder("")
            // For a transType of "BUY" the page name becomes "buy:trade in"; with an empty
            // transType it is just ":trade in".
            comm_flow_val.append(screenModel?.transType?.toLowerCase() ?: "NA")
        }

        comm_flow_val.append(":trade in")

        if (activity != null) {
            // Environment name comes from saved preferences, with "Prod" when nothing is stored.
            map["code_env"] = MVBApplication.readFromPreferences(activity, "Qa_environment", "Prod")
        }
        map["action"] = "pageload"
        map["pagename"] = "trade in"
        map["comm_pagename"] = comm_flow_val.toString()
        map["auth_state"] = "logged in"

        // An empty or null session id is reported as "NA".
        if (StringUtils.isNotEmpty(screenModel?.jSessionIdMobileApp)) {
            val sessionId = if (screenModel?.jSessionIdMobileApp != null)
                screenModel!!.jSessionIdMobileApp!!
            else
                ""
            map["sessionid"] = sessionId
        } else {
            map["sessionid"] = "NA"
        }

        map["acct_type"] = AdobeAnalyticsUtility.acctTypeValue

        // The session id is left out of the logged copy
        Logger.e("AdobeAnalyticsUtility", HashMap(map).apply { remove("sessionid") }.toString())
        // The full map, session id included, goes to the tracking call.
        AdobeAnalyticsUtility.adobeMobileTrackState("trade in", map)

        // The flag must be non-empty and equal "Y" ignoring case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().contentSquareEnabledAndroid) &&
            VESMobile.getInstance().contentSquareEnabledAndroid.equals("Y", true)
        ) {
            Contentsquare.send("trade in")
        }

    }

    private fun onPrimaryButtonClick(view: View) {
        val tradeValue = selectedOption?.value
        // With nothing selected the click does nothing, and nothing is sent when the model has no
        // primary button.
        if (tradeValue != null) {
            screenModel?.primaryButton?.let {
                val params = mutableMapOf<String?, String?>().apply {
                    put("tradeInChoices", tradeValue)
                    // The user id is passed as is and may be null, which the nullable map allows.
                    put("userId", screenModel!!.userId)
                }
                presenter.executeActionWithMap(it, params)
                // For a chosen value "X", the metric name is "X - TradeIn Landing".
                Utility.newRelicRecordMetric(tradeValue + " - TradeIn Landing", "TradeIn")
            }
        }
    }

    /**
     * Setup for the itemList (recyclerView) - the core of this view
     */
    private fun setupItemList(inflatedView: View) {
        // With a null or empty list no layout manager or adapter is set, and adapter stays null so
        // onOption's refresh is skipped.
        if (ListUtils.isNotEmpty(screenModel?.itemList)) {
            LinearLayoutManager(activity).apply {
                this.setAutoMeasureEnabled(false)

            }.run {
                inflatedView.findViewById<RecyclerView>(app.attrs.ViewIds.tradeInOptionsList).layoutManager = this
            }
            // Passes this fragment as the click listener, so row taps come back through onOption.
            adapter = TradeInOptionsAdapter2(screenModel?.itemList!!, this)
            inflatedView.findViewById<RecyclerView>(app.attrs.ViewIds.tradeInOptionsList).adapter = adapter

        }
    }
    //endregion


    //region Dependencies and arguments

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        arguments?.run {
            screenModel = getParcelable("extra_params") as ItemListScreenModel?
            screenModel?.let {
                it.itemList?.forEach { option ->
                    if (option?.isSelected == "Y") selectedOption = option
                }

            }
        }
    }

    //endregion


    //region option selection handling

    override fun onOption(option: TradeInOption, position: Int) {
        btn.isEnabled = true
        selectedOption = option
        // Clears every mark before setting the tapped row. Example: tapping position 2 of four
        // rows gives "N", "N", "Y", "N". The !! throws if the model or list is null.
        screenModel?.itemList!!.forEach {
            it?.isSelected = "N"
        }
        screenModel?.itemList?.get(position)?.isSelected = "Y"
        // Redraws all rows so the previously chosen row loses its mark too.
        adapter?.notifyDataSetChanged()
    }

    //endregion

    //region EventBus methods and UI-related callback
    override fun onStart() {
        super.onStart()
        // The check keeps a repeated onStart from registering the same subscriber twice.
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

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion


    companion object {

        /**
         * Create an instance of the fragment.
         */
        fun newInstance(baseModel: BaseModel): TradeInLandingFragment {

            return TradeInLandingFragment().apply {
                arguments = Bundle().apply {
                    // Stores the model under "extra_params", the key loadFragmentArguments reads
                    // it back from.
                    putParcelable("extra_params", baseModel)
                }
            }
        }

    }
}
