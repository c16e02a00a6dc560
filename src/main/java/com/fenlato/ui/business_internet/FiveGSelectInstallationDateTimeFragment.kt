/*
 * Lets the user pick an installation date from a spinner, pick a time slot from a radio list, add
 * notes and submit them. The screen model arrives through the fragment arguments, and
 * initialiseView renders it. The spinner rows come from getReasonsForList, and each spinner
 * selection reloads the slot list for that date through getTimeSlotsBasedOnSelection. Adapter
 * callbacks record the chosen slot and enable the submit button. While the fragment is started, it
 * listens for a sticky order detail model, then pops the back stack and switches screens.
 */
package com.fenlato.ui.business_internet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.BaseLibUtil

import app.presenter.LandingPresenter

import com.fenlato.R
import com.fenlato.data.business_internet.FiveGOrderDetailScreenModel
import com.fenlato.data.business_internet.FiveGSelectInstallationDateTimeModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomSpinnerAdapterNewDesign
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility

import javax.inject.Inject

import kotlinx.android.synthetic.main.five_g_installations_date_time_screen_fragmment.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import util.ListUtils

class FiveGSelectInstallationDateTimeFragment : AppHeaderFooterFragment(), FiveGSelectInstallationDateTimeAdapter.AdapterClick,
    AdapterView.OnItemSelectedListener {

    lateinit var rightButton: CustomButtonNew

    @Inject
    lateinit var presenter: LandingPresenter
    private var screenModel : FiveGSelectInstallationDateTimeModel? = null
    private var adapter : FiveGSelectInstallationDateTimeAdapter? = null
    private var selectedTimeSlotList : List<String>? = null
    /**
     * Index into appointmentList, or -1 when no date is chosen; onItemSelected converts spinner
     * positions into this index.
     */
    private var spinnerSelectedPosition : Int = -1
    /**
     * Set when selectedDate has no "Select" prompt, meaning the spinner has no prompt row, so
     * spinner positions equal list indexes.
     */
    private var reschedule : Boolean = false
    /**
     * Slot label that rightButtonClick sends as "selectedTime".
     */
    private var selectedTimeSlotText : String? = null
    @Inject
    lateinit var eventBus: EventBus

    companion object {
        /**
         * The model is stored under "extra_params", the key that loadFragmentArguments reads back
         * as FiveGSelectInstallationDateTimeModel.
         */
        fun newInstance (baseModel: BaseModel): FiveGSelectInstallationDateTimeFragment {
            val args = Bundle()
            val fragment = FiveGSelectInstallationDateTimeFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String? {
        return this.screenModel?.screenTitle
    }
    override fun getLayout(): Int {
        return R.layout.five_g_installations_date_time_screen_fragmment
    }

    override fun initialiseView(v: View) {
        setLength(v)
        // The UI is only filled when the arguments supplied a model.
        screenModel?.let { setDataOnUi() }
        BaseLibUtil.reportNewRelicMetrics(
            FiveGSelectInstallationDateTimeFragment::class.java.simpleName
        )
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        val arguments = arguments

        // Throws if the fragment was created without an arguments bundle, for example when not
        // built through newInstance.
        screenModel = arguments!!.getParcelable<FiveGSelectInstallationDateTimeModel>(
            "extra_params"
        )

    }

    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
        // Notes are capped at 2000 characters.
        requireView().notesEditText.setMaxLength(2000)
    }

    /**
     * Builds the spinner labels. A selectedDate containing "Select" becomes a leading prompt row.
     * Any other non-empty selectedDate is treated as an existing booking: for titles [Mon, Tue,
     * Wed] and selectedDate "Tue", the labels are [Mon, Tue, Wed] and spinnerSelectedPosition
     * becomes 1. With "Select date", the labels are [Select date, Mon, Tue, Wed] and the position
     * is left unchanged.
     */
    private fun getReasonsForList(): List<String> {
        val chargeCodes = ArrayList<String>()
        chargeCodes.clear()
        if(!TextUtils.isEmpty(this.screenModel?.selectedDate)) {

            if (this.screenModel?.selectedDate!!.contains("Select")) {
                chargeCodes.add(this.screenModel?.selectedDate!!)
            } else {
                reschedule = true
                spinnerSelectedPosition = 0
            }
        }
        // setTimeSlotData only calls this after checking that appointmentList is not empty.
        this.screenModel?.appointmentList!!.forEachIndexed { ind, timeSlotSelection ->
            chargeCodes.add(timeSlotSelection.title!!)
            if (reschedule) {
                if(timeSlotSelection.title == this.screenModel?.selectedDate){
                    spinnerSelectedPosition = ind
                }
            }
        }

        return chargeCodes
    }


    /**
     * Maps the spinner position to an appointment index. With a prompt row present, spinner
     * position 2 gives index 1. The prompt row or an empty label clears the choice, hides the
     * slots and disables submit.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedLocation = parent?.getItemAtPosition(position).toString()
        if(TextUtils.isEmpty(selectedLocation) || selectedLocation.contains("Select")){
            spinnerSelectedPosition = -1
            requireView().timeSlotLayout.visibility = View.GONE
            rightButton.isEnabled = false
        } else {
            if (reschedule) {
                spinnerSelectedPosition =
                    position
            } else {
                spinnerSelectedPosition =
                    position - 1
            }
            getTimeSlotsBasedOnSelection()
            requireView().timeSlotLayout.visibility = View.VISIBLE
        }

    }


    override fun onNothingSelected(parent: AdapterView<*>?) {
        requireView().timeSlotLayout.visibility = View.GONE
    }


    private fun setTimeSlotData() {
        requireView().timeSlotLayout.visibility = View.VISIBLE
        requireView().timeSlotTitleView.text = this.screenModel?.timeSlotTitle
        requireView().installationTimeView.text = this.screenModel?.installationTimeLbl
        requireView().notesLabelView.text =  this.screenModel?.notesLbl
        requireView().optionalLabelView.text = this.screenModel?.optionalLbl
        requireView().charLengthView.text = screenModel?.charLengthLbl

        if(ListUtils.isNotEmpty(this.screenModel?.appointmentList)) {
            val guantityList = getReasonsForList()
            // A preset position exists only in the reschedule case, which uses the adapter without
            // a hint row and preselects the booked date. Otherwise the prompt-row adapter is used.
            if (spinnerSelectedPosition != -1) {

                val spinnerArrayAdapter: SpinnerNewDesignWithoutHintText = SpinnerNewDesignWithoutHintText(
                    this.context, guantityList
                )
                requireView().appointmentSpinner.adapter = spinnerArrayAdapter

                requireView().appointmentSpinner.setSelection(spinnerSelectedPosition)
                getTimeSlotsBasedOnSelection()

            } else {


                val customSpinner = CustomSpinnerAdapterNewDesign(this.context, guantityList)
                requireView().appointmentSpinner.adapter = customSpinner
            }

        }

        // The listener is attached after the adapter and the initial selection are set.
        requireView().appointmentSpinner?.setOnItemSelectedListener(this)
    }

    /**
     * Reloads the slots for the chosen date. A selectedIndex other than -1 on that appointment
     * restores the previously chosen slot text. A new adapter is built on every call.
     */
    private fun getTimeSlotsBasedOnSelection() {
        if(spinnerSelectedPosition != -1) {
            selectedTimeSlotList = this.screenModel?.appointmentList?.get(spinnerSelectedPosition)?.timeSlots
            val i = this.screenModel?.appointmentList?.get(spinnerSelectedPosition)?.selectedIndex

            if(i != -1){
                val timeSlots = this.screenModel?.appointmentList?.get(spinnerSelectedPosition)?.timeSlots
                selectedTimeSlotText = timeSlots?.get(i!!)
            }

            val linearLayoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.VERTICAL,
                false
            )
            requireView().recyclerView.layoutManager = linearLayoutManager
            if (ListUtils.isNotEmpty(selectedTimeSlotList)) {
                adapter = FiveGSelectInstallationDateTimeAdapter(
                    selectedTimeSlotList!!,
                    this,
                    this.screenModel?.appointmentList?.get(spinnerSelectedPosition)
                )

                requireView().recyclerView.adapter = adapter

                // Submit starts enabled only when that appointment already has a chosen slot;
                // otherwise onRadioSelected enables it later.
                val b = this.screenModel?.appointmentList?.get(spinnerSelectedPosition)?.selectedIndex == -1
                rightButton.isEnabled = !b
            }
        }

    }

    /**
     * Starts from the primary button's requestInfo map when present. Because `as` casts rather
     * than copies, the date, time and notes are written into that same map, overwriting any
     * entries with those keys.
     */
    private fun rightButtonClick() {

        var resultApi: MutableMap<String, Any?> = HashMap()
        if (this.screenModel?.primaryButton?.requestInfo != null) {
            // The request info map of the primary button is filled directly
            resultApi = this.screenModel?.primaryButton?.requestInfo as MutableMap<String, Any?>
        }
        // The date sent is the visible text of the spinner's current row.
        resultApi?.put("selectedDate", requireView().appointmentSpinner.selectedItem.toString())
        resultApi?.put("selectedTime", selectedTimeSlotText)
        resultApi?.put("notes", requireView().notesEditText.editTextValue)

        // Requires primaryButton to be present in the model.
        presenter.executeActionWithBody(
            this.screenModel?.primaryButton!!,
            resultApi
        )

    }

    /**
     * The second parameter carries the chosen slot label. The adapter is refreshed so the radio
     * states redraw.
     */
    override fun onRadioSelected(position : Int,radioSelectedPosition: String?) {
        selectedTimeSlotText = radioSelectedPosition
        adapter?.notifyDataSetChanged()
        rightButton.isEnabled = true
    }


    override fun onStart() {
        super.onStart()
        // onStart can run many times, so the check prevents registering twice.
        if(!eventBus.isRegistered(this)){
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
     * onOrderModelReceived - this method receive model for order
     * @param orderDetailScreenModel - order detail model
     */
    @Subscribe(sticky = true)
    fun onOrderModelReceived(orderDetailScreenModel: FiveGOrderDetailScreenModel?){
        // The sticky event is removed first so that it is not delivered again on the next
        // registration.
        eventBus.removeStickyEvent(FiveGOrderDetailScreenModel::class.java)
        if (orderDetailScreenModel != null) {
            // Pops every entry above the "fivegOrderDetailScreen" entry, and that entry too.
            // executePendingTransactions applies the pop synchronously before the switcher event
            // is posted.
            fragmentManager!!.popBackStack("fivegOrderDetailScreen",FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager!!.executePendingTransactions()
            eventBus.post(orderDetailScreenModel.buildScreenSwitcherEvent())
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDataOnUi() {
        setHeaderFooter(this.screenModel)
        requireView().selectedDateView.text = this.screenModel?.selectedDatePlaceholder
        setTimeSlotData()
        requireView().selectLabelView.text =screenModel?.selectLbl
        // setTimeSlotData made the slot layout visible, so it is hidden again here until
        // onItemSelected shows it for a valid date.
        requireView().timeSlotLayout.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
