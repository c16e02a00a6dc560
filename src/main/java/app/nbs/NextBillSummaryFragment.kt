/*
 * Shows a summary of the next bill: a header, a bar chart of past charges with its legend, footer
 * buttons and an expandable list of charge rows. The model comes from the fragment arguments. When
 * it carries a page link, onResume asks the presenter for fresh data, and the reply arrives later
 * as a sticky bus event that replaces the model and rebinds. Otherwise the model is bound
 * directly. The list shows only top-level rows at first; expanding a row splices its direct
 * children in from selectedItems, and collapsing removes every displayed descendant. The fragment
 * listens on the event bus only between onStart and onStop.
 */
package app.nbs

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.mvb_redesign.net.tos.paybill.ParentList
import com.fenlato.mvb_redesign.ui.paybill.nextbill.stripview.StripeView
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.Utility

import analytics.BaseLibUtil
import app.action.ActionDispatcher
import app.ui.common.UiHelper.applyStripeStyle
import app.ui.common.UiHelper.dpToPx
import app.chart.model.ChartDataInfo
import app.ui.common.UiHelper.parseFloatOrZero
import app.event.BaseModelHolder
import app.paybill.model.PayBillScreenModel
import app.paybill.model.PayBillTabsModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import text.TextHelper
import util.ListHelper

/**
 * Acts as the list adapter's listener, so expand/collapse and row-action callbacks from
 * EstimatedChargesAdapter land in onExpandChanged and onActionClicked.
 */
class NextBillSummaryFragment : AppHeaderFooterFragment(), EstimatedChargesAdapter.ItemActionListener {

    private val tag = NextBillSummaryFragment::class.java.simpleName

    /**
     * Used to register and unregister this fragment, to clear consumed sticky events, to post the
     * screen-switch event and to hand to MVBUtil.setKnowMore.
     */
    @Inject
    lateinit var eventBus: eventbus.EventBus

    companion object Factory {
        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads it back from.
         */
        fun create(baseModel: BaseModel): NextBillSummaryFragment {
            val args = Bundle()
            val fragment = NextBillSummaryFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until loadFragmentArguments or refreshScreen sets it, which is why every binder reads
     * it through safe calls; refreshScreen replaces it wholesale.
     */
    private var model: PayBillScreenModel? = null
    /**
     * Assigned only in bindContent, so setupAdapter and onExpandChanged must not run before the
     * first bind.
     */
    private lateinit var scrollContainer: RecyclerView
    private var rootView: View? = null
    private var errorMessageLayout: RelativeLayout? = null
    private var nestedScrollView: NestedScrollView? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * The footer, bar legend and divider always change together: initialiseView hides them and
     * bindContent shows them, so they appear only once data is bound.
     */
    private fun setFooterVisible(view: View, isVisible: Boolean) {
        if (isVisible) {
            view.findViewById<LinearLayout>(R.id.footerContainer).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.barStripLegendLayout).visibility = View.VISIBLE
            view.findViewById<View>(R.id.headerDeviderLine).visibility = View.VISIBLE
        } else {
            view.findViewById<LinearLayout>(R.id.footerContainer).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.barStripLegendLayout).visibility = View.GONE
            view.findViewById<View>(R.id.headerDeviderLine).visibility = View.GONE
        }
    }

    /**
     * Each block here only makes a view visible and never hides one, so a missing value leaves the
     * layout's default visibility.
     */
    private fun bindHeader(view: View) {
        val subHeaderValue = view.findViewById<MVBTextView>(R.id.header)
        if (!TextUtils.isEmpty(model?.header)) {
            subHeaderValue.text = model?.header
            subHeaderValue.visibility = View.VISIBLE
        }
        val linkTextValue = view.findViewById<MVBTextView>(R.id.linkText)
        // The link shows the screen title (via getTitle) and appears only when a secondary action
        // exists to send on click.
        if (model?.secondaryAction != null && !TextUtils.isEmpty(title)) {
            linkTextValue.text = title
            linkTextValue.paintFlags = linkTextValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            linkTextValue.setOnClickListener { onDetailsLinkClick(it) }
            linkTextValue.visibility = View.VISIBLE
        }
        val tvAdditionalHeader =
            view.findViewById<MVBTextView>(R.id.additional_subHeader)
        if (!TextUtils.isEmpty(model?.bodyText)) {
            // With a learn-more screen, the body text is handed to MVBUtil.setKnowMore together
            // with the bus; otherwise it is set as plain text.
            if (model?.learnMoreScreen != null) {
                MVBUtil.setKnowMore(
                    model?.learnMoreScreen,
                    eventBus,
                    model?.bodyText, tvAdditionalHeader, true
                )
            } else {
                tvAdditionalHeader.text = model?.bodyText
            }
            tvAdditionalHeader.visibility = View.VISIBLE
        }
    }

    private fun onDetailsLinkClick(view: View) {
        Logger.d(tag, "billing cycle changes link button clicked...")
        presenter.sendBillingAction(model?.secondaryAction, buildRequestParams(model?.secondaryAction))
    }

    /**
     * Returns an empty map for a null action. Otherwise it fills userId, accountNo and invoiceNo
     * (taken from caption), then copies the action's requestInfo over them, so a requestInfo key
     * like accountNo = "9" replaces the model's value. The timestamp is written last and wins over
     * any requestInfo timestamp.
     */
    private fun buildRequestParams(action: Action?): HashMap<String, Any?> {
        val params = java.util.HashMap<String, Any?>()
        if (action != null) {
            // model!! makes this throw if called with a non-null action before any model is
            // loaded.
            params["userId"] = model!!.userId
            params["accountNo"] = model?.accountNo
            params["invoiceNo"] = model?.caption
            if (action.requestInfo != null) {
                for ((key, value) in action.requestInfo!!.entries) {
                    params[key] = value
                }
            }
            params["timestamp"] = System.currentTimeMillis().toString()
        }
        return params
    }

    /**
     * Mutates and returns the same list instance. Every row whose parentListId is in ids is
     * removed, so ids {A, B} drops the children of both A and B. An empty set leaves the list
     * unchanged.
     */
    private fun filterSubLists(
        items: MutableList<ParentList?>,
        ids: Set<String> ): MutableList<ParentList?> {
        if (ListHelper.isNotEmpty(ids)) {
            for (id in ids) {
                Logger.d(tag, "Filtering SubListID :$id")
                items.removeAll { tempModel -> (!TextUtils.isEmpty(tempModel?.parentListId)
                        && (tempModel?.parentListId == id))}
            }
        }

        return items
    }

    /**
     * The legend texts are shown or hidden by presence. The chart is drawn only when headerInfo
     * has chart data; when headerInfo exists but chartData is null, the container is left as it
     * was.
     */
    private fun bindLegend(view: View) {
        val measureLegendText1 = view.findViewById<MVBTextView>(R.id.legendText1)
        if (!TextUtils.isEmpty(model?.headerInfo?.stripBarLegendText)) {
            measureLegendText1.text = model?.headerInfo?.stripBarLegendText
            measureLegendText1.visibility = View.VISIBLE
        } else {
            measureLegendText1.visibility = View.GONE
        }
        val dueNote = view.findViewById<MVBTextView>(R.id.legendText2)
        if (!TextUtils.isEmpty(model?.headerInfo?.legendText)) {
            dueNote.text = model?.headerInfo?.legendText
            dueNote.visibility = View.VISIBLE
        } else {
            dueNote.visibility = View.GONE
        }
        val linearContainer =
            view.findViewById<LinearLayout>(R.id.linear_chartContainer)
        if (model?.headerInfo != null) {
            model?.headerInfo?.chartData?.let { chartData ->
                addChartBars(
                    linearContainer,
                    chartData,
                    model?.headerInfo?.maxValue,
                    55,
                    150
                )
            }
        } else {
            linearContainer.visibility = View.GONE
        }
        bindBarLegend(view)
    }

    /**
     * The legend layout follows headerInfo's presence. The two colour swatches are painted only
     * when a colour string is given; Color.parseColor throws IllegalArgumentException if the
     * string is not a colour it can parse.
     */
    private fun bindBarLegend(view: View) {
        val barStripLegendLayout =
            view.findViewById<LinearLayout>(R.id.barStripLegendLayout)
        if (model?.headerInfo != null) {
            barStripLegendLayout.visibility = View.VISIBLE
        } else {
            barStripLegendLayout.visibility = View.GONE
        }

        val stripBarLegendColorView = view.findViewById<TextView>(R.id.stripBarLegendColor)
        if (model?.headerInfo != null && model?.headerInfo?.stripBarLegendColor != null) stripBarLegendColorView.setBackgroundColor(
            Color.parseColor(
                model?.headerInfo?.stripBarLegendColor
            )
        )

        val legendColorView = view.findViewById<TextView>(R.id.legendColor)
        if (model?.headerInfo != null && model?.headerInfo?.legendColor != null)
            legendColorView.setBackgroundColor(Color.parseColor(model?.headerInfo?.legendColor))


    }

    /**
     * The order matters: scrollContainer is assigned first because setupAdapter needs it. Every
     * call rebuilds items from selectedItems, so any rebind collapses all expanded rows. The
     * metric is reported even when view is null.
     */
    private fun bindContent(view: View?) {
        if (view != null) {
            scrollContainer = view.findViewById(R.id.scroll_container)
            setFooterVisible(view, true)

            bindButtons(view)

            bindHeader(view)

            bindLegend(view)

            val viewPastBillLinkText = view.findViewById<MVBTextView>(R.id.viewPastBillsButton)
            // The past-bills link needs both a primary action and a non-empty title; without
            // either it is hidden.
            if (model?.primaryAction != null) {

                if (!TextUtils.isEmpty(model?.primaryAction?.title)) { // show only if text present
                    viewPastBillLinkText.text = model?.primaryAction?.title
                    viewPastBillLinkText.paintFlags =
                        viewPastBillLinkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    viewPastBillLinkText.setOnClickListener { onPastBillsClick(it) }
                    viewPastBillLinkText.visibility = View.VISIBLE
                } else {
                    viewPastBillLinkText.visibility = View.GONE
                }
            } else {
                viewPastBillLinkText.visibility = View.GONE
            }

            setupFooter(model)

            // filterVisibleItems keeps only top-level rows and resets their expand flags. The
            // adapter is rebuilt only when selectedItems has entries; otherwise the previous
            // adapter, if any, stays.
            if (ListHelper.isNotEmpty(model?.selectedItems)) {
                model?.items = filterVisibleItems(model?.selectedItems !!)
                setupAdapter()
            }
        }

        BaseLibUtil.reportNewRelicMetrics(NextBillSummaryFragment::class.java.simpleName)
    }

    private fun onPastBillsClick(view: View) {
        Logger.d(tag, "view past bill button clicked...")
        presenter.sendBillingAction(model?.primaryAction, buildRequestParams(model?.primaryAction))
    }


    /**
     * Creates a new adapter over model.items itself, so in-place changes by onExpandChanged show
     * up after notifyDataSetChanged. Auto-measure is turned off on the layout manager.
     */
    private fun setupAdapter() {
        if (ListHelper.isNotEmpty(model?.items)) {
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            layoutManager.isAutoMeasureEnabled = false
            scrollContainer.layoutManager = layoutManager
            adapter =
                EstimatedChargesAdapter(
                    model?.items !!,
                    this )

            scrollContainer.adapter = adapter
        }
    }

    /**
     * Wires both footer buttons. The log calls run at bind time, not on click.
     */
    private fun bindButtons(view: View) {
        val rightBtn =
            view.findViewById<CustomButtonNew>(R.id.rightButton) as Button
        Logger.d(tag, "Right button clicked.")
        rightBtn.setOnClickListener { onRightButtonClick(it) }

        val leftBtn =
            view.findViewById<CustomButtonNew>(R.id.leftButton) as Button
        Logger.d(tag, "left button clicked.")
        leftBtn.setOnClickListener { onLeftButtonClick(it) }
    }

    /**
     * Sends the primary button's action only when it has a resourceUrl; without one, the button
     * acts as back.
     */
    private fun onRightButtonClick(view: View) {
        Logger.d(tag, "Right button clicked...")
        if (!TextUtils.isEmpty(model?.primaryButton?.resourceUrl)) {
            presenter.sendBillingAction(model?.primaryButton, buildRequestParams(model?.primaryButton))
        } else {
            activity?.onBackPressed()
        }
    }

    private fun onLeftButtonClick(view: View) {
        Logger.d(tag, "left button clicked...")
        // reqType is set after buildRequestParams, so "paymentHistory" replaces any reqType coming
        // from the action's requestInfo.
        if (!TextUtils.isEmpty(model?.secondaryButton?.resourceUrl)) {
            val params = buildRequestParams(model?.secondaryButton)
            params["reqType"] = "paymentHistory"
            presenter.sendBillingAction(model?.secondaryButton, params)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Collects the direct children of parentListId in selectedItems order. Rows with an empty
     * parentListId never match. The returned list is new, but its rows are the same objects as in
     * selectedItems, so clearing expand here also clears it on those shared rows.
     */
    private fun extractSubItems(
        items: List<ParentList?>,
        parentListId: String? ): List<ParentList?> {
        val arrayList = ArrayList<ParentList?>()
        for (item in items) {
            if (!TextUtils.isEmpty(item?.parentListId))
                if (item?.parentListId == parentListId) {
                    arrayList.add(item)
                }
        }
        val copyList = arrayList.toMutableList().also { copy ->
            copy.forEach { it?.expand = false }
        }
        return copyList
    }

    /*
    * Hierarchical approach to filter the indirect sub list
    * */
    private fun collectSubListIds(
        items: List<ParentList?>,
        parentListId: String? ,
        ids: MutableSet<String>): Set<String> {
        for (item in items) {
            if (!TextUtils.isEmpty(item?.parentListId)) {
                if (item?.parentListId == parentListId) {
                    if ((item?.parent == true) && !TextUtils.isEmpty(item?.listId)) {
                        ids.add(item?.listId!!)
                        collectSubListIds(items ,
                            item?.listId ,
                            ids )
                    }
                }
            }
        }
        return ids

    }

    /*
    * To retrieve the parentList only from the items
    * */
    private fun filterVisibleItems(items: List<ParentList?> ): MutableList<ParentList?> {
        val copy = ArrayList<ParentList?>()
        for (item in items) {
            if (((item?.titleOnly == true) || (item?.parentTitle == true)) || ((item?.parent == true) && TextUtils.isEmpty(item?.parentListId))) {
                copy.add(item)
            }
        }
        val copyList = copy.toMutableList().also {
            it.forEach { item -> item?.expand = false }
        }
        return copyList

    }

    /**
     * position is used as the index into model.items, so it must match the adapter's position.
     * Example: items [P0, P1]; expanding P0 at 0 with children c1 and c2 gives [P0, c1, c2, P1].
     * Collapsing P0 then gathers P0's id plus any nested parent ids that are displayed, and
     * removes c1 and c2.
     */
    override fun onExpandChanged(parentList: ParentList?, position: Int, isExpand: Boolean) {
        Logger.d(tag, "on onParentListItemClicked selected $position")
        if (ListHelper.isNotEmpty(model?.selectedItems)) {
            if (ListHelper.isNotEmpty(model?.items)) {
                if (isExpand) {
                    //Expand view
                    if (position >= 0 && position < model?.items?.size ?: 0 &&
                        !TextUtils.isEmpty(parentList?.listId )) {
                        // Children are inserted right after the parent's row. Expanding the same
                        // row twice without collapsing inserts the children twice.
                        model?.items?.addAll(position + 1,extractSubItems(model?.selectedItems !! ,parentList?.listId ))
                    } else {
                        Logger.d(tag, "Something went wrong on validating parent list size.")
                    }
                } else {
                    //Collapse view
                    if (position >= 0 && position < model?.items?.size ?: 0 &&
                        !TextUtils.isEmpty(parentList?.listId )) {
                        // The parent's own id is seeded first, so its direct children go even when
                        // none of them is itself a parent.
                        val ids = mutableSetOf<String>()
                        ids.add(parentList?.listId !!)
                        // filterSubLists returns the same list it received, so the adapter keeps
                        // pointing at the list it was built with.
                        model?.items = filterSubLists(
                            model?.items !!,
                            collectSubListIds(model?.items !!,parentList?.listId ,ids ) )
                    }
                }
                // A full refresh is used because both branches can add or remove several rows at
                // once.
                scrollContainer.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Does nothing before initialiseView has found errorMessageLayout. The error view and the
     * scroll view are always shown opposite each other.
     */
    fun showErrorMessage(isVisible: Boolean) {
        errorMessageLayout?.let {
            if (isVisible) {
                it.visibility = View.VISIBLE
                nestedScrollView?.visibility = View.GONE
            } else {
                it.visibility = View.GONE
                nestedScrollView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An empty title keeps bindHeader from showing the details link.
     */
    override fun getTitle(): String = model?.screenTitle ?: ""

    /**
     * Row actions from the adapter go out through sendFeedLoadAction, with the same parameters as
     * the other buttons.
     */
    override fun onActionClicked(action: Action, position: Int) {
        Logger.d(tag, "on Changes list Option selected $position")
        presenter.sendFeedLoadAction(action, buildRequestParams(action))
    }


    @Inject
    lateinit var presenter: ActionDispatcher

    /**
     * Requires a non-null view. It hides the footer until bindContent shows it, and keeps
     * references used by onResume, refreshScreen and showErrorMessage.
     */
    override fun initialiseView(view: View?) {
        this.rootView = view
        this.setFooterVisible(view!!, false)
        errorMessageLayout = view.findViewById(R.id.errorMessageLayout)
        nestedScrollView = view.findViewById(R.id.nested_scroll_view)
    }

    /**
     * Fills eventBus and presenter; both must be injected before onStart and onResume touch them.
     */
    override fun injectForDI() {
        applicationComponent.inject(this )
    }

    /**
     * Reads back the model stored by create; the model stays null when there are no arguments.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            model =
                requireArguments().getParcelable("extra_params")
        }
    }

    /**
     * Runs only while the tab is visible. The first time, or before a root view exists, a page
     * link triggers a fetch whose reply is bound later by refreshScreen; without a page link the
     * model is bound at once. Later resumes rebind the current model without fetching.
     */
    override fun onResume() {
        super.onResume()
        if(userVisibleHint) {
            if (!networkCallMadeFlagForTabsFragment || rootView == null) {
                Utility.hideSoftKeyboard(activity)

                model?.run {
                    if (TextHelper.isNotEmpty(model?.pageLink)) {
                        Logger.e(tag, "Page link not empty")
                        // Same keys as buildRequestParams, but nulls become empty strings.
                        val requestInfo = HashMap<String, Any>()
                        requestInfo["timestamp"] = System.currentTimeMillis().toString()
                        requestInfo["userId"] = model?.userId ?: ""
                        requestInfo["accountNo"] = model?.accountNo ?: ""
                        requestInfo["invoiceNo"] =
                            model?.caption ?: ""
                        val action = Action().apply { resourceUrl = model?.pageLink ?: "" }
                        // The flag is set before sending, so a resume or visibility change during
                        // the request rebinds instead of asking again.
                        networkCallMadeFlagForTabsFragment = true
                        presenter.sendSummaryAction(
                            action,
                            requestInfo
                        )
                    } else {
                        rootView?.let {
                            bindContent(it)
                        }
                    }
                }
            } else {
                rootView?.let {
                    bindContent(it)
                }
            }
        }
    }

    /**
     * The isRegistered check keeps a repeated onStart from registering the fragment twice.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this@NextBillSummaryFragment)) {
            eventBus.register(this@NextBillSummaryFragment)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this@NextBillSummaryFragment)) {
            eventBus.unregister(this@NextBillSummaryFragment)
        }
    }

    /**
     * A screen model replaces the current one and is bound at once. An error model is handled only
     * while visible and resumed; otherwise it stays sticky for a later delivery. Each handled
     * event is removed so it is not handled again after the next registration.
     */
    @Subscribe(sticky = true)
    fun refreshScreen(event: BaseModelHolder) {
        Logger.d(tag, "refresh screen event received.")
        val receivedModel = event.model
        if (receivedModel is PayBillScreenModel) {
            eventBus.removeStickyEvent(BaseModelHolder::class.java)
            // Carries the old pageLink onto the new model (null becomes ""). model!! requires a
            // model to be loaded already.
            model = receivedModel.also { it.pageLink = model!!.pageLink ?: "" }
            showErrorMessage(false)
            bindContent(rootView)
        } else if ((receivedModel is ErrorModel) && userVisibleHint && isResumed) {
            eventBus.removeStickyEvent(BaseModelHolder::class.java)
            showErrorMessage(true)
        }
    }

    /**
     * Always clears the container first. It then adds one inflated cell per non-null item, but
     * only when a max value and at least one item are present.
     */
    fun addChartBars(
        linearChartContainer: LinearLayout,
        chartItemModelList: List<ChartDataInfo?>,
        maxChargeValue: String?,
        chartHeight: Int,
        chartWidth: Int) {

        linearChartContainer.removeAllViews()
        val inflater = LayoutInflater.from(linearChartContainer.context)

        if (!TextUtils.isEmpty(maxChargeValue) && ListHelper.isNotEmpty(chartItemModelList)) {
            val parsedMaxCharge = maxChargeValue!!

            for (itemModel in chartItemModelList) {
                if (itemModel == null) continue
                val convertView: View = inflater.inflate(R.layout.nb_section_chart_inflater,
                    linearChartContainer, false)
                val totalCharge: TextView = convertView.findViewById<TextView>(R.id.textView)
                val monthName: TextView = convertView.findViewById<TextView>(R.id.textView2)
                monthName.apply {
                    setTextColor(Color.parseColor("#000000"))
                    setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
                val strip: StripeView = convertView.findViewById<View>(R.id.graphview) as StripeView

                totalCharge.text = if (!TextUtils.isEmpty(itemModel.value)) "$${itemModel.value}" else ""

                monthName.text = itemModel.monthText

                val serviceDate: TextView = convertView.findViewById<TextView>(R.id.textView3)
                serviceDate.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    setTextColor(Color.parseColor("#C0C0C0"))
                    text = itemModel.billDuration
                    visibility = View.VISIBLE
                }



                // A negative value rewrites the label: "-12.5" shows as "-$12.5". Values at or
                // below zero fall to the else branch and get a zero-height bar.
                var value = 0f
                if (!TextUtils.isEmpty(itemModel.value)) {
                    value = parseFloatOrZero(itemModel.value)
                    if (value < 0) {
                        val minusMinus = "-\$${Math.abs(value)}"
                        totalCharge.text = minusMinus
                    }
                }



                // Bar height is value × maxHeightPx ÷ max. With a 150 dp max height, value 50 and
                // max 100, the bar is half of 150 dp in pixels. A value above the max gives a bar
                // taller than that.
                if (!TextUtils.isEmpty(maxChargeValue) && parseFloatOrZero(maxChargeValue) > 0 && value > 0) {

                    val maxHeightPx = dpToPx(chartWidth, strip.context)
                    val widthPx = dpToPx(chartHeight, strip.context)

                    val localHeightDp = ((value * maxHeightPx) / parsedMaxCharge.toFloat()).toInt()
                    val localLayoutParams = LinearLayout.LayoutParams(widthPx, localHeightDp)
                    // The 20 margins are raw pixels, not dp.
                    localLayoutParams.setMargins(20, 0, 20, 0)
                    strip.layoutParams = localLayoutParams


                    applyStripeStyle(strip, itemModel, totalCharge)
                } else {

                    val widthPx = dpToPx(chartHeight, strip.context)
                    val localLayoutParams = LinearLayout.LayoutParams(widthPx, 0)
                    localLayoutParams.setMargins(20, 0, 20, 0)
                    strip.layoutParams = localLayoutParams
                }

                linearChartContainer.addView(convertView)
            }
        }
    }




    /**
     * Becoming visible while already resumed reruns onResume, which is how a hidden tab loads or
     * rebinds once shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && isResumed){
            onResume()
        }
    }




    /**
     * Consumes the tabs reply: posts the screen-switch event built from it, then pops the back
     * stack through the "invoiceLandingScreen" entry. executePendingTransactions makes the pop
     * finish before this returns. Both calls need an attached activity.
     */
    @Subscribe(sticky = true)
    fun tabsListScreenResponse(tabsListLandingModel: PayBillTabsModel) {
        Logger.d(tag, "PayBillTabsListLandingModel resp model received.")
        eventBus.removeStickyEvent(PayBillTabsModel::class.java)
        eventBus.post(tabsListLandingModel.buildScreenSwitcherEvent())
        activity!!.supportFragmentManager
            .popBackStack(
                "invoiceLandingScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        activity!!.supportFragmentManager
            .executePendingTransactions()
    }

    /**
     * The layout must contain every view id that initialiseView and the binders look up.
     */
    override fun getLayout(): Int = R.layout.next_bill_summary_screen


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
