/*
 * Draws a comparison screen from a LearnMoreScreenModel taken from the fragment arguments:
 * headers, an account spinner, a bar chart, link and action buttons, and a RecyclerView of
 * ParentList rows. initialiseView binds the views, then builds the account selector, the one-time
 * banner and the rest through setDataOnUI. The rows live in model.items, which starts as the
 * top-level entries filtered from model.extraItems; expanding a row splices its children in after
 * it, and collapsing removes its descendants. Clicks become request maps from buildRequestParams,
 * sent through the injected ActionDispatcher. While started, a sticky model event carries the
 * expanded, banner and count state into a screen switch.
 */
package app.zenveza

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils.isEmpty
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.ActionDispatcher
import app.ui.common.UiHelper.applyStripeStyle
import app.ui.common.UiHelper.dpToPx
import app.chart.model.ChartDataInfo
import app.ui.common.UiHelper.parseFloatOrZero
import app.model2.ParentList
import app.screen3.LearnMoreScreenModel
import com.fenlato.R
import com.fenlato.ViewIds
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.mvb_redesign.ui.paybill.nextbill.stripview.StripeView
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CoroutinesAsyncTask
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.ViewBillUtil
import javax.inject.Inject
import kotlin.math.abs
import app.coroutines.CoroutineScopeFactory
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ListUtils

/**
 * Receives row callbacks as a ZenveZaAdapter.ItemListener; setupAdapter passes this fragment to
 * the adapter it creates.
 */
class ZenveZaFragment2 : AppHeaderFooterFragment(),
        ZenveZaAdapter.ItemListener {

    private val tag = ZenveZaFragment2::class.java.simpleName

    /**
     * Holds all screen state; set once in loadFragmentArguments, after which items, expanded,
     * count and showBanner are changed in place by the methods below.
     */
    private var model: LearnMoreScreenModel? = null
    /**
     * Set in setupAdapter only; the other methods reach the adapter through
     * scrollContainer.adapter.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    private var errorMessageLayout: RelativeLayout? = null
    private lateinit var scrollContainer: RecyclerView
    private lateinit var accountListLayout: LinearLayout
    private lateinit var chartContainer: LinearLayout
    private lateinit var barchartLayout: LinearLayout
    private lateinit var rightButton: CustomButtonNew
    private lateinit var leftButton: CustomButtonNew
    private lateinit var billCompareHeader: MVBTextView
    private lateinit var billCompareSubHeader: MVBTextView
    private lateinit var zenveZaLbl: MVBTextView
    private lateinit var leftLinkButton: MVBTextView
    private lateinit var rightLinkButton: MVBTextView
    private lateinit var showSummaryToggle: MVBTextView
    private lateinit var legendText1: MVBTextView
    private lateinit var changeAccountLbl: MVBTextView
    private lateinit var disclaimerLbl: MVBTextView
    private lateinit var legendText2: TextView
    private lateinit var accountErrorMsg: TextView
    private lateinit var lineSideBySideButton: CustomButtonNew
    private lateinit var toggleBtn: ToggleButton
    private lateinit var stripBarLegendColor: TextView
    private lateinit var legendColor: TextView

    /*banner container found in the parent Activity*/
    private var bannerContainer: View? = null

    /**
     * Task started by ViewBillUtil.showBillInPdf; it is cancelled before a new one starts and in
     * onDestroy, so a new request never overlaps the previous one.
     */
    private var pendingTask: CoroutinesAsyncTask<*, *, *>? = null
    /**
     * IO-dispatcher scope passed to showBillInPdf for its background work.
     */
    private val coroutineScope = CoroutineScopeFactory.create(Dispatchers.IO)

    override fun getLayout(): Int = R.layout.bill_comparison_init_screen

    /**
     * Receives every outgoing request: search on account change, billing for buttons and links,
     * feed load for row actions, plus prepareRequest for the PDF body.
     */
    @Inject
    lateinit var presenter: ActionDispatcher

    @Inject
    lateinit var eventBus: eventbus.EventBus

    /**
     * Handles account selection on the Spinner.
     */
    private inner class AccountSpinnerListener : AdapterView.OnItemSelectedListener {

        /**
         * Reads the chosen account from the spinner's selectedItem, not from position, then checks
         * the line limit before asking for that account's data.
         */
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {

            // Skips a selection of the position already stored in model.count, such as the one
            // restored by setupAccountSpinner, so only a real change sends a request.
            if (model?.count != position) {
                // The spinner items come from getAccountNames, so the match is by account number;
                // if two accounts share a number, the first one is used.
                val info = model?.info?.accountList!!.firstOrNull { it?.accountNo != null && it.accountNo == requireView().findViewById<Spinner>(
                    ViewIds.accountSpinner
                ).selectedItem }

                info?.let { selected ->
                    Logger.d(tag, "Selected account number Option :" + selected.accountNo)

                    val maxLimit: String? = model?.info?.maxAllowedLines

                    // Both limits are parsed with toInt, so they must hold integers. Example:
                    // maxAllowedLines "5" and numberOfLines "7" give 7 > 5, so the border turns
                    // red with errorMsg and no request is sent.
                    if (!isEmpty(maxLimit) && !isEmpty(selected.numberOfLines) && (selected.numberOfLines!!.toInt() > model?.info?.maxAllowedLines!!.toInt())) {
                        setSpinnerErrorBorder(model?.info?.errorMsg, true)
                    } else {
                        setSpinnerErrorBorder("", false)
                        Logger.d(tag, "Update account details.")

                        val action = Action()
                        // The page link is the request target; if it is empty, the checks still
                        // run but nothing is sent.
                        action.resourceUrl = model?.info?.pageLink

                        //Create request parameters
                        val requestParams = buildRequestParams(model?.primaryButton)
                        requestParams["userId"] = model!!.userId
                        requestParams["accountNo"] = selected.accountNo
                        requestParams["invoiceNo"] = selected.invoiceNo
                        requestParams["invoiceDate"] = selected.invoiceDate

                        if (!isEmpty(action.resourceUrl)) {
                            presenter.sendSearchAction(action, requestParams)
                        }
                    }
                }
            }
            // Stored on every call, even when no account matched or the line limit blocked the
            // request, so picking that position again is ignored.
            model?.count = position
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
            Logger.d(tag, "Nothing is selected.")
        }
    }

    /**
     * Rebuilds the visible rows from extraItems for the given toggle state. filterVisibleItems
     * marks every row collapsed, so any expanded children disappear; this does nothing when
     * setupAdapter never attached an adapter.
     */
    private fun refreshList(isExpanded: Boolean) {
        if (scrollContainer.adapter != null) {
            // Clears and refills the existing list object in model.items rather than assigning a
            // new list.
            model?.items?.clear()
            val extraItems =
                filterVisibleItems(model?.extraItems!!, isExpanded)
            extraItems.let {
                model?.items?.addAll(it)
            }
            scrollContainer.adapter?.notifyDataSetChanged()
        } else Logger.d(
            tag,
            "Adapter is null."
        )
    }

    /**
     * Attaches the two bottom-button click handlers; setDataOnUI calls this on each draw.
     */
    private fun setupButtons() {
        /*Right Button*/
        Logger.d(tag, "Right button clicked.")
        rightButton.setOnClickListener {
            rightButtonClick()
        }
        /*LEFT CLICK BUTTON*/
        Logger.d(tag, "left button clicked.")
        leftButton.setOnClickListener {
            leftButtonClick()
        }
    }

    /**
     * Returns the account numbers of the account list.
     *
     * @return account no list
     */
    private fun getAccountNames(): List<String> {
        val accountList: MutableList<String> = ArrayList()
        accountList.clear()

        val accountInfoList = model?.info?.accountList!!

        for (info in accountInfoList) {
            accountList.add(info?.accountNo!!)
        }

        return accountList
    }

    /**
     * Collect all list for a single parent that is using listId .
     *
     */
    private fun getChildrenOfParent(
        lineItems: List<ParentList?>,
        parentListId: String,
    ): List<ParentList?> {

        //Filter child for parent ID.
        val result = lineItems.filter { listItem ->
            !isEmpty(listItem?.parentListId) && listItem?.parentListId == parentListId
        }.filter { listItem ->
            //Check screen expand status
            if (model?.expanded == true) {
                if (!isEmpty(listItem?.changeIndicator) && ("Z" == listItem?.changeIndicator)) {
                    Logger.d(
                        tag,
                        "Child List - changeIndicator Z found. - currentValue :" + listItem?.currentValue
                            .toString() + "  currentValueSubTitle: " + listItem?.currentValueSubTitle
                    )
                    return@filter false
                }
            }
            return@filter true
        }

        //Update all as collapsed
        result.forEach {
            it?.expand = false
        }

        return result
    }

    /**
     * create  request body for view bill pdf
     *
     * @return requestBody Json object
     */
    private fun getBillPdfRequestBody(): String {
        return try {
            // Prepare Request Param
            val requestParams =
                buildRequestParams(model?.primaryButton)
            //Get view bill pdf request.
            val request = presenter.prepareRequest(requestParams)
            //Prepare request body
            ViewBillUtil.getReqBody(request)
        } catch (e: Exception) {
            Logger.e(tag, "Exception on crating view bill pdf request body :$e")
            ""
        }
    }

    /**
     * This will collect all list item IDs related to parent List Id.
     *
     * @param parentListId
     *
     * @param processedChildIds
     *
     * @return
     */
    private fun collectSubListIds(
        lineItems: List<ParentList?>,
        parentListId: String?,
        processedChildIds: MutableSet<String>,
    ): Set<String> {
        // Each level scans the whole list again, so only descendants present in the list passed in
        // are found.
        lineItems.forEach { listItem ->
            //Filter child for parent Id.
            if (!isEmpty(listItem?.parentListId) && (listItem?.parentListId == parentListId)) {
                //Check if Sub list
                if (listItem?.parent == true && !isEmpty(listItem?.listId)) {

                    processedChildIds.add(listItem?.listId!!)

                    // Recursively get grandchildren
                    collectSubListIds(lineItems, listItem?.listId, processedChildIds)
                }
            }
        }

        // Returns the same set it filled, so the caller's addAll adds nothing beyond what is
        // already there.
        return processedChildIds
    }

    /**
     * Based on screen status filtering visible items.
     *
     * @param lineItems
     *
     * @return
     */
    private fun filterVisibleItems(
        lineItems: List<ParentList?>,
        isExpanded: Boolean?,
    ): MutableList<ParentList?> {
        val result = lineItems.filter { listItem ->
            /**
             * 1. Check if main List item.
             * 2. Check if parent
             */
            if (!isEmpty(listItem?.listId) && isEmpty(listItem?.parentListId)) {
                /**
                 * Filter Main List.
                 */
            } else if (!isEmpty(listItem?.listId)) {
                //Check if sub List.
                return@filter false
            } else if (!listItem?.parentTitle!!) {
                //Filter by only Main parent.
                return@filter false
            }
            /*When toggled on, filter by change Indicator*/
            if (isExpanded == true) {
                if (!isEmpty(listItem?.changeIndicator) && ("Z" == listItem?.changeIndicator)) {
                    Logger.d(
                        tag, "changeIndicator Z found. - currentValue :" + listItem?.currentValue
                            .toString() + "  currentValueSubTitle: " + listItem?.currentValueSubTitle
                    )
                    return@filter false
                }
            }
            return@filter true
        }
        //Update all as collapsed
        result.forEach {
            it?.expand = false
        }
        // Returned as a mutable list because onItemToggled inserts and removes rows in it.
        return result.toMutableList()
    }

    /**
     * show Header content
     */
    private fun updateHeaders() {

        //Draw billCompareHeader
        if (!isEmpty(model?.header)) {
            billCompareHeader.text = model?.header
            billCompareHeader.visibility = View.VISIBLE

            //Make Bill text with different font
            if (!isEmpty(model?.headline)) {
                // When headline is present, the plain header text is replaced by a styled text
                // built from header, headline and subtitle with the custom typeface.
                val typeFace = Utility.getTypeFaceNHaasLt45(activity)
                billCompareHeader.text = MVBUtil.makeSectionOfTextWithCustomFont(
                    model?.header, model?.headline, model?.subtitle, typeFace
                )
            }
        } else {
            billCompareHeader.visibility = View.GONE
        }

        //Draw billCompareSubHeader
        if (!isEmpty(model?.subHeader)) {
            billCompareSubHeader.text = model?.subHeader
            billCompareSubHeader.visibility = View.VISIBLE

        } else {
            billCompareSubHeader.visibility = View.GONE
        }

        //Draw bill comparison label
        if (!isEmpty(model?.body)) {
            zenveZaLbl.text = model?.body
            zenveZaLbl.visibility = View.VISIBLE
        } else {
            zenveZaLbl.visibility = View.GONE
        }

        //Line Side by side button
        lineSideBySideButton.apply {
            isEnabled = true
            setSecondary(true)
            if (model?.tertiaryAction != null) {
                visibility = View.VISIBLE
                text = model?.tertiaryAction?.title
                setOnClickListener {
                    handleLineSideBySide(model?.tertiaryAction!!)
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * when Line Side by Side button clicked
     *
     */
    private fun handleLineSideBySide(action: Action) {
        Logger.d(tag, "line side by side btn is clicked.")
        //Create request parameters
        val requestParams = buildRequestParams(action)
        requestParams["invoiceDate"] = model?.caption
        presenter.sendBillingAction(action, requestParams)
    }

    /**
     * Create parameters for server request.
     *
     * @param action
     * Action object.
     * @return request parameters
     */
    private fun buildRequestParams(action: Action?): HashMap<String, Any?> {
        //Creating parameters
        val requestParams = HashMap<String, Any?>()
        action?.let {
            requestParams["userId"] = model!!.userId
            requestParams["accountNo"] = model?.accountNo
            requestParams["invoiceNo"] = model?.note
            //Append Request info.
            if (null != action.requestInfo) {
                val requestInfo = action.requestInfo!!
                for (key in requestInfo.keys) {
                    requestParams[key] = requestInfo[key]
                }
            }
            //Adding time-stamp
            requestParams["timestamp"] = System.currentTimeMillis().toString()
        }

        return requestParams
    }

    /**
     * For each collected id, removes every row whose parentListId equals it, through SubListFilter
     * as the removeAll predicate. Example: collapsing A with ids {A, B} removes A's children (B
     * included) and B's children, while A itself stays. An empty id set returns the list
     * untouched.
     */
    private fun applySubListFilter(
        lineItems: MutableList<ParentList?>,
        processedChildIds: Set<String>,
    ): MutableList<ParentList?> {
        if (!ListUtils.isNotEmpty(processedChildIds)) {
            return lineItems
        }

        for (listId in processedChildIds) {
            Logger.d(tag, "Filtering SubListID :$listId")
            lineItems.removeAll(
                SubListFilter(
                    listId
                )
            )
        }

        return lineItems
    }

    /**
     * Show banner method , banner shows only one time.
     *
     */
    private fun showBanner() {
        val banner = model?.banner

        // showBanner must be non-null here because of the !!.
        if (!model?.showBanner!!) {
            if (banner != null && bannerContainer != null) {
                initBanner()
                populateBanner(
                    banner.icon,
                    banner.message,
                    banner.subTitle,
                    banner.bannerColor,
                    banner.textColor,
                    banner.learnMoreLbl,
                    banner.learnMoreType,
                    banner.pageLink,
                    banner.showClose
                )
                //Schedule hiding Banner
                if (bannerContainer != null) {
                    bannerContainer!!.visibility = View.VISIBLE
                    // Hides the banner after Constants.errorBannerDuration on the main thread.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        { hideBanner() },
                        Constants.errorBannerDuration
                    )
                }
                model?.showBanner = true
            }
        }
    }

    /**
     * hide Banner
     *
     */
    private fun hideBanner() {
        bannerContainer!!.visibility = View.GONE
    }

    /**
     * set bar chart data on UI
     */
    private fun setupBarChart() {
        //Draw bar chart headers.
        if (!isEmpty(model?.detail?.stripBarLegendText)) {
            legendText1.text = model?.detail?.stripBarLegendText
            legendText1.visibility = View.VISIBLE
        } else {
            legendText1.visibility = View.GONE
            stripBarLegendColor.visibility = View.GONE
        }

        if (!isEmpty(model?.detail?.legendText)) {
            legendText2.text = model?.detail?.legendText
            legendText2.visibility = View.VISIBLE
        } else {
            legendText2.visibility = View.GONE
            legendColor.visibility = View.GONE
        }

        if (model?.detail != null) {
            //Show Bar chart
            chartContainer.visibility = View.VISIBLE

            model?.detail?.chartData?.let {
                addChartItems(
                    chartContainer,
                    it,
                    model?.detail?.maxValue,
                    55,
                    150
                )
            }
        } else {
            chartContainer.visibility = View.GONE
        }

        setLegendColors()
    }

    /**
     * set colors for bar chart legends.
     *
     */
    private fun setLegendColors() {
        // Color.parseColor accepts only formats such as "#RRGGBB" and throws
        // IllegalArgumentException on anything else.
        model?.detail?.stripBarLegendColor?.let {
            stripBarLegendColor.setBackgroundColor(
                Color.parseColor(it)
            )
        }
        model?.detail?.legendColor?.let {
            legendColor.setBackgroundColor(
                Color.parseColor(it)
            )
        }
    }

    /**
     * setup account spinner.
     *
     */
    private fun setupAccountSpinner() {
        val accountNames = getAccountNames()
        //Create spinner adapter.
        val spinnerAdapter = SpinnerNewDesignWithoutHintText(activity, accountNames)
        //Create Spinner
        requireView().findViewById<Spinner>(ViewIds.accountSpinner).adapter = spinnerAdapter

        //Display selected account.
        requireView().findViewById<Spinner>(ViewIds.accountSpinner).setSelection(model?.count!!)
        //Handle selection on change.
        requireView().findViewById<Spinner>(ViewIds.accountSpinner).onItemSelectedListener =
            AccountSpinnerListener()

        if (!isEmpty(model?.info?.accountNumberLbl)) {
            changeAccountLbl.text = model?.info?.accountNumberLbl
            changeAccountLbl.visibility = View.VISIBLE
        } else {
            changeAccountLbl.visibility = View.GONE
        }

        // An empty account list shows the error border with errorMsg instead of a normal spinner.
        if (ListUtils.isNotEmpty(accountNames)) {
            setSpinnerErrorBorder("", false)
        } else setSpinnerErrorBorder(model?.info?.errorMsg, true)
    }

    /**
     * handle click on left button.
     *
     */
    private fun leftButtonClick() {
        Logger.d(tag, "left button clicked...")
        val resourceUrl = model?.secondaryButton?.resourceUrl

        if (!isEmpty(resourceUrl)) {
            //Create request parameters
            val requestParams =
                buildRequestParams(model?.secondaryButton)
            presenter.sendBillingAction(model?.secondaryButton, requestParams)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * handle click on right button.
     *
     */
    private fun rightButtonClick() {
        Logger.d(tag, "Right button clicked...")
        val resourceUrl = model?.primaryButton?.resourceUrl

        if (!isEmpty(resourceUrl)) {
            if ("viewPdfButton" == model?.buttonText) {
                Logger.d(tag, "view bill button pdf")
                // Cancels an earlier PDF download before starting a new one so that only the
                // latest task stays in pendingTask.
                pendingTask?.cancel(true)
                pendingTask = ViewBillUtil.showBillInPdf(
                    activity,
                    model?.primaryButton?.resourceUrl,
                    System.currentTimeMillis().toString(),
                    getBillPdfRequestBody(),
                    model!!.resourceId, eventBus, coroutineScope
                )
            } else {
                //Create request parameters
                val requestParams =
                    buildRequestParams(model?.primaryButton)
                presenter.sendBillingAction(model?.primaryButton, requestParams)
            }
        }
    }

    /**
     * Filling the data from response
     */
    private fun setDataOnUI() {
        if (null != activity) {
            //Draw footer
            setupFooter(model)
            //Setup Buttons
            setupButtons()
            //Update headers
            updateHeaders()

            //Draw disclaimerLbl
            if (!isEmpty(model?.code)) {
                disclaimerLbl.text = model?.code
                disclaimerLbl.visibility = View.VISIBLE
            } else {
                disclaimerLbl.visibility = View.GONE
            }

            //Check if bar chart.
            val chartItemModelList = model?.detail?.chartData

            // The chart area needs both detail and a non-empty chartData; otherwise the whole bar
            // chart layout is hidden.
            if (model?.detail != null && ListUtils.isNotEmpty(chartItemModelList)) {
                barchartLayout.visibility = View.VISIBLE
                setupBarChart()
            } else {
                barchartLayout.visibility = View.GONE
            }

            if (ListUtils.isNotEmpty(model?.extraItems)) {
                // Visible rows are rebuilt from extraItems with the saved expanded state, and the
                // adapter is created only when there is something to show.
                model?.items = filterVisibleItems(model?.extraItems!!, model?.expanded)

                //Setup Main changes list.
                setupAdapter()
            }

            //Draw leftLinkButton
            if ((model?.primaryAction != null) && !isEmpty(model?.primaryAction?.title)) {
                leftLinkButton.text = model?.primaryAction?.title
                leftLinkButton.paintFlags = leftLinkButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                leftLinkButton.setOnClickListener {
                    Logger.d(tag, "view past bill button clicked...")

                    presenter.sendBillingAction(
                        model?.primaryAction,
                        buildRequestParams(model?.primaryAction)
                    )
                }
                leftLinkButton.visibility = View.VISIBLE
            } else {
                leftLinkButton.visibility = View.GONE
            }

            //Draw rightLinkButton
            if ((model?.secondaryAction != null) && !isEmpty(model?.secondaryAction?.title)) {
                rightLinkButton.text = model?.secondaryAction?.title
                rightLinkButton.paintFlags = rightLinkButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                rightLinkButton.setOnClickListener {
                    Logger.d(tag, "view past bill button clicked...")

                    presenter.sendBillingAction(
                        model?.secondaryAction,
                        buildRequestParams(model?.secondaryAction)
                    )
                }
                rightLinkButton.visibility = View.VISIBLE
            } else {
                rightLinkButton.visibility = View.GONE
            }

            //Draw showSummaryToggle
            if (!isEmpty(model?.footnote)) {
                showSummaryToggle.text = model?.footnote
                showSummaryToggle.visibility = View.VISIBLE

                toggleBtn.visibility = View.VISIBLE

                // The checked state is restored before the listener is attached, so restoring it
                // does not trigger a refresh; expanded must be non-null here.
                val isExpanded = model?.expanded
                toggleBtn.isChecked = isExpanded!!
                toggleBtn.setOnCheckedChangeListener { _, isChecked ->
                    Logger.d(tag, "Setting Toggle status in model :$isChecked")

                    model?.expanded = isChecked
                    val handler = Handler(Looper.getMainLooper())
                    // The list rebuild is posted 10 ms later on the main thread, so it runs after
                    // the checked-change callback has returned.
                    handler.postDelayed({ refreshList(isChecked) }, 10)
                }
            } else {
                showSummaryToggle.visibility = View.GONE
                toggleBtn.visibility = View.GONE
            }
        }

        // Reports a metric named after this class through BaseLibUtil, even when no activity was
        // present and nothing was drawn.
        BaseLibUtil.reportNewRelicMetrics(ZenveZaFragment2::class.java.simpleName)
    }

    /**
     * set error border to the Spinner.
     *
     * @param errMsg
     *
     * @param setError
     */
    private fun setSpinnerErrorBorder(errMsg: String?, setError: Boolean) {
        val spinner = view?.findViewById<Spinner>(ViewIds.accountSpinner)

        spinner?.let {
            if (setError) {
                spinner.setBackgroundResource(R.drawable.edittext_botton_error_border)
                if (!isEmpty(errMsg)) {
                    accountErrorMsg.text = errMsg
                    accountErrorMsg.setTextColor(Color.parseColor("#000000"))
                    accountErrorMsg.visibility = View.VISIBLE
                } else {
                    accountErrorMsg.visibility = View.GONE
                }
            } else {
                spinner.setBackgroundResource(R.drawable.spinner)
                accountErrorMsg.text = ""
                accountErrorMsg.visibility = View.GONE
            }
        }
    }

    /**
     * set Adapter to List.
     *
     */
    private fun setupAdapter() {
        if (ListUtils.isNotEmpty(model?.items)) {
            //create layout manager
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            layoutManager.isAutoMeasureEnabled = false
            scrollContainer.layoutManager = layoutManager
            //create Adapter
            adapter = ZenveZaAdapter(model?.items!!, this)
            scrollContainer.adapter = adapter
        }
    }

    //Draw bar chart items
    fun addChartItems(
        linearChartContainer: LinearLayout,
        chartItemModelList: List<ChartDataInfo?>,
        maxValue: String?,
        maxWidth: Int,
        maxHeight: Int,
    ) {
        // Clearing first keeps repeated calls from stacking duplicate columns.
        linearChartContainer.removeAllViews() //clearing old views

        if (!isEmpty(maxValue) && ListUtils.isNotEmpty(chartItemModelList)) {
            val chartItemCount = chartItemModelList.size

            for (x in 0 until chartItemCount) {
                val item = chartItemModelList[x] ?: continue
                val rootView =
                    LayoutInflater.from(linearChartContainer.context)
                        .inflate(R.layout.nb_section_chart_inflater, linearChartContainer, false)

                val priceTextView =
                    rootView.findViewById<TextView>(R.id.textView)
                val monthTextView =
                    rootView.findViewById<TextView>(R.id.textView2)
                monthTextView.setTextColor(Color.parseColor("#000000"))
                //todo: Get this style in a constant or resource file
                monthTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val stripeView =
                    rootView.findViewById<StripeView>(R.id.graphview)

                if (!isEmpty(item.value)) {
                    priceTextView.text = "$" + item.value
                } else {
                    priceTextView.text = ""
                }

                monthTextView.text = item.monthText

                val billDuration =
                    rootView.findViewById<TextView>(R.id.textView3)
                billDuration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                billDuration.setTextColor(Color.parseColor("#C0C0C0"))
                billDuration.text = item.billDuration
                billDuration.visibility = View.VISIBLE

                // Parse the price value once
                var price = 0f
                if (!isEmpty(item.value)) {
                    price = parseFloatOrZero(item.value)

                    if (price < 0) {
                        // A negative value is shown with the minus sign before the dollar sign:
                        // "-12.5" becomes "-$12.5".
                        priceTextView.text = "-" + ("$" + abs(price))
                    }
                }

                // Only positive prices against a positive maximum get a height; zero, negative or
                // unparseable values take the flat-bar branch.
                if (!isEmpty(maxValue) && (parseFloatOrZero(maxValue) > 0) && (price > 0)) {
                    // Calculate bar height only if price > 0
                    val maxHeightPx = dpToPx(maxHeight, stripeView.context)
                    val maxWidthPx = dpToPx(maxWidth, stripeView.context)

                    // Height is proportional to price over maxValue. Example: maxHeightPx 300,
                    // price 40 and maxValue "120" give 300 × 40 / 120 = 100 px. maxValue uses
                    // toFloat here, so it must be a plain number.
                    val barHeight =
                        ((maxHeightPx.toFloat() * price) / maxValue!!.toFloat()).toInt()

                    val barLayoutParams = LinearLayout.LayoutParams(maxWidthPx, barHeight)
                    // setMargins takes pixels, so these side margins are 20 px and not dp.
                    barLayoutParams.setMargins(20, 0, 20, 0) // side margins
                    stripeView.layoutParams = barLayoutParams

                    // Apply appropriate color to the bar
                    applyStripeStyle(stripeView, item, priceTextView)
                } else {
                    // No bar height when price or max value is not positive
                    val maxWidthPx = dpToPx(maxWidth, stripeView.context)
                    val barLayoutParams = LinearLayout.LayoutParams(maxWidthPx, 0)
                    barLayoutParams.setMargins(20, 0, 20, 0)
                    stripeView.layoutParams = barLayoutParams
                }

                linearChartContainer.addView(rootView)
            }
        }
    }

    /**
     * Expanding inserts the row's direct children right after it; collapsing removes all of its
     * descendants that are currently visible. Both need a position inside items and a row with a
     * listId. Example: with items [A, B], expanding A at 0 with children A1 and A2 gives [A, A1,
     * A2, B].
     */
    override fun onItemToggled(listItem: ParentList?, position: Int, expand: Boolean) {
        Logger.d(tag, "on onParentListItemClicked selected $position")
        /*if there is no data in the response for extra info.*/
        if (!ListUtils.isNotEmpty(model?.extraItems)) return

        if (ListUtils.isNotEmpty(model?.items)) {
            if (expand) {
                if (position >= 0 && (position < model?.items?.size!!)
                    && !isEmpty(listItem?.listId)
                ) {
                    //get all items related to parentListId
                    model?.items
                        ?.addAll(
                            position + 1,
                            getChildrenOfParent(model?.extraItems!!, listItem?.listId!!)
                        )
                } else {
                    Logger.d(
                        tag,
                        "Something went wrong on validating parent list size."
                    )
                }
            } else {
                //collapse

                if (position >= 0 && (position < model?.items?.size!!)
                    && !isEmpty(listItem?.listId)
                ) { //Collect sub list Ids and update changes list using them.
                    //get all Ids to removes from Changes list
                    val listIds: MutableSet<String> = LinkedHashSet()
                    // The row's own id goes in first so its direct children are removed, and
                    // collectSubListIds then adds nested parents below it.
                    listIds.add(listItem?.listId!!)
                    listIds.addAll(
                        collectSubListIds(
                            model?.items!!,
                            listItem?.listId, listIds
                        )
                    )

                    model?.items?.let { filterList ->
                        model?.let {
                            // applySubListFilter changes and returns the same list, so this
                            // assignment keeps model.items pointing at it.
                            model!!.items = applySubListFilter(filterList, listIds)
                        }
                    }
                }
            }
            // The whole list is redrawn after any toggle, including the out-of-range case where
            // nothing changed.
            scrollContainer.adapter?.notifyDataSetChanged()
        }
    }

    override fun getTitle(): String {
        return model?.screenTitle ?: ""
    }

    /**
     * A row action becomes a feed-load request with that action's parameters.
     */
    override fun onActionClicked(action: Action, position: Int) {
        Logger.d(tag, "on Changes list Option selected $position")
        presenter.sendFeedLoadAction(action, buildRequestParams(action))
    }

    /**
     * Order matters: views are bound first because the later steps use them, then the account
     * selector, the banner and finally the rest of the screen.
     */
    override fun initialiseView(view: View?) {
        if (null != view) {
            errorMessageLayout = view.findViewById(R.id.errorMessageLayout)
            accountListLayout = view.findViewById(R.id.accountListLayout)
            scrollContainer = view.findViewById(R.id.scroll_container)
            rightButton = view.findViewById(R.id.rightButton)
            leftButton = view.findViewById(R.id.leftButton)
            billCompareHeader = view.findViewById(R.id.billCompareHeader)
            billCompareSubHeader = view.findViewById(R.id.billCompareSubHeader)
            zenveZaLbl = view.findViewById(R.id.zenveZaLbl)
            lineSideBySideButton = view.findViewById(R.id.lineSideBySideButton)
            barchartLayout = view.findViewById(R.id.barchart_layout)
            leftLinkButton = view.findViewById(R.id.leftLinkButton)
            rightLinkButton = view.findViewById(R.id.rightLinkButton)
            showSummaryToggle = view.findViewById(R.id.showSummaryToggle)
            legendText1 = view.findViewById(R.id.legendText1)
            toggleBtn = view.findViewById(R.id.toggleBtn)
            stripBarLegendColor = view.findViewById(R.id.stripBarLegendColor)
            legendText2 = view.findViewById(R.id.legendText2)
            legendColor = view.findViewById(R.id.legendColor)
            chartContainer = view.findViewById(R.id.linear_chartContainer)
            changeAccountLbl = view.findViewById(R.id.changeAccountLbl)
            accountErrorMsg = view.findViewById(R.id.accountErrorMsg)
            disclaimerLbl = view.findViewById(R.id.disclaimerLbl)

            //locate banner's parent.
            if (requireActivity() != null && requireActivity().findViewById<View>(R.id.bannerContainer) != null) {
                bannerContainer = requireActivity().findViewById(R.id.bannerContainer)
            }
        }

        // The account selector appears only when the model has account info.
        if (model?.info != null) {
            accountListLayout.visibility = View.VISIBLE
            //Draw Account list Selector
            setupAccountSpinner()
        } else {
            accountListLayout.visibility = View.GONE
        }

        //Show banner
        showBanner()

        //set data on view.
        setDataOnUI()
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Reads the same "extra_params" key that newInstance writes.
     */
    override fun loadFragmentArguments() {
        arguments?.let {
            model = it.getParcelable("extra_params")
        }
    }

    /**
     * Cancels the PDF task when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingTask?.cancel(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The sticky event is removed first so it is handled only once. The new model takes over the
     * current expanded, banner and count state, so the toggle, the banner shown once and the
     * account position all survive the screen switch.
     */
    @Subscribe(sticky = true)
    fun onScreenRefreshInitModelReceived(initModel: LearnMoreScreenModel) {
        Logger.d(tag, "ZenveZaInitScreenModel receive.")

        eventBus.removeStickyEvent(LearnMoreScreenModel::class.java)

        // All three values must be non-null in the current model because of the !!.
        initModel.expanded = model?.expanded!!
        initModel.showBanner = model?.showBanner!!
        initModel.count = model?.count!!

        eventBus.post(initModel.buildScreenSwitcherEvent()!!)

        //remove back-stack entries to avoid switching error and to mark init screen as restart point.
        activity?.supportFragmentManager?.popBackStack(
            "zenveZaInitScreen",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        // Runs the back-stack pop at once rather than waiting for later queued work.
        activity?.supportFragmentManager?.executePendingTransactions()
        BaseLibUtil.reportNewRelicMetrics(tag + " BillCompareInit:")
    }

    /**
     * Registered only while started, so a sticky model posted while stopped is delivered on the
     * next onStart.
     */
    override fun onStart() {
        super.onStart()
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

    companion object {
        /**
         * Puts the model under the "extra_params" key that loadFragmentArguments reads back.
         */
        fun newInstance(model: BaseModel): ZenveZaFragment2 {
            val args = Bundle()
            val fragment = ZenveZaFragment2()
            args.putParcelable("extra_params", model)
            fragment.arguments = args
            return fragment
        }
    }
}
