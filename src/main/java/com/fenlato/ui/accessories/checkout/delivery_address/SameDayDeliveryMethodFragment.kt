/*
 * Shows a same-day delivery choice screen: a list of time slots, a contact spinner and a
 * disclaimer block, all filled from a SameDayDeliveryMethodScreenModel read from the fragment
 * arguments. The user's choices (slot row, key 0 or 1 within that row, and contact position) are
 * written back into that same screen model by the adapter callback and the spinner listener. The
 * confirm button reads them back to build the request map sent through the ActionDispatcher. While
 * started, the fragment listens on the event bus, where a sticky order summary model makes it pop
 * the back stack.
 */
package com.fenlato.ui.accessories.checkout.delivery_address

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action2.TimeSlot
import app.dispatch.actions.ActionDispatcher
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.accessories.checkout.SameDayDeliveryMethodScreenModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import eventbus.EventBus
import eventbus.Subscribe
import text.StringUtils
import util.ListUtils

class SameDayDeliveryMethodFragment : AppHeaderFooterFragment() {
    lateinit var accountsPresenter: ActionDispatcher
    lateinit var eventBus: EventBus
    /**
     * Log tag used by Logger in the confirm handler and the spinner listener.
     */
    private val TAG = SameDayDeliveryMethodFragment::class.java.simpleName
    /**
     * Holds both the display data and the current selections; it is assigned only in
     * loadFragmentArguments and stays null if the argument is missing.
     */
    var screenModel: SameDayDeliveryMethodScreenModel? = null
        private set
    /**
     * Created in setSlotDetails, so it is null before that, which is why the click callback
     * refreshes it through a safe call.
     */
    protected var sddAdapter: SameDayDelTimeSlotAdapter? = null
        private set

    private val onItemClickedListener =
        object : SameDayDelTimeSlotAdapter.UpdateTimeOption {
            // index1 is the slot row and index2 the key in that row's map. A negative row is
            // ignored. Example with three rows and a tap on (1, 1): rows 0 and 2 get both keys set
            // to "false", row 1 gets key 0 "false" and key 1 "true", and the model stores index 1
            // and map id 1. The adapter is then told to redraw all rows.
            override fun selectedItem(index1: Int, index2: Int) {
                if (index1 > -1) {
                    if (screenModel != null && screenModel!!.timeSlotMapList != null && screenModel!!.timeSlotMapList.size > 0) {
                        screenModel!!.timeSlotSelectedIndex = index1
                        screenModel!!.timeSlotMapId = index2
                        for (i in screenModel!!.timeSlotMapList.indices) {
                            if (i == index1) {
                                setSelectedTSOption(i, index2)
                            } else {
                                setUnSelectedTSOption(i)
                            }
                        }
                        sddAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

    /**
     * Derives the initial selection from the "selected" flags, compared case-insensitively with
     * "true". Key 1 is checked after key 0 and later rows after earlier ones, so the last "true"
     * found wins. If no flag is set, the model's indices keep whatever values they already held.
     */
    private fun setDefaultSelection(timeSlotList: List<HashMap<Int, TimeSlot>>) {
        if (screenModel != null) {
            if (ListUtils.isNotEmpty(timeSlotList)) {
                for (i in timeSlotList.indices) {
                    if (timeSlotList.get(i).size > 0 && timeSlotList.get(i).get(0) != null) {
                        if ("true".equals(
                                timeSlotList.get(i).get(0)!!.selected,
                                true
                            )
                        ) {
                            screenModel!!.timeSlotSelectedIndex = i
                            screenModel!!.timeSlotMapId = 0
                        }
                    }
                    if (timeSlotList.get(i).get(1) != null) {
                        if ("true".equals(
                                timeSlotList.get(i).get(1)!!.selected,
                                true
                            )
                        ) {
                            screenModel!!.timeSlotSelectedIndex = i
                            screenModel!!.timeSlotMapId = 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears both keys of the row before marking the chosen one, so at most one entry per row is
     * "true". If slotMapId is not a key in the map, the whole row ends up unselected.
     */
    private fun setSelectedTSOption(slotSelectedIndex: Int, slotMapId: Int) {
        if (screenModel != null) {
            val hashMap = screenModel?.timeSlotMapList?.get(slotSelectedIndex)
            if (hashMap != null) {
                hashMap[0]?.selected = "false"
                hashMap[1]?.selected = "false"
                screenModel?.timeSlotMapList!![slotSelectedIndex][slotMapId]?.selected = "true"
            }
        }
    }

    /**
     * Used for every row other than the tapped one, so only one row in the list stays marked.
     */
    private fun setUnSelectedTSOption(slotSelectedIndex: Int) {
        if (screenModel != null) {
            val hashMap = screenModel?.timeSlotMapList?.get(slotSelectedIndex)
            if (hashMap != null) {
                hashMap[0]?.selected = "false"
                hashMap[1]?.selected = "false"
            }
        }
    }

    /**
     * These views are bound in setIDs, which runs only when a screen model exists. Touching them
     * otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var leftButton: CustomButtonNew

    lateinit var rightButton: CustomButtonNew

    lateinit var timeSlotContainerLayout: LinearLayout

    lateinit var timeSlotLbl: MVBTextView

    lateinit var timeSlotRecyclerList: RecyclerView

    lateinit var linkPOCContainer: LinearLayout

    lateinit var linearLayout_Spinner: LinearLayout

    lateinit var pocLbl: MVBTextView

    lateinit var contactSpinner: Spinner

    lateinit var disclaimerContainer: LinearLayout

    lateinit var spocDisclaimerTxt: MVBTextView

    lateinit var disclaimerLbl: MVBTextView

    lateinit var disclaimerText: MVBTextView


    override fun initialiseView(rootView: View) {
        // Without a model, no views are bound and no data is shown, but the metric below is still
        // reported.
        if (screenModel != null) {
            setIDs(rootView)
            setHeaderFooter(screenModel!!)
            setData()
        }
        BaseLibUtil.reportNewRelicMetrics(SameDayDeliveryMethodFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }


    override fun getTitle(): String {
        return screenModel?.screenTitle ?: ""
    }

    override fun loadFragmentArguments() {
        // Reads the key written by newInstance; the result is null if nothing was stored under it.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    private fun setIDs(rootView: View) {
        leftButton = rootView.findViewById(R.id.leftButton)
        rightButton = rootView.findViewById(R.id.rightButton)
        timeSlotContainerLayout = rootView.findViewById(R.id.timeSlotContainerLayout)
        timeSlotLbl = rootView.findViewById(R.id.timeSlotLbl)
        timeSlotRecyclerList = rootView.findViewById(R.id.timeSlotRecyclerList)
        linkPOCContainer = rootView.findViewById(R.id.linkPOCContainer)
        linearLayout_Spinner = rootView.findViewById(R.id.linearLayout_Spinner)
        pocLbl = rootView.findViewById(R.id.pocLbl)
        contactSpinner = rootView.findViewById(R.id.contactSpinner)
        disclaimerContainer = rootView.findViewById(R.id.disclaimerContainer)
        spocDisclaimerTxt = rootView.findViewById(R.id.spocDisclaimerTxt)
        disclaimerLbl = rootView.findViewById(R.id.disclaimerLbl)
        disclaimerText = rootView.findViewById(R.id.disclaimerText)
    }

    @OnClick(R.id.leftButton)
    fun onCancelClicked() {
        activity?.onBackPressed()
    }

    @OnClick(R.id.rightButton)
    fun onConfirmClicked() {
        // Builds the submit map from the button's requestInfo, or from a new map when it has none.
        // It then adds the timestamp, user id, contact name, slot title and delivery key, using ""
        // for any missing value.
        if (screenModel == null) {
            Logger.e(TAG, "Screen model is null")
        } else {
            var requestInfo = screenModel?.primaryButton?.requestInfo
            if (requestInfo == null) {
                requestInfo = HashMap()
            }
            requestInfo.put("timestamp", System.currentTimeMillis().toString())
            requestInfo.put("userId", screenModel!!.userId ?: "")
            // getOrNull turns an out-of-range position into null, which becomes "" below. For
            // example, with two contacts and position 5 the value sent is "".
            val pocText =
                if (screenModel!!.pocList != null) screenModel!!.pocList!!.getOrNull(screenModel!!.pocSelectedPosition) else ""
            requestInfo.put("pocname", pocText ?: "")
            // Looks up the entry at the stored row and key. The delivery key below uses the same
            // lookup, so both values always come from one slot entry.
            val timeslot =
                if (screenModel!!.timeSlotMapList != null && screenModel!!.timeSlotMapList.get(
                        screenModel!!.timeSlotSelectedIndex
                    ) != null && screenModel!!.timeSlotMapList.get(screenModel!!.timeSlotSelectedIndex)
                        .get(screenModel!!.timeSlotMapId) != null
                ) screenModel!!.timeSlotMapList.get(screenModel!!.timeSlotSelectedIndex)
                    .get(screenModel!!.timeSlotMapId)!!.title else ""
            requestInfo.put("timeslot", timeslot ?: "")
            val delivkey =
                if (screenModel!!.timeSlotMapList != null && screenModel!!.timeSlotMapList.get(
                        screenModel!!.timeSlotSelectedIndex
                    ) != null && screenModel!!.timeSlotMapList.get(screenModel!!.timeSlotSelectedIndex)
                        .get(screenModel!!.timeSlotMapId) != null
                ) screenModel!!.timeSlotMapList.get(screenModel!!.timeSlotSelectedIndex)
                    .get(screenModel!!.timeSlotMapId)!!.delivKey else ""
            requestInfo.put("delivKey", delivkey ?: "")
            // Sends the primary button's action together with the filled-in map.
            accountsPresenter.submitMapRequest(screenModel?.primaryButton, requestInfo)
        }
    }

    override fun getLayout(): Int {
        return R.layout.same_day_delivery_method
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep registration balanced between onStart and onStop, so
        // repeated starts never register twice.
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
     * As a sticky subscriber, this also receives a model posted before registration. A non-null
     * model pops every entry up to and including "xupOrderSummaryScreen" and runs the pop at once.
     */
    @Subscribe(sticky = true)
    fun onXupCartScreenModelReceived(screenModel: XUPOrderSummaryScreenFragmentModel?) {
        if (screenModel != null) {
            // Pop the back stack up to and including the XUP order summary screen
            fragmentManager!!.popBackStack(
                "xupOrderSummaryScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            fragmentManager!!.executePendingTransactions()
        }
    }

    /**
     * The listener is attached last, after setPOCDetails has applied the initial spinner position.
     */
    fun setData() {
        setSlotDetails()
        setPOCDetails()
        setDiscDetails()
        setListeners()
    }

    private fun setSlotDetails() {
        // When the slot list is null or empty, the container's visibility is not changed here and
        // stays as the layout defines it.
        if (ListUtils.isNotEmpty(screenModel?.timeSlotMapList)) {
            timeSlotLbl.text = screenModel?.selectSlotLbl ?: ""
            timeSlotContainerLayout.visibility = View.VISIBLE
            if (screenModel != null && screenModel!!.timeSlotMapList != null && screenModel!!.timeSlotMapList.size > 0) {
                // Nested scrolling is turned off so the list scrolls together with its parent
                // instead of on its own.
                timeSlotRecyclerList.isNestedScrollingEnabled = false
                val mLayoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false/*reverseLayout*/)
                mLayoutManager.setAutoMeasureEnabled(true)
                timeSlotRecyclerList.layoutManager = mLayoutManager
                timeSlotRecyclerList.setHasFixedSize(false)
                sddAdapter = SameDayDelTimeSlotAdapter(
                    screenModel!!.timeSlotMapList,
                    onItemClickedListener
                )
                timeSlotRecyclerList.adapter = sddAdapter
                // Runs after the adapter is attached and only fills the model's indices from the
                // existing flags, so no redraw is needed.
                setDefaultSelection(screenModel!!.timeSlotMapList)
            } else {
                timeSlotContainerLayout.visibility = View.GONE
            }
        }
    }

    private fun setPOCDetails() {
        // The contact row is shown only for a non-empty list, starting at the model's position or
        // at 0 when there is none.
        if (!ListUtils.isEmpty(screenModel?.pocList)) {
            linearLayout_Spinner.visibility = View.VISIBLE
            pocLbl.text = screenModel?.selectApocLbl ?: ""
            contactSpinner.adapter =
                SpinnerNewDesignWithoutHintText(context, screenModel?.pocList)
            setContactSpinner(screenModel?.pocSelectedPosition ?: 0)
        }else{
            linearLayout_Spinner.visibility = View.GONE
        }
    }

    private inner class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {

        /**
         * Stores the spinner's current position rather than the position parameter, then reapplies
         * it through setContactSpinner, which also refreshes the disclaimer text.
         */
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?,
            position: Int, id: Long
        ) {
            Logger.d(TAG, "position" + contactSpinner.selectedItemPosition)
            if (screenModel != null) {
                screenModel!!.pocSelectedPosition = contactSpinner.selectedItemPosition
            }
            setContactSpinner(screenModel?.pocSelectedPosition ?: 0)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun setDiscDetails() {
        // The disclaimer block is shown only when its text is non-empty; its label falls back to
        // "".
        if (StringUtils.isNotEmpty(screenModel?.disclaimerTxt)) {
            disclaimerLbl.text = screenModel?.disclaimersLbl?:""
            disclaimerText.text = screenModel?.disclaimerTxt?:""
            disclaimerContainer.visibility = View.VISIBLE
        } else {
            disclaimerContainer.visibility = View.GONE
        }
    }

    override fun setListeners() {
        contactSpinner.setOnItemSelectedListener(SpinnerSelectionListener())
    }

    /**
     * The disclaimer text set here does not depend on posn, so every selection shows the same
     * text.
     */
    fun setContactSpinner(posn: Int) {
        contactSpinner.setSelection(posn)
        spocDisclaimerTxt.text = screenModel?.spocDisclaimerTxt?:""
    }

    companion object {
        /**
         * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): SameDayDeliveryMethodFragment {
            val args = Bundle()
            val frag = SameDayDeliveryMethodFragment()
            args.putParcelable("extra_params", baseModel)
            frag.arguments = args
            return frag
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
