/*
 * Shows a form for asking for a callback: an optional call reason and relating-to pair of
 * spinners, a read-only callback number, and date and time spinners, all filled from the model
 * passed in the fragment arguments. loadFragmentArguments stores the model, then initialiseView
 * wires the button and calls setDataOnUi, which fills the spinners and makes this fragment their
 * selection listener. Picking a reason refills the relating-to spinner, and picking a date refills
 * the time spinner. The schedule button gathers the selections into a map for the presenter. While
 * started, the fragment listens on the event bus for a sticky confirmation model that switches
 * screens and pops the back stack.
 */
package com.fenlato.ui.launcher.contactus

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import analytics.BaseLibUtil
import app.config.CallReasonOption
import app.launcher.presenter.LauncherPresenter
import callback.schedule.DateList
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.launcher.contactus.ScheduleCallbackModel
import com.fenlato.data.launcher.contactus.ScheduleConfirmationModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import kotlinx.android.synthetic.main.schedule_callback.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ListUtils
import java.util.TimeZone
import javax.inject.Inject

/**
 * Acts as the item-selected listener for spnCallReason and spnDate only; onItemSelected tells them
 * apart by view id.
 */
class ScheduleCallbackFragment : AppHeaderFooterFragment(), AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: LauncherPresenter
    private lateinit var rightButton: CustomButtonNew
    /**
     * Null until loadFragmentArguments runs; getTitle, setDataOnUi and the click handler all read
     * it.
     */
    private var screenModel: ScheduleCallbackModel? = null

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * Joins the selected date with every '-' removed, the piece after the first '-' of the
     * selected time range, and the device time zone id. For example, the time "9:00 AM - 10:00 AM"
     * gives "10:00 AM". A time item without a '-' has no second piece, so items are expected to be
     * ranges.
     */
    private fun getEndDateTime(): String {
        return (if (spnDate.selectedItem != null) spnDate.selectedItem.toString().replace(
            "-",
            ""
        ) else "") + " " + (if (spnTime.selectedItem != null) spnTime.selectedItem.toString()
            .split("-")[1].trim() else "") + " " + TimeZone.getDefault().id
    }

    /**
     * Returns the relatingToList of the reason option whose title matches the selected reason,
     * ignoring case. Every option is checked, so the last match wins, and null comes back when
     * none match. reasonOptions must not be null.
     */
    private fun getRelatingToList(reasonOptions: ArrayList<CallReasonOption>?): List<String>? {
        var stringList: List<String>? = null
        for (index in reasonOptions!!.indices) {
            if (reasonOptions[index].title!!.equals(
                    spnCallReason.selectedItem.toString(),
                    true
                )
            ) {
                stringList = reasonOptions[index].relatingToList
            }
        }
        return stringList
    }

    /**
     * Like getEndDateTime, but it keeps the piece before the first '-', so "9:00 AM - 10:00 AM"
     * gives "9:00 AM". It also trims the date.
     */
    private fun getStartDateTime(): String {
        return (if (spnDate.selectedItem != null) spnDate.selectedItem.toString().replace(
            "-", ""
        ).trim() else "") + " " + (if (spnTime.selectedItem != null) spnTime.selectedItem.toString()
            .split("-")[0].trim() else "") + " " + TimeZone.getDefault().id
    }

    /**
     * Returns the timeList of the date entry whose title matches the selected date, ignoring case.
     * The last match wins, and null means no match. dateList must not be null.
     */
    private fun getTimeList(dateList: ArrayList<DateList>?): List<String>? {
        var stringList: ArrayList<String>? = null
        for (index in dateList!!.indices) {
            if (dateList[index].title!!.equals(
                    spnDate.selectedItem.toString(),
                    true
                )
            ) {
                stringList = dateList[index].timeList
            }
        }
        return stringList
    }

    /**
     * Sends nothing unless the model and its primaryButton are present; the button's resourceUrl
     * becomes the request target.
     */
    private fun onScheduleButtonClick() {
        val action = Action()
        if (screenModel != null && screenModel?.primaryButton != null) {
            action.resourceUrl = screenModel?.primaryButton?.resourceUrl
            val map: MutableMap<String, Any?> = HashMap()
            map.clear()
            // date and time go in only when a selection exists, but startDateTime and endDateTime
            // are always added, with empty pieces when nothing is selected.
            if (spnDate.selectedItem != null) map["date"] =
                (spnDate.selectedItem.toString()) as Any
            map["startDateTime"] = getStartDateTime() as Any
            map["mtn"] = screenModel!!.mtn
            map["accountType"] = screenModel!!.accountType
            if (spnTime.selectedItem != null) map["time"] =
                (spnTime.selectedItem.toString()) as Any
            map["clientTimeZone"] = TimeZone.getDefault().id
            map["endDateTime"] = getEndDateTime() as Any
            map["requestType"] = screenModel!!.requestType
            map["userId"] = screenModel!!.userId
            map["timestamp"] = System.currentTimeMillis().toString()
            presenter.sendScreenRequest(action, map)
        }
    }

    /**
     * Puts the date titles in the spinner and selects the last title that matches defaultValue,
     * ignoring case, or index 0 when none does. A null list leaves the spinner unchanged. Titles
     * must not be null.
     */
    private fun setDateSpinner(dateList: ArrayList<DateList>?, defaultValue: String?, dateSpinner: Spinner?) {
        if (dateList != null) {
            var position = 0
            val dateArrayList = ArrayList<String>()
            dateArrayList.clear()
            for (index in dateList.indices) {
                dateArrayList.add(dateList[index].title!!)
                if (dateList[index].title!!.equals(defaultValue, true)) {
                    position = index
                }
            }
            val spinnerWithNewDesignWithoutHintText = SpinnerNewDesignWithoutHintText(context, dateArrayList)
            dateSpinner?.adapter = spinnerWithNewDesignWithoutHintText

            dateSpinner?.setSelection(position)
        }
    }

    /**
     * Same as setDateSpinner, but for reason option titles; category is passed as the default.
     */
    private fun setReasonSpinner(reasonList: ArrayList<CallReasonOption>?, defaultValue: String?, reasonSpinner: Spinner?) {
        if (reasonList != null) {
            var position = 0
            val reasonArrayList = ArrayList<String>()
            reasonArrayList.clear()
            for (index in reasonList.indices) {
                reasonArrayList.add(reasonList[index].title!!)
                if (reasonList[index].title!!.equals(defaultValue, true)) {
                    position = index
                }
            }
            val spinnerWithNewDesignWithoutHintText = SpinnerNewDesignWithoutHintText(context, reasonArrayList)
            reasonSpinner?.adapter = spinnerWithNewDesignWithoutHintText

            reasonSpinner?.setSelection(position)
        }
    }

    /**
     * A null list hides the given spinner, and tvReasonRelatingTo too when spnRelatingTo is
     * passed. An empty list still shows them with no items.
     */
    private fun setStringListSpinner(stringList: List<String>?, defaultValue: String?, dateSpinner: Spinner?) {
        if (stringList != null) {
            dateSpinner?.visibility = View.VISIBLE
            if (dateSpinner == spnRelatingTo) tvReasonRelatingTo.visibility = View.VISIBLE
            // Stays 0 unless an item equals defaultValue, so the "" passed for times selects the
            // first time.
            var position = 0
            val arrayList = ArrayList<String>()
            arrayList.clear()

            for (index in stringList.indices) {
                arrayList.add(stringList[index])
                if (stringList[index].equals(defaultValue, true)) {
                    position = index
                }
            }
            val spinnerWithNewDesignWithoutHintText = SpinnerNewDesignWithoutHintText(context, arrayList)
            dateSpinner?.adapter = spinnerWithNewDesignWithoutHintText

            dateSpinner?.setSelection(position)
        } else {
            dateSpinner?.visibility = View.GONE
            if (dateSpinner == spnRelatingTo) tvReasonRelatingTo.visibility = View.GONE
        }
    }

    /**
     * The click listener is set before the data, so the button is wired even when no model was
     * loaded and setDataOnUi is skipped.
     */
    override fun initialiseView(v: View) {
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { onScheduleButtonClick() }
        if (screenModel != null) setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(ScheduleCallbackFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments; the key matches the one newInstance writes.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * A reason change rebuilds the relating-to list and prefers subCategory. A date change
     * rebuilds the times, always from the first call time option's dateList.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spnCallReason -> {
                Logger.d(TAG, "Call Reason selected")
                val relatingToList = getRelatingToList(screenModel?.reasonList)
                val defaultCategory = if (screenModel != null) screenModel?.subCategory else null
                setStringListSpinner(relatingToList, defaultCategory, spnRelatingTo)
            }

            R.id.spnDate -> {
                Logger.d(TAG, "Date selected")
                // Requires callTimeOptionsList to be non-null and non-empty, which setDataOnUi
                // checks before it sets the date listener's items.
                val timeList = getTimeList(screenModel?.callTimeOptionsList!![0].dateList)
                setStringListSpinner(timeList, "", spnTime)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Being sticky, this runs on register even if the model was posted earlier. Removing the
     * sticky event first stops a later onStart from delivering it again.
     */
    @Subscribe(sticky = true)
    fun onRescheduleScreen(model: ScheduleConfirmationModel) {
        eventBus.removeStickyEvent(ScheduleConfirmationModel::class.java)
        eventBus.post(model.buildScreenSwitcherEvent())
        // The pop is posted to the main looper, so it runs after the screen switch event has been
        // posted.
        Handler(Looper.getMainLooper()).post {
            if (fragmentManager != null) {
                // 1 pops the named entry inclusively
                fragmentManager?.popBackStack("callUsAvailabilityScreen", 1)
                // Runs the queued pop at once instead of on the next frame.
                fragmentManager?.executePendingTransactions()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard avoids EventBus's error on registering the same subscriber twice;
        // onStop undoes it symmetrically.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    /**
     * Fills every field from screenModel and sets selection listeners only after the spinners have
     * adapters.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // The reason section shows only for a non-null, non-empty value other than "true". For
        // example, "false" shows it, while null, "" or "true" hide it.
        if (screenModel?.useCommonReason != null && screenModel?.useCommonReason?.length != 0 && screenModel?.useCommonReason != "true") {
            tvReasonOfCall.visibility = View.VISIBLE
            spnCallReason.visibility = View.VISIBLE
            tvReasonRelatingTo.visibility = View.VISIBLE
            spnRelatingTo.visibility = View.VISIBLE
            tvReasonOfCall.text = screenModel?.reasonForCallLbl
            setReasonSpinner(screenModel?.reasonList, screenModel?.category, spnCallReason)
            tvReasonRelatingTo.text = screenModel?.relatingToLbl
            setStringListSpinner(getRelatingToList(screenModel?.reasonList), screenModel?.subCategory, spnRelatingTo)
            // Set after both spinners are filled, so later reason changes refill relating-to.
            spnCallReason.onItemSelectedListener = this
        } else {
            tvReasonOfCall.visibility = View.GONE
            spnCallReason.visibility = View.GONE
            tvReasonRelatingTo.visibility = View.GONE
            spnRelatingTo.visibility = View.GONE
        }
        tvCallerId.setValuestoLayout(
            screenModel?.callbackNumberLbl,
            screenModel?.callbackNumberLbl
        )
        tvCallerId.setEdiTTextValue(screenModel?.mtn)
        tvCallerId.setEditTextNonEditableWithGrey(true)
        tvTCallTme.text = screenModel?.pickACallTimeLbl
        // Date and time are filled only from the first call time option; with no options, the
        // labels and spinners keep their layout state.
        if (ListUtils.isNotEmpty(screenModel?.callTimeOptionsList)) {
            tvTDate.text = screenModel?.dateLbl
            setDateSpinner(screenModel?.callTimeOptionsList!![0].dateList, "", spnDate)
            tvTCallTime.text = screenModel?.timeLbl
            setStringListSpinner(
                getTimeList(
                    screenModel?.callTimeOptionsList!![
                        0
                    ].dateList
                ), "",
                spnTime
            )
            // An active ASAP option hides the date and time pickers
            for (index in 0 until screenModel?.callTimeOptionsList!!.size) {
                // The loop stops at the first active ASAP entry and leaves the pickers hidden;
                // entries before it set them visible, so any active ASAP anywhere hides them.
                if (screenModel?.callTimeOptionsList!![index].id == "ASAP" && screenModel?.callTimeOptionsList!![index].isActive == "Y") {
                    tvTDate.visibility = View.GONE
                    spnDate.visibility = View.GONE
                    tvTCallTime.visibility = View.GONE
                    spnTime.visibility = View.GONE
                    break
                } else {
                    tvTDate.visibility = View.VISIBLE
                    spnDate.visibility = View.VISIBLE
                    tvTCallTime.visibility = View.VISIBLE
                    spnTime.visibility = View.VISIBLE
                }
            }
        }
        // Set even when no call time options exist, in which case spnDate has no adapter from this
        // code.
        spnDate.onItemSelectedListener = this
    }

    override fun getLayout(): Int {
        return R.layout.schedule_callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = ScheduleCallbackFragment::class.java.simpleName

        /**
         * Stores the model under "extra_params", where loadFragmentArguments reads it back as a
         * ScheduleCallbackModel, so callers must pass that type.
         */
        fun newInstance(baseModel: BaseModel): ScheduleCallbackFragment {
            val bundle = Bundle()
            val fragment = ScheduleCallbackFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
