/*
 * Shows a month picker and a horizontal bar chart built from a parcelled screen model, and turns a
 * month choice into a search request. loadFragmentArguments reads the model from the fragment
 * arguments. initialiseView then loads typefaces and label views and calls bindChartView, which
 * picks one of two chart views, configures it in setupBarChart, fills it in setChartData and then
 * wires up the spinner. The model's count field is shared state: it holds the last spinner
 * position, which is restored on setup and compared on every selection. A sticky event bus
 * subscription, active between onStart and onStop, hands a refreshed model on to a screen switch
 * and pops back stack entries.
 */
package app.zenveza

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import analytics.BaseLibUtil
import androidx.fragment.app.FragmentManager
import app.action.ActionDispatcher
import app.chart.model.ChartDataInfo
import app.chart.model.ChartDataObject
import app.screen3.ErrorScreenModel
import app.screen3.LearnMoreScreenModel
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.fenlato.R
import com.fenlato.ViewIds
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.Logger
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.roundToInt
import util.ListUtils

class ZenveZaMonthSelectionFragment : AppHeaderFooterFragment() {


    /**
     * Receives the search action built when a different month is picked.
     */
    @Inject lateinit var presenter: ActionDispatcher

    @Inject
    lateinit var eventBus: org.greenrobot.eventbus.EventBus
    private val logTag = this.javaClass.simpleName
    /**
     * Set only from the arguments and stays null when the fragment has none, in which case
     * getTitle returns an empty string.
     */
    private var model: ErrorScreenModel? = null
    private var regularTypeface: Typeface? = null
    private var boldTypeface: Typeface? = null
    private var changeMonthLabel: MVBTextView? = null
    private var barChartLabel: MVBTextView? = null
    private var errorMessage: TextView? = null
    /**
     * Points at whichever of the two chart views bindChartView chose. It is assigned only when the
     * model has chart data, so setupBarChart and setChartData must run after that assignment.
     */
    lateinit var horizontalBarChart: HorizontalBarChart

    companion object {


        /**
         * Stores the model under the same key that loadFragmentArguments reads, so the two keys
         * must stay in step.
         */
        fun newInstance(model: BaseModel): ZenveZaMonthSelectionFragment {

            val args = Bundle()

            val fragment = ZenveZaMonthSelectionFragment()
            args.putParcelable("extra_params", model)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.bill_comparison_month_selection_screen
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun getTitle(): String {
        return model?.screenTitle ?: ""
    }

    override fun onStart() {
        super.onStart()
        // Sticky subscribers get the last sticky event when they register. The isRegistered check
        // avoids registering twice, which the event bus rejects with an exception.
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
     * Position 0 never sends a request. Neither does the position already stored in model.count,
     * which also stops the selection fired by setSelection in setupSpinner from sending one.
     */
    private inner class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            if (position != 0 && model?.count != position) {
                val invoiceList = model?.entries ?: null
                // The selected item is one of the strings from spinnerItems, so it is compared
                // with entry values by equality. With duplicate values, the first entry that also
                // has an invoice date wins.
                val selectedMonth = requireView().findViewById<Spinner>(ViewIds.monthSpinner).selectedItem
                val selectedInvoice = invoiceList!!
                        .filter { (it?.value != null && it?.value == selectedMonth) && !TextUtils.isEmpty(it?.invoiceDate) }
                        .firstOrNull()
                // No request is sent when no entry matches or every match lacks an invoice date,
                // but the position is still stored below.
                if (selectedInvoice != null) {
                    val action = Action()
                    action.resourceUrl = model?.pageLink

                    // invoiceNo is taken from the model's footer field, while the date and id come
                    // from the chosen entry.
                    val firstRequestParameter = HashMap<String, Any?>()
                    firstRequestParameter["userId"] = model!!.userId
                    firstRequestParameter["accountNo"] = model?.accountNo
                    firstRequestParameter["invoiceNo"] = model?.footer
                    firstRequestParameter["invoiceDate"] = selectedInvoice.invoiceDate
                    firstRequestParameter["id"] = selectedInvoice.id

                    presenter.sendSearchAction(action, firstRequestParameter)
                }
            }
            // Stored after any request so that picking the same month again is ignored by the
            // check above.
            model?.count = position
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
            Logger.d(logTag, "Nothing is selected.")
        }
    }

    /**
     * One label per entry, in entry order, so spinner position i stands for entries[i].
     */
    private val spinnerItems: List<String>
        get() {
            val items = ArrayList<String>()
            items.clear()
            for (entry in model?.entries!!) {
                items.add(entry?.value!!)
            }
            return items
        }

    /**
     * With isShowBorder true the spinner gets the error background, and the message is shown in
     * black only when it is non-empty. With false the normal background returns and the message is
     * cleared and hidden. Does nothing while the fragment has no view.
     */
    private fun setSpinnerErrorBorder(message: String?, isShowBorder: Boolean) {
        if (view?.findViewById<Spinner>(ViewIds.monthSpinner) != null) {
            if (isShowBorder) {
                requireView().findViewById<Spinner>(ViewIds.monthSpinner).setBackgroundResource(R.drawable.edittext_botton_error_border)
                if (errorMessage != null) {
                    if (!TextUtils.isEmpty(message)) {
                        errorMessage!!.text = message
                        errorMessage!!.setTextColor(Color.parseColor("#000000"))
                        errorMessage!!.visibility = View.VISIBLE
                    } else {
                        errorMessage!!.visibility = View.GONE
                    }
                }
            } else {
                requireView().findViewById<Spinner>(ViewIds.monthSpinner).setBackgroundResource(R.drawable.spinner)
                if (errorMessage != null) {
                    errorMessage!!.text = ""
                    errorMessage!!.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Turns off touch, zoom, drag, tap highlight, legend and description, so the chart is display
     * only. The extra right offset leaves room for the dollar values drawn past the end of each
     * bar.
     */
    private fun setupBarChart(model: ChartDataObject) {
        if (barChartLabel != null) {
            barChartLabel!!.text = model.barChartLbl
        }

        horizontalBarChart.setDrawBarShadow(false)
        val description = com.github.mikephil.charting.components.Description()
        description.setText("")
        horizontalBarChart.setDescription(description)

        val legend = horizontalBarChart.legend
        legend.setEnabled(false)
        horizontalBarChart.setPinchZoom(false)
        horizontalBarChart.setTouchEnabled(false)
        horizontalBarChart.setHighlightPerTapEnabled(false)
        horizontalBarChart.setDragEnabled(false)

        horizontalBarChart.setExtraRightOffset(90f)
        horizontalBarChart.setDrawValueAboveBar(true)

        val xAxis = horizontalBarChart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.setTextSize(13f)

        val yAxis = horizontalBarChart.axisLeft
        // The value axis runs from 0 up to the model's maxValue.
        val maxValue = model.maxValue
        yAxis.setAxisMaximum((if (maxValue != null) model.maxValue!!.toFloat() else null)!!)
        yAxis.setAxisMinimum(0f)
        yAxis.setDrawLabels(false)

        // One x axis label per chart entry, each produced by InvoiceAxisFormatter from the entry
        // at the rounded x position.
        xAxis.setLabelCount(model.chartData!!.size)
        xAxis.setValueFormatter(InvoiceAxisFormatter(model.chartData))

        xAxis.setTextSize(13f)
        xAxis.setTypeface(boldTypeface)

        val yAxisRight = horizontalBarChart.axisRight
        yAxisRight.setDrawGridLines(true)
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawLabels(false)

        // Reads the chart data from the fragment's own model rather than the parameter; both
        // callers pass model.detail, so they are the same object.
        val chartData = this.model?.detail?.chartData
        setChartData(chartData)
        // Animates bar growth over 2000 milliseconds.
        horizontalBarChart.animateY(2000)

    }

    private fun bindChartView(view: View?) {
        if (view != null) {
            setHeaderFooter(model)

            if (model?.detail != null) {
                if (ListUtils.isNotEmpty(model?.detail?.chartData)) {
                    // Up to 8 entries use the regular chart view and more use the large list view.
                    // For example, 12 entries go to horizontal_bar_chart_large_list and the
                    // regular view is hidden.
                    if (model?.detail?.chartData?.size!! <= 8) {
                        horizontalBarChart = view.findViewById(R.id.horizontal_bar_chart)
                        setupBarChart(model?.detail!!)
                        horizontalBarChart.visibility = View.VISIBLE
                        view.findViewById<HorizontalBarChart>(R.id.horizontal_bar_chart_large_list).visibility = View.GONE

                    } else {
                        horizontalBarChart = view.findViewById(R.id.horizontal_bar_chart_large_list)
                        setupBarChart(model?.detail!!)
                        horizontalBarChart.visibility = View.VISIBLE
                        view.findViewById<HorizontalBarChart>(R.id.horizontal_bar_chart).visibility = View.GONE
                    }
                }
            }
            // Runs whenever a view is present, even when there is no chart data.
            setupSpinner(view)
        }

        val simpleFragmentName = javaClass.simpleName
        // Reported even when the view is null.
        BaseLibUtil.reportNewRelicMetrics(simpleFragmentName)
    }


    /**
     * Each entry becomes a bar at x equal to its index in the list. An entry whose value is null
     * or not numeric, or whose color does not parse, is skipped after logging, but the index still
     * advances so later bars keep their positions. For example, with three entries where the
     * middle color is invalid, bars sit at x 0 and 2 and the colors array holds 0 in slot 1.
     */
    private fun setChartData(values: List<ChartDataInfo?>?) {
        val yVals = ArrayList<com.github.mikephil.charting.data.BarEntry>()
        val infoSize = values!!.size
        val colors = IntArray(infoSize)
        var index = 0
        for (info in values) {
            try {
                val position = index.toFloat()
                val yValue = info?.value?.toFloat()!!
                colors[index] = Color.parseColor(info?.color)
                yVals.add(com.github.mikephil.charting.data.BarEntry(position, yValue))
            } catch (e: Exception) {
                Logger.d(logTag, "Exception on creating Bar Entry")
            }

            index += 1
        }
        val set1 = ChartDataSet(yVals, "bar data set", values)
        set1.setValueTextSize(13f)

        // All infoSize colors are added, including 0 for skipped entries. getColor in ChartDataSet
        // is overridden and reads its own list instead.
        for (i in 0 until infoSize) {
            set1.addColor(colors[i])
        }

        val data = com.github.mikephil.charting.data.BarData(set1)
        data.setValueTextSize(13f)
        data.setValueTypeface(regularTypeface)
        // Bar values get a dollar prefix and two decimals; see DollarValueFormatter.
        data.setValueFormatter(DollarValueFormatter())
        // A bar width of 0.5 on x positions one unit apart leaves a gap as wide as each bar.
        data.setBarWidth(0.5f)

        horizontalBarChart.setData(data)
        horizontalBarChart.invalidate()
    }

    /**
     * Keeps both the bar entries and the source chart data, so that entry lookup and coloring
     * follow the bars actually built.
     */
    class ChartDataSet(private var yVals: List<com.github.mikephil.charting.data.BarEntry>?, label: String?, private var chartData: List<ChartDataInfo?>?)
        : com.github.mikephil.charting.data.BarDataSet(yVals, label) {
        /**
         * The index is the entry's position in the bar list, which differs from its x value once
         * an earlier entry has been skipped.
         */
        override fun getEntryIndex(e: com.github.mikephil.charting.data.BarEntry): Int {
            return yVals?.indexOf(e)!!
        }

        /**
         * The color is read from the chartData entries that became bars, by bar index, and parsed
         * on each call.
         */
        override fun getColor(index: Int): Int {
            return builtColors()[index]
        }

        /**
         * Applies the same float and color checks as setChartData, in the same order, so list
         * index i lines up with bar i.
         */
        private fun builtColors(): List<Int> {
            return chartData.orEmpty().mapNotNull { info ->
                try {
                    info?.value?.toFloat()!!
                    Color.parseColor(info?.color)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    private fun setupSpinner(view: View?) {
        val items = spinnerItems
        val adapter = TypefaceSpinnerAdapter(activity, items)

        // The listener is attached before the adapter and the stored selection are set. The
        // selection that follows matches model.count and is therefore ignored by the listener.
        requireView().findViewById<Spinner>(ViewIds.monthSpinner).onItemSelectedListener = SpinnerSelectionListener()
        requireView().findViewById<Spinner>(ViewIds.monthSpinner).adapter = adapter

        requireView().findViewById<Spinner>(ViewIds.monthSpinner).setSelection(model?.count!!)

        if (changeMonthLabel != null) {
            if (!TextUtils.isEmpty(model?.title)) {
                changeMonthLabel!!.text = model?.title
                changeMonthLabel!!.visibility = View.VISIBLE
            } else {
                changeMonthLabel!!.visibility = View.GONE
            }
        }

        // An empty entry list marks the spinner with the error border and the model's error
        // message; otherwise any earlier error state is cleared.
        if (ListUtils.isNotEmpty(items)) {
            setSpinnerErrorBorder("", false)
            return
        }
        setSpinnerErrorBorder(model?.errorMsg, true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun loadFragmentArguments() {
        val bundle = arguments
        if (bundle != null) {
            model = bundle.getParcelable("extra_params")
        }
    }

    override fun initialiseView(view: View?) {
        // Typefaces are loaded before bindChartView because setupBarChart and setChartData apply
        // them.
        regularTypeface = Typeface.createFromAsset(requireContext().assets, "fonts/NHaasGroteskDSPro-55Rg.ttf")
        boldTypeface = Typeface.createFromAsset(requireContext().assets, "fonts/NHaasGroteskDSPro-75Bd.ttf")
        changeMonthLabel = view?.findViewById(R.id.changeMonthLbl)
        barChartLabel = view?.findViewById(R.id.barChartLbl)
        errorMessage = view?.findViewById(R.id.errormsg)
        bindChartView(view)
    }


    /**
     * For example, 1234.5 formats as $1,234.50 and 0 as $0.00. Grouping and decimal symbols follow
     * the default locale.
     */
    class DollarValueFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {

        private val formatter = DecimalFormat("###,###,##0.00")

        override fun getFormattedValue(value: Float): String {
            return "$" + formatter.format(value)
        }
    }

    class InvoiceAxisFormatter(private var invoices: List<ChartDataInfo?>?) : com.github.mikephil.charting.formatter.ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase): String {
            // The x value is rounded to pick the entry, so x 2.0 reads invoices[2]. A null list
            // yields an empty label.
            val info = if (invoices != null) invoices!![value.roundToInt()] else null
            var value = if (info != null) info.monthText else ""
            if (info != null) {
                // When the separator constant is found after the first character, the label is the
                // text after the character at that position; if it is absent or at position 0, the
                // full month text is used. Example: a match at index 3 of a 10 character text
                // gives the substring from index 4 to 10.
                val index = info.monthText!!.indexOf(Constants.BILL_COMPARE_BAR_CHART_XAXIS_FORMATER)
                if (index > 0) {
                    value = info.monthText!!.substring(index + 1, info.monthText!!.length)
                } else {
                    value = info.monthText
                }
            }
            return value!!
        }

    }


    /**
     * Because the subscription is sticky, this also receives a LearnMoreScreenModel posted before
     * registration. Removing the sticky copy first stops it from being delivered again on the next
     * register.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true)
    fun onScreenRefreshInitModelReceived(initModel: LearnMoreScreenModel) {
        Logger.d(logTag, "ZenveZaInitScreenModel receive.")
        eventBus.removeStickyEvent(LearnMoreScreenModel::class.java)
        // The switch event is posted before the back stack is popped.
        val event = initModel.buildScreenSwitcherEvent()!!
        eventBus.post(event)
        val fragmentTag = "zenveZaInitScreen"
        val fragmentManager = activity?.supportFragmentManager
        // Pops every entry down to and including the one named zenveZaInitScreen.
        // executePendingTransactions then applies the pop at once instead of later.
        fragmentManager?.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity?.supportFragmentManager?.executePendingTransactions()

        val simpleFragmentName = javaClass.simpleName
        BaseLibUtil.reportNewRelicMetrics("$simpleFragmentName BillCompareInit:")
    }
}
