/*
 * Collects a customer's name, business, address, state, phone and email for an appointment request
 * and submits them through the presenter. The screen model arrives as a fragment argument and
 * supplies the labels and the state list. Text watchers copy each field's text back into that
 * model so the values can be restored when the view is rebuilt. Every text change and state pick
 * re-runs validateField to enable or disable the submit button. A submit click runs format checks,
 * then emptiness checks, then sends a request map to the presenter. The fragment listens on the
 * event bus only between onStart and onStop, and turns a sticky confirmation model into a
 * screen-switch event.
 */
package com.fenlato.ui.bravano.appointmentschedule

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnItemSelected

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleConfirmationModel
import com.fenlato.data.bravano.appointmentschedule.AppointmentScheduleUserDetailsModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter
import com.fenlato.ui.util.Validations

import analytics.BaseLibUtil

import app.bravano.presenter.BravaNoPresenter

import appointment.model.AppointmentCustomer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.util.HashMap

import javax.inject.Inject

class AppointmentScheduleUserDetailsFragment : AppHeaderFooterFragment() {
    private val TAG = AppointmentScheduleUserDetailsFragment::class.java.simpleName

    @BindView(R.id.first_name_edit)
    lateinit var firstNameEdit: CustomEditText
    @BindView(R.id.last_name_edit)
    lateinit var lastNameEdit: CustomEditText
    @BindView(R.id.business_name_edit)
    lateinit var businessNameEdit: CustomEditText
    @BindView(R.id.address1_edit)
    lateinit var address1Edit: CustomEditText
    @BindView(R.id.address2_edit)
    lateinit var address2Edit: CustomEditText
    @BindView(R.id.city_edit)
    lateinit var cityEdit: CustomEditText
    @BindView(R.id.scrollViewNew)
    lateinit var scrollViewNew: ScrollView
    @BindView(R.id.zip_input_edit)
    lateinit var zipInputEdit: CustomEditText
    @BindView(R.id.contact_numer_edit1)
    lateinit var contact1Edit: CustomEditText
    @BindView(R.id.email_edit)
    lateinit var emailEdit: CustomEditText
    @BindView(R.id.state_spinner_label_new)
    lateinit var stateSpinnerLabelNew: TextView
    @BindView(R.id.states_spinner)
    lateinit var statesSpinner: Spinner
    @BindView(R.id.right_button)
    lateinit var rightButton: CustomButtonNew
    /**
     * Code of the chosen state, taken from screenModel.stateList. It stays empty until the spinner
     * reports a selection, and validateField treats empty as missing, so the submit button cannot
     * be enabled before a state is picked.
     */
    private var stateCode: String = ""
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var appointmentSchedulePresenter: BravaNoPresenter
    lateinit var stateAdapter: CustomSpinnerSimpleAdapter
    /**
     * Set only by loadFragmentArguments. Most methods here dereference it with !!, so it must be
     * non-null before getTitle, initialiseView, onResume or any text watcher runs.
     */
    var screenModel: AppointmentScheduleUserDetailsModel? = null
        private set

    /**
     * Throws if called before loadFragmentArguments has set screenModel.
     */
    override fun getTitle(): String = this.screenModel!!.screenTitle

    override fun getLayout(): Int = R.layout.appointment_schedule_userdetails_layout

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * The left button pops the back stack. The right button submits only when validations passes,
     * and onRightButtonClicked then applies its own emptiness checks.
     */
    @OnClick(R.id.leftButton, R.id.rightButton)
    internal fun onButtonsClicked(v: View) {
        when (v.id) {
            R.id.leftButton -> this.fragmentManager!!.popBackStack()
            R.id.rightButton -> if (validations())
                onRightButtonClicked()
        }
    }

    /**
     * Second stage of submit. It checks the required text fields for emptiness in a fixed order:
     * first name, last name, address 1, business name, city. It shows the error on the first empty
     * field, scrolls there and stops. Only when all of them pass does it build and send the
     * request.
     */
    private fun onRightButtonClicked() {
        if (TextUtils.isEmpty(firstNameEdit!!.editTextValue)) {
            firstNameEdit!!.setErrorInfo("First name input is not valid")
            scrollViewNew!!.smoothScrollTo(firstNameEdit!!.x.toInt(), firstNameEdit!!.y.toInt())
        } else if (TextUtils.isEmpty(lastNameEdit!!.editTextValue)) {
            lastNameEdit!!.setErrorInfo("Last name input is not valid")
            scrollViewNew!!.smoothScrollTo(lastNameEdit!!.x.toInt(), lastNameEdit!!.y.toInt())
        } else if (TextUtils.isEmpty(address1Edit!!.editTextValue)) {
            address1Edit!!.setErrorInfo("Address 1 input is not valid")
            scrollViewNew!!.smoothScrollTo(address1Edit!!.x.toInt(), address1Edit!!.y.toInt())
        } else if (TextUtils.isEmpty(businessNameEdit!!.editTextValue)) {
            businessNameEdit!!.setErrorInfo("BusinessName input is not valid")
            scrollViewNew!!.smoothScrollTo(businessNameEdit!!.x.toInt(), businessNameEdit!!.y.toInt())

        } else if (TextUtils.isEmpty(cityEdit!!.editTextValue)) {
            cityEdit!!.setErrorInfo("City input is not valid")
            scrollViewNew!!.smoothScrollTo(cityEdit!!.x.toInt(), cityEdit!!.y.toInt())

        } else {
            val firstname = firstNameEdit!!.editTextValue
            val lastname = lastNameEdit!!.editTextValue
            val businessName = businessNameEdit!!.editTextValue
            val contact = contact1Edit!!.editTextValue
            val email = emailEdit!!.editTextValue
            val address1 = address1Edit!!.editTextValue
            val address2 = address2Edit!!.editTextValue
            val city = cityEdit!!.editTextValue
            // State comes from the spinner selection, not a text field. Contact, email and zip are
            // not checked again here because validations has already passed them.
            val state = stateCode
            val zipcode = zipInputEdit!!.editTextValue
            val appointmentCustomer = AppointmentCustomer(firstname, lastname, businessName, contact, email,
                    address1, address2, city, state, zipcode)
            val action = Action()
            // The request goes to the resource URL configured on the model's primary button.
            action.resourceUrl = this.screenModel!!.primaryButton.resourceUrl

            val model = HashMap<String, Any?>()
            // Current epoch milliseconds, converted to a decimal string.
            model["timestamp"] = System.currentTimeMillis().toString()
            // Each !! here throws NullPointerException if the model lacks the value, so userId,
            // appointmentType and visitPurposeDetails must all be present by the time of submit.
            model["userId"] = this.screenModel!!.userId!!
            model["appointmentType"] = this.screenModel!!.appointmentType!!
            model["visitPurposeDetails"] = this.screenModel!!.visitPurposeDetails!!
            model["customerDetails"] = appointmentCustomer
            appointmentSchedulePresenter.requestConfirmationData(action, model)
        }
    }

    /**
     * These caps line up with validations. Zip allows at most 5 characters and validations demands
     * exactly 5. Contact allows at most 12 and validations rejects fewer than 12, so only a full
     * 12-character entry such as 555-123-4567 passes.
     */
    private fun setLength() {
        firstNameEdit!!.setInputTypeAndLength("alphabets_space", 25)
        lastNameEdit!!.setInputTypeAndLength("alphabets_space", 25)
        businessNameEdit!!.setInputTypeAndLength("alphabets_space", 60)
        address1Edit!!.setMaxLength(30)
        address2Edit!!.setMaxLength(30)
        cityEdit!!.setMaxLength(30)
        zipInputEdit!!.setMaxLength(5)
        contact1Edit!!.setMaxLength(12)
        emailEdit!!.setMaxLength(60)
    }

    /**
     * Each field gets its model label, passed twice to setValuestoLayout. It then gets a watcher
     * that re-evaluates the submit button on every change and copies the new text into the
     * matching screenModel value afterwards. That way the model holds what the user typed if the
     * view is rebuilt.
     */
    private fun setPropertiesToCustomViews() {
        firstNameEdit!!.setValuestoLayout(this.screenModel!!.firstNameLbl, this.screenModel!!.firstNameLbl)
        lastNameEdit!!.setValuestoLayout(this.screenModel!!.lastNameLbl, this.screenModel!!.lastNameLbl)
        businessNameEdit!!.setValuestoLayout(this.screenModel!!.businessNameLbl, this.screenModel!!.businessNameLbl)
        address1Edit!!.setValuestoLayout(this.screenModel!!.addressLine1Lbl, this.screenModel!!.addressLine1Lbl)
        address2Edit!!.setValuestoLayout(this.screenModel!!.addressLine2Lbl, this.screenModel!!.addressLine2Lbl)
        cityEdit!!.setValuestoLayout(this.screenModel!!.cityLbl, this.screenModel!!.cityLbl)
        zipInputEdit!!.setValuestoLayout(this.screenModel!!.zipCodeLbl, this.screenModel!!.zipCodeLbl)
        zipInputEdit!!.setInputTypetoEditText("number")
        contact1Edit!!.setValuestoLayout(this.screenModel!!.phoneNumberLbl, this.screenModel!!.phoneNumberLbl)
        // Contact's input type differs from zip's. Both its 12-character cap and the 12-character
        // minimum in validations count every character entered.
        contact1Edit!!.setInputTypetoEditText("numberhyphen")
        emailEdit!!.setValuestoLayout(this.screenModel!!.emailLbl, this.screenModel!!.emailLbl)

        firstNameEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // validateField reads the views, not the model, so it does not depend on the model
                // update that follows in afterTextChanged.
                rightButton!!.isEnabled = validateField()
            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.firstNameValue = firstNameEdit!!.editTextValue
            }
        })

        lastNameEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rightButton!!.isEnabled = validateField()
            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.lastNameValue = lastNameEdit!!.editTextValue
            }
        })

        businessNameEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rightButton!!.isEnabled = validateField()
            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.businessNameValue = businessNameEdit!!.editTextValue
            }
        })

        address1Edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rightButton!!.isEnabled = validateField()
            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.address1Value = address1Edit!!.editTextValue
            }
        })

        address2Edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Address 2 is not required, yet its changes still re-run validateField, so the
                // button state stays current.
                rightButton!!.isEnabled = validateField()
            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.address2Value = address2Edit!!.editTextValue
            }
        })

        cityEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rightButton!!.isEnabled = validateField()
            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.cityValue = cityEdit!!.editTextValue
            }
        })

        zipInputEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rightButton!!.isEnabled = validateField()

            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.zipcodeValue = zipInputEdit!!.editTextValue
            }
        })

        contact1Edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rightButton!!.isEnabled = validateField()
            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.contactValue = contact1Edit!!.editTextValue
            }
        })

        emailEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rightButton!!.isEnabled = validateField()
            }

            override fun afterTextChanged(s: Editable) {
                screenModel!!.emailValue = emailEdit!!.editTextValue
            }
        })
    }

    /**
     * First stage of submit. It checks contact length, email format and zip length, in that order.
     * Because the branches are else-if, only the first failure gets its error and scroll, and the
     * result is false. Example: contact 555-1234 has 8 characters, so it fails before email is
     * looked at.
     */
    private fun validations(): Boolean {


        var resultValidity = true
        val zipCode = zipInputEdit!!.editTextValue
        val contact = contact1Edit!!.editTextValue
        val email = emailEdit!!.editTextValue
        if (contact.length < 12) {
            contact1Edit!!.setErrorInfo("Please enter a valid 10 digit number")
            scrollViewNew!!.smoothScrollTo(contact1Edit!!.x.toInt(), contact1Edit!!.y.toInt())

            resultValidity = false

        } else if (!Validations.isValidEmailText(email)) {

            emailEdit!!.setErrorInfo("Email  input is not valid")
            scrollViewNew!!.smoothScrollTo(emailEdit!!.x.toInt(), emailEdit!!.y.toInt())

            resultValidity = false
        } else if (zipCode.length < 5 || zipCode.length > 5) {

            zipInputEdit!!.setErrorInfo("Please enter a valid zip code")
            scrollViewNew!!.smoothScrollTo(zipInputEdit!!.x.toInt(), zipInputEdit!!.y.toInt())

            resultValidity = false
        }
        return resultValidity
    }


    /**
     * Order matters here. The header reads screenModel, watchers are attached before the length
     * rules and before setData restores saved text, and setData ends by disabling the submit
     * button.
     */
    override fun initialiseView(v: View) {

        this.setHeaderFooter(screenModel)
        setPropertiesToCustomViews()
        setLength()
        setData()
        BaseLibUtil.reportNewRelicMetrics(AppointmentScheduleUserDetailsFragment::class.java.simpleName)
    }

    override fun loadFragmentArguments() {
        val arguments = this.arguments
        // Reads the model that newInstance stored under the same key. A Parcelable of another type
        // makes the cast throw, and a missing key leaves screenModel null.
        this.screenModel = arguments!!.getParcelable<Parcelable>("extra_params") as AppointmentScheduleUserDetailsModel?
    }


    override
    fun onResume() {
        super.onResume()
        // Reset on every resume, so the flag is false whenever the screen is in the foreground.
        screenModel!!.isOrientationFlag = false

    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard keeps a repeated onStart from registering twice. Since
        // onSubmitSuccess is sticky, a confirmation posted while the fragment was stopped is
        // delivered when it registers again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Stores the code at the selected index of stateList, the same list handed to the adapter in
     * setData, so the position maps straight to a code. It then re-evaluates the submit button,
     * because state is a required field.
     */
    @OnItemSelected(R.id.states_spinner)
    internal fun onStateSpinnerItemSelected(position: Int) {

        if (screenModel != null && screenModel!!.stateList != null) {
            statesSpinner!!.setSelection(position)
            stateCode = screenModel!!.stateList!!.get(position)
            rightButton!!.isEnabled = validateField()
        }
    }

    /**
     * Also bound to the states spinner. It only moves the adapter's highlighted row, and does
     * nothing while appointmentType is null.
     */
    @OnItemSelected(R.id.states_spinner)
    internal fun onStatesSpinnerItemSelected(position: Int) {
        if (screenModel != null && screenModel!!.appointmentType != null) {
            stateAdapter!!.setSelectedPosition(position)
        }
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, so events are received only while the fragment is started.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }

    }

    /**
     * Removes the sticky event before acting, so a later registration does not deliver the same
     * confirmation again. It then posts the screen-switch event that the model builds and reports
     * a metric named after the class plus a fixed suffix.
     */
    @Subscribe(sticky = true)
    fun onSubmitSuccess(appointmentScheduleConfirmationModel: AppointmentScheduleConfirmationModel) {
        if (eventBus != null) {
            eventBus.removeStickyEvent(appointmentScheduleConfirmationModel)
        }
        eventBus.post(
                appointmentScheduleConfirmationModel.buildScreenSwitcherEvent()
        )
        BaseLibUtil.reportNewRelicMetrics(AppointmentScheduleUserDetailsFragment::class.java.simpleName + "appointment submit call back")
    }


    /**
     * Builds the sub-header as the model's subHeader, a blank line, then the date label and value
     * and the time label and value on separate lines. Example: subHeader S, date D: and 1, time T:
     * and 2 gives S\n\nD:1\nT:2.
     */
    fun setData() {

        var appointmentTimeDate: String? = ""
        appointmentTimeDate = this.screenModel!!.requestedDateLbl + this.screenModel!!.requestedDateValue + "\n"
        appointmentTimeDate += this.screenModel!!.requestedTimeLbl + this.screenModel!!.requestedTimeValue
        val subHeaderText = this.screenModel!!.subHeader + "\n\n" + appointmentTimeDate
        subHeader!!.text = subHeaderText
        // Saved values are written back into the fields only when every checked model value is
        // non-empty. Otherwise the fields keep whatever the layout gave them.
        if (this.screenModel!!.firstNameValue.isNullOrEmpty() ||
                this.screenModel!!.lastNameValue.isNullOrEmpty() ||
                this.screenModel!!.businessNameValue.isNullOrEmpty() ||
                this.screenModel!!.address1Value.isNullOrEmpty() ||
                this.screenModel!!.addressLine2Lbl.isNullOrEmpty() ||
                this.screenModel!!.cityValue.isNullOrEmpty() ||
                this.screenModel!!.zipcodeValue.isNullOrEmpty() ||
                this.screenModel!!.contactValue.isNullOrEmpty() ||
                this.screenModel!!.emailValue.isNullOrEmpty()) {

        } else {
            firstNameEdit!!.setEdiTTextValue(this.screenModel!!.firstNameValue)
            lastNameEdit!!.setEdiTTextValue(this.screenModel!!.lastNameValue)
            businessNameEdit!!.setEdiTTextValue(this.screenModel!!.businessNameValue)
            address1Edit!!.setEdiTTextValue(this.screenModel!!.address1Value)
            address2Edit!!.setEdiTTextValue(this.screenModel!!.address2Value)
            cityEdit!!.setEdiTTextValue(this.screenModel!!.cityValue)
            zipInputEdit!!.setEdiTTextValue(this.screenModel!!.zipcodeValue)
            contact1Edit!!.setEdiTTextValue(this.screenModel!!.contactValue)
            emailEdit!!.setEdiTTextValue(this.screenModel!!.emailValue)
        }

        // stateList must be non-null here or !! throws. Row 0 is highlighted in the adapter, but
        // stateCode is set only when the spinner reports a selection.
        val stateList = screenModel!!.stateList!!
        stateAdapter = CustomSpinnerSimpleAdapter(context, stateList)
        statesSpinner!!.adapter = stateAdapter
        stateAdapter!!.setSelectedPosition(0)
        stateSpinnerLabelNew!!.text = this.screenModel!!.stateLbl
        // Disabled last, after any restored text is written, so the button reflects validity only
        // after the next text change or state selection.
        rightButton!!.isEnabled = false
    }

    /**
     * True only when every required field and stateCode are non-empty; address 2 is not required.
     * It checks presence only, and the format rules live in validations.
     */
    fun validateField(): Boolean {
        val first = firstNameEdit!!.editTextValue.length > 0
        val last = lastNameEdit!!.editTextValue.length > 0
        val bussiness = businessNameEdit!!.editTextValue.length > 0
        val address = address1Edit!!.editTextValue.length > 0
        val city = cityEdit!!.editTextValue.length > 0
        val email = emailEdit!!.editTextValue.length > 0
        val contact = contact1Edit!!.editTextValue.length > 0
        val state = stateCode!!.length > 0
        val zipcode = zipInputEdit!!.editTextValue.length > 0
        return first && last && bussiness && address && city && contact && zipcode && state && email
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the model under extra_params, the key loadFragmentArguments reads. It accepts any
         * BaseModel, but loadFragmentArguments casts to AppointmentScheduleUserDetailsModel, so
         * any other subtype fails there.
         */
        fun newInstance(baseModel: BaseModel): AppointmentScheduleUserDetailsFragment {
            val args = Bundle()
            val fragment = AppointmentScheduleUserDetailsFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

}
