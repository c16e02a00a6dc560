/*
 * Runs a bill threshold alert screen: a line chart of past bill amounts with an average line, an
 * on/off alert toggle, a dollar amount field, a list of threshold line items and a list of
 * notification emails, which together produce a settings request. The screen model is read from
 * the argument bundle, then initialiseView drives setupContent into bindContent (chart) and
 * setupToggle, and an enabled toggle leads through setupAmountInput, setupAlertList, refreshFields
 * and setupEmailList. Edits from the text watcher, the line item adapter and the email listener
 * all end in enableDisableBtn. That method enables submit only when the alert is on, the amount
 * parses, a line item is flagged and the emails validate. Submitting builds a request map, hands
 * it to the injected dispatcher and pops this screen, while the event bus is registered only
 * between onStart and onStop to receive sticky banner and success events.
 */
package app.syvavia

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.ActionDispatcher
import app.attrs.ViewIds
import app.billing.memo.GalsaLorBillScreenModel
import app.duplicate.DuplicateChecker
import app.text.StringUtils
import com.github.mikephil.charting.charts.LineChart
import chart.axis.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import chart.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.fenlato.R
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.change_memo_bill.GalsaLorBillEmailObject
import com.fenlato.data.transactions.success_screen.SuccessScreenModel
import com.fenlato.mvb_redesign.ui.paybill.bill_threshold.SyvaViaEmailAdapter
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.MoneyValueFilter
import com.fenlato.ui.util.Validations
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ListUtils

class SyvaViaAlertsFragment : AppHeaderFooterFragment(), CompoundButton.OnCheckedChangeListener,
    ThresholdListAdapter.SelectionListener, TextWatcher, View.OnFocusChangeListener {
    /**
     * Screen model read from the argument bundle; it is null until loadFragmentArguments runs, and
     * most methods dereference it with !!, so they assume it was set. Handlers also write the
     * user's choices back into it (paymentDueText, footnote, emails, list removals).
     */
    private var model: GalsaLorBillScreenModel? = null

    @Inject
    lateinit var presenter: ActionDispatcher

    @Inject
    lateinit var eventBus: eventbus.EventBus
    /**
     * Assigned in initialiseView only after setupContent has run; reaching enableDisableBtn or
     * onCheckedChanged before that would read an uninitialised lateinit and throw.
     */
    private lateinit var rightButton: CustomButtonNew
    /**
     * Becomes true once the user turns the toggle on or edits the amount field, and is handed to
     * ThresholdListAdapter each time the list is rebuilt.
     */
    private var amountEdited = false
    private var alertAdapter: ThresholdListAdapter? = null
    private var emailAdapter: SyvaViaEmailAdapter? = null
    /**
     * Raw text of the amount field as of the last edit, dollar sign included; seeded from
     * model.footnote.
     */
    private var amount = ""
    /**
     * paymentDueText as it stood when setupToggle ran; onCheckedChanged compares against it when
     * the toggle is switched off.
     */
    private var alertFlag = ""

    /**
     * Reads the EditText directly, not the amount property. A dollar sign is replaced by 0 before
     * parsing, so "$12.50" becomes "012.50" and parses as 12.5; blank or whitespace-only text, or
     * text that still fails toFloatOrNull such as "1.2.3", returns false.
     */
    private fun isAmountValid(): Boolean {

        val amountEditText = requireView().findViewById<EditText>(ViewIds.dollarAmtEditText)
        var value = amountEditText.text?.toString()?.trim()
        if (amountEditText.text.isNotEmpty()) {
            if (value!!.contains("$")) {
                value = value.replace("$", "0")
            }
        }

        if (value.isNullOrEmpty()) {
            return false
        }

        // Returns false when the amount is not a number
        return value.toFloatOrNull() != null
    }

    // Rounds the value up at its leading digit
    private fun roundUpToLeadingDigit(value: Double): Double {
        // Zero and negative inputs return 0 before log10, which would give negative infinity or
        // NaN for them.
        if (value <= 0.0) {
            return 0.0
        }
        // scale moves the leading digit into the ones place: for 347, log10 is about 2.54, floor
        // gives 2, scale is 0.01, ceil(3.47) is 4 and 4 / 0.01 returns 400. For 0.042, scale is
        // 100 and the result is 0.05.
        val scale = 10.0.pow(-floor(log10(value)))
        return ceil(value * scale) / scale
    }

    /**
     * Configures both axes and then plots amounts; dateLabels and amounts must share length and
     * order, since DateAxisFormatter maps each x index back into dateLabels.
     */
    private fun setupChart(dateLabels: List<String>, amounts: List<Double>) {
        val chart1: LineChart = requireView().findViewById(ViewIds.billChart)
        val xAxis: XAxis = chart1.getXAxis()

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAxisMinimum(0f)
        // With the count forced, the labels are spaced evenly from the axis minimum to its
        // maximum; five points on x 0 to 4 get labels at 0, 1, 2, 3 and 4.
        xAxis.setLabelCount(dateLabels.size, true)
        xAxis.setGranularityEnabled(true)
        xAxis.setGranularity(7f)
        xAxis.setLabelRotationAngle(315f)
        xAxis.setValueFormatter(DateAxisFormatter(dateLabels))
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setTextSize(10f)

        // The average arrives as display text: the part after the dollar sign is parsed for the
        // line position, so "$125.50" gives 125.5, while the full text stays as the line's label.
        // Text that does not parse makes toFloat throw NumberFormatException.
        val averageValue = StringUtils.substringAfter(model!!.billSummary!!.average, "$").toFloat()
        val averageLabel = model!!.billSummary!!.average

        val averageLine: LimitLine = LimitLine(averageValue, averageLabel)
        averageLine.setLineWidth(1f)

        averageLine.enableDashedLine(10f, 10f, 0f)
        averageLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM)
        averageLine.setTextSize(10f)
        averageLine.setLineColor(resources.getColor(R.color.black))

        // Existing limit lines are cleared before adding, so each setup leaves a single average
        // line on each axis.
        xAxis.removeAllLimitLines()
        xAxis.addLimitLine(averageLine)

        // Y-axis
        val leftAxis: YAxis = chart1.getAxisLeft()
        leftAxis.removeAllLimitLines()
        leftAxis.addLimitLine(averageLine)
        // Headroom above the highest bill is one sixth of that value rounded up at its leading
        // digit: a maximum of 347 rounds to 400, adds about 66.7 and tops the axis at about 413.7.
        leftAxis.setAxisMaximum((maxValue(amounts).toFloat() + (roundUpToLeadingDigit(maxValue(amounts)) / 6).toFloat()))
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setTextSize(10f)
        leftAxis.setValueFormatter(DollarAxisFormatter())

        updateChartData(amounts)
    }
    private fun setupAmountInput(){
        val memoLabel = requireView().findViewById<MVBTextView>(ViewIds.dollarAmtLabel)
        memoLabel.text = model?.memoLabel
        val amountInput = requireView().findViewById<EditText>(ViewIds.dollarAmtEditText)
        amountInput.onFocusChangeListener = this
        // The field text is set before this fragment becomes its TextWatcher further down, so on
        // the first call pre-filling the saved footnote does not fire afterTextChanged.
        amountInput.setFilters(arrayOf<InputFilter>(MoneyValueFilter()))
        if(!TextUtils.isEmpty(model?.footnote)){
            // A saved footnote pre-fills both the amount property and the visible field.
            amount = model?.footnote!!
            requireView().findViewById<EditText>(ViewIds.dollarAmtEditText).setText(model?.footnote)
        }
        setupAlertList(model?.footnote, amountEdited)
        requireView().findViewById<EditText>(ViewIds.dollarAmtEditText).addTextChangedListener(this)
    }

    /**
     * Shows the chart section only when billSummary exists; inside it, footer and subtitle show
     * their text or are hidden when empty, and the learn-more text is underlined by OR-ing
     * UNDERLINE_TEXT_FLAG into its existing paint flags.
     */
    private fun bindContent(view: View?) {
        if (model?.billSummary != null) {
            requireView().findViewById<LinearLayout>(ViewIds.chartLayout).visibility = View.VISIBLE
            if (!TextUtils.isEmpty(model?.memoFooter)) {
                requireView().findViewById<MVBTextView>(ViewIds.memoFooterText).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.memoFooterText).text = model?.memoFooter
            } else {
                requireView().findViewById<MVBTextView>(ViewIds.memoFooterText).visibility = View.GONE
            }

            if (!TextUtils.isEmpty(model?.subtitle)) {
                requireView().findViewById<MVBTextView>(ViewIds.subtitleText).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.subtitleText).text = model?.subtitle
            } else {
                requireView().findViewById<MVBTextView>(ViewIds.subtitleText).visibility = View.GONE
            }
            if (model?.learnMoreScreen != null) {
                requireView().findViewById<MVBTextView>(ViewIds.learnMoreText).setPaintFlags(
                    requireView().findViewById<MVBTextView>(ViewIds.learnMoreText).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
                )
                MVBUtil.setKnowMore(
                    model?.learnMoreScreen,
                    eventBus,
                    "",
                    requireView().findViewById<MVBTextView>(ViewIds.learnMoreText),
                    true
                )
            }
            setupChart(dateLabels(), amounts())
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.chartLayout).visibility = View.GONE
        }
    }

    /**
     * Points sit at x = list index, so x is an ordinal position rather than a date;
     * DateAxisFormatter turns it back into a label.
     */
    private fun updateChartData(values: List<Double>) {
        // Create data points
        val lineEntries: ArrayList<Entry> = ArrayList<Entry>()
        for (i in values.indices) {
            lineEntries.add(Entry(i.toFloat(), values[i].toFloat()))
        }

        // If the chart already holds a data set, its first set receives the new entries and both
        // data and chart are told to recompute, keeping the earlier styling; otherwise a styled
        // set is built once.
        if (requireView().findViewById<LineChart>(ViewIds.billChart).getData() != null
            && requireView().findViewById<LineChart>(ViewIds.billChart).getData().getDataSetCount() > 0
        ) {
            val set = requireView().findViewById<LineChart>(ViewIds.billChart).getData().getDataSetByIndex(0) as LineDataSet
            set.setValues(lineEntries)
            requireView().findViewById<LineChart>(ViewIds.billChart).getData().notifyDataChanged()
            requireView().findViewById<LineChart>(ViewIds.billChart).notifyDataSetChanged()
        } else {
            val dataSet = LineDataSet(lineEntries, "")
            dataSet.setDrawFilled(true)
            // A dash of 10 with a gap of 0 leaves the line drawn continuously.
            dataSet.enableDashedLine(10f,0f,0f)
            dataSet.enableDashedHighlightLine(10f,0f,0f)
            dataSet.setColor(resources.getColor(R.color.black))
            dataSet.setCircleColor(resources.getColor(R.color.black))
            dataSet.setLineWidth(1f)
            dataSet.setCircleRadius(4f)
            dataSet.setDrawCircleHole(true)
            dataSet.setCircleHoleColor(-1)
            dataSet.setDrawValues(false)

            val dataSets: ArrayList<ILineDataSet> = ArrayList<ILineDataSet>()
            dataSets.add(dataSet)

            val lineData = LineData(dataSets)
            requireView().findViewById<LineChart>(ViewIds.billChart).setData(lineData)
            requireView().findViewById<LineChart>(ViewIds.billChart).getData().setDrawValues(false)
            requireView().findViewById<LineChart>(ViewIds.billChart).getDescription().setEnabled(false)
            requireView().findViewById<LineChart>(ViewIds.billChart).getLegend().setEnabled(false)
            requireView().findViewById<LineChart>(ViewIds.billChart).getAxisRight().setDrawAxisLine(false)
            // With touch disabled the chart is display only, with no highlighting, dragging or
            // zooming.
            requireView().findViewById<LineChart>(ViewIds.billChart).setTouchEnabled(false)

            requireView().findViewById<LineChart>(ViewIds.billChart).getAxisRight().setEnabled(false)

        }
    }

    /**
     * When view is null nothing is bound, yet the screen view is still tracked.
     */
    private fun setupContent(view: View?) {
        if (view != null) {
            bindContent(view)
            setupToggle()
            setHeaderFooter(model)
            hidePromoBadge()
        }
        BaseLibUtil.trackScreen(SyvaViaAlertsFragment::class.java.getSimpleName())
    }

    /**
     * Builds a fresh adapter on every call, passing the current amount and selection validity so
     * the rows can reflect them; refreshFields calls this after each amount edit or selection
     * change.
     */
    private fun setupEmailList(emailList: ArrayList<GalsaLorBillEmailObject>, amountValid: Boolean, alertValid: Boolean) {
        requireView().findViewById<RecyclerView>(ViewIds.emailRecyclerView).setHasFixedSize(true)
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        linearLayoutManager.setAutoMeasureEnabled(false)
        requireView().findViewById<RecyclerView>(ViewIds.emailRecyclerView).setLayoutManager(linearLayoutManager)
        emailAdapter = SyvaViaEmailAdapter(getActivity(), emailList, emailListener, amountValid, alertValid)
        requireView().findViewById<RecyclerView>(ViewIds.emailRecyclerView).setAdapter(emailAdapter)
    }

    /**
     * Rebuilt on every call, including each keystroke via afterTextChanged, so the adapter always
     * gets the latest amount text and amountEdited flag. When lineItems is null or empty the list
     * is hidden and refreshFields is not reached from here.
     */
    private fun setupAlertList(amount: String?, amountEdited: Boolean) {
        val alertHeading = requireView().findViewById<MVBTextView>(ViewIds.alertHeadingText)
        alertHeading.setText(model?.helpText ?: "")
        if (ListUtils.isNotEmpty(model?.lineItems)) {
            requireView().findViewById<RecyclerView>(ViewIds.alertRecyclerView).setVisibility(View.VISIBLE)
            val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
            linearLayoutManager.setAutoMeasureEnabled(false)
            requireView().findViewById<RecyclerView?>(ViewIds.alertRecyclerView).setLayoutManager(linearLayoutManager)
            alertAdapter = ThresholdListAdapter(model?.lineItems!!, amount, amountEdited, this)
            requireView().findViewById<RecyclerView?>(ViewIds.alertRecyclerView).setAdapter(alertAdapter)

            // The heading is black only while the amount field parses, grey otherwise.
            if (isAmountValid()) {
                setEnabledAlertColor()
            } else {
                setDisabledAlertColor()
            }
            refreshFields()
        } else {
            requireView().findViewById<RecyclerView?>(ViewIds.alertRecyclerView).setVisibility(View.GONE)
        }
    }

    /**
     * Shows the toggle row only when paymentDueText is non-empty; "Y" checks it and opens the
     * amount section, "N" unchecks it and hides the section, and any other value leaves both as
     * the layout defines them.
     */
    private fun setupToggle() {
        if (model != null && !TextUtils.isEmpty(model?.paymentDueText)) {
            alertFlag = model?.paymentDueText ?: ""
            requireView().findViewById<LinearLayout?>(ViewIds.alertToggleLayout).setVisibility(View.VISIBLE)
            requireView().findViewById<MVBTextView>(ViewIds.alertToggleLabel).setText(model?.memoDate ?: "")
            if (model?.paymentDueText!!.equals("Y", ignoreCase = true)) {
                requireView().findViewById<ToggleButton?>(ViewIds.alertToggleButton).setChecked(true)
                requireView().findViewById<LinearLayout?>(ViewIds.alertDetailsLayout).setVisibility(View.VISIBLE)
                setupAmountInput()
            } else if (model?.paymentDueText!!.equals("N", ignoreCase = true)) {
                requireView().findViewById<ToggleButton?>(ViewIds.alertToggleButton).setChecked(false)
                requireView().findViewById<LinearLayout?>(ViewIds.alertDetailsLayout).setVisibility(View.GONE)
            }
            // The listener is attached after setChecked, so applying the loaded state does not
            // fire onCheckedChanged and mark the amount as edited.
            requireView().findViewById<ToggleButton>(ViewIds.alertToggleButton).setOnCheckedChangeListener(this)
        } else {
            requireView().findViewById<LinearLayout?>(ViewIds.alertToggleLayout)!!.setVisibility(View.GONE)
        }
    }

    private fun refreshFields() {
        requireView().findViewById<MVBTextView?>(ViewIds.memoText)
            .setText(model?.memoText ?: "")
        // Status and due amount are written only when both are non-empty; in every other case both
        // views are hidden.
        if (!StringUtils.isEmpty(model?.statusText)) {
            if (!StringUtils.isEmpty(model?.dueAmount)) {
                requireView().findViewById<MVBTextView?>(ViewIds.statusText).setText(model?.statusText)
                requireView().findViewById<MVBTextView?>(ViewIds.dueAmountText).setText(model?.dueAmount)
            } else {
                requireView().findViewById<MVBTextView?>(ViewIds.statusText).setVisibility(View.GONE)
                requireView().findViewById<MVBTextView?>(ViewIds.dueAmountText).setVisibility(View.GONE)
            }
        } else {
            requireView().findViewById<MVBTextView?>(ViewIds.statusText).setVisibility(View.GONE)
            requireView().findViewById<MVBTextView?>(ViewIds.dueAmountText).setVisibility(View.GONE)
        }


        if (!TextUtils.isEmpty(model?.notice)) {
            requireView().findViewById<MVBTextView?>(ViewIds.noticeText).setVisibility(View.VISIBLE)
            requireView().findViewById<MVBTextView?>(ViewIds.noticeText).setText(model?.notice ?: "")
        } else {
            requireView().findViewById<MVBTextView?>(ViewIds.noticeText).setVisibility(View.GONE)
        }

        // Email rows are rebuilt only when the model has an email list, using validity computed
        // just before the adapter is created.
        if (model?.emailList != null) {
            setupEmailList(model!!.emailList!!, isAmountValid(), hasSelectedAlert())
        }

        // Body text turns black only when the amount parses and at least one line item has its
        // disable flag set; otherwise it is greyed.
        if (isAmountValid() && hasSelectedAlert()) {
            setEnabledTextColors()
        } else {
            setDisabledTextColors()
        }
    }

    /**
     * Callbacks from the email adapter edit model.emailList in place and then call
     * enableDisableBtn, which can re-validate every address.
     */
    private val emailListener: SyvaViaEmailAdapter.EmailActionListener = object : SyvaViaEmailAdapter.EmailActionListener {

        override fun onAddAnotherEmailClick(index: Int) {
            Logger.d(TAG, "Add another email clicked." + index)
            enableDisableBtn(true)
        }

        override fun onDeleteEmailClick(index: Int) {
            Logger.d(TAG, "Delete email clicked." + index)
            // removeAt throws IndexOutOfBoundsException for an index outside the list.
            // validateEmailAddress runs here to refresh the isValid flag on the remaining rows;
            // enableDisableBtn decides the button separately.
            model!!.emailList!!.removeAt(index)
            validateEmailAddress()
            enableDisableBtn(true)
        }

        override fun onEmailChanged(itemPos: Int, editedPos: Int, emails: String?) {
            // A cleared field stores an empty string at that position. Positions outside 0 until
            // size pass neither check, so the button is then not re-evaluated.
            if (editedPos > -1 && editedPos < model!!.emailList!!.size && emails == "") {
                model!!.emailList!![editedPos].email = ""
                enableDisableBtn(true)
                return
            }

            Logger.d(TAG, "Updated email :" + editedPos + "  - emails:" + emails)
            if (editedPos > -1 && editedPos < model!!.emailList!!.size) {
                // An unchanged value skips the write but still re-checks the button.
                if (model!!.emailList!![editedPos].email == emails) {
                    enableDisableBtn(true)
                    return
                }
                model!!.emailList!![editedPos].email = emails
                enableDisableBtn(true)
            }
        }
    }


    /**
     * Appends the trimmed address at index only when it is not blank; an entry whose email is null
     * throws on the !!.
     */
    private fun addEmails(emails: ArrayList<String>, index: Int) {
        if (!TextUtils.isEmpty(model!!.emailList!![index].email!!.trim())) {
            emails.add(model!!.emailList!![index].email!!.trim())
        }
    }


    /**
     * Title and account number on two lines; a null model or field makes StringBuilder append the
     * text "null".
     */
    override fun getTitle(): String {
        return StringBuilder().append(model?.screenTitle).append('\n').append(model?.accountNo).toString()
    }

    /**
     * setupContent runs before rightButton is assigned, so nothing on that path may touch
     * rightButton.
     */
    override fun initialiseView(v: View) {
        setupContent(v)
        rightButton = v.findViewById<CustomButtonNew>(R.id.rightButton)
        rightButton.setOnClickListener { onSubmitButtonClick() }
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        val bundle = getArguments()
        if (bundle != null) {
            // The key must match newInstance. The stored model is read back as
            // GalsaLorBillScreenModel, so newInstance needs one of that type.
            this.model = bundle.getParcelable<GalsaLorBillScreenModel>("extra_params")
        }
    }

    protected override fun getLayout(): Int {
        return R.layout.bill_threshold_alerts_layout
    }

    /**
     * Writes false under the billAlertViewed preference each time content is set up; any exception
     * is logged and swallowed so setup continues.
     */
    private fun hidePromoBadge() {
        try {
            Logger.i(TAG, "saved promo badge viewed status to SP :")
            MVBApplication.saveToPreferences(getContext(), "billAlertViewed", false)
        } catch (e: Exception) {
            Logger.i(TAG, "exception on saving promo badge viewed status to SP :" + e.message)
        }
    }

    /**
     * Sticky subscription, so a banner posted before registration in onStart is still delivered;
     * removing the sticky event first keeps it from arriving again on the next registration.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (bannerModel != null) {
            if (model != null) {
                model!!.banner = bannerModel.getUpdateBanner()
            }

            updateBanner(model, true, 15000, successBannerHandler, run)
        }
        // resourceId is copied to BaseLibUtil before tracking, or cleared to null when the model
        // or its resourceId is missing.
        BaseLibUtil.resourceId = if (model != null && model!!.resourceId != null) model!!.resourceId!! else null
        BaseLibUtil.trackScreen(SyvaViaAlertsFragment::class.java.getSimpleName())
    }

    /**
     * Turning on records "Y", opens the amount section, reruns setupAmountInput and re-evaluates
     * submit. Turning off records "N" and hides the section; submit is then enabled only if
     * alertFlag is not "N", so an alert that loaded as "Y" can be submitted as off, while one that
     * loaded as "N" stays disabled.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            model?.paymentDueText = "Y"
            requireView().findViewById<LinearLayout>(ViewIds.alertDetailsLayout).setVisibility(View.VISIBLE)
            amountEdited = true
            setupAmountInput()
            enableDisableBtn(true)
        } else {
            model?.paymentDueText = "N"
            requireView().findViewById<LinearLayout>(ViewIds.alertDetailsLayout).setVisibility(View.GONE)
            rightButton.setEnabled(!(alertFlag == "N"))
        }
    }


    /**
     * Reacts only for the amount field: gaining focus sets the blue focused background and forces
     * the soft keyboard open, losing focus restores the bottom-border background and hides the
     * keyboard for that view's window.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hasFocus) {
            if (requireView().findViewById<EditText>(ViewIds.dollarAmtEditText) != null
                && v === requireView().findViewById<EditText>(ViewIds.dollarAmtEditText)
            ) {
                requireView().findViewById<LinearLayout>(ViewIds.dollarAmtLayout)
                    .setBackgroundResource(R.drawable.edittext_focused_blue)
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        } else {
            if (requireView().findViewById<EditText>(ViewIds.dollarAmtEditText) != null
                && v === requireView().findViewById<EditText>(ViewIds.dollarAmtEditText)
            ) {
                requireView().findViewById<LinearLayout>(ViewIds.dollarAmtLayout)
                    .setBackgroundResource(R.drawable.edittext_botom_border)
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }


    /**
     * Registration spans onStart to onStop, so the subscribers here run only while the fragment is
     * started; the isRegistered checks avoid registering or unregistering twice.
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

    /**
     * The sticky success event is removed so it is not redelivered, a screen-switch event built
     * from it is posted and this screen is popped; executePendingTransactions applies the pop
     * immediately instead of on a later frame.
     */
    @Subscribe(sticky = true)
    fun onTransactionFinalScreenSuccessResponse(successScreenModel: SuccessScreenModel) {
        eventBus.removeStickyEvent(SuccessScreenModel::class.java)
        eventBus.post(successScreenModel.buildScreenSwitcherEvent())
        parentFragmentManager.popBackStack()
        parentFragmentManager.executePendingTransactions()
    }


    /**
     * Walks model.emailList in order, trimming each address. Non-empty addresses are collected for
     * the duplicate check and set hasValidEmail; an empty one also sets it when dueAmount is
     * non-empty. A single empty row with no dueAmount makes allValid false, while other empty rows
     * are marked valid. The first non-empty address failing Validations.isValidEmailText is marked
     * invalid and returns false at once, leaving later rows untouched. An empty list gives false,
     * and two rows with the same address but different surrounding spaces trim to equal strings,
     * so the duplicate check fails them.
     */
    fun validateEmailAddress(): Boolean {
        var allValid = ListUtils.isNotEmpty(model!!.emailList)
        var hasValidEmail = false
        val emailList: MutableList<String> = ArrayList<String>()

        for (i in model!!.emailList!!.indices) {
            val email = model!!.emailList!![i].email!!.trim()
            if (!TextUtils.isEmpty(email)) {
                emailList.add(email)
                hasValidEmail = true
            }

            if (TextUtils.isEmpty(email)
                && model!!.dueAmount != null && model!!.dueAmount!!.length > 0
            ) {
                hasValidEmail = true
            }

            if ((model!!.emailList!!.size == 1 && TextUtils.isEmpty(email)
                        && (model!!.dueAmount == null || model!!.dueAmount!!.length == 0))
            ) {
                allValid = false
            } else if (TextUtils.isEmpty(email) || Validations.isValidEmailText(
                    email
                )
            ) {
                model!!.emailList!![i].isValid = true
            } else {
                model!!.emailList!![i].isValid = false
                return false
            }
        }
        val hasDuplicate = DuplicateChecker.hasDuplicates(emailList)

        Logger.d(TAG, "validate email address")
        Logger.d(TAG, "duplicate email address found?:$hasDuplicate")
        return (allValid && hasValidEmail && !hasDuplicate)
    }

    /**
     * With the alert on, submission needs a parsed amount, a flagged line item and valid emails,
     * checked with short-circuiting, so emails are validated only when the earlier checks pass.
     * With the alert off, the request goes out without those checks. Otherwise the email rows are
     * redrawn, showing whatever isValid flags validateEmailAddress last wrote.
     */
    private fun onSubmitButtonClick() {
        Logger.d(TAG, "right btn is clicked.")
        if (model?.paymentDueText == "Y"
            && isAmountValid() && this.hasAnySelectedAlert() && validateEmailAddress()
        ) {
            Logger.d(TAG, "Continue submit req.")
            // Nothing is sent unless the primary button has a non-empty resourceUrl.
            if (model != null && model!!.primaryButton != null && !TextUtils.isEmpty(model!!.primaryButton!!.resourceUrl)) {
                // inputFields holds dueAmount first when present, then each trimmed non-blank
                // email; setRequestInfo sends it as the emailList value.
                val inputFields = ArrayList<String>()
                if (model?.dueAmount != null && model?.dueAmount!!
                        .length > 0
                ) {
                    inputFields.add(model?.dueAmount!!)
                }
                for (i in model!!.emailList!!.indices) {
                    addEmails(inputFields, i)
                }


                val requestInfo: HashMap<String, Any> = HashMap<String, Any>()
                setRequestInfo(requestInfo, inputFields)
                Logger.d(TAG, "request info :::$requestInfo")
                presenter.sendRefreshAction(model!!.primaryButton, requestInfo)
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named
                // syvaViaAlertsScreen is popped along with everything above it;
                // executePendingTransactions applies the pop immediately.
                this.parentFragmentManager.popBackStack("syvaViaAlertsScreen", 1)
                this.parentFragmentManager.executePendingTransactions()
            }
        }  else if (model != null && (model!!.paymentDueText == "N")) {
            Logger.d(TAG, "Continue submit req. toggle off")
            if (model != null && model!!.primaryButton != null && !TextUtils.isEmpty(model!!.primaryButton!!.resourceUrl)) {
                val inputFields = ArrayList<String>()
                if (model?.dueAmount != null && model?.dueAmount!!
                        .length > 0
                ) {
                    inputFields.add(model?.dueAmount!!)
                }
                for (i in model!!.emailList!!.indices) {
                    addEmails(inputFields, i)
                }

                val requestInfo: HashMap<String, Any> = HashMap<String, Any>()
                setRequestInfo(requestInfo, inputFields)
                Logger.d(TAG, "request info :::$requestInfo")
                presenter.sendRefreshAction(model!!.primaryButton, requestInfo)
                this.parentFragmentManager.popBackStack("syvaViaAlertsScreen", 1)
                this.parentFragmentManager.executePendingTransactions()
            }
        } else {
            emailAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Grey for the memo, status, due amount and notice text; setEnabledTextColors is its black
     * counterpart, and refreshFields picks one on every refresh.
     */
    private fun setDisabledTextColors() {
        requireView().findViewById<MVBTextView>(ViewIds.memoText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.gray_disable_label
            )
        )
        requireView().findViewById<MVBTextView>(ViewIds.statusText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.gray_disable_label
            )
        )
        requireView().findViewById<MVBTextView>(ViewIds.dueAmountText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.gray_disable_label
            )
        )
        requireView().findViewById<MVBTextView>(ViewIds.noticeText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.gray_disable_label
            )
        )
    }

    /**
     * Greys the alert heading; setupAlertList chooses this or setEnabledAlertColor from
     * isAmountValid.
     */
    private fun setDisabledAlertColor() {
        requireView().findViewById<MVBTextView>(ViewIds.alertHeadingText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.gray_disable_label
            )
        )
    }

    private fun setEnabledTextColors() {
        requireView().findViewById<MVBTextView>(ViewIds.memoText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.black
            )
        )
        requireView().findViewById<MVBTextView>(ViewIds.statusText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.black
            )
        )
        requireView().findViewById<MVBTextView>(ViewIds.dueAmountText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.black
            )
        )
        requireView().findViewById<MVBTextView>(ViewIds.noticeText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.black
            )
        )
    }

    private fun setEnabledAlertColor() {
        requireView().findViewById<MVBTextView>(ViewIds.alertHeadingText).setTextColor(
            ContextCompat.getColor(
                MVBApplication.getAppContext(),
                R.color.black
            )
        )
    }

    /**
     * Fills the map passed to sendRefreshAction. thresholdAmount repeats isAmountValid's rewrite,
     * so "$40" is sent as "040". The account number goes under both accountNo and accountNumber,
     * only when non-empty; isFirstTime takes phoneNumber, alertEnabled takes paymentDueText, and
     * selectGalmeLioList takes the line item list itself, which is why values are typed Any.
     */
    private fun setRequestInfo(requestInfo: HashMap<String, Any>, emails: ArrayList<String>) {
        // timestamp is epoch milliseconds as a string.
        requestInfo["timestamp"] = System.currentTimeMillis().toString()
        requestInfo["userId"] = if (model!!.userId != null) model!!.userId!! else ""

        val amountText = requireView().findViewById<EditText>(ViewIds.dollarAmtEditText).text?.toString()?.trim()
        if (amountText != null && amountText.contains("$")) {
            requestInfo["thresholdAmount"] =
                requireView().findViewById<EditText>(ViewIds.dollarAmtEditText).text!!.toString().trim().replace("$", "0")
        } else {
            requestInfo["thresholdAmount"] =
                requireView().findViewById<EditText>(ViewIds.dollarAmtEditText).text.toString().trim()
        }

        // emailList is left out entirely when the list is empty, rather than sent empty.
        if (!emails.isEmpty()) {
            requestInfo["emailList"] = emails

        }
        if (!TextUtils.isEmpty(model!!.accountNo)) {
            requestInfo["accountNo"] = if (model!!.accountNo != null) model!!.accountNo!! else ""
            requestInfo["accountNumber"] =
                if (model!!.accountNo != null) model!!.accountNo!! else ""
        }

        requestInfo["isFirstTime"] = if(model!!.phoneNumber !=null) model!!.phoneNumber!! else ""

        requestInfo["alertEnabled"] = if(model!!.paymentDueText !=null) model!!.paymentDueText!! else ""

        requestInfo["selectGalmeLioList"] = if(model!!.lineItems !=null) model!!.lineItems!! else ""

    }

    /**
     * Starts from 0.0, so an empty list or one holding only negative values returns 0, which
     * roundUpToLeadingDigit also maps to 0.
     */
    private fun maxValue(values: List<Double>): Double {
        var max = 0.0
        for (i in values.indices) {
            if (max < values[i]) {
                max = values[i]
            }
        }
        return max
    }

    /**
     * One amount per chartData entry, in the same order as dateLabels; a null value throws on the
     * !!.
     */
    private fun amounts(): List<Double> {
        val amounts = ArrayList<Double>()
        for (i in model!!.billSummary!!.chartData!!.indices) {
            amounts.add(model!!.billSummary!!.chartData!![i].value!!.toDouble())
        }
        return amounts
    }

    /**
     * Keeps only the text before the first space of each cycleStartDate, in the same order as
     * amounts.
     */
    private fun dateLabels(): List<String> {
        val dateLabels = ArrayList<String>()
        for (i in model!!.billSummary!!.chartData!!.indices) {
            dateLabels.add(StringUtils.substringBefore(model!!.billSummary!!.chartData!![i].cycleStartDate!!, " "))
        }
        return dateLabels
    }

    /**
     * True when at least one line item has disable set to true, false for null or empty lineItems;
     * it scans the whole list instead of stopping at the first match, giving the same answer as
     * hasSelectedAlert.
     */
    fun hasAnySelectedAlert(): Boolean {

        if (model?.lineItems.isNullOrEmpty()) {
            return false
        }

        var isSelected = false
        if (model?.lineItems!!.size > 0) {
            for (i in model?.lineItems!!.indices) {
                if (model?.lineItems!![i].disable) {
                    isSelected = true
                }
            }
        }
        return isSelected
    }

    /**
     * Called by ThresholdListAdapter through SelectionListener when an item changes; the flag
     * passed is true only when an item is flagged, and enableDisableBtn still applies its own
     * checks before enabling.
     */
    override fun onSelectionChanged() {
        if (hasSelectedAlert()) {
            enableDisableBtn(true)
        } else {
            enableDisableBtn(false)
        }

        refreshFields()
    }

    /**
     * Each edit is saved to model.footnote and rebuilds the alert list with the new text. A field
     * holding just "$" counts as empty: footnote is cleared, the list gets an empty amount and
     * submit is disabled.
     */
    override fun afterTextChanged(editable: Editable?) {
        amount = editable.toString()

        if (editable != null && editable.toString() == "$") {
            model?.footnote = ""
            amountEdited = true
            setupAlertList("", amountEdited)
            enableDisableBtn(false)
        } else {
            model?.footnote = editable.toString()
            amountEdited = true
            setupAlertList(editable.toString(), amountEdited)
            enableDisableBtn(true)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * booleanValue matters only when every check passes; otherwise submit is disabled whatever is
     * passed. Once the earlier checks pass, validateEmailAddress also runs and rewrites the
     * isValid flags on the email rows.
     */
    internal fun enableDisableBtn(booleanValue: Boolean) {
        if (model?.paymentDueText == "Y"
            && isAmountValid() && hasAnySelectedAlert() && validateEmailAddress()
        ) {
            Logger.d(TAG, "enabled submit button :" + booleanValue)
            rightButton.setEnabled(booleanValue)
        } else {
            rightButton.setEnabled(false)
        }
    }

    /**
     * Stops at the first line item whose disable flag is true; null or empty lineItems return
     * false.
     */
    private fun hasSelectedAlert(): Boolean {
        if (!model?.lineItems.isNullOrEmpty()) {
            for (i in model!!.lineItems!!.indices) {
                if (model!!.lineItems!![i].disable) {
                    return true
                }
            }
        }
        return false
    }

    /* Nested class */
    class DateAxisFormatter(private val dates: List<String>) : ValueFormatter() {
        /**
         * Rounds the axis value to the nearest index, so 2.6 reads dates[3]; a value rounding
         * outside 0 until size throws IndexOutOfBoundsException.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return dates[value.roundToInt()]
        }
    }

    /* Nested class */
    class DollarAxisFormatter : ValueFormatter() {
        /**
         * toInt truncates toward zero, so 413.7 is shown as "$413".
         */
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return "$" + value.toInt()
        }
    }

    companion object {
        private val TAG: String = SyvaViaAlertsFragment::class.java.getSimpleName()

        /**
         * Stores the model under the same key loadFragmentArguments reads; arguments in a Bundle
         * are kept when the system recreates the fragment.
         */
        fun newInstance(baseModel: BaseModel): SyvaViaAlertsFragment {
            val bundle: Bundle = Bundle()
            val fragment: SyvaViaAlertsFragment = SyvaViaAlertsFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.setArguments(bundle)
            return fragment
        }

    }


}
