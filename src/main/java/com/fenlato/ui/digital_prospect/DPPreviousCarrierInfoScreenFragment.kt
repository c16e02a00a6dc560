/*
 * Collects a user's previous-carrier account and billing details on a form and sends them through
 * the injected presenter. The screen model arrives in the "extra_params" argument and supplies the
 * title, field labels, state list and action targets. After each text edit, spinner selection or
 * checkbox change, setButtonEnable re-checks the form so the save button is enabled only when the
 * form is complete. Typing a twelve-character phone number starts an eligibility lookup, and both
 * the lookup and the save send a request map built from the current field values. setErrorMessage
 * shows an incoming message on the phone field, and refreshScreen swaps in a new model and fills
 * the screen again.
 */
package com.fenlato.ui.digital_prospect

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Spinner

import analytics.BaseLibUtil

import app.port.request.AccountInfo
import app.port.request.BillingAddress

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.digital_prospect.DPPreviousCarrierInfoScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility

import eventbus.EventBus

import presentation.ActionPresenter

import javax.inject.Inject

/**
 * The fragment itself is the text watcher, spinner listener, click, checkbox and focus handler for
 * most fields. The phone field is the exception: its edits go only to PhoneNumberTextWatcher, so
 * they do not re-check the save button themselves.
 */
class DPPreviousCarrierInfoScreenFragment : AppHeaderFooterFragment(), TextWatcher,
    AdapterView.OnItemSelectedListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    ScreenRefresher, View.OnFocusChangeListener {
@Inject
lateinit var presenter: ActionPresenter
@Inject
lateinit var eventBus: EventBus
    /**
     * Stays null until loadFragmentArguments reads it. refreshScreen can later replace it, so
     * every read goes through a safe call.
     */
    private var screenModel: DPPreviousCarrierInfoScreenModel? = null
    /**
     * Assigned in setLength, so setLength must run before setClickEnable and before any listener
     * calls setButtonEnable, or this lateinit read throws.
     */
    lateinit var rightButton: CustomButtonNew
    override fun getLayout(): Int {
        return R.layout.digital_prospect_previous_carrier_info_fragment
    }
    override fun loadFragmentArguments() {
        // newInstance stores the model under this key. A fragment created without arguments fails
        // here on the non-null assertion.
        screenModel = arguments!!.getParcelable("extra_params")
    }
    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }
    override fun injectForDI() {
        applicationComponent.inject(this)
    }
    /**
     * The order matters: setLength binds rightButton, which setClickEnable and the listeners use.
     * Labels and the state list are filled only when a model is present.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setLength(v)
        setClickEnable()
        setInputType()
        setTextChangeListeners()
        if (screenModel != null) setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(DPPreviousCarrierInfoScreenFragment::class.java.simpleName)
    }
    private fun setLength(view: View) {
        rightButton = view.findViewById(R.id.rightButton)
        // Twelve characters leaves room for ten digits and two hyphens. setButtonEnable requires
        // the same length, and reaching it starts the lookup.
        requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).setMaxLength(12)
        requireView().findViewById<CustomEditText>(R.id.edtAuthorizedSigner)
            .setInputTypeAndLength("alphaDotHyphenComma", 160)
        requireView().findViewById<CustomEditText>(R.id.edtAccountNumber)
            .setInputTypetoEditText("number")
        // The account number and the PIN or password below are both limited to nine characters.
        requireView().findViewById<CustomEditText>(R.id.edtAccountNumber).setMaxLength(9)
        requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword)
            .setInputTypetoEditText("numberPassword")
        requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword).setMaxLength(9)
        requireView().findViewById<CustomEditText>(R.id.edtAddressLine1).setMaxLength(30)
        requireView().findViewById<CustomEditText>(R.id.edtAddressLine2).setMaxLength(30)
        requireView().findViewById<CustomEditText>(R.id.edtCity).setMaxLength(30)
        // With at most five characters allowed, the length check in setButtonEnable means the zip
        // code must be exactly five characters.
        requireView().findViewById<CustomEditText>(R.id.edtZipCode).setMaxLength(5)
    }
    private fun setInputType() {
        requireView().findViewById<CustomEditText>(R.id.edtPhoneNo)
            .setInputTypetoEditText("numberhyphen")
        requireView().findViewById<CustomEditText>(R.id.edtZipCode).setInputTypetoEditText("number")
    }
    private fun setClickEnable() {
        rightButton.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llNumberUnavailable).setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.chkAgree).setOnCheckedChangeListener(this)
    }
    private fun setTextChangeListeners() {
        requireView().findViewById<CustomEditText>(R.id.edtPhoneNo)
            .addTextChangedListener(PhoneNumberTextWatcher())
        requireView().findViewById<CustomEditText>(R.id.edtAuthorizedSigner).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(R.id.edtAccountNumber).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword).addTextChangedListener(this)
        // The PIN field is the only one registered for focus changes, so onFocusChange sees only
        // that view from these registrations.
        requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword).onFocusChangeListener = this
        requireView().findViewById<CustomEditText>(R.id.edtAddressLine1).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(R.id.edtAddressLine2).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(R.id.edtCity).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(R.id.edtZipCode).addTextChangedListener(this)
        // Choosing a state also re-checks the save button, the same as a text edit.
        requireView().findViewById<Spinner>(R.id.spStateList).onItemSelectedListener = this
    }
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (button?.id!! == R.id.chkAgree) {
            // Ticking or clearing the authorization box re-checks the form, because the box is one
            // of the required conditions.
            rightButton.isEnabled = setButtonEnable()
        }
    }
    override fun onClick(view: View?) {
        if (view?.id!! == R.id.rightButton) {
            onSaveButtonClicked()
        }
    }
    private fun onSaveButtonClicked() {
        // Throws if the model or its primaryButton is null. The save sends the action together
        // with the map built from the current fields.
        presenter.performAction(screenModel?.primaryButton!!, constructRequestInfo())
    }
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        rightButton.isEnabled = setButtonEnable()
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        rightButton.isEnabled = setButtonEnable()
    }
    override fun afterTextChanged(s: Editable?) {
    }
    private fun setButtonEnable(): Boolean {
        return if (!TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).getEditTextValue()) &&
            !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtAuthorizedSigner).getEditTextValue()) &&
            !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtAccountNumber).getEditTextValue()) &&
            !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword).getEditTextValue()) &&
            !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtAddressLine1).getEditTextValue()) &&
            !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtCity).getEditTextValue()) &&
            !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtZipCode).getEditTextValue()) &&
            requireView().findViewById<CheckBox>(R.id.chkAgree).isChecked
        ) {
            if (!TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).getEditTextValue()) && requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).getEditTextValue().length < 12) {
                return false
            }
            if (!TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtZipCode).getEditTextValue()) && requireView().findViewById<CustomEditText>(R.id.edtZipCode).getEditTextValue().length < 5) {
                return false
            } else true

        } else {
            false
        }
    }
    private fun setDataOnUi() {
        // The header and footer come from the base class, which uses the same model.
        setHeaderFooter(screenModel)
        // tvValidate shows the model's deviceName.
        requireView().findViewById<MVBTextView>(R.id.tvValidate).text = screenModel?.deviceName
        setDataToEditText()
        setStatesData()
    }
    private fun setDataToEditText() {
        // Each field gets its label from the model for both arguments. A null label passes through
        // as null.
        requireView().findViewById<CustomEditText>(R.id.edtPhoneNo)
            .setValuestoLayout(screenModel?.phoneNumberLbl, screenModel?.phoneNumberLbl)
        requireView().findViewById<CustomEditText>(R.id.edtAuthorizedSigner).setValuestoLayout(
            screenModel?.authSignerLbl,
            screenModel?.authSignerLbl
        )
        requireView().findViewById<CustomEditText>(R.id.edtAccountNumber)
            .setValuestoLayout(screenModel?.accountNumberLbl, screenModel?.accountNumberLbl)
        requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword)
            .setValuestoLayout(screenModel?.accountPinLbl, screenModel?.accountPinLbl)
        requireView().findViewById<CustomEditText>(R.id.edtAddressLine1).setValuestoLayout(
            screenModel?.billingAddressLine1Lbl,
            screenModel?.billingAddressLine1Lbl
        )
        requireView().findViewById<CustomEditText>(R.id.edtAddressLine2).setValuestoLayout(
            screenModel?.billingAddressLine2Lbl,
            screenModel?.billingAddressLine2Lbl
        )
        requireView().findViewById<CustomEditText>(R.id.edtCity)
            .setValuestoLayout(screenModel?.cityLbl, screenModel?.cityLbl)
        requireView().findViewById<CustomEditText>(R.id.edtZipCode)
            .setValuestoLayout(screenModel?.zipCodeLbl, screenModel?.zipCodeLbl)
    }
    private fun setStatesData() {
        requireView().findViewById<MVBTextView>(R.id.tvStateTitle).text = screenModel?.stateLbl
        // The spinner adapter is built from the model's stateList. Its selected item becomes the
        // billing state in constructRequestInfo.
        val stateAdapter = SpinnerNewDesignWithoutHintText(
            context,
            screenModel?.stateList
        )
        requireView().findViewById<Spinner>(R.id.spStateList).adapter = stateAdapter
        requireView().findViewById<MVBTextView>(R.id.tvIncurTitle).text =
            screenModel?.authorizationLbl
    }
    /**
     * Builds the map shared by the save and the eligibility lookup. Because the lookup can run
     * before the rest of the form is filled, the values may be partial or empty.
     */
    private fun constructRequestInfo(): HashMap<String, Any?> {
        val requestMap: HashMap<String, Any?> = hashMapOf()
        requestMap["userId"] = screenModel?.userId
        // The timestamp is the epoch time in milliseconds at the moment of the call, sent as a
        // string.
        requestMap["timestamp"] = System.currentTimeMillis().toString()
        requestMap["deviceId"] = screenModel?.deviceId
        requestMap["packageId"] = screenModel?.packageId
        requestMap["skuId"] = screenModel?.skuId

        val accountInfo = AccountInfo()
        // The phone number is sent without hyphens
        accountInfo.phoneNumber =
            if (!TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).getEditTextValue())) {
                val validPhoneNo = requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).getEditTextValue()
                // For example, "555-123-4567" becomes "5551234567". Text without hyphens, or an
                // empty value, is passed through unchanged.
                if (validPhoneNo.contains("-")) {
                    requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).getEditTextValue().replace("-", "")
                } else {
                    requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).getEditTextValue()
                }
            } else {
                requireView().findViewById<CustomEditText>(R.id.edtPhoneNo).getEditTextValue()
            }

        accountInfo.authorizedSigner = requireView().findViewById<CustomEditText>(R.id.edtAuthorizedSigner).getEditTextValue()
        accountInfo.accountNumber = requireView().findViewById<CustomEditText>(R.id.edtAccountNumber).getEditTextValue()
        accountInfo.accountPin = requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword).getEditTextValue()
        accountInfo.incurCostChecked = requireView().findViewById<CheckBox>(R.id.chkAgree).isChecked
        val billingAddress = BillingAddress()
        billingAddress.addressLine1 = requireView().findViewById<CustomEditText>(R.id.edtAddressLine1).getEditTextValue()
        billingAddress.addressLine2 = requireView().findViewById<CustomEditText>(R.id.edtAddressLine2).getEditTextValue()
        billingAddress.city = requireView().findViewById<CustomEditText>(R.id.edtCity).getEditTextValue()
        // The state is the spinner's selected item as text. With an empty state list there is no
        // selected item, so this call fails.
        billingAddress.state = requireView().findViewById<Spinner>(R.id.spStateList).getSelectedItem().toString()
        billingAddress.zip = requireView().findViewById<CustomEditText>(R.id.edtZipCode).getEditTextValue()

        // The billing address is nested inside the account info rather than stored as a separate
        // map entry.
        accountInfo.billingAddress = billingAddress


        // All the carrier and billing fields travel as a single AccountInfo object under
        // "portInInfo".
        requestMap["portInInfo"] = accountInfo
        requestMap["userId"] = screenModel?.userId
        return requestMap
    }
    // Starts the port-in eligibility lookup once a full phone number has been entered
    private inner class PhoneNumberTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
        override fun afterTextChanged(editable: Editable) {
            val phoneNumberEditText =
                requireView().findViewById<CustomEditText>(R.id.edtPhoneNo)
            if (phoneNumberEditText != null && !TextUtils.isEmpty(phoneNumberEditText.getEditTextValue())) {
                // The lookup runs on an exact length of 12, so deleting a character and typing it
                // again starts another lookup.
                if (phoneNumberEditText.getEditTextValue().length == 12) {
                    phoneNumberApiSearch()
                }
            }
        }
    }
    private fun phoneNumberApiSearch() {
        // The soft keyboard is hidden before the lookup starts.
        Utility.hideSoftKeyboard(activity)
        // Without an eligibility link in the model, no lookup is made and nothing else happens.
        if (screenModel != null && screenModel?.portInEligibilityPageLink != null) {
            val action = Action()
            action.resourceUrl = screenModel?.portInEligibilityPageLink
            presenter.performAction(action, constructRequestInfo())
        }
    }
    companion object {
        /**
         * This is the intended way to create the fragment, because loadFragmentArguments reads the
         * model from the "extra_params" key set here.
         */
        fun newInstance(baseModel: BaseModel): DPPreviousCarrierInfoScreenFragment {
            val args = Bundle()
            val fragment = DPPreviousCarrierInfoScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
    override fun isPreLogin(): Boolean {
        // A null model or a null preLogin flag both count as not pre-login.
        screenModel?.let {
            return it.preLogin ?: false
        }
        return false
    }
    override fun setErrorMessage(errorInfo: Map<String, String>) {
        // Removes the sticky ScreenLevelError so the bus does not deliver it again to later
        // subscribers.
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        // Only the "errorMsg" entry is used, and it is shown on the phone field. Other keys are
        // ignored.
        if (errorInfo.containsKey("errorMsg")) {
            requireView().findViewById<CustomEditText>(R.id.edtPhoneNo)
                .setErrorInfo(errorInfo["errorMsg"])

        }
        // The model's resourceId is stored on BaseLibUtil before the metric is reported.
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(
            DPPreviousCarrierInfoScreenFragment::class.java.simpleName
                    + " DPPreviousCarrierInfoScreen"
        )
    }
    override fun showCart(): Boolean {
        return false
    }
    override fun refreshScreen(model: BaseModel?) {
        model?.run {
            // A null model, or a model of another type, is ignored and the current screen stays as
            // it is.
            if (model is DPPreviousCarrierInfoScreenModel) {
                screenModel = model
                setDataOnUi()
            }
        }
    }
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Throws if the fragment is no longer attached to an activity.
        val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hasFocus) {
            // Focusing the PIN field clears any previously entered value
            if (R.id.edtAccountPinOrPassword == v.id) {
                if (!TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword).getEditTextValue().toString())) {
                    requireView().findViewById<CustomEditText>(R.id.edtAccountPinOrPassword).setEdiTTextValue("")
                }
            } else {
                v.setBackgroundResource(R.drawable.edittext_focused_blue)
                // Other focused fields get the blue focused background and the keyboard is forced
                // open.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        } else {
            // Losing focus restores the bottom-border background and hides the keyboard for that
            // view's window.
            v.setBackgroundResource(R.drawable.edittext_botom_border)
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
    override fun onStart() {
        super.onStart()
        // The check means a repeated start does not register the fragment with the bus twice.
        if (!eventBus.isRegistered(this!!))
            eventBus.register(this)
    }
    override fun onStop() {
        super.onStop()
        // Unregistering in onStop means no events reach the fragment while it is not visible.
        if (eventBus.isRegistered(this!!))
            eventBus.unregister(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
