/*
 * Drives a screen where the user picks a new area code for a wireless number. The area code can be
 * narrowed down by typing a five-digit zip code or by choosing a state and then a city, and the
 * user then confirms. The screen model arrives as a parcelable argument and is bound to the views
 * in setDataOnUi. The radio rows, the toggle and the text watchers then change it, and a completed
 * zip code, a newly chosen state or a matching city each trigger a presenter request. Results
 * return through refreshScreen, which swaps in a new model and rebinds every view. They also
 * arrive as sticky EventBus events for city lists and errors, which are only received between
 * onStart and onStop. The confirm button sends a parameter map built from the model and the
 * current view values, and it is enabled only while the area-code spinner holds a real choice.
 */
package com.fenlato.ui.transactions.cwn

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import app.attrs.ViewIds

import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.forgotusername.CaptchaImageModel
import com.fenlato.data.transactions.cwn.AALSelectCityListModel
import com.fenlato.data.transactions.cwn.ChangeWirelessNumberLandingScreenModelNew
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.CustomSpinnerAdapterNewDesign
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile

import analytics.BaseLibUtil

import app.lineupdate.AddressRequest
import app.lineupdate.AreaCodeChangeRequest
import app.lineupdate.NumberChangeRequest

import app.transactions.routing.TransactionResultPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import strings.StringUtils

import util.ListUtils

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

/**
 * Implements the click listener itself, so the zip row, the state/city row, both footer buttons
 * and the port-in link share one onClick dispatch. ScreenRefresher lets the host hand in a
 * refreshed model.
 */
class ChangeWirelessNumberLandingFragmentNew : AppHeaderFooterFragment(), View.OnClickListener, ScreenRefresher {
    /**
     * Holds the screen's mutable state. The radio flags, the toggle value and the zip placeholder
     * are written back into this object, so refreshScreen copies the radio flags across before
     * replacing it.
     */
    private var screenModel: ChangeWirelessNumberLandingScreenModelNew? = null
    /**
     * Cities from the last city-list event, with blank entries dropped. CityTextWatcher requests
     * area codes only when the typed text equals one of these entries exactly.
     */
    private val allCityListInResponse = ArrayList<String>()
    /**
     * Stays -1 until a radio row is tapped, then holds 0 for zip or 1 for state/city.
     * setToggleData reads it on every call to force the matching model flag back to true.
     */
    private var selectedRadioButton = -1
    /**
     * Last city and state that triggered a request. The request methods compare against these, so
     * the same value entered twice in a row sends nothing the second time.
     */
    private var previousSelectedCity = ""
    private var previousSelectedState = ""

    /**
     * Assigned in getIds. performButtonEnableValidation and the click dispatch use these buttons,
     * so getIds must run before any listener can fire.
     */
    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew

    /**
     * Sends every network request made by this screen. It is filled by injectForDI through
     * applicationComponent.
     */
    @Inject
    lateinit var transactionsPresenter: TransactionResultPresenter

    /**
     * Registered only between onStart and onStop. Sticky events posted while the fragment is
     * stopped are delivered on the next registration.
     */
    @Inject
    lateinit var eventBus: EventBus

    companion object {
        private val TAG = ChangeWirelessNumberLandingFragmentNew::class.java.simpleName

        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads. Any non-null
         * argument that is not a ChangeWirelessNumberLandingScreenModelNew makes the cast there
         * throw.
         */
        fun newInstance(baseModel: BaseModel): ChangeWirelessNumberLandingFragmentNew {
            val args = Bundle()
            val fragment = ChangeWirelessNumberLandingFragmentNew()
            args.putParcelable(
                "extra_params",
                baseModel
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.change_wireless_number_landing_fragment_new
    }

    /**
     * Returns the model's screen title only when the model exists and the title is non-empty, and
     * null in every other case.
     */
    override fun getTitle(): String? {
        return if (screenModel != null) {
            if (!TextUtils.isEmpty(screenModel?.screenTitle)) {
                screenModel?.screenTitle
            } else null
        } else null
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * arguments!! throws when the fragment was created without arguments, as newInstance always
     * supplies them.
     */
    override fun loadFragmentArguments() {
        screenModel =
            arguments!!.getParcelable("extra_params") as ChangeWirelessNumberLandingScreenModelNew?
    }

    /**
     * getIds attaches the text watchers before setDataOnUi writes the saved city and zip into the
     * fields, so those writes can reach the watchers. With the city list still empty no city
     * lookup follows. A restored zip equal to its own placeholder returns early in the zip
     * watcher.
     */
    override fun initialiseView(view: View) {
        getIds(view)
        setDataOnUi()
        setListeners()
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad()
        }
        // Makes the root view focusable and focused so it receives hardware key events. Only the
        // back key's release is handled.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { v, keyCode, event ->
            Logger.i(TAG, "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                Logger.i(TAG, "onKey Back listener is working!!!")
                // Pops this screen. When refreshScreenRequired is exactly "Y", it also calls
                // cartIconClicked on the host; the cast requires that host to be a
                // ContainerActivity. Returning true consumes the release so default back handling
                // does not run as well.
                fragmentManager?.popBackStack()
                if (!TextUtils.isEmpty(screenModel?.refreshScreenRequired)) {
                    if (screenModel?.refreshScreenRequired.equals("Y")) {
                        val containerActivity = activity as ContainerActivity
                        containerActivity.cartIconClicked()
                    }
                }
                return@setOnKeyListener true
            }
            false
        }
        // Reports a metric tagged with this class's simple name each time the view is initialised.
        BaseLibUtil.reportNewRelicMetrics(ChangeWirelessNumberLandingFragmentNew::class.java.simpleName)
    }

    /**
     * Wires the buttons, both radio rows and the port-in link to onClick. It also adds the zip and
     * city text watchers and sets the city field's keyboard action to Done.
     */
    private fun getIds(view: View) {
        leftButton = view.findViewById(R.id.leftButton)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener(this)
        leftButton.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(ViewIds.lnrZipCode)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(ViewIds.lnrStateAndCity)
            .setOnClickListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.etZipCode)
            .addTextChangedListener(ZipCodeTextWatcher())
        requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity)
            .addTextChangedListener(CityTextWatcher())
        requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity)
            .imeOptions = EditorInfo.IME_ACTION_DONE
        requireView().findViewById<MVBTextView>(ViewIds.portInLinkTxt)
            .setOnClickListener(this)
        // onToggleClick flips the model value and the button state itself; the area-code check is
        // then rerun.
        requireView().findViewById<ToggleButton>(ViewIds.toggleButton)
            .setOnClickListener {
                onToggleClick()
                performButtonEnableValidation()
            }
    }

    /**
     * Reruns the confirm-button check on every edit of the city field. It fetches area codes only
     * when the text matches a listed city exactly and case-sensitively. For example, with
     * "Springfield" in the list, typing "Springfiel" does nothing and the final "d" fires the
     * request.
     */
    inner class CityTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity) != null) {
                performButtonEnableValidation()
                if (allCityListInResponse.contains(requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity).text.toString())) {
                    getAreaCodeFromStateAndCity()
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Acts only in state/city mode, and only when the city differs from previousSelectedCity.
     * isStateAndCityRadioClicked!! throws if the model or its flag is null.
     */
    private fun getAreaCodeFromStateAndCity() {
        if (screenModel?.isStateAndCityRadioClicked!!
            && previousSelectedCity != requireView().findViewById<AppCompatAutoCompleteTextView>(
                ViewIds.mtvCity
            ).text.toString()
        ) {
            // Recorded before the link check, so this city is not requested again even when no
            // request goes out.
            previousSelectedCity =
                requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity).text.toString()
            val areaCodeChangeRequest = AreaCodeChangeRequest()
            areaCodeChangeRequest.setUserId(screenModel?.userId)
            // The zip is left blank in this request: the area code is looked up by the trimmed
            // city text and the state spinner's current item.
            areaCodeChangeRequest.setZip("")
            areaCodeChangeRequest.setCity(
                requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity).text.toString()
                    .trim { it <= ' ' })
            areaCodeChangeRequest.setState(
                requireView().findViewById<Spinner>(ViewIds.spinnerState).selectedItem.toString())
            areaCodeChangeRequest.setInit("N")
            areaCodeChangeRequest.setChangeAreaCode("Y")
            areaCodeChangeRequest.setToggleButtonStatus("Y")
            areaCodeChangeRequest.setMtn(screenModel?.mtn)
            areaCodeChangeRequest.setMtnStatus(screenModel?.mtnStatus)
            areaCodeChangeRequest.setAccountNo(screenModel?.accountNo)
            areaCodeChangeRequest.setEcpdId(screenModel?.ecpdId)
            areaCodeChangeRequest.setNonGeoIndicator("N")
            areaCodeChangeRequest.setMtnStatus(screenModel?.mtnStatus)
            areaCodeChangeRequest.setFraudIndicator(screenModel?.fraudIndicator)
            areaCodeChangeRequest.setSubscriberFirstName(screenModel?.subscriberFirstName)
            areaCodeChangeRequest.setLinePackageId(Utility.getValue(screenModel?.linePackageId))
            // The request is sent only when areaCodePageLink is non-empty. The keyboard is hidden
            // first, and the result comes back through the presenter.
            if (!TextUtils.isEmpty(screenModel?.areaCodePageLink!!)) {
                Utility.hideSoftKeyboard(activity)
                val action = Action()
                action.resourceUrl = screenModel?.areaCodePageLink
                transactionsPresenter.fetchSuccessContact(action, areaCodeChangeRequest)
            }
        }
    }

    /**
     * Returns silently without a model. It requests cities only in state/city mode and only for a
     * state different from previousSelectedState. It also needs both areaCodeByStateCity and its
     * cities link; the list arrives later as the sticky event handled by onCityListReceived.
     */
    private fun getCitiesFromStateSelection(stateSelected: String) {
        val model = screenModel ?: return
        if (model.isStateAndCityRadioClicked!!
            && previousSelectedState != stateSelected
        ) {
            // Stored before the link checks, so a state is not retried even if no request could be
            // sent.
            previousSelectedState = stateSelected
            val addressRequest = AddressRequest()
            addressRequest.setUserId(model.userId)
            addressRequest.setStateSelected(stateSelected)
            addressRequest.setGetCities("Y")
            addressRequest.setLinePackageId(Utility.getValue(model.linePackageId))
            if (model.areaCodeByStateCity != null) {
                if (StringUtils.allHaveValue(model.areaCodeByStateCity?.cititesPageLink)) {
                    val action = Action()
                    action.resourceUrl = model.areaCodeByStateCity?.cititesPageLink
                    transactionsPresenter.fetchCityListAgain(
                        action,
                        addressRequest
                    )
                }
            }
        }
    }

    /**
     * Ignores the "Select a State" prompt, compared without regard to case, when deciding whether
     * to fetch cities. It reruns the confirm-button check for every selection, including the first
     * one the spinner reports after its adapter is set.
     */
    inner class StateSpinnerSelectionChangeListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (!requireView().findViewById<Spinner>(ViewIds.spinnerState).selectedItem.toString()
                    .equals(
                        "Select a State",
                        ignoreCase = true
                    )
            ) {
                val stateSelected =
                    requireView().findViewById<Spinner>(ViewIds.spinnerState).selectedItem.toString()
                getCitiesFromStateSelection(stateSelected)
            }
            performButtonEnableValidation()
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

    /**
     * Reruns the confirm-button check only when the new selection is something other than the
     * "Select Area Code" prompt.
     */
    inner class AreaCodeSpinnerSelectionChangeListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (!requireView().findViewById<Spinner>(ViewIds.spinnerAreaCode).selectedItem.toString()
                    .equals("Select Area Code", ignoreCase = true)
            ) {
                performButtonEnableValidation()
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

    /**
     * Model value "N" becomes "Y": the toggle is checked and llToggleData is shown. Any other
     * non-empty value, or an empty or null one, becomes "N" and hides the section. The checked
     * state is set explicitly so the button always mirrors the model value.
     */
    private fun onToggleClick() {
        if (!TextUtils.isEmpty(screenModel?.toggleButton)) {
            if (screenModel?.toggleButton.equals("N")) {
                screenModel?.toggleButton = "Y"
                requireView().findViewById<ToggleButton>(ViewIds.toggleButton)
                    .isChecked = true
                requireView().findViewById<LinearLayout>(ViewIds.llToggleData).visibility =
                    View.VISIBLE
            } else {
                screenModel?.toggleButton = "N"
                requireView().findViewById<ToggleButton>(ViewIds.toggleButton)
                    .isChecked = false
                requireView().findViewById<LinearLayout>(ViewIds.llToggleData).visibility =
                    View.GONE
            }
        } else {
            screenModel?.toggleButton = "N"
            requireView().findViewById<ToggleButton>(ViewIds.toggleButton)
                .isChecked = false
            requireView().findViewById<LinearLayout>(ViewIds.llToggleData).visibility =
                View.GONE
        }
    }

    /**
     * Enables confirm exactly when the area-code spinner holds an item other than "Select Area
     * Code", ignoring case. With no spinner or no selection, the button keeps its current state.
     * Radio mode, zip and city have no effect here.
     */
    private fun performButtonEnableValidation() {
        val spinnerAreaCode =
            requireView().findViewById<Spinner>(ViewIds.spinnerAreaCode)
        if (spinnerAreaCode != null&&spinnerAreaCode.selectedItem!=null) {
            rightButton.isEnabled = !spinnerAreaCode.selectedItem.toString()
                .equals("Select Area Code", ignoreCase = true)
        }
    }

    /**
     * Does nothing without a model or an areaCodePageLink. The zip is read straight from the
     * field. Only the init and change flags, zip, account, toggle status, user and line package
     * are set on this request.
     */
    private fun performZipCodeApiCall() {
        val model = screenModel ?: return
        if (StringUtils.hasValue(model.areaCodePageLink)) {
            val areaCodeChangeRequest = AreaCodeChangeRequest()
            areaCodeChangeRequest.setInit("N")
            areaCodeChangeRequest.setChangeAreaCode("Y")
            areaCodeChangeRequest.setZip(
                requireView().findViewById<CustomEditText>(ViewIds.etZipCode)
                    .getEditTextValue())
            areaCodeChangeRequest.setAccountNo(model.accountNo)
            areaCodeChangeRequest.setToggleButtonStatus("Y")
            areaCodeChangeRequest.setUserId(model.userId)
            areaCodeChangeRequest.setLinePackageId(Utility.getValue(model.linePackageId))
            val action = Action()
            action.resourceUrl = model.areaCodePageLink
            transactionsPresenter.fetchSuccessByContact(action, areaCodeChangeRequest)
        }
    }

    /**
     * Acts only in zip mode. It fires when the field holds exactly five characters (the field's
     * max length, set in setZipCodeData) that differ, ignoring case, from zipCodePlaceHolder. For
     * example, typing "1234" does nothing; the fifth digit of "12345" hides the keyboard, stores
     * "12345" and sends the request. Deleting and retyping that last digit then returns early.
     */
    inner class ZipCodeTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (requireView().findViewById<CustomEditText>(ViewIds.etZipCode) != null && screenModel != null) {
                if (screenModel?.isZipCodeRadioClicked!!
                    && !TextUtils.isEmpty(
                        requireView().findViewById<CustomEditText>(
                            ViewIds.etZipCode
                        ).getEditTextValue()
                    )
                ) {
                    if (requireView().findViewById<CustomEditText>(ViewIds.etZipCode)
                            .getEditTextValue().length == 5
                    ) {
                        if (!TextUtils.isEmpty(screenModel?.zipCodePlaceHolder)) {
                            if (requireView().findViewById<CustomEditText>(ViewIds.etZipCode)
                                    .getEditTextValue()
                                    .equals(screenModel?.zipCodePlaceHolder, ignoreCase = true)
                            ) {
                                // This early return also skips the confirm-button check at the end
                                // of the method.
                                return
                            }
                        }
                        Utility.hideSoftKeyboard(context)
                        // The placeholder doubles as the last requested zip, and
                        // confirmButtonClicked sends it as "zip" rather than the field's current
                        // text.
                        screenModel?.zipCodePlaceHolder =
                            requireView().findViewById<CustomEditText>(ViewIds.etZipCode)
                                .getEditTextValue()
                        performZipCodeApiCall()
                    }
                }
                performButtonEnableValidation()
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Removes the sticky error before acting so it is not delivered again on the next
     * registration, then posts the model's screen-switcher event. The !! throws if
     * buildScreenSwitcherEvent returns null.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(errorModel: ErrorModel) {
        eventBus.removeStickyEvent(ErrorModel::class.java)
        eventBus.post(errorModel.buildScreenSwitcherEvent()!!)
    }

    /**
     * Does nothing without a model. It runs both at start-up and from refreshScreen, so each step
     * below resets its views and reattaches adapters and listeners rather than assuming a fresh
     * layout.
     */
    private fun setDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel!!)
            setAreaCodeSpinnerData()
            setRadioButtonSectionData()
            setToggleData()
            setPortInDetails()
        }
    }

    /**
     * Shows the port-in section only when the model has portIn, and sets the title and link text
     * only when each is non-empty. The underline flag is OR-ed into the existing paint flags, so
     * other flags are kept and repeated calls change nothing further.
     */
    private fun setPortInDetails() {
        if (screenModel?.portIn != null) {
            requireView().findViewById<LinearLayout>(ViewIds.rl_port_in).visibility =
                View.VISIBLE
            if (!TextUtils.isEmpty(screenModel?.portIn?.title)) requireView().findViewById<MVBTextView>(
                ViewIds.portInTitle
            ).text = screenModel?.portIn?.title

            if (!TextUtils.isEmpty(screenModel?.portIn?.linkTitle)) {
                requireView().findViewById<MVBTextView>(ViewIds.portInLinkTxt).text =
                    screenModel?.portIn?.linkTitle
                requireView().findViewById<MVBTextView>(ViewIds.portInLinkTxt).paintFlags =
                    requireView().findViewById<MVBTextView>(ViewIds.portInLinkTxt).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

        } else {
            requireView().findViewById<LinearLayout>(ViewIds.rl_port_in)!!.visibility =
                View.GONE
        }
    }

    /**
     * Fills both radio sections. It then shows llToggleData with the toggle checked only when
     * toggleButton is exactly "Y"; every other value hides the section and unchecks the toggle.
     */
    private fun setRadioButtonSectionData() {
        if (screenModel != null) {
            setZipCodeData()
            setStateAndCityData()
            if (!TextUtils.isEmpty(screenModel?.toggleButton)) {
                if (screenModel?.toggleButton.equals("Y")) {
                    requireView().findViewById<LinearLayout>(ViewIds.llToggleData).visibility =
                        View.VISIBLE
                    requireView().findViewById<ToggleButton>(ViewIds.toggleButton)
                        .isChecked = true
                    return
                }
            }
            requireView().findViewById<LinearLayout>(ViewIds.llToggleData).visibility =
                View.GONE
            requireView().findViewById<ToggleButton>(ViewIds.toggleButton)
                .isChecked = false
        }
    }

    /**
     * Adds the "Select a State" prompt at index 0 only if it is missing, so refreshes do not stack
     * duplicate prompts in the model's list. The !! throws when the state array or its parent is
     * null.
     */
    private fun setStateAndCityData() {
        requireView().findViewById<MVBTextView>(ViewIds.mtvStateCity).text =
            screenModel?.areaCodeByStateCity?.uiTitle
        requireView().findViewById<MVBTextView>(ViewIds.stateHeader).text =
            screenModel?.areaCodeByStateCity?.stateLbl
        if (!screenModel?.areaCodeByStateCity?.stateArray?.contains("Select a State")!!) {
            screenModel?.areaCodeByStateCity?.stateArray?.add(
                0,
                "Select a State"
            )
        }
        val customSpinnerAdapterNewDesign: CustomSpinnerAdapterNewDesign =
            CustomSpinnerAdapterNewDesign(
                activity,
                screenModel?.areaCodeByStateCity?.stateArray
            )
        requireView().findViewById<Spinner>(ViewIds.spinnerState).adapter =
            customSpinnerAdapterNewDesign
        // Preselects the first state equal (case-sensitively) to statePlaceHolder. Indices count
        // the inserted prompt, so a placeholder at original index 3 is selected at position 4.
        if (!TextUtils.isEmpty(screenModel?.statePlaceHolder)) {
            for (i in 0 until screenModel?.areaCodeByStateCity?.stateArray?.size!!) {
                if (screenModel?.areaCodeByStateCity?.stateArray?.get(i).equals(
                        screenModel?.statePlaceHolder
                    )
                ) {
                    requireView().findViewById<Spinner>(ViewIds.spinnerState)
                        .setSelection(i)
                    break
                }
            }
        }
        // Restores the saved city text. The state listener is attached only after the adapter and
        // initial selection are set.
        requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity).setText(screenModel?.cityPlaceHolder)
        requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity).clearFocus()
        requireView().findViewById<Spinner>(ViewIds.spinnerState)
            .onItemSelectedListener = StateSpinnerSelectionChangeListener()
        requireView().findViewById<MVBTextView>(ViewIds.city_header).text =
            screenModel?.areaCodeByStateCity?.cityLbl
    }

    /**
     * Configures the zip field for numeric input of at most five characters, matching the zip
     * watcher's length test, and restores the saved zip. The same label is passed for both
     * arguments of setValuestoLayout.
     */
    private fun setZipCodeData() {
        val mtvZipCodeSelection = requireView().findViewById<MVBTextView>(ViewIds.mtvZip)
        mtvZipCodeSelection.text = screenModel?.areaCodeTitle
        requireView().findViewById<MVBTextView>(ViewIds.mtvZipCodeSelectionTitle).text =
            screenModel?.areaCodeByZipCode?.uiTitle
        requireView().findViewById<CustomEditText>(ViewIds.etZipCode)
            .setValuestoLayout(
                screenModel?.areaCodeByZipCode?.zipCodeLbl,
                screenModel?.areaCodeByZipCode?.zipCodeLbl
            )
        requireView().findViewById<CustomEditText>(ViewIds.etZipCode).setInputTypetoEditText("number")
        requireView().findViewById<CustomEditText>(ViewIds.etZipCode).setMaxLength(5)
        requireView().findViewById<CustomEditText>(ViewIds.etZipCode)
            .setEdiTTextValue(screenModel?.zipCodePlaceHolder)
    }

    /**
     * Inserts the "Select Area Code" prompt at index 0 once, so a new list starts with the prompt
     * selected and confirm disabled. areaCodeList!! throws when the list is null. The error text
     * is always written here, but its visibility is set only in refreshScreen.
     */
    private fun setAreaCodeSpinnerData() {
        if (screenModel != null) {
            val mtvAreaCodeTitle = requireView().findViewById<MVBTextView>(ViewIds.mtvAreaCode)
            mtvAreaCodeTitle.text = screenModel?.selectAreaCodeLbl
            if (!screenModel?.areaCodeList?.contains("Select Area Code")!!) {
                screenModel?.areaCodeList?.add(
                    0,
                    "Select Area Code"
                )
            }
            val customSpinnerAdapterNewDesign: CustomSpinnerAdapterNewDesign =
                CustomSpinnerAdapterNewDesign(
                    activity,
                    screenModel?.areaCodeList!!
                )
            requireView().findViewById<Spinner>(ViewIds.spinnerAreaCode).adapter =
                customSpinnerAdapterNewDesign
            requireView().findViewById<Spinner>(ViewIds.spinnerAreaCode)
                .onItemSelectedListener = AreaCodeSpinnerSelectionChangeListener()
            val errorText = requireView().findViewById<TextView>(ViewIds.txtErrorMessage)
            errorText.text = screenModel?.errorMsg
        }
    }

    /**
     * Ignores models of any other type. The incoming model takes the current radio flags (null
     * when there was no model), so the user's mode survives the refresh. The toggle value, zip
     * placeholder and lists come from the new model.
     */
    override fun refreshScreen(baseModel: BaseModel?) {
        if (baseModel is ChangeWirelessNumberLandingScreenModelNew) {
            baseModel.isStateAndCityRadioClicked = screenModel?.isStateAndCityRadioClicked
            baseModel.isZipCodeRadioClicked = screenModel?.isZipCodeRadioClicked
            // The error message is shown only when the new area-code list has no items.
            if (ListUtils.hasItems(baseModel.areaCodeList)) {
                requireView().findViewById<TextView>(ViewIds.txtErrorMessage).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(ViewIds.txtErrorMessage).visibility =
                    View.VISIBLE
            }
            screenModel = baseModel
            setDataOnUi()
        }
    }

    /**
     * Registration is guarded by isRegistered because EventBus throws when the same subscriber
     * registers twice.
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
     * v?.id!! throws on a null view. Tapping a radio row records the row first, then updates the
     * flags and revalidates confirm.
     */
    override fun onClick(v: View?) {
        when (v?.id!!) {
            R.id.lnrZipCode -> {
                selectedRadioButton = 0
                radioZipCodeClicked()
                performButtonEnableValidation()
            }
            R.id.lnrStateAndCity -> {
                selectedRadioButton = 1
                radioStateAndCityClicked()
                performButtonEnableValidation()
            }
            R.id.leftButton -> {
                // Cancel pops the back stack without the refreshScreenRequired step that the
                // hardware back key performs.
                fragmentManager?.popBackStack()
            }
            R.id.rightButton -> {
                confirmButtonClicked()
            }
            R.id.portInLinkTxt -> {
                onPortInLink()
            }

        }
    }

    /**
     * Sends user, account and line package (each "" when missing) with isPortinSelected "Y" to the
     * port-in page link through clearStringMap, then records an analytics click.
     */
    private fun onPortInLink() {
        val map: HashMap<String, String> = HashMap()
        map["userId"] = screenModel?.userId ?: ""
        map["accountNo"] = screenModel?.accountNo ?: ""
        map["isPortinSelected"] = "Y"
        map["linePackageId"] = screenModel?.linePackageId ?: ""
        val action = Action()
        action.resourceUrl = screenModel?.portIn?.pageLink
        transactionsPresenter.clearStringMap(action, map)
        logDataToAdobeOnButtonClick()
    }

    /**
     * After setToggleData reapplies selectedRadioButton 0, zip always ends up selected. If zip was
     * already selected, the flag goes false and back to true with state/city untouched; otherwise
     * state/city is cleared as well.
     */
    private fun radioZipCodeClicked() {
        if (screenModel?.isZipCodeRadioClicked!!) {
            screenModel?.isZipCodeRadioClicked = false
        } else {
            screenModel?.isZipCodeRadioClicked = true
            screenModel?.isStateAndCityRadioClicked = false
        }
        setToggleData()
    }

    /**
     * With selectedRadioButton at -1, the model's flags are used as they are; 0 or 1 forces that
     * mode's flag to true. Each section's visibility and check icon then follow its own flag, so
     * both can show if the model starts with both true. The !! calls throw on null flags.
     */
    private fun setToggleData() {
        if (selectedRadioButton != -1 && selectedRadioButton == 0) {
            screenModel?.isZipCodeRadioClicked = true
        } else if (selectedRadioButton != -1 && selectedRadioButton == 1) {
            screenModel?.isStateAndCityRadioClicked = true
        }
        if (screenModel?.isZipCodeRadioClicked!!) {
            requireView().findViewById<LinearLayout>(ViewIds.ll_zip_code).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.img_zip)
                .setImageResource(R.drawable.icon_checked_otp)
        } else {

            requireView().findViewById<LinearLayout>(ViewIds.ll_zip_code).visibility =
                View.GONE
            requireView().findViewById<ImageView>(ViewIds.img_zip)
                .setImageResource(R.drawable.icon_uncheck_otp)
        }

        if (screenModel?.isStateAndCityRadioClicked!!) {
            requireView().findViewById<LinearLayout>(ViewIds.ll_state_city).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.img_state_city)
                .setImageResource(R.drawable.icon_checked_otp)
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.ll_state_city).visibility =
                View.GONE
            requireView().findViewById<ImageView>(ViewIds.img_state_city)
                .setImageResource(R.drawable.icon_uncheck_otp)
        }
    }

    /**
     * Mirrors radioZipCodeClicked with selectedRadioButton 1, so state/city always ends selected,
     * and zip is cleared only if state/city was not already selected.
     */
    private fun radioStateAndCityClicked() {
        if (screenModel?.isStateAndCityRadioClicked!!) {
            screenModel?.isStateAndCityRadioClicked = false
        } else {
            screenModel?.isStateAndCityRadioClicked = true
            screenModel?.isZipCodeRadioClicked = false
        }
        setToggleData()
    }

    /**
     * Starts from the primary button's requestInfo, or a new map when it is null, and fills in the
     * fields below. Missing model values become "".
     */
    private fun confirmButtonClicked() {
        var actionparamsMap = screenModel?.primaryButton?.requestInfo

        if (actionparamsMap == null) {
            actionparamsMap = HashMap()
        }
        actionparamsMap["mtn"] = screenModel?.mtn ?: ""
        actionparamsMap["accountNo"] = screenModel?.accountNo ?: ""
        actionparamsMap["ecpdId"] = screenModel?.ecpdId ?: ""
        actionparamsMap["nonGeoIndicator"] = "N"
        actionparamsMap["mtnStatus"] = screenModel?.mtnStatus ?: ""
        // The selected area code is read as shown; confirm is only enabled while this is not the
        // prompt.
        actionparamsMap["newAreaCode"] =
            requireView().findViewById<Spinner>(ViewIds.spinnerAreaCode).selectedItem.toString()
        actionparamsMap["fraudIndicator"] = screenModel?.fraudIndicator ?: ""
        // Zip mode sends the last zip stored by the zip watcher or restored from the model, not
        // the raw field text.
        if (screenModel?.isZipCodeRadioClicked!!) {
            actionparamsMap["zip"] = screenModel?.zipCodePlaceHolder ?: ""
        }
        actionparamsMap["accountNo"] = screenModel?.accountNo ?: ""
        val changeWirelessNumberRequest = NumberChangeRequest()
        // City and state are taken from the views only in state/city mode. The city is not trimmed
        // here, unlike in the area-code request.
        if (screenModel?.isStateAndCityRadioClicked!!) {
            actionparamsMap["city"] =
                requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity).text.toString()
            actionparamsMap["state"] =
                requireView().findViewById<Spinner>(ViewIds.spinnerState).selectedItem.toString()
        }
        // The toggle status comes from the button's checked state rather than the model's
        // toggleButton value.
        if (requireView().findViewById<ToggleButton>(ViewIds.toggleButton).isChecked) {
            actionparamsMap["toggleButtonStatus"] = "Y"
        } else {
            actionparamsMap["toggleButtonStatus"] = "N"
        }
        actionparamsMap["userId"] = screenModel?.userId ?: ""
        actionparamsMap["linePackageId"] =
            screenModel?.linePackageId ?: ""

        actionparamsMap["subscriberFirstName"] = screenModel?.subscriberFirstName ?: ""
        actionparamsMap["subscriberLastName"] = screenModel?.subscriberlastName ?: ""
        actionparamsMap["isMgrApprovalProcessed"] =
            "N"
        actionparamsMap["init"] = "N"
        actionparamsMap["isDuplicateOrderflow"] = screenModel?.isDuplicateOrderFlow ?: ""
        // The map is sent with the primary button itself as the action.
        transactionsPresenter.fetchCallResultMap(screenModel?.primaryButton, actionparamsMap)
    }

    /**
     * Records a port-in button click when analytics is enabled. The environment value is read from
     * the "Qa_environment" preference, defaulting to "Prod", and only while attached to an
     * activity. The session id falls back to "NA" when blank.
     */
    private fun logDataToAdobeOnButtonClick() {
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            val qdata: HashMap<String, String> = java.util.HashMap<String, String>()
            qdata.clear()
            val transtyp =
                screenModel?.transType?.toLowerCase() + ":select wireless number"
            qdata["action"] = "navclick"
            qdata["click_type"] = "button"
            val clkdetais =
                (screenModel?.transType + ":transfer number from another carrier").toLowerCase()
            if (activity != null) {
                val qaEnvEnabled = MVBApplication.readFromPreferences(
                    activity,
                    "Qa_environment",
                    "Prod"
                )
                qdata["code_env"] = qaEnvEnabled!!
            }
            qdata["click_details"] = clkdetais
            qdata["pagename"] = "select wireless number"
            qdata["comm_pagename"] = transtyp
            qdata["auth_state"] = "logged in"
            if (StringUtils.hasValue(screenModel?.jSessionIdMobileApp)) {
                qdata["sessionid"] = screenModel?.jSessionIdMobileApp!!
            } else {
                qdata["sessionid"] = "NA"
            }
            qdata["comm_flow"] = screenModel?.transType ?: "NA"
            val acct_type_val = AdobeAnalyticsUtility.acctTypeValue
            qdata["acct_type"] = acct_type_val
            qdata["port_in"] = "true"
            Logger.e("AdobeAnalyticsUtility", "" + qdata.toString())
            AdobeAnalyticsUtility.adobeMobileTrackAction(
                "select wireless number",
                qdata
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called from initialiseView only when analytics is enabled. screenModel!! throws without a
     * model. A missing or blank transType gives "NA:select wireless number" as the page name.
     */
    private fun logDataToAdobeOnPageLoad() {
        val qdata: HashMap<String, String> = java.util.HashMap<String, String>()
        qdata.clear()
        val transtyp =
            if (StringUtils.hasValue(screenModel!!.transType)
            ) screenModel!!.transType!!.toLowerCase() + ":select wireless number" else "NA:select wireless number"
        if (activity != null) {
            val qaEnvEnabled = MVBApplication.readFromPreferences(
                activity,
                "Qa_environment",
                "Prod"
            )
            qdata["code_env"] = qaEnvEnabled!!
        }
        qdata["action"] = "pageload"
        qdata["pagename"] = "select wireless number"
        qdata["comm_pagename"] = transtyp
        qdata["auth_state"] = "logged in"
        qdata["sessionid"] = screenModel?.jSessionIdMobileApp ?: "NA"
        qdata["comm_flow"] = screenModel?.transType ?: "NA"
        val acct_type_val = AdobeAnalyticsUtility.acctTypeValue
        qdata["acct_type"] = acct_type_val
        Logger.e("AdobeAnalyticsUtility", qdata.toString())
        AdobeAnalyticsUtility.adobeMobileTrackState(
            "select wireless number",
            qdata
        )

        // Logging content square api
        if (StringUtils.hasValue(VESMobile.getInstance().contentSquareEnabledAndroid) && VESMobile.getInstance().contentSquareEnabledAndroid
                .equals(
                    "Y",
                    ignoreCase = true
                )
        ) {
            Contentsquare.send("select wireless number")
        }
    }

    /**
     * Removes the sticky list first so it is not redelivered. A null event only reports the
     * metric.
     */
    @Subscribe(sticky = true)
    fun onCityListReceived(models: AALSelectCityListModel?) {
        eventBus.removeStickyEvent(AALSelectCityListModel::class.java)
        if (models != null) {
            // Replaces the cached cities with the non-blank entries, and the new adapter is given
            // this same list. Clearing the city text afterwards goes through CityTextWatcher,
            // which finds no match because blank entries were dropped.
            allCityListInResponse.clear()
            if (ListUtils.hasItems(models.cityList)) {
                for (city in models.cityList!!) {
                    if (StringUtils.hasValue(city)) {
                        allCityListInResponse.add(city!!)
                    }
                }
            }

            val adapter = ArrayAdapter(
                requireActivity(),
                R.layout.simple_list_items_1,
                allCityListInResponse
            )
            requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity)
                .setAdapter(adapter)
            requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity)
                .setText("")
            requireView().findViewById<MVBTextView>(ViewIds.city_header).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity)
                .visibility = View.VISIBLE
            // Picking a suggestion writes its text into the field, which reaches CityTextWatcher
            // and starts the area-code lookup. This listener only keeps the city header visible.
            requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.mtvCity)
                .onItemClickListener =
                AdapterView.OnItemClickListener { parent, arg1, pos, id ->
                    requireView().findViewById<MVBTextView>(ViewIds.city_header).visibility =
                        View.VISIBLE
                }
        }
        BaseLibUtil.reportNewRelicMetrics(ChangeWirelessNumberLandingFragmentNew::class.java.simpleName)
    }
}
