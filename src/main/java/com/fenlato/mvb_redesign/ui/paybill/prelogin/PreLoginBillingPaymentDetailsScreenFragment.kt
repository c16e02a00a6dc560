/*
 * Collects a pre-login bill payment: amount, date, bank name, routing number, account number with
 * confirmation, and agreement acceptance. It sends them as a screen request through the presenter.
 * loadFragmentArguments reads the model, initialiseView binds the header views, and, when a model
 * exists, setDataOnUi fills the labels and attaches every watcher and listener. All of those
 * routes end in updateRightButtonState, which decides whether the submit button is enabled.
 * Routing and account numbers are kept raw in fields while the visible inputs show them masked
 * after focus leaves. On submit, the raw values are validated and compared, the account number is
 * optionally encrypted through an asynchronous callback, and then addBankAccount builds the
 * request. Between onStart and onStop the fragment is registered on the event bus and receives the
 * sticky confirmation model that closes this flow.
 */
package com.fenlato.mvb_redesign.ui.paybill.prelogin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager

import encryption.HpeProtectCallback
import encryption.ProtectCardResult
import encryption.ProtectError
import encryption.ProtectExternalCardResult
import encryption.ProtectStringResult

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.HPESecurity
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.EditTextListenerBackPress
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile

import views.ViewIds
import app.event.ParcelableValue
import app.event.ProgressHideEvent
import app.launcher.presenter.LauncherPresenter
import app.screen4.DatePickerDialogFragment
import app.screen4.ScreenModel
import analytics.BaseLibUtil
import eventbus.EventBus
import eventbus.Subscribe
import util.StringUtils
import payment.form.PaymentKey
import prelogin.billing.PreLoginBillPaymentConfirmationScreenModel
import prelogin.billing.PreLoginBillingPaymentDetailsScreenModel

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

/**
 * The fragment itself is the TextWatcher for the amount, date and bank name inputs and the
 * checked-change listener for the agreement checkbox, so edits to any of them re-run
 * updateRightButtonState.
 */
class PreLoginBillingPaymentDetailsScreenFragment : AppHeaderFooterFragment(), TextWatcher,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned only in loadFragmentArguments. Most methods dereference it with !!, so they assume
     * it is non-null once the view is set up.
     */
    var billModel: PreLoginBillingPaymentDetailsScreenModel? = null
        private set
    /**
     * Passed to setTargetFragment in showDatePicker and matched in onActivityResult, so that only
     * the date picker's result is applied.
     */
    private val requestCode = 7
    /**
     * Raw account number, captured when the input loses focus or in maskAccountNumber. The input
     * may show masked text such as "*****6789", so validation, comparison and encryption read this
     * field instead of the view.
     */
    private var accountNumber: String? = null
    /**
     * Raw confirmation, captured only in maskConfirmAccountNumber and reset to "" on a mismatch.
     * While it is null or empty, the submit button stays disabled.
     */
    private var confirmAccountNumber: String? = null
    /**
     * Raw routing number, captured on focus loss. It is sent as "routingNumber" and validated when
     * the input is not focused.
     */
    private var routingNumber: String? = null

    @Inject
    lateinit var presenter: LauncherPresenter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Bound in setupHeaderViews. As lateinit, it throws if onResume runs before initialiseView has
     * bound it.
     */
    lateinit var lnrLayoutActionbar: LinearLayout

    lateinit var screenTitle: MVBTextView

    lateinit var rightButton: CustomButtonNew

    /**
     * Each input's text, with null treated as "", must be non-empty. The stored raw account and
     * confirmation must also be equal, and the checkbox must be checked. The locals named
     * accountNumber and confirmAccountNumber shadow the fields and hold view text, which may be
     * masked, so the fields are reached through this@ qualifiers.
     */
    fun updateRightButtonState() {
        var amount: CharSequence? = requireView().findViewById<EditText>(ViewIds.paymentAmountInput).text
        if (amount == null) {
            amount = ""
        }
        var paymentDate: CharSequence? = requireView().findViewById<EditText>(ViewIds.paymentDateInput).text
        if (paymentDate == null) {
            paymentDate = ""
        }
        var bankName = requireView().findViewById<CustomEditText>(ViewIds.bankNameInput).editTextValue
        if (bankName == null) {
            bankName = ""
        }
        var routing: CharSequence? = requireView().findViewById<EditText>(ViewIds.routingNumberInput).text
        if (routing == null) {
            routing = ""
        }
        var accountNumber: CharSequence? = requireView().findViewById<EditText>(ViewIds.accountNumberInput).text
        if (accountNumber == null) {
            accountNumber = ""
        }
        var confirmAccountNumber: CharSequence? = requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).text
        if (confirmAccountNumber == null) {
            confirmAccountNumber = ""
        }
        val isTAndCSelected = requireView().findViewById<CheckBox>(ViewIds.agreementCheckBox).isChecked

        if (StringUtils.isNotEmpty(amount)) {
            // The normalised amount is written back only when it differs from the typed text.
            // setText fires afterTextChanged again and re-enters this method, and that repeats
            // until perfectDecimal returns the text unchanged.
            val perfectDecimalText = Utility.perfectDecimal(amount.toString(), 10, 2)
            if (perfectDecimalText != amount.toString()) {
                requireView().findViewById<EditText>(ViewIds.paymentAmountInput).setText(perfectDecimalText)
                // setText moves the cursor to the start, so the cursor is put back at the end to
                // let typing continue naturally.
                val length = requireView().findViewById<EditText>(ViewIds.paymentAmountInput).text.length
                requireView().findViewById<EditText>(ViewIds.paymentAmountInput).setSelection(length)
            }
        }
        // Compares the stored raw values rather than the views. The confirmation is stored only
        // when its input loses focus, so the button cannot enable while the user is still typing
        // the confirmation. Example: both fields hold "123456789", so the result is true; if
        // either is null or empty, the result is false.
        val isAccountAndConfirmAccountEqual = if (StringUtils.isNotEmpty(this@PreLoginBillingPaymentDetailsScreenFragment.accountNumber) && StringUtils.isNotEmpty(this@PreLoginBillingPaymentDetailsScreenFragment.confirmAccountNumber)) {
            this@PreLoginBillingPaymentDetailsScreenFragment.accountNumber == this@PreLoginBillingPaymentDetailsScreenFragment.confirmAccountNumber
        } else {
            false
        }

        rightButton.isEnabled = StringUtils.isNotEmpty(amount)
                && StringUtils.isNotEmpty(paymentDate)
                && StringUtils.isNotEmpty(bankName)
                && StringUtils.isNotEmpty(routing)
                && StringUtils.isNotEmpty(accountNumber)
                && StringUtils.isNotEmpty(confirmAccountNumber)
                && isAccountAndConfirmAccountEqual
                && isTAndCSelected
    }

    /**
     * Toggling the agreement checkbox re-evaluates the button, because acceptance is one of its
     * conditions.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateRightButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Fires for the amount, date and bank name inputs, which register this fragment in
     * setDataOnUi.
     */
    override fun afterTextChanged(s: Editable?) {
        updateRightButtonState()
    }

    override fun getLayout(): Int {
        return R.layout.prelogin_billing_payment_details_screen_fragment
    }

    /**
     * Null until loadFragmentArguments has found a model.
     */
    override fun getTitle(): String? {
        return billModel?.screenTitle
    }

    /**
     * setupHeaderViews must run before setDataOnUi. Setting the date text there fires
     * updateRightButtonState, which uses rightButton.
     */
    override fun initialiseView(view: View) {
        setupHeaderViews(view)
        if (billModel != null) {
            setDataOnUi()
        }
        // Reports a metric keyed by this class's simple name each time the view is initialised.
        BaseLibUtil.reportNewRelicMetrics(PreLoginBillingPaymentDetailsScreenFragment::class.java.simpleName)
    }

    /**
     * Fills the lateinit presenter and eventBus, which are used for submission and event handling.
     */
    override fun injectForDI() {
        applicationComponent.showPreLoginBillingPaymentDetailsScreen(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments. newInstance always sets them.
        val extras = arguments!!
        // Reads the "extra_params" key that newInstance writes. If that key is absent, billModel
        // stays null and setDataOnUi is skipped.
        billModel = extras.getParcelable("extra_params")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The input is wiped on focus only when a raw value has already been stored, so a masked value
     * is never edited in place and the whole number must be retyped.
     */
    private fun clearAccountField() {
        if (!TextUtils.isEmpty(accountNumber)) {
            requireView().findViewById<EditText>(ViewIds.accountNumberInput).setText("")
        }
    }

    /**
     * If the input is empty, this puts the masked stored number back. Otherwise it first stores
     * the input's text as the raw number and then masks it. Example: "123456789" is shown as
     * "*****6789". Values of four characters or fewer are left as typed.
     */
    private fun maskAccountNumber() {
        val accountNumberEditText = requireView().findViewById<EditText>(ViewIds.accountNumberInput)
        if (TextUtils.isEmpty(accountNumberEditText.text)) {
            if (!TextUtils.isEmpty(accountNumber) && accountNumber!!.length > 4) {
                // "(?s)." matches every character, line breaks included, so each character before
                // the last four becomes one "*".
                val masked = accountNumber!!.substring(0, accountNumber!!.length - 4).replace("(?s).".toRegex(), "*")
                val forMasking = accountNumber!!.substring(accountNumber!!.length - 4, accountNumber!!.length)
                accountNumberEditText.setText(masked + forMasking)
            }
        } else {
            accountNumber = accountNumberEditText.text.toString()
            if (!TextUtils.isEmpty(accountNumber) && accountNumber!!.length > 4) {
                val masked = accountNumber!!.substring(0, accountNumber!!.length - 4).replace("(?s).".toRegex(), "*")
                val forMasking = accountNumber!!.substring(accountNumber!!.length - 4, accountNumber!!.length)
                accountNumberEditText.setText(masked + forMasking)
            }
        }
    }

    private fun setAccountFocusListener() {
        // On focus, the listener clears a stored value, highlights the input and forces the
        // keyboard open. On focus loss, it restores the border, hides the keyboard, stores any
        // non-empty text as the raw number and masks the display. Both the clear and the masking
        // setText fire the account text watcher, which empties the confirmation input.
        requireView().findViewById<EditText>(ViewIds.accountNumberInput).onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val editText = requireView().findViewById<EditText>(ViewIds.accountNumberInput)
            if (editText != null) {
                val imm = activity!!
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (hasFocus) {
                    clearAccountField()
                    view.setBackgroundResource(R.drawable.edittext_focused_blue)
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                            InputMethodManager.HIDE_IMPLICIT_ONLY)
                } else {
                    view.setBackgroundResource(R.drawable.edittext_botom_border)
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    // An input left empty keeps the previously stored raw number instead of
                    // overwriting it with "".
                    if (StringUtils.isNotEmpty(editText.text)) {
                        accountNumber = editText.text.toString()
                    }
                    // When a raw number exists, maskAccountNumber either masks freshly typed text
                    // or, if the input was left empty, re-displays the masked stored number.
                    if (TextUtils.isEmpty(accountNumber)) {
                        if (!TextUtils.isEmpty(accountNumber) && accountNumber!!.length > 4) {
                            val masked = accountNumber!!.substring(0, accountNumber!!.length - 4).replace("(?s).".toRegex(), "*")
                            val forMasking = accountNumber!!.substring(accountNumber!!.length - 4, accountNumber!!.length)
                            editText.setText(masked + forMasking)
                        }
                    } else {
                        maskAccountNumber()
                    }
                }
                // Runs after the stored value may have changed, because the button compares stored
                // values.
                updateRightButtonState()
            }
        }
    }

    private fun addAccountTextWatcher() {
        // Typing clears the account error, or hides it once the input is empty. Every change,
        // including programmatic clears and masking, empties the confirmation input and resets its
        // error, so the confirmation must be re-entered. The confirmAccountNumber field itself is
        // not reset here.
        requireView().findViewById<EditText>(ViewIds.accountNumberInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editText = requireView().findViewById<EditText>(ViewIds.accountNumberInput)
                if (editText.text.toString().isNotEmpty()) {
                    Utility.setEditTextInfo(context,
                            requireView().findViewById<EditText>(ViewIds.accountNumberInput),
                            requireView().findViewById<TextView>(ViewIds.accountNumberError), "")
                    updateRightButtonState()
                } else {
                    requireView().findViewById<TextView>(ViewIds.accountNumberError).visibility = View.GONE
                }
                // Emptying the confirmation input fires its own watcher, whose empty branch hides
                // the confirmation error again.
                requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).setText("")
                requireView().findViewById<TextView>(ViewIds.confirmAccountNumberError).visibility = View.GONE
                Utility.setEditTextInfo(context,
                        requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput),
                        requireView().findViewById<TextView>(ViewIds.confirmAccountNumberError), "")
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Unlike clearAccountField, this clears the confirmation on every focus, whether or not a
     * value was stored.
     */
    private fun clearConfirmAccountField() {
        requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).setText("")
    }

    /**
     * Stores and masks only non-empty text. An empty input leaves confirmAccountNumber as it was.
     * Example: "987654321" is stored raw and shown as "*****4321".
     */
    private fun maskConfirmAccountNumber() {
        val confirmAccountNumberEditText = requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput)
        if (!TextUtils.isEmpty(confirmAccountNumberEditText.text)) {
            confirmAccountNumber = confirmAccountNumberEditText.text.toString()
            if (!TextUtils.isEmpty(confirmAccountNumber) && confirmAccountNumber!!.length > 4) {
                val masked = confirmAccountNumber!!.substring(0, confirmAccountNumber!!.length - 4).replace("(?s).".toRegex(), "*")
                val forMasking = confirmAccountNumber!!.substring(confirmAccountNumber!!.length - 4, confirmAccountNumber!!.length)
                confirmAccountNumberEditText.setText(masked + forMasking)
            }
        }
    }

    /**
     * On focus loss, this stores and masks the confirmation, moves the cursor to the end, and
     * compares it with the stored account number. On a mismatch, it empties the stored
     * confirmation so the button stays disabled, and shows an error.
     */
    private fun setConfirmAccountFocusListener() {
        requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val confirmAccountNumberEditText = requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput)
            if (confirmAccountNumberEditText != null) {
                val imm = activity!!
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (hasFocus) {
                    clearConfirmAccountField()
                    view.setBackgroundResource(R.drawable.edittext_focused_blue)
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                            InputMethodManager.HIDE_IMPLICIT_ONLY)
                } else {
                    view.setBackgroundResource(R.drawable.edittext_botom_border)
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    maskConfirmAccountNumber()
                    if (StringUtils.isNotEmpty(confirmAccountNumberEditText.text)) {
                        // The masking setText reset the cursor, so it is moved back to the end of
                        // the masked text.
                        requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).setSelection(confirmAccountNumberEditText.text!!.length)
                    }
                    // Example: an account of "123456789" and a confirmation of "123456780" give a
                    // mismatch, so the error shows and confirmAccountNumber becomes "". An empty
                    // input skips the check.
                    if (StringUtils.isNotEmpty(confirmAccountNumberEditText.text) && accountNumber != confirmAccountNumber) {
                        confirmAccountNumber = ""
                        Utility.setEditTextErrorInfo(context,
                                requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput),
                                requireView().findViewById<TextView>(ViewIds.confirmAccountNumberError), "Account Number do not match")
                    }
                }
                updateRightButtonState()
            }
        }
    }

    /**
     * Typing clears the confirmation error. An empty input hides the error and resets the input's
     * state.
     */
    private fun addConfirmAccountTextWatcher() {
        requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).text.toString().length > 0) {
                    Utility.setEditTextInfo(context,
                            requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput),
                            requireView().findViewById<TextView>(ViewIds.confirmAccountNumberError), "")
                    updateRightButtonState()
                } else {
                    requireView().findViewById<TextView>(ViewIds.confirmAccountNumberError).visibility = View.GONE
                    Utility.setEditTextInfo(context,
                            requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput),
                            requireView().findViewById<TextView>(ViewIds.confirmAccountNumberError), "")
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        val editText = requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput)
        // Disabling long-press, selection and the selection action mode together keeps the
        // confirmation from being filled by copy and paste.
        editText.customSelectionActionModeCallback = SelectionActionModeCallback()
        editText.isLongClickable = false
        editText.setTextIsSelectable(false)
    }

    /**
     * Clearing focus on Done runs the focus listener's blur path, which masks the confirmation and
     * compares it. Returning false leaves the default editor-action handling in place.
     */
    private fun onConfirmEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).clearFocus()
        }
        return false
    }

    /**
     * Registered through the confirmation input's setListener in setDataOnUi. Clearing focus here
     * also runs the blur path that masks and compares.
     */
    private fun hideConfirmAccountKeyboard() {
        val imm = requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val editText = requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput)
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.setBackgroundResource(R.drawable.edittext_botom_border)
        editText.clearFocus()
    }

    private fun onLearnMoreClicked(v: View?) {
        showLearnMoreDialog()
    }

    /**
     * Binds the header views that the lateinit fields hold. The primary button runs
     * rightButtonClick, and the base class's secondaryButton triggers back navigation when an
     * activity is attached.
     */
    private fun setupHeaderViews(view: View) {
        Utility.hideSoftKeyboard(activity)
        val linearLayout = view.findViewById<LinearLayout>(R.id.lnrlayoutActionbar)
        lnrLayoutActionbar = linearLayout
        val mvbTextView = view.findViewById<MVBTextView>(R.id.screenTitle)
        screenTitle = mvbTextView
        val customButtonNew = view.findViewById<CustomButtonNew>(R.id.rightButton)
        rightButton = customButtonNew
        rightButton.setOnClickListener { rightButtonClick() }
        secondaryButton.setOnClickListener { v ->
            val activity: ComponentActivity? = activity
            if (activity != null) {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Same rule as clearAccountField: the input is wiped on focus only when a raw routing number
     * is stored.
     */
    private fun clearRoutingField() {
        if (!TextUtils.isEmpty(routingNumber)) {
            requireView().findViewById<EditText>(ViewIds.routingNumberInput).setText("")
        }
    }

    /**
     * Mirrors maskAccountNumber. An empty input re-displays the masked stored value; otherwise the
     * text is stored raw and then masked. Example: "021000021" is shown as "*****0021".
     */
    private fun maskRoutingNumber() {
        val routingNumberEditText = requireView().findViewById<EditText>(ViewIds.routingNumberInput)
        if (TextUtils.isEmpty(routingNumberEditText.text.toString())) {
            if (StringUtils.isNotEmpty(routingNumber) && routingNumber!!.length > 4) {
                val masked = routingNumber!!.substring(0, routingNumber!!.length - 4).replace("(?s).".toRegex(), "*")
                val forMasking = routingNumber!!.substring(routingNumber!!.length - 4, routingNumber!!.length)
                routingNumberEditText.setText(masked + forMasking)
            }
        } else {
            routingNumber = routingNumberEditText.text.toString()
            if (!TextUtils.isEmpty(routingNumber) && routingNumber!!.length > 4) {
                val masked = routingNumber!!.substring(0, routingNumber!!.length - 4).replace("(?s).".toRegex(), "*")
                val forMasking = routingNumber!!.substring(routingNumber!!.length - 4, routingNumber!!.length)
                routingNumberEditText.setText(masked + forMasking)
            }
        }
    }

    /**
     * The on-focus steps match the account listener, except that the input method manager comes
     * from the input's own context. On focus loss, the first capture is handled inline; later ones
     * go through maskRoutingNumber.
     */
    private fun setRoutingFocusListener() {
        val editText = requireView().findViewById<EditText>(ViewIds.routingNumberInput)
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val routingNumberEditText = requireView().findViewById<EditText>(ViewIds.routingNumberInput)
            if (routingNumberEditText != null) {
                val imm = routingNumberEditText.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (hasFocus) {
                    clearRoutingField()
                    view.setBackgroundResource(R.drawable.edittext_focused_blue)
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                            InputMethodManager.HIDE_IMPLICIT_ONLY)
                } else {
                    view.setBackgroundResource(R.drawable.edittext_botom_border)
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    // With nothing stored yet, the current text becomes the raw routing number. An
                    // empty input stores "" and leaves the display as it is.
                    if (TextUtils.isEmpty(routingNumber)) {
                        routingNumber = routingNumberEditText.text.toString()
                        if (!TextUtils.isEmpty(routingNumber) && routingNumber!!.length > 4) {
                            val masked = routingNumber!!.substring(0, routingNumber!!.length - 4).replace("(?s).".toRegex(), "*")
                            val forMasking = routingNumber!!.substring(routingNumber!!.length - 4, routingNumber!!.length)
                            routingNumberEditText.setText(masked + forMasking)
                        }
                    } else {
                        maskRoutingNumber()
                    }
                }
                updateRightButtonState()
            }
        }
    }

    /**
     * Unlike the account watcher, routing changes do not clear any other input. This watcher only
     * clears or hides the routing error and re-evaluates the button.
     */
    private fun addRoutingTextWatcher() {
        val routingEditText = requireView().findViewById<EditText>(ViewIds.routingNumberInput)
        routingEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (requireView().findViewById<EditText>(ViewIds.routingNumberInput).text.toString().length > 0) {
                    Utility.setEditTextInfo(context,
                            requireView().findViewById<EditText>(ViewIds.routingNumberInput),
                            requireView().findViewById<TextView>(ViewIds.routingNumberError), "")
                    updateRightButtonState()
                } else {
                    requireView().findViewById<TextView>(ViewIds.routingNumberError).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Passes the know-more header, text and button title to the guidelines dialog under the tag
     * "learnMore". It is reached only from the learn-more link, which setDataOnUi shows only when
     * knowMoreModel is present.
     */
    private fun showLearnMoreDialog() {
        if (billModel!!.knowMoreModel != null) {
            val bundle = Bundle()
            bundle.putString("header", billModel?.knowMoreModel?.header)
            bundle.putString("message", billModel?.knowMoreModel?.screenData)
            bundle.putString("btnTitle", billModel?.knowMoreModel?.action?.title)
            val fragment = SPOCVerificationPasswordGuidelines()
            fragment.setArguments(bundle)
            val ft: FragmentManager = fragmentManager!!
            fragment.show(ft, "learnMore")
        }
    }

    /**
     * Starts from a copy of the primary button's requestInfo, so the model's own map is not
     * mutated. It then adds a timestamp, userId, the payment details and the stored raw routing
     * number. When an encryption result map is given, it also attaches the encrypted account data.
     */
    private fun addBankAccount(map: HashMap<String, Any?>?) {
        val requestParams: HashMap<String, Any?> = if (billModel!!.primaryButton!!.requestInfo != null) {
            HashMap(billModel!!.primaryButton!!.requestInfo)
        } else {
            HashMap()
        }
        val timestamp = System.currentTimeMillis()
        requestParams["timestamp"] = timestamp.toString()
        requestParams["userId"] = billModel!!.userId
        val amount = requireView().findViewById<EditText>(ViewIds.paymentAmountInput)
        // The amount key is added only when the amount is non-empty. The date and bank name are
        // always added, with a null bank name sent as "".
        if (StringUtils.isNotEmpty(amount.text)) {
            requestParams["paymentAmount"] = amount.text.toString()
        }
        val date = requireView().findViewById<EditText>(ViewIds.paymentDateInput)
        requestParams["paymentDate"] = date.text.toString()
        val bankName = requireView().findViewById<CustomEditText>(ViewIds.bankNameInput).editTextValue
        requestParams["bankName"] = bankName
                ?: ""
        requestParams["routingNumber"] = routingNumber
        requestParams["accountType"] = "checking"

        //Creating Payment Key
        if (map != null) {
            val paymentKey = PaymentKey()
            if (map["KeyID"] != null) {
                paymentKey.setKeyId(map["KeyID"].toString())
                // KeyID is stored both as text and as lowercase hex. The cast requires the value
                // to be a Long; for example, 255 gives "ff".
                paymentKey.setKeyIdHexa(java.lang.Long.toHexString(map["KeyID"] as Long))
            }
            if (map["Phase"] != null) {
                paymentKey.setPhaseId(map["Phase"].toString())
            }
            if (map["CipherText"] != null) {
                paymentKey.setBankAccountNo(map["CipherText"].toString())
                requestParams["encryptedAccountNumber"] = map["CipherText"].toString()
            }
            // Attached whenever a map is passed, even if some of its keys were null.
            requestParams["pieEncryptionDetails"] = paymentKey
        }
        presenter.sendScreenRequest(billModel!!.primaryButton!!, requestParams)
    }

    /**
     * Runs both checks so that both errors can show at once. The routing number must be exactly 9
     * characters, so "12345678" fails. The account number must be 4 to 30 characters, so "123"
     * fails.
     */
    private fun checkValidations(): Boolean {
        var valid = true
        // The input that still has focus has not been captured into the field yet, so its live
        // text is used. Once focus has left, the view shows masked text, so the stored raw value
        // is used instead.
        val routingNumber: String = if (requireView().findViewById<EditText>(ViewIds.routingNumberInput).hasFocus()) {
            requireView().findViewById<EditText>(ViewIds.routingNumberInput).text.toString()
        } else {
            this.routingNumber!!
        }
        if (TextUtils.isEmpty(routingNumber) || routingNumber.length != 9) {
            Utility.setEditTextErrorInfo(context,
                    requireView().findViewById<EditText>(ViewIds.routingNumberInput),
                    requireView().findViewById<TextView>(ViewIds.routingNumberError),
                    activity!!.resources.getString(R.string.routing_number_error_string))
            valid = false
        }
        val accountNumber: String = if (requireView().findViewById<EditText>(ViewIds.accountNumberInput).hasFocus()) {
            requireView().findViewById<EditText>(ViewIds.accountNumberInput).text.toString()
        } else {
            this.accountNumber!!
        }
        if (TextUtils.isEmpty(accountNumber) || accountNumber.length < 4 || accountNumber.length > 30) {
            Utility.setEditTextErrorInfo(context,
                    requireView().findViewById<EditText>(ViewIds.accountNumberInput),
                    requireView().findViewById<TextView>(ViewIds.accountNumberError),
                    activity!!.resources.getString(R.string.account_number_error_string))
            valid = false
        }
        return valid
    }

    /**
     * Does nothing without a model or primary action. After validation, it requires the stored
     * account and confirmation to match. It then either encrypts the account number asynchronously
     * and continues in vpCallback, or calls addBankAccount(null) directly when the flag is off or
     * VESMobile has no instance.
     */
    private fun rightButtonClick() {
        if (billModel == null || billModel!!.primaryButton == null) {
            return
        }
        if (checkValidations()) {
            if (accountNumber != confirmAccountNumber) {
                Utility.setEditTextErrorInfo(context,
                        requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput),
                        requireView().findViewById<TextView>(ViewIds.confirmAccountNumberError), "Account Number do not match")
            } else {
                if (VESMobile.getInstance() != null) {
                    // The comparison ignores case, so "y" and "Y" both select the encryption path.
                    if ("Y".equals(VESMobile.getInstance().pieEncryptionEnabled, ignoreCase = true)) {
                        Utility.progressDialogBox(activity, "PreLoginBillingPaymentDetailsScreenFragment", "", ParcelableValue())
                        val mHpeSecurityClient = HPESecurity.getInstance()
                        if (mHpeSecurityClient != null) {
                            mHpeSecurityClient.prepare()
                            Logger.d("PreLoginBillingPaymentDetailsScreenFragment", "added a new api to validate Credit card")
                            // Encrypts the stored raw account number, never the masked text shown
                            // in the input.
                            mHpeSecurityClient.protectString(accountNumber, "", vpCallback)
                        }
                    } else {
                        addBankAccount(null)
                    }
                } else {
                    addBankAccount(null)
                }
            }
        }
    }

    /**
     * Builds a picker model with Okay and Cancel buttons and targets this fragment with
     * requestCode, so the chosen date arrives in onActivityResult.
     */
    private fun showDatePicker() {
        val fragmentManager = fragmentManager
        val screenModel = ScreenModel()
        screenModel.isEnabled = true
        val primaryAction = Action()
        primaryAction.buttonType = Action.ButtonType.ACTIVE
        primaryAction.title = "Okay"
        screenModel.primaryButton = primaryAction
        val secondaryAction = Action()
        secondaryAction.buttonType = Action.ButtonType.ACTIVE
        secondaryAction.title = "Cancel"
        screenModel.secondaryButton = secondaryAction
        screenModel.uiTitle = ""
        // Selectable dates run from futurePmtStartDate to futurePmtEndDate.
        screenModel.startTime = billModel!!.futurePmtStartDate
        screenModel.endTime = billModel!!.futurePmtEndDate
        val fromDate = DatePickerDialogFragment.newInstance(screenModel)
        fromDate.setTargetFragment(this, requestCode)
        // The empty uiTitle doubles as the transaction tag.
        fromDate.show(fragmentManager!!.beginTransaction(), screenModel.uiTitle)
    }

    /**
     * A past-due bill keeps today's date: the picker is refused here, and setDataOnUi disables the
     * date input.
     */
    @OnClick
    fun onCalendarIconClicked() {
        Logger.d("PreLoginBillingPaymentDetailsScreenFragment", "Calender icon is clicked.")
        if (billModel!!.pastDueFlag != null) {
            val pastDueFlag = billModel!!.pastDueFlag
            if (pastDueFlag!!) {
                Logger.e("PreLoginBillingPaymentDetailsScreenFragment", "Past due date cannot change date")
                return
            }
        }
        showDatePicker()
    }

    /**
     * Applies only this fragment's picker result with RESULT_OK and extras. Writing
     * "selected_future_date" fires the date watcher, which re-evaluates the button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d("PreLoginBillingPaymentDetailsScreenFragment", "request code :$requestCode, result code: $resultCode")
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val result = bundle.getString("selected_future_date")
                    requireView().findViewById<EditText>(ViewIds.paymentDateInput).setText(result)
                }
            }
        }
    }

    /**
     * The in-fragment action bar is shown only inside ContainerActivity, where its title comes
     * from the model. That path throws if billModel is null.
     */
    override fun onResume() {
        super.onResume()
        if (activity is ContainerActivity) {
            lnrLayoutActionbar.visibility = View.VISIBLE
            screenTitle.text = billModel!!.screenTitle
        } else {
            lnrLayoutActionbar.visibility = View.GONE
        }
    }

    /**
     * The isRegistered guard prevents registering twice. Registration lasts only from onStart to
     * onStop, so events are received only while the fragment is visible.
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
     * The sticky event is removed first so that a later registration does not deliver it again.
     * The back stack is then popped through the entry named "preloginBillPaymentInitScreen",
     * inclusive, and executePendingTransactions finishes that pop before the screen switch event
     * is posted.
     */
    @Subscribe(sticky = true)
    fun onConfirmationScreenLandingResponse(preLoginBillPaymentConfirmationScreenModel: PreLoginBillPaymentConfirmationScreenModel) {
        eventBus.removeStickyEvent(PreLoginBillPaymentConfirmationScreenModel::class.java)
        if (fragmentManager != null) {
            this.fragmentManager!!.popBackStack("preloginBillPaymentInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            this.fragmentManager!!.executePendingTransactions()

        }
        eventBus.post(preLoginBillPaymentConfirmationScreenModel.buildScreenSwitcherEvent())
    }

    /**
     * Fills the labels from the model and attaches listeners. Each call adds another set of
     * watchers, because addTextChangedListener accumulates them. The amount is prefilled before
     * its watcher is attached, but the date watcher is attached before the date is set, so setting
     * the date fires updateRightButtonState.
     */
    fun setDataOnUi() {
        setHeaderFooter(billModel)

        //Account No section
        requireView().findViewById<MVBTextView>(ViewIds.billingAccountLabel).setText(billModel!!.accountNoLbl ?: "")
        requireView().findViewById<MVBTextView>(ViewIds.billingAccountNumber).setText(billModel!!.accountNo ?: "")

        //Want to know more
        if (billModel!!.knowMoreModel != null && !TextUtils.isEmpty(billModel!!.knowMoreModel!!.linkTitle)) {
            requireView().findViewById<MVBTextView>(ViewIds.learnMoreLink).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.learnMoreLink).text = billModel!!.knowMoreModel!!.linkTitle
            requireView().findViewById<MVBTextView>(ViewIds.learnMoreLink).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.learnMoreLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<MVBTextView>(ViewIds.learnMoreLink).setOnClickListener { view -> onLearnMoreClicked(view) }
        } else requireView().findViewById<MVBTextView>(ViewIds.learnMoreLink).visibility = View.GONE

        //Account Holder Info
        requireView().findViewById<MVBTextView>(ViewIds.holderNameText).text = billModel!!.lastName ?: ""
        requireView().findViewById<MVBTextView>(ViewIds.holderAddressText).text = (billModel!!.addressLine1 ?: "") + " " + (billModel!!.addressLine2 ?: "")

        requireView().findViewById<MVBTextView>(ViewIds.holderContactText).text = (billModel!!.phone ?: "") + (billModel!!.email ?: "")

        //Amount to be paid
        if (requireView().findViewById<EditText>(ViewIds.paymentAmountInput) != null) {
            if (billModel!!.paymentAmountLbl != null) {
                requireView().findViewById<TextView>(ViewIds.paymentAmountLabel).text = billModel!!.paymentAmountLbl
                requireView().findViewById<TextView>(ViewIds.currencySymbol).text = "$"

                if (billModel!!.dueAmount != null) {
                    // Every "$" is removed from the due amount, so "$45.10" becomes "45.10" before
                    // it is placed in the amount input.
                    if (billModel!!.dueAmount!!.contains("$")) {
                        requireView().findViewById<EditText>(ViewIds.paymentAmountInput)
                                .setText(billModel!!.dueAmount!!.replace("$", "", ignoreCase = false))
                    } else {
                        requireView().findViewById<EditText>(ViewIds.paymentAmountInput).setText(billModel!!.dueAmount.toString())
                    }
                }
            }
            requireView().findViewById<EditText>(ViewIds.paymentAmountInput).addTextChangedListener(this)
        }

        //Payment Date
        if (requireView().findViewById<EditText>(ViewIds.paymentDateInput) != null) {
            if (billModel!!.paymentDateLbl != null) {
                requireView().findViewById<TextView>(ViewIds.paymentDateLabel).text = billModel!!.paymentDateLbl
            }
            requireView().findViewById<EditText>(ViewIds.paymentDateInput).addTextChangedListener(this)

            // A past-due bill disables the date input and fills it with today's date.
            if (billModel!!.pastDueFlag != null && billModel!!.pastDueFlag!!) {
                requireView().findViewById<EditText>(ViewIds.paymentDateInput).isEnabled = false
                var dateFormat = SimpleDateFormat("MM/dd/yyyy")
                val date = Date()
                requireView().findViewById<EditText>(ViewIds.paymentDateInput).setText(dateFormat.format(date))
            }
            // The date input always ends up holding the device's current date in MM/dd/yyyy form,
            // whatever the past-due flag.
            var dateFormat = SimpleDateFormat("MM/dd/yyyy")
            val date = Date()
            requireView().findViewById<EditText>(ViewIds.paymentDateInput).setText(dateFormat.format(date))
        }

        //Bank Name
        if (requireView().findViewById<CustomEditText>(ViewIds.bankNameInput) != null) {
            if (billModel!!.bankNameLbl != null) {
                requireView().findViewById<CustomEditText>(ViewIds.bankNameInput).setValuestoLayout(billModel!!.bankNameLbl, billModel!!.bankNameLbl)
            }
            requireView().findViewById<CustomEditText>(ViewIds.bankNameInput).addTextChangedListener(this)
        }

        //Routing Number
        if (requireView().findViewById<EditText>(ViewIds.routingNumberInput) != null) {
            if (billModel!!.routingLbl != null) {
                requireView().findViewById<TextView>(ViewIds.routingNumberLabel).text = billModel!!.routingLbl
            }
            // The routing and account watchers and focus listeners are specific to each input and
            // are separate from the fragment-level TextWatcher.
            addRoutingTextWatcher()
            setRoutingFocusListener()
        }

        //Account Number
        if (requireView().findViewById<EditText>(ViewIds.accountNumberInput) != null) {
            if (billModel!!.bankAcctNbrLbl != null) {
                requireView().findViewById<TextView>(ViewIds.accountNumberLabel).text = billModel!!.bankAcctNbrLbl
            }
            addAccountTextWatcher()
            setAccountFocusListener()
        }

        //Confirm Account Number
        if (requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput) != null) {
            if (billModel!!.confirmEmailTxt != null) {
                requireView().findViewById<TextView>(ViewIds.confirmAccountNumberLabel).text = billModel!!.confirmEmailTxt
            }
            addConfirmAccountTextWatcher()
            setConfirmAccountFocusListener()

            // Done is handled by onConfirmEditorAction, and the input's custom listener is handled
            // by hideConfirmAccountKeyboard. Both end by clearing focus.
            requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).setOnEditorActionListener { v, actionId, event -> onConfirmEditorAction(v, actionId, event) }
            requireView().findViewById<EditTextListenerBackPress>(ViewIds.confirmAccountNumberInput).setListener { hideConfirmAccountKeyboard() }
        }

        //T&C Section
        if (!StringUtils.isNotEmpty(billModel!!.agreementTxt) || !StringUtils.isNotEmpty(billModel!!.link) || !StringUtils.isNotEmpty(billModel!!.linkText) || !billModel!!.agreementTxt!!.contains(billModel!!.linkText!!)) {
            requireView().findViewById<MVBTextView>(ViewIds.agreementText).text = billModel!!.agreementTxt ?: ""
        } else {
            val ss1 = SpannableString(billModel!!.agreementTxt)
            val startIndexOfLink = billModel!!.agreementTxt!!.indexOf(billModel!!.linkText!!)
            ss1.setSpan(UnderlineSpan(), startIndexOfLink, startIndexOfLink + billModel!!.linkText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    try {
                        var url = billModel!!.link
                        if (StringUtils.isNotEmpty(url)) {
                            if (!url!!.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url
                            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(myIntent)
                        }
                    } catch (e: ActivityNotFoundException) {
                        Logger.i("VerizonRewardsScreenFragment", "Browser - Activity Not found Exception")
                    }
                }

                // Draws the link span underlined and in black, regardless of the default link
                // colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = Color.parseColor("#000000")
                }
            }
            ss1.setSpan(clickableSpan1, startIndexOfLink, startIndexOfLink + billModel!!.linkText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<MVBTextView>(ViewIds.agreementText).text = ss1
            // LinkMovementMethod is needed for the clickable span to receive taps. The transparent
            // highlight removes the tap tint.
            requireView().findViewById<MVBTextView>(ViewIds.agreementText).movementMethod = LinkMovementMethod.getInstance()
            requireView().findViewById<MVBTextView>(ViewIds.agreementText).highlightColor = Color.TRANSPARENT
        }

        // Attached last, so the checkbox starts re-evaluating the button only after every input
        // has been set up.
        requireView().findViewById<CheckBox>(ViewIds.agreementCheckBox).setOnCheckedChangeListener(this)
    }

    companion object {
        /**
         * Use this factory method create instance of fragment and pass fragment argument as param
         */
        fun newInstance(baseModel: BaseModel): PreLoginBillingPaymentDetailsScreenFragment {
            // The model is stored under "extra_params", the key that loadFragmentArguments reads
            // back.
            val fragment = PreLoginBillingPaymentDetailsScreenFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * On success, the callback packs UID, KeyID, Phase and CipherText into a map, hides the
     * progress dialog shown by rightButtonClick, and submits through addBankAccount. On failure,
     * it only hides the progress dialog and sends nothing. The two card callbacks are empty
     * because this fragment only calls protectString.
     */
    private val vpCallback: HpeProtectCallback = object : HpeProtectCallback {
        override fun protectStringSucceeded(protectStringResult: ProtectStringResult, uid: Int) {
            val vpAccountNumber = HashMap<String, Any?>()
            vpAccountNumber.clear()
            vpAccountNumber["UID"] = uid
            vpAccountNumber["KeyID"] = protectStringResult.keyId
            vpAccountNumber["Phase"] = protectStringResult.phase
            vpAccountNumber["CipherText"] = protectStringResult.cipherText

            eventBus.post(ProgressHideEvent())
            addBankAccount(vpAccountNumber)
        }

        override fun protectFailed(protectError: ProtectError, uid: Int) {
            eventBus.post(ProgressHideEvent())
        }

        override fun protectCardUsingExternalModeSucceeded(protectExternalCardResult: ProtectExternalCardResult, uid: Int) {}
        override fun protectCardUsingEmbeddedModeSucceeded(protectCardResult: ProtectCardResult, uid: Int) {}
    }

    //hide text selection for confirm account number edit text
    private class SelectionActionModeCallback : ActionMode.Callback {
        /**
         * Returning false cancels the action mode, so no cut, copy or paste menu appears for the
         * confirmation input. The other callbacks do nothing.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
    }
}
