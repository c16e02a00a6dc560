/*
 * Collects the contact details for a 5G installation booking and sends them with the screen's
 * primary button request. A parcelled screen model from the fragment arguments supplies the title,
 * the labels and the preferred-contact choices. The input limits and listeners are set up before
 * the model's data is shown. Every text change and spinner selection re-runs the validation that
 * enables the right button, and a click copies the entered values and the chosen contact id into
 * the button's request map. The fragment is registered with the event bus only between onStart and
 * onStop.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import analytics.BaseLibUtil
import attrs.ViewIds
import app.presenter.LandingPresenter
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGScheduleInstallationDetailsModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.Validations
import eventbus.EventBus
import util.ListUtils
import javax.inject.Inject

class FiveGScheduleInstallationDetailsFragment : AppHeaderFooterFragment(), TextWatcher, AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var eventBus: EventBus


    /**
     * Read from the "extra_params" argument; stays null if none was parcelled, in which case no
     * data is shown and the button can never submit.
     */
    private var screenModel: FiveGScheduleInstallationDetailsModel? = null

    lateinit var rightButton: CustomButtonNew

    @Inject
    lateinit var presenter: LandingPresenter

    /**
     * Builds the spinner labels in the same order as preferredContactList, so a spinner position
     * is also an index into that list. Needs screenModel, the list and each label to be non-null.
     */
    private fun getContactMethodsList(): List<String> {
        val contactMethods = ArrayList<String>()
        contactMethods.clear()
        for (item in screenModel!!.preferredContactList!!) {
            contactMethods.add(item.contactLabel!!)
        }
        return contactMethods
    }

    private fun rightButtonClick() {
        if (screenModel != null) {
            if (screenModel?.primaryButton != null) {
                // When requestInfo exists this is that same map, so the entered fields are written
                // into the model's own request data and kept between clicks; otherwise a new map
                // is sent.
                val map: MutableMap<String?, Any?> =
                        if (screenModel?.primaryButton?.requestInfo != null) {
                            screenModel?.primaryButton!!.requestInfo!!
                        } else {
                            HashMap()
                        }
                val view = requireView()
                map["firstName"] = view.findViewById<CustomEditText>(ViewIds.firstName).editTextValue
                map["lastName"] = view.findViewById<CustomEditText>(ViewIds.lastName).editTextValue
                map["emailId"] = view.findViewById<CustomEditText>(ViewIds.email).editTextValue
                map["contactNumber"] = view.findViewById<CustomEditText>(ViewIds.contactNumber).editTextValue
                val spinnerContact = view.findViewById<Spinner>(ViewIds.preferredContact)
                // -1 covers both a missing spinner and a spinner with no selection, and in either
                // case no contactId is added.
                val position = spinnerContact?.selectedItemPosition ?: -1
                if (position != -1) {
                    screenModel?.let {
                        if (ListUtils.isNotEmpty(it.preferredContactList) &&
                                screenModel?.preferredContactList?.get(position) != null) {
                            // The position is valid here because the spinner's items were built
                            // one-to-one from this list by getContactMethodsList.
                            map["contactId"] = it.preferredContactList!![position].contactId.toString()
                        }
                    }
                }


                presenter.sendMapRequest(screenModel?.primaryButton!!, map)
            }
        }
    }

    // Sets up the right button, the input filters and limits, and the change listeners.
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)

        rightButton.setOnClickListener { rightButtonClick() }
        // Names accept only letters, digits, space, period, apostrophe and hyphen, with first
        // names capped at 20 characters and last names at 25.
        requireView().findViewById<CustomEditText>(ViewIds.firstName).setFilter(Utility.allowedCharsFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890.'-"), 20)
        requireView().findViewById<CustomEditText>(ViewIds.lastName).setFilter(Utility.allowedCharsFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890.'-"), 25)
        requireView().findViewById<CustomEditText>(ViewIds.email).setMaxLength(60)
        // A 12-character cap together with the 12-character minimum in validations means only
        // exactly 12 characters can enable the button.
        requireView().findViewById<CustomEditText>(ViewIds.contactNumber).setMaxLength(12)
        requireView().findViewById<CustomEditText>(ViewIds.contactNumber).setInputTypetoEditText("numberhyphen")

        // All four fields and the spinner report back to this fragment, which re-checks the form
        // on each change.
        requireView().findViewById<CustomEditText>(ViewIds.firstName).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.lastName).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.email).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.contactNumber).addTextChangedListener(this)
        requireView().findViewById<Spinner>(ViewIds.preferredContact).onItemSelectedListener = this
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Returns false as soon as any field is blank or nothing is selected. Otherwise it needs a
     * valid email and a contact number of at least 12 characters. For example, "555-123-4567" has
     * 12 characters and passes, while "5551234567" has 10 and fails.
     */
    private fun validations(): Boolean {
        return when {
            TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.firstName).editTextValue) -> {

                false
            }
            TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.lastName).editTextValue) -> {

                false
            }
            TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.email).editTextValue) -> {

                false
            }
            TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.contactNumber).editTextValue) -> {

                false
            }
            TextUtils.isEmpty(requireView().findViewById<Spinner>(ViewIds.preferredContact).selectedItem?.toString()) -> {

                false
            }
            // The blank checks above already failed on empty fields, so this branch is reached
            // only with a valid email. Its result then depends on the contact number length alone.
            TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.email).editTextValue)
                    || Validations.isValidEmailText(requireView().findViewById<CustomEditText>(ViewIds.email).editTextValue) -> {
                TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.contactNumber).editTextValue)
                        || requireView().findViewById<CustomEditText>(ViewIds.contactNumber).editTextValue.length >= 12
            }
            else -> false
        }
    }

    override fun getTitle(): String? {
        if (screenModel != null && screenModel!!.screenTitle != null) {
            return screenModel?.screenTitle
        }

        return null
    }

    /**
     * setLength must run first: it assigns rightButton, which the listeners read, and it attaches
     * the spinner listener before setDataOnUi sets the adapter, so the first selection the spinner
     * reports also updates the button.
     */
    override fun initialiseView(v: View) {
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(FiveGScheduleInstallationDetailsFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // newInstance accepts any BaseModel, but the value is read here as the 5G installation
        // model.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun getLayout(): Int {
        return R.layout.five_g_schedule_installation_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // The same check as for text changes, because a blank selection also keeps the button
        // disabled.
        rightButton.isEnabled = validations()
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    override fun onStart() {
        super.onStart()
        // The registration check keeps a repeated onStart from registering this fragment a second
        // time.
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

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        rightButton.isEnabled = validations()

    }


    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        val view = requireView()
        view.findViewById<MVBTextView>(ViewIds.installationLabel).text = screenModel?.installationLbl
        view.findViewById<MVBTextView>(ViewIds.installationDateTime).text = screenModel?.installationDateAndTime

        view.findViewById<MVBTextView>(ViewIds.pocLabel).text = screenModel?.pocLbl
        view.findViewById<MVBTextView>(ViewIds.pocText).text = screenModel?.pocText

        // Each input gets the same label text for both of its setValuestoLayout arguments.
        view.findViewById<CustomEditText>(ViewIds.firstName).setValuestoLayout(screenModel?.firstNameLbl, screenModel?.firstNameLbl)
        view.findViewById<CustomEditText>(ViewIds.lastName).setValuestoLayout(screenModel?.lastNameLbl, screenModel?.lastNameLbl)
        view.findViewById<CustomEditText>(ViewIds.email).setValuestoLayout(screenModel?.emailAddressLbl, screenModel?.emailAddressLbl)
        view.findViewById<CustomEditText>(ViewIds.contactNumber).setValuestoLayout(screenModel?.contactNumberLbl, screenModel?.contactNumberLbl)


        view.findViewById<MVBTextView>(ViewIds.preferredContactLabel).text = screenModel?.preferredContactLbl
        // With an empty or missing list no adapter is set, so the spinner has no selected item and
        // validations keeps the button disabled.
        if (ListUtils.isNotEmpty(screenModel?.preferredContactList)) {
            val spinnerAdapter = SpinnerNewDesignWithoutHintText(context, getContactMethodsList())
            view.findViewById<Spinner>(ViewIds.preferredContact).adapter = spinnerAdapter
        }
    }

    companion object {
        fun newInstance(baseModel: BaseModel): FiveGScheduleInstallationDetailsFragment {
            val args = Bundle()
            val fragment = FiveGScheduleInstallationDetailsFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
