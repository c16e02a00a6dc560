/*
 * Shows a store appointment request form, filled from the AppointmentScheduleLandingModel passed
 * as the "extra_params" argument, and sends the chosen appointment to the presenter. setData fills
 * the labels and the type and purpose spinners. A date picked in DatePickerDialogFragment comes
 * back through onActivityResult to setDate, which picks that weekday's itinerary and builds the
 * time slot spinner. Choosing a slot builds the time period spinner, and choosing a period shows
 * the comment box and enables the submit button. screenModel holds every current choice, so
 * rebuilt spinners can restore earlier selections. Submitting opens a dialog whose primary button
 * sends the request, and a sticky AppointmentScheduleUserDetailsModel event is turned into a
 * screen switch event.
 */
package com.fenlato.ui.bravano.appointmentschedule

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnItemSelected

import analytics.BaseLibUtil

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleLandingModel
import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleUserDetailsModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditTextArea
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

import app.bravano.presenter.BravaNoPresenter

import app.screen4.ScreenModel
import app.screen4.DatePickerDialogFragment

import appointment.model.AppointmentItinerary
import appointment.model.VisitPurposeDetails

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A fragment with header and footer; its views are bound by ButterKnife annotations and its date
 * picker clicks arrive through View.OnClickListener.
 */
class AppointmentScheduleLandingFragment : AppHeaderFooterFragment(), View.OnClickListener {
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var appointmentSchedulePresenter: BravaNoPresenter
    /**
     * Set only in loadFragmentArguments; holds both the display labels and the user's current
     * date, type, reason, slot and period, and most methods dereference it with !!, so it must be
     * loaded before the view is initialised.
     */
    var screenModel: AppointmentScheduleLandingModel? = null
        private set
    private val TAG = AppointmentScheduleLandingFragment::class.java.simpleName
    /**
     * These lateinit adapters are assigned when their spinners are built; the slot and period
     * adapters exist only after a weekday itinerary or slot has been shown, which the selection
     * handlers wait for before using them.
     */
    lateinit var purposeAdapter: CustomSpinnerSimpleAdapter
    lateinit var appointmentAdapter: CustomSpinnerSimpleAdapter
    lateinit var requestTimeSlotAdapter: CustomSpinnerSimpleAdapter
    lateinit var requestTimePeriodAdapter: CustomSpinnerSimpleAdapter
    @BindView(R.id.rightButton)
    lateinit var rightButton: CustomButtonNew
    /**
     * Request code given to the date picker as its target request code, so onActivityResult can
     * recognise the result.
     */
    private val DATEPICKER_DIALOG_CALLBACK = 7
    /**
     * Pattern used to show the chosen date and to parse the calendar start and end dates and the
     * "today" check.
     */
    private val DATE_FORMAT = "MMM dd, yyyy"
    /**
     * setDate tests whether these full names contain the short day name from pattern "E": "Mon" is
     * found only in "Monday", "Thu" only in "Thursday", and so on, so exactly one branch matches.
     */
    private val MONDAY = "Monday"
    private val TUESDAY = "Tuesday"
    private val WEDNESDAY = "Wednesday"
    private val THURSDAY = "Thursday"
    private val FRIDAY = "Friday"
    private val SATURDAY = "Saturday"
    private val SUNDAY = "Sunday"

    override fun getLayout(): Int = R.layout.appointment_schedule_landing_screen_layout

    /**
     * Needs screenModel already loaded; a null model throws here.
     */
    override fun getTitle(): String? = screenModel!!.screenTitle

    override fun injectForDI() = applicationComponent.inject(this)

    /**
     * Throws if the fragment was created without arguments; newInstance supplies the bundle.
     */
    override fun loadFragmentArguments() {
        val bundle = arguments!!
        screenModel = bundle.getParcelable<AppointmentScheduleLandingModel>("extra_params")
    }

    override fun initialiseView(v: View) {
        // Header and footer are set up before setData, which needs the inflated view and the
        // submit button.
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(AppointmentScheduleLandingFragment::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so the flag only holds between an orientation change and the
        // next resume.
        screenModel!!.isOrientationFlag = false
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop; the isRegistered check keeps EventBus
        // from registering the same subscriber twice.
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
     * Sticky, so a details event posted while this fragment was stopped is still delivered when
     * onStart registers it.
     */
    @Subscribe(sticky = true)
    fun onSubmitSuccess(appointmentScheduleUserDetailsModel: AppointmentScheduleUserDetailsModel) {
        // Removing the sticky event first keeps it from being delivered again on the next
        // registration.
        val stickyModel = eventBus.removeStickyEvent(AppointmentScheduleUserDetailsModel::class.java)
        eventBus.post(appointmentScheduleUserDetailsModel.buildScreenSwitcherEvent())
        BaseLibUtil.reportNewRelicMetrics(AppointmentScheduleLandingFragment::class.java.simpleName + "appointment user details submit call back")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result carrying extras is used; a cancelled dialog leaves the form unchanged.
        if (requestCode == DATEPICKER_DIALOG_CALLBACK && resultCode == Activity.RESULT_OK && data != null) {
            val dateBundle = data.extras
            if (dateBundle != null) {
                // The picker's date string must use the MM/dd/yyyy pattern that setDate parses.
                setDate(dateBundle.getString("selected_future_date"))
            }
        }
    }

    /**
     * Does nothing unless the model carries a dialog model; the request itself is sent only from
     * that dialog's primary button.
     */
    @OnClick(R.id.submitButton)
    internal fun onButtonsClicked(v: View) {
        if (screenModel?.customDialogModel != null) {
            Utility.showCustomDialogFragment(activity?.supportFragmentManager, screenModel?.customDialogModel, object : CustomDialogInterface {

                override fun primaryButtonClick() {
                    val action = Action()
                    // The request's resource URL comes from the dialog's primary button, not from
                    // this fragment.
                    action.resourceUrl = screenModel?.customDialogModel!!.getPrimaryButton().resourceUrl
                    // The comment stays empty when the field is missing or blank.
                    var requestMsg = ""
                    if (requireView().findViewById<CustomEditTextArea>(R.id.additionalComment) != null && !TextUtils.isEmpty(requireView().findViewById<CustomEditTextArea>(R.id.additionalComment).getEditTextValue())) {
                        requestMsg = requireView().findViewById<CustomEditTextArea>(R.id.additionalComment).getEditTextValue()!!
                    }

                    val params = HashMap<String, Any?>()
                    params["timestamp"] = System.currentTimeMillis().toString()
                    // userId and appointTypeValue are required; either being null throws before
                    // the request is made.
                    params["userId"] = screenModel!!.userId!!
                    params["appointmentType"] = screenModel!!.appointTypeValue!!
                    // VisitPurposeDetails takes the converted date, slot timing, period, reason
                    // and comment in that order.
                    val visitPurposeDetails = VisitPurposeDetails(Utility.convertToDateFormat(screenModel!!.appointmentDate, true), screenModel!!.timeSlotValue, screenModel!!.timePeriodValue,
                            screenModel!!.reasonValue, requestMsg)
                    params["visitPurposeDetails"] = visitPurposeDetails
                    appointmentSchedulePresenter.requestAppointmentData(action, params)

                }

                override fun secondaryButtonClick() {

                }

                override fun closeButtonClick() {

                }
            })
        }

    }

    /**
     * Only the date field registers this listener, in setData.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.appointmentDatePicker) {
            showDatePicker()
        }
    }

    /**
     * Fills labels and store details, builds the type and purpose spinners and starts with submit
     * disabled; a saved date rebuilds the slot spinner, while no date clears all slot and period
     * state.
     */
    fun setData() {
        if (screenModel != null) {
            (requireView().findViewById<TextView>(R.id.screenTitle)).setText(screenModel!!.appointmentTypeLbl)
            (requireView().findViewById<TextView>(R.id.labelPurpose)).setText(screenModel!!.purposeLbl ?: "")
            (requireView().findViewById<TextView>(R.id.labelTimeSlot)).setText(screenModel!!.timeSlotLbl ?: "")
            (requireView().findViewById<TextView>(R.id.labelTimePeriod)).setText(screenModel!!.timePeriodLbl ?: "")
            (requireView().findViewById<MVBTextView>(R.id.tvAppointmentText)).setText(screenModel!!.appointmentText ?: "")
            (requireView().findViewById<MVBTextView>(R.id.tvStoreName)).setText(screenModel!!.storeDetail!!.storeName ?: "")
            (requireView().findViewById<MVBTextView>(R.id.labelStoreAddress)).setText(screenModel!!.storeDetail!!.storeAddress ?: "")
            (requireView().findViewById<MVBTextView>(R.id.labelStoreNumber)).setText(screenModel!!.storeDetail!!.phoneNo
                    ?: "")
            // The phone number and the maps label are underlined to look like links.
            val storePhoneNo = requireView().findViewById<MVBTextView>(R.id.labelStoreNumber)
            storePhoneNo.paintFlags = storePhoneNo.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            val storeOpenInMaps = requireView().findViewById<MVBTextView>(R.id.labelOpenInMaps)
            storeOpenInMaps.setText(screenModel!!.mapButtonRequest!!.title ?: "")
            storeOpenInMaps.paintFlags = storeOpenInMaps.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            // The comment box starts empty and is capped at 200 characters.
            val editText = requireView().findViewById<CustomEditTextArea>(R.id.additionalComment)!!
            editText.setValuestoLayout("", screenModel!!.additionalCommentsLbl ?: "")
            editText.setMaxLength(200)
            (requireView().findViewById<TextView>(R.id.textViewAppointmentDate)!!).setText(screenModel!!.calenderLbl ?: "")
            requireView().findViewById<TextView>(R.id.appointmentDatePicker).setOnClickListener(this)
            setAppointmentSpinnerAdapter()
            setPurposeSpinnerAdapter()
            setEnableSubmitButton(false)
            // The saved date is shown first; setDate then rewrites the field in display form.
            if (!screenModel!!.appointmentDate.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.appointmentDatePicker).setText(screenModel!!.appointmentDate)
                setDate(screenModel!!.appointmentDate)
            } else {
                setEmptySpinner()
            }
        }
    }

    /**
     * Stores the raw date, shows it as "MMM dd, yyyy" (or a "Today" form), and picks the matching
     * weekday itinerary from the model.
     */
    fun setDate(appointmentDate: String?) {
        screenModel!!.appointmentDate = appointmentDate
        Utility.convertToDateFormat(appointmentDate, true)
        val locale = Locale.US
        // The input must match MM/dd/yyyy; any other pattern makes parse throw ParseException.
        val date = SimpleDateFormat("MM/dd/yyyy", locale).parse(appointmentDate)
        val displayDate = SimpleDateFormat(DATE_FORMAT, locale).format(date)
        updateDateField(displayDate, requireView().findViewById<TextView>(R.id.appointmentDatePicker))
        // With Locale.US, "E" gives a three-letter name such as "Wed", matched against the full
        // names below.
        val displayDay = SimpleDateFormat("E", locale).format(date) // day of the week
        if (MONDAY.contains(displayDay)) {
            setRequestTimeSlotSpinnerAdapter(screenModel!!.monday)
        } else if (TUESDAY.contains(displayDay)) {
            setRequestTimeSlotSpinnerAdapter(screenModel!!.tuesday)
        } else if (WEDNESDAY.contains(displayDay)) {
            setRequestTimeSlotSpinnerAdapter(screenModel!!.wednesday)
        } else if (THURSDAY.contains(displayDay)) {
            setRequestTimeSlotSpinnerAdapter(screenModel!!.thursday)
        } else if (FRIDAY.contains(displayDay)) {
            setRequestTimeSlotSpinnerAdapter(screenModel!!.friday)
        } else if (SATURDAY.contains(displayDay)) {
            setRequestTimeSlotSpinnerAdapter(screenModel!!.saturday)
        } else if (SUNDAY.contains(displayDay)) {
            setRequestTimeSlotSpinnerAdapter(screenModel!!.sunday)
        }
    }

    /**
     * Selects the entry equal to the saved type, or the first entry when none is saved; if the
     * saved value matches nothing, the spinner keeps its default.
     */
    private fun setAppointmentSpinnerAdapter() {
        appointmentAdapter = CustomSpinnerSimpleAdapter(context, screenModel!!.appointmentType!!)
        requireView().findViewById<Spinner>(R.id.appointmentSpinner).setAdapter(appointmentAdapter)
        if (!screenModel!!.appointTypeValue.isNullOrEmpty()) {
            for (i in screenModel!!.appointmentType!!.indices) {
                if (screenModel!!.appointTypeValue.equals(screenModel!!.appointmentType!!.get(i))) {
                    requireView().findViewById<Spinner>(R.id.appointmentSpinner).setSelection(i)
                }
            }
        } else {
            requireView().findViewById<Spinner>(R.id.appointmentSpinner).setSelection(0)
        }
    }

    /**
     * Same restore rule as the type spinner, applied to the purpose list and the saved reason.
     */
    private fun setPurposeSpinnerAdapter() {
        purposeAdapter = CustomSpinnerSimpleAdapter(context, screenModel!!.purpose!!)
        requireView().findViewById<Spinner>(R.id.purposeSpinner).setAdapter(purposeAdapter)
        if (!screenModel!!.reasonValue.isNullOrEmpty()) {
            for (i in screenModel!!.purpose!!.indices) {
                if (screenModel!!.reasonValue.equals(screenModel!!.purpose!!.get(i))) {
                    requireView().findViewById<Spinner>(R.id.purposeSpinner).setSelection(i)
                }
            }
        } else {
            requireView().findViewById<Spinner>(R.id.purposeSpinner).setSelection(0)
        }
    }

    /**
     * Copies the chosen purpose string into the model and marks it in the adapter.
     */
    @OnItemSelected(R.id.purposeSpinner)
    internal fun onReasonSpinnerItemSelected(position: Int) {
        if (screenModel != null) {
            if (screenModel!!.purpose != null) {
                purposeAdapter.setSelectedPosition(position)
                screenModel!!.reasonValue = screenModel!!.purpose!!.get(position)
            }
        }
    }

    /**
     * Copies the chosen appointment type into the model; a null entry at that position throws.
     */
    @OnItemSelected(R.id.appointmentSpinner)
    internal fun onAppointmentSpinnerItemSelected(position: Int) {
        if (screenModel != null) {
            if (screenModel!!.appointmentType != null) {
                appointmentAdapter.setSelectedPosition(position)
                screenModel!!.appointTypeValue = screenModel!!.appointmentType!!.get(position)!!
            }
        }
    }

    /**
     * Position 0 is the "(Select)" placeholder: it clears the slot, hides the period row and
     * comment box, and disables submit.
     */
    @OnItemSelected(R.id.timeSlotSpinner)
    internal fun onTimeSlotSpinnerItemSelected(position: Int) {
        if (position == 0) {
            requireView().findViewById<LinearLayout>(R.id.requestTimePeriodLL).setVisibility(View.GONE)
            screenModel!!.timeSlotValue = ""
            requireView().findViewById<CustomEditTextArea>(R.id.additionalComment).setEdiTTextValue("")
            requireView().findViewById<CustomEditTextArea>(R.id.additionalComment).setVisibility(View.GONE)
            setEnableSubmitButton(false)
        } else {
            if (screenModel!!.appointItnery != null) {
                if (screenModel!!.appointItnery!!.appointments != null) {
                    if (!screenModel!!.appointmentDate.isNullOrEmpty()) {
                        requireView().findViewById<LinearLayout>(R.id.requestTimeSlotLL).setVisibility(View.VISIBLE)
                        // Spinner positions are offset by the placeholder, so position 2 maps to
                        // appointments[1].
                        screenModel!!.appointmentData = screenModel!!.appointItnery!!.appointments!!.get(position - 1)
                        requestTimeSlotAdapter.setSelectedPosition(position)
                        screenModel!!.timeSlotValue = screenModel!!.appointmentData!!.timings
                        // The period choices are that slot's apptDetails list.
                        setRequestTimePeriodSpinnerAdapter(screenModel!!.appointItnery!!.appointments!!.get(position - 1).apptDetails!!)
                    }
                }
            }
        }
    }

    /**
     * Drops both slot adapters, hides the dependent rows and blanks the date, itinerary, slot and
     * period in the model; type and reason are kept.
     */
    private fun setEmptySpinner() {
        requireView().findViewById<Spinner>(R.id.timeSlotSpinner).setAdapter(null)
        requireView().findViewById<Spinner>(R.id.timePeriodSpinner).setAdapter(null)
        requireView().findViewById<LinearLayout>(R.id.requestTimeSlotLL).setVisibility(View.GONE)
        requireView().findViewById<LinearLayout>(R.id.requestTimePeriodLL).setVisibility(View.GONE)
        requireView().findViewById<CustomEditTextArea>(R.id.additionalComment).setVisibility(View.GONE)
        screenModel!!.appointmentDate = ""
        screenModel!!.appointmentData = null
        screenModel!!.appointItnery = null
        screenModel!!.timeSlotValue = ""
        screenModel!!.timePeriodValue = ""
    }

    /**
     * A non-null itinerary fills the slot spinner; a null one means no itinerary for that weekday,
     * so the unavailable label is shown and all slot state is cleared.
     */
    private fun setRequestTimeSlotSpinnerAdapter(appointItnery: AppointmentItinerary?) {
        if (appointItnery != null) {
            screenModel!!.appointItnery = appointItnery
            requireView().findViewById<LinearLayout>(R.id.requestTimeSlotLL).setVisibility(View.VISIBLE)
            // Needs the availability label and the itinerary's storeAvailability; either being
            // null throws.
            setStoreAvailability(screenModel!!.storeAvailabilityLbl!!, appointItnery.storeAvailability!!)
            val requestTimeSlotSpinnerList = ArrayList<String>()
            // Placeholder at index 0, so appointment i sits at position i + 1; each entry reads as
            // timings, a space, then availabilityLbl.
            requestTimeSlotSpinnerList.add("(Select)")
            for (appointmentsList in appointItnery.appointments!!) {
                requestTimeSlotSpinnerList.add(appointmentsList.timings + " " + appointmentsList.availabilityLbl)
            }
            screenModel!!.requestTimeSlotList = requestTimeSlotSpinnerList
            requestTimeSlotAdapter = CustomSpinnerSimpleAdapter(context, requestTimeSlotSpinnerList)
            requireView().findViewById<Spinner>(R.id.timeSlotSpinner).setAdapter(requestTimeSlotAdapter)
            // Restores an earlier selection by matching the stored timing against each slot's
            // timings, offset by one for the placeholder.
            if (!screenModel!!.timeSlotValue.isNullOrEmpty()) {
                // A saved timing is matched against each slot's timings, so the restore survives
                // changes to the label text.
                for (i in appointItnery.appointments!!.indices) {
                    if (screenModel!!.timeSlotValue.equals(appointItnery.appointments!!.get(i).timings)) {
                        requireView().findViewById<Spinner>(R.id.timeSlotSpinner).setSelection(i + 1)
                    }
                }
            } else {
                // No saved slot selects the placeholder, which also runs the position 0 branch of
                // the slot handler.
                requireView().findViewById<Spinner>(R.id.timeSlotSpinner).setSelection(0)
            }
        } else {
            // The date is blanked in the model because setEmptySpinner runs next.
            screenModel!!.appointItnery = appointItnery
            setStoreAvailability(screenModel!!.storeAvailabilityLbl!!, screenModel!!.unavailableLbl!!)
            setEmptySpinner()
            setEnableSubmitButton(false)
        }
    }

    /**
     * Builds the period spinner with a "(Select)" placeholder at index 0 followed by the slot's
     * periods.
     */
    private fun setRequestTimePeriodSpinnerAdapter(timePeriodList: List<String>) {
        val requestTimePeriodSpinnerList = ArrayList<String>()
        requireView().findViewById<LinearLayout>(R.id.requestTimePeriodLL).setVisibility(View.VISIBLE)
        requestTimePeriodSpinnerList.add("(Select)")
        for (timePeriod in timePeriodList) {
            requestTimePeriodSpinnerList.add(timePeriod)
        }
        requestTimePeriodAdapter = CustomSpinnerSimpleAdapter(context, requestTimePeriodSpinnerList)
        requireView().findViewById<Spinner>(R.id.timePeriodSpinner).setAdapter(requestTimePeriodAdapter)
        if (!screenModel!!.timePeriodValue.isNullOrEmpty()) {
            // The saved period is compared with the full list, placeholder included, so the index
            // needs no offset.
            for (i in requestTimePeriodSpinnerList.indices) {
                if (screenModel!!.timePeriodValue.equals(requestTimePeriodSpinnerList.get(i))) {
                    requireView().findViewById<Spinner>(R.id.timePeriodSpinner).setSelection(i)
                }
            }
        } else {
            requireView().findViewById<Spinner>(R.id.timePeriodSpinner).setSelection(0)
        }
    }

    /**
     * Position 0 clears the period, hides the comment box and disables submit; any other position
     * needs a purpose list, a date and a slot before it is accepted.
     */
    @OnItemSelected(R.id.timePeriodSpinner)
    internal fun onTimePeriodSpinnerItemSelected(position: Int) {
        if (position == 0) {
            screenModel!!.timePeriodValue = ""
            requireView().findViewById<CustomEditTextArea>(R.id.additionalComment).setVisibility(View.GONE)
            requireView().findViewById<CustomEditTextArea>(R.id.additionalComment).setEdiTTextValue("")
            setEnableSubmitButton(false)
        } else {
            if (screenModel != null) {
                if (screenModel!!.purpose != null) {
                    if (!screenModel!!.appointmentDate.isNullOrEmpty()) {
                        if (!screenModel!!.timeSlotValue.isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.requestTimePeriodLL).setVisibility(View.VISIBLE)
                            requireView().findViewById<CustomEditTextArea>(R.id.additionalComment).setVisibility(View.VISIBLE)
                            requestTimePeriodAdapter.setSelectedPosition(position)
                            // Reads from appointmentData, which the slot handler set from the same
                            // appointment used to build this spinner; position 1 maps to
                            // apptDetails[0].
                            screenModel!!.timePeriodValue = screenModel!!.appointmentData!!.apptDetails!!.get(position - 1)
                            // The only place that enables submit, so it stays disabled until date,
                            // slot and period are all chosen.
                            setEnableSubmitButton(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows both the label and its value, whether the value is an availability text or the
     * unavailable label.
     */
    private fun setStoreAvailability(storeAvailabilityLbl: String, storeAvailability: String) {
        requireView().findViewById<TextView>(R.id.storeAvailabilityLabelTV).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.storeAvailabilityTV).setVisibility(View.VISIBLE)
        (requireView().findViewById<TextView>(R.id.storeAvailabilityLabelTV)).setText(storeAvailabilityLbl)
        (requireView().findViewById<TextView>(R.id.storeAvailabilityTV)).setText(storeAvailability)
    }

    /**
     * Toggles rightButton only.
     */
    private fun setEnableSubmitButton(flag: Boolean) {
        rightButton.setEnabled(flag)
    }

    /**
     * Opens the dialer with the store number filled in; nothing happens when the number is empty.
     */
    @OnClick(R.id.storeContactNo)
    fun onContactNoClicked() {
        if (screenModel != null) {
            if (screenModel!!.storeDetail != null) {
                if (!TextUtils.isEmpty(screenModel!!.storeDetail!!.phoneNo)) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.setData(Uri.parse("tel:" + screenModel!!.storeDetail!!.phoneNo))
                    startActivity(callIntent)
                }
            }
        }
    }

    /**
     * Opens the store in Google Maps with a geo URI; a missing Maps app is logged, and any
     * exception is logged and reported.
     */
    @OnClick(R.id.openInMapsLL)
    fun onOpenInMapsButtonClicked() {
        if (screenModel != null) {
            if (screenModel!!.storeDetail != null) {
                try {
                    // The URI has the form "geo:latitude, longitude?q=address".
                    val gmmIntentUri = Uri.parse("geo:" + screenModel!!.storeDetail!!.latitude + ", " + screenModel!!.storeDetail!!.longitude + "?q=" + screenModel!!.storeDetail!!.storeAddress)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    // resolveActivity returns null when no installed activity can handle the
                    // intent, so startActivity is skipped.
                    if (mapIntent.resolveActivity(activity!!.getPackageManager()) != null) {
                        startActivity(mapIntent)
                    } else {
                        Logger.d(TAG, "No Maps functionality available on this device")
                    }
                } catch (e: Exception) {
                    Logger.e("StoreDetailsScreenFragment", "Open in maps failed due to maps app not present")
                    Utility.logCrashInNewRelic(e)
                }
            }
        }
    }

    /**
     * Builds a separate dialog model with Okay and Cancel buttons, an empty title and a selectable
     * range from the calendar start and end dates, parsed with DATE_FORMAT.
     */
    fun showDatePicker() {
        val fm = fragmentManager
        // This local screenModel hides the property; this.screenModel below refers to the
        // fragment's model.
        val screenModel = ScreenModel()
        screenModel.setEnabled(true)
        val positive = Action()
        positive.buttonType = Action.ButtonType.ACTIVE
        positive.title = "Okay"
        screenModel.setPrimaryButton(positive)
        val negative = Action()
        negative.buttonType = Action.ButtonType.ACTIVE
        negative.title = "Cancel"
        screenModel.setSecondaryButton(negative)
        screenModel.setUiTitle("")
        screenModel.setStartTime(Utility.convertDateStringToLong(this.screenModel!!.calenderStartDate!!, DATE_FORMAT))
        screenModel.setEndTime(Utility.convertDateStringToLong(this.screenModel!!.calenderEndDate!!, DATE_FORMAT))
        val newFragment = DatePickerDialogFragment.newInstance(screenModel)
        // The target fragment and request code send the picked date back to onActivityResult.
        newFragment.setTargetFragment(this, DATEPICKER_DIALOG_CALLBACK)
        newFragment.show(fm!!.beginTransaction(), screenModel.getUiTitle())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * An empty string leaves the field untouched; otherwise the field is enabled and shows the
     * display form.
     */
    fun updateDateField(paymentDate: String, dateInputField: TextView) {
        if (!TextUtils.isEmpty(paymentDate)) {
            dateInputField.setEnabled(true)
            dateInputField.setText(getDispayDateString(paymentDate))
        }
    }

    /**
     * Receives "MMM dd, yyyy" text and returns it unchanged unless it is today, when it becomes
     * "Today, MMM dd" (the part before the comma), or just "Today" if there is no comma; empty
     * input returns "".
     */
    private fun getDispayDateString(dateInMillis: String): String {
        var dateString = dateInMillis
        if (!TextUtils.isEmpty(dateInMillis)) {

            Logger.d(TAG, "input date :" + dateInMillis)

            // The literal "Today" short-circuits the parse; any other text is parsed with
            // DATE_FORMAT and checked against the current day.
            if (dateInMillis == "Today" || DateUtils.isToday(Utility.convertDateStringToLong(dateInMillis, DATE_FORMAT))) {
                if (dateInMillis.contains(",")) {
                    val split = dateInMillis.split(",".toRegex(), 0).toTypedArray()
                    dateString = "Today, " + split[0]
                } else {
                    dateString = "Today"
                }
            }
        } else {
            dateString = ""
        }
        return dateString
    }

    companion object {

        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads back as an
         * AppointmentScheduleLandingModel.
         */
        fun newInstance(baseModel: BaseModel): AppointmentScheduleLandingFragment {
            val bundle = Bundle()
            val fragment = AppointmentScheduleLandingFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
