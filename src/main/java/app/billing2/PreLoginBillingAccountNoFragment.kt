/*
 * Collects an account number and a zip code before login, checks both, and sends them with a
 * reCAPTCHA token through the injected presenter. Setup starts in loadFragmentArguments, which
 * stores the screen model. It continues in initialiseView, which binds the header and, when a
 * model is present, sets labels, input filters and listeners for both fields. Text watchers clear
 * error text and enable primaryButton only when both values pass isValidAccountNo and
 * isValidZipCode, while focus and editor-action listeners mask the account number and reformat a
 * nine-character zip code. The account listeners, the mask methods and submitRequest share
 * savedAccountNo, formattedAccountNo and accountWatchEnabled, so the unmasked number survives
 * while the field shows X characters. The right header button starts reCAPTCHA, whose success
 * listener calls submitRequest; banner, banner-click and login-response events arrive as sticky
 * EventBus events between onStart and onStop.
 */
package app.billing2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.fenlato.R
import com.fenlato.data.common.BannerButtonClickModel
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.EditTextListenerBackPress
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.login.LauncherActivity
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.EmojiExcludeFilter
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import app.event.ParcelableValue
import app.event.ProgressHideEvent
import app.launcher.presenter.LauncherPresenter
import analytics.BaseLibUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import textutil.StringChecks
import prelogin.billing.PreLoginBillingAccountNoScreenModel
import screen.prelogin.LoginResponseEvent
import java.util.HashMap
import javax.inject.Inject

class PreLoginBillingAccountNoFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var presenter: LauncherPresenter

    @Inject
    lateinit var eventBus: EventBus

    lateinit var lnrLayoutActionbar: LinearLayout
    lateinit var screenTitle: MVBTextView
    lateinit var rightButton: CustomButtonNew
    /**
     * Screen model read from the arguments; null until loadFragmentArguments runs, and labels,
     * error messages, the title and the request target all come from it.
     */
    private var params: PreLoginBillingAccountNoScreenModel? = null
    /**
     * Set only from a non-empty reCAPTCHA success result, just before submitRequest sends it as
     * the token value.
     */
    private var recaptchaToken = ""
    /**
     * Last raw text taken from the account field, written when the field gains focus and by
     * formatAccountNo; maskAccountNoWithoutDash takes its digits from here.
     */
    private var savedAccountNo: String? = null
    /**
     * Unmasked number in prefix-dash-suffix form, built by the mask methods; submitRequest sends
     * it whenever the field shows X characters, and the mask methods fall back to it when the
     * field is empty or already masked.
     */
    private var formattedAccountNo: String? = null
    /**
     * While false, AccountNoWatcher skips error clearing and button updates; it is cleared just
     * before masking on focus loss, so the masking setText does not wipe the error shown next, and
     * set again on focus gain.
     */
    private var accountWatchEnabled: Boolean = true

    companion object {
        /**
         * Stores the model under extra_params, the key loadFragmentArguments reads it back from as
         * the screen model type.
         */
        fun newInstance(baseModel: BaseModel): PreLoginBillingAccountNoFragment {
            val args = Bundle()
            val fragment = PreLoginBillingAccountNoFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    private fun startRecaptcha(): Unit {
        if (activity != null) {
            // The cast assumes the host is a LauncherActivity; a null recaptchaHandle skips the
            // whole flow, so no dialog appears and nothing is sent.
            val siteKey = (activity as LauncherActivity).recaptchaHandle
            siteKey?.let {
                // The dialog opened here is closed by the ProgressHideEvent posts in the listeners
                // below.
                Utility.progressDialogBox(activity, "PreLoginBillingAccountNoScreenFragment", "", ParcelableValue())
                // Both listeners are bound to the activity, so Play services drops them once that
                // activity stops.
                Recaptcha.getClient(requireActivity()).execute(it, RecaptchaAction(RecaptchaActionType("login")))
                        .addOnSuccessListener(
                            requireActivity()
                        ) { response ->
                            val tokenResult = response.tokenResult
                            // The submission only happens from this listener, after the token has
                            // been stored. An empty token leaves the progress dialog showing and
                            // sends nothing; a failure hides it and sends nothing.
                            if (tokenResult.isNotEmpty()) {
                                Logger.e("reCAPTCHA Token Success", "reCAPTCHA response token: [redacted]")
                                eventBus.post(ProgressHideEvent())
                                recaptchaToken = tokenResult
                                submitRequest()
                            }
                        }
                        .addOnFailureListener(
                            requireActivity()
                        ) { eventBus.post(ProgressHideEvent()) }
            }
        }
    }

    /**
     * Builds the form map sent through the screen model's primary button, which rightButtonClick
     * has already checked is non-null; a missing field view contributes an empty string.
     */
    private fun submitRequest() {
        val data = HashMap<String, String?>()
        data["userId"] = params?.userId
        data["timestamp"] = System.currentTimeMillis().toString()
        val zipCode = requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode)?.text?.toString() ?: ""
        // The unmasked number is sent, never the X-masked field text.
        val accountNoText = requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo)?.text?.toString() ?: ""
        // Example: the field shows XXXXXXXXX-12345 and formattedAccountNo is 123456789-12345, so
        // the latter is sent; text with no X, such as a short number that was never masked, is
        // sent as typed.
        data["accountNo"] = if (accountNoText.contains("X")) formattedAccountNo ?: "" else accountNoText
        data["zipCode"] = zipCode
        Logger.e("token printing from play api", "token-->[redacted]")
        data["token"] = recaptchaToken
        presenter.sendSimpleRequest(params?.primaryButton!!, data)
    }

    /**
     * Resets the account field to the blue focused background and hides and empties its error
     * text; runs on every watched edit and whenever the value is valid or empty.
     */
    private fun clearAccountNoError() {
        requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).setBackgroundResource(R.drawable.edittext_focused_blue)
        requireView().findViewById<TextView>(R.id.tv_account_no_error).setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.tv_account_no_error).setText("")
        requireView().findViewById<TextView>(R.id.tv_account_no_error).setTextColor(Color.parseColor("#000000"))
    }

    /**
     * Zip counterpart of clearAccountNoError, run on every zip edit and for valid or empty zip
     * codes.
     */
    private fun clearZipCodeError() {
        requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).setBackgroundResource(R.drawable.edittext_focused_blue)
        requireView().findViewById<TextView>(R.id.tv_zipCode_error).setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.tv_zipCode_error).setText("")
        requireView().findViewById<TextView>(R.id.tv_zipCode_error).setTextColor(Color.parseColor("#000000"))
    }

    /**
     * Rereads the field into savedAccountNo and masks it only when it has more than five
     * characters, picking the mask method by whether a dash is present; shorter or empty text
     * stays as typed.
     */
    private fun formatAccountNo() {
        savedAccountNo = (requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).text?.toString() ?: "")
        if (!TextUtils.isEmpty(savedAccountNo) && savedAccountNo!!.length > 5) {
            if (!savedAccountNo!!.contains("-")) {
                maskAccountNoWithoutDash()
            } else {
                maskAccountNoWithDash()
            }
        }
    }

    /**
     * Binds the header views from the inflated layout and routes rightButton clicks to
     * rightButtonClick; also hides the soft keyboard when the screen is built.
     */
    private fun bindHeaderViews(view: View) {
        Utility.hideSoftKeyboard(activity)
        lnrLayoutActionbar = view.findViewById(R.id.lnrlayoutActionbar)
        screenTitle = view.findViewById(R.id.screenTitle)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
    }

    /**
     * Masks text in prefix-dash-suffix form, keeping the part after the dash visible. Example:
     * 123456789-12345 sets formattedAccountNo to 123456789-12345 and shows XXXXXXXXX-12345. When
     * the field already shows X characters the text comes from formattedAccountNo, so masking
     * again keeps the stored digits.
     */
    private fun maskAccountNoWithDash() {
        val accountNo = requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo)
        var textInput = accountNo.text.toString()
        // an empty or already masked field falls back to the stored account number
        if (!StringChecks.isNotEmpty(textInput) || textInput.contains("X")) {
            textInput = formattedAccountNo ?: ""
        }
        if (StringChecks.isNotEmpty(textInput)) {
            val splitText = textInput.split("-")
            formattedAccountNo = "${splitText.get(0)}-"
            // every character of the prefix is replaced by X
            var removePrefix = Regex("(?s).").replace(splitText.get(0), "X")
            formattedAccountNo += splitText.get(1)
            // This setText runs AccountNoWatcher, which acts only while accountWatchEnabled is
            // true.
            return accountNo.setText("$removePrefix-${splitText.get(1)}")
        }
    }

    /**
     * Masks a number typed without a dash by splitting off its last five characters. Example:
     * savedAccountNo 1234567890123 gives formattedAccountNo 12345678-90123 and shows
     * XXXXXXXX-90123. The field text only decides whether masking proceeds; the digits come from
     * savedAccountNo, which both callers first check is longer than five characters, as the
     * substring calls need.
     */
    private fun maskAccountNoWithoutDash() {
        val accountNo = requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo)
        var textInput = accountNo.text.toString()
        // an empty or already masked field falls back to the stored account number
        if (!StringChecks.isNotEmpty(textInput) || textInput.contains("X")) {
            textInput = formattedAccountNo ?: ""
        }
        if (StringChecks.isNotEmpty(textInput)) {
            val mask = savedAccountNo!!.substring(0, savedAccountNo!!.length - 5) // account no without the last five characters
            formattedAccountNo = "$mask-" // constructing formatted account number
            val maskedNumber = Regex("(?s).").replace(mask, "X")
            formattedAccountNo += savedAccountNo!!.substring(savedAccountNo!!.length - 5, savedAccountNo!!.length) // add the last five characters
            return accountNo.setText("$maskedNumber-${savedAccountNo!!.substring(savedAccountNo!!.length - 5, savedAccountNo!!.length)}")
        }
    }

    /**
     * Submission needs a primary button in the screen model and an attached activity; the request
     * itself is sent later from the reCAPTCHA success listener.
     */
    private fun rightButtonClick() {
        if (params?.primaryButton == null || activity == null) {
            return
        }
        startRecaptcha()
    }

    /**
     * Empty input clears the error rather than flagging it, so an untouched field shows no
     * message; only non-empty text failing isValidAccountNo shows it.
     */
    private fun updateAccountNoError(accountNo: String) {
        if (isValidAccountNo(accountNo)) {
            clearAccountNoError()
        } else {
            if (!StringChecks.isNotEmpty(accountNo)) {
                clearAccountNoError()
            } else {
                showAccountNoError()
            }
        }
    }

    /**
     * Shows invalidAccountNoMsg from the screen model, or an empty message when it is null, and
     * switches the field to the error border.
     */
    private fun showAccountNoError() {
        requireView().findViewById<TextView>(R.id.tv_account_no_error).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_account_no_error).setText(params?.invalidAccountNoMsg ?: "")
        requireView().findViewById<TextView>(R.id.tv_account_no_error).setTextColor(Color.parseColor("#000000"))
        requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).setBackground(requireContext().getResources().getDrawable(R.drawable.edittext_botton_error_border))
    }

    /**
     * Zip counterpart of showAccountNoError, using invalidZipcodeMsg.
     */
    private fun showZipCodeError() {
        requireView().findViewById<TextView>(R.id.tv_zipCode_error).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_zipCode_error).setText(params?.invalidZipcodeMsg ?: "")
        requireView().findViewById<TextView>(R.id.tv_zipCode_error).setTextColor(Color.parseColor("#000000"))
        requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).setBackground(requireContext().getResources().getDrawable(R.drawable.edittext_botton_error_border))
    }

    /**
     * Same rule as the account check: valid or empty input clears the error, any other text shows
     * it.
     */
    fun updateZipCodeError(zipCode: String) {
        if (isValidZipCode(zipCode)) {
            clearZipCodeError()
        } else {
            if (!StringChecks.isNotEmpty(zipCode)) {
                clearZipCodeError()
            } else {
                showZipCodeError()
            }
        }
    }

    /**
     * Wires the account field: the watcher keeps the button state current while typing, the NEXT
     * action and the setListener callback mask and validate, and focus changes swap between raw
     * and masked text. Every lookup goes through requireView, so this must run after the view
     * exists.
     */
    fun bindAccountNoListeners() {
        val accountNoEditText = requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo)
        accountNoEditText.addTextChangedListener(
            AccountNoWatcher(
                requireView().findViewById(R.id.edtAccountNo),
                requireView().findViewById(
                    R.id.edtZipCode
                )
            )
        )
        // Returning false leaves the action unconsumed, so the default NEXT handling still moves
        // focus.
        accountNoEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                formatAccountNo()
                updateAccountNoError(requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).text?.toString() ?: "")
            }
            return@setOnEditorActionListener false
        }
        accountNoEditText.setListener {
            formatAccountNo()
            updateAccountNoError(requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).text?.toString() ?: "")
        }
        // Gaining focus stores the current text in savedAccountNo and empties the field for fresh
        // input; that setText also runs the watcher, enabled just before.
        accountNoEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                accountWatchEnabled = true
                savedAccountNo = requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).text?.toString() ?: ""
                requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).setText("")
                v.setBackgroundResource(R.drawable.edittext_focused_blue)
            } else {
                // Losing focus with the field still empty restores the saved number in masked form
                // instead of leaving it blank; the watcher is switched off first, and the button
                // and error checks are then run explicitly.
                if (!TextUtils.isEmpty(savedAccountNo) && savedAccountNo!!.length > 5) {
                    if (StringChecks.isEmpty(requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).text?.toString())) {
                        accountWatchEnabled = false
                        if (!savedAccountNo!!.contains("-")) {
                            maskAccountNoWithoutDash();
                        } else {
                            maskAccountNoWithDash();
                        }
                        updatePrimaryButtonState(
                            requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).text?.toString() ?: "",
                            requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).text?.toString() ?: ""
                        )
                        // This check uses savedAccountNo, the text held before focus was gained,
                        // and the return ends the listener so the branch below does not run.
                        return@setOnFocusChangeListener updateAccountNoError(savedAccountNo!!)
                    }
                }
                // Otherwise the typed text is masked when longer than five characters and then
                // validated; an empty field keeps whatever error state it had.
                formatAccountNo()
                if (StringChecks.isNotEmpty(requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).text?.toString())) {
                    updateAccountNoError(requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo).text.toString())
                }
            }
        }
    }

    /**
     * Reformats the zip code field: a nine-character value with no dash gets a dash before its
     * last four characters and the cursor moves to the end, so 123456789 becomes 12345-6789; any
     * other value is left unchanged.
     */
    fun formatAccountNoInput() {
        val zipCode = requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).text?.toString() ?: ""
        if (StringChecks.isNotEmpty(zipCode) && zipCode.length == 9 && !zipCode.contains("-")) {
            // The new text runs ZipCodeWatcher, which clears the zip error and rechecks the
            // button.
            requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).setText("${zipCode.substring(0, zipCode.length - 4)}-${zipCode.substring(zipCode.length - 4, zipCode.length)}") //Add last four digits
            requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).setSelection(requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).getText()!!.length)
        }
    }

    /**
     * Wires the zip field: typing clears errors and rechecks the button, DONE and the setListener
     * callback validate then reformat, and focus loss only reformats.
     */
    fun bindZipCodeListeners() {
        val zipCodeEditText = requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode)
        zipCodeEditText.addTextChangedListener(
            ZipCodeWatcher(
                requireView().findViewById(R.id.edtAccountNo),
                requireView().findViewById(R.id.edtZipCode)
            )
        )
        zipCodeEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateZipCodeError(requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).text?.toString() ?: "")
                formatAccountNoInput()
            }
            return@setOnEditorActionListener false
        }
        zipCodeEditText.setListener {
            updateZipCodeError(requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode).text?.toString() ?: "")
            formatAccountNoInput()
        }
        zipCodeEditText.setOnFocusChangeListener { v, hasFocus ->
            if (requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode) != null) {
                // Gaining focus forces the soft keyboard open for this field.
                val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.edittext_focused_blue)
                    inputManager.showSoftInput(v, InputMethodManager.SHOW_FORCED)
                } else {
                    formatAccountNoInput()
                }
            }
        }
    }

    /**
     * Accepts exactly one dash with 9 or 10 characters before it and 5 after; only lengths are
     * checked, so the masked XXXXXXXXX-12345 passes as well as 123456789-12345, while
     * 12345678-12345 or text with no dash fails.
     */
    fun isValidAccountNo(accountNo: String): Boolean {
        return if (StringChecks.isNotEmpty(accountNo) && accountNo.contains("-")) {
            val splitText = accountNo.split("-")
            splitText.size == 2 && (splitText[0].length == 9 || splitText[0].length == 10) && splitText[1].length == 5
        } else {
            false
        }
    }

    /**
     * Called from both watchers and after masking on focus loss, so the button reflects the
     * current pair of values.
     */
    fun updatePrimaryButtonState(accountNo: String, zipCode: String) {
        primaryButton.setEnabled(isValidAccountNo(accountNo) && isValidZipCode(zipCode))
    }

    /**
     * With a dash, a split into two parts totalling nine characters passes, such as 12345-6789 or
     * 1234-56789, while 12345- fails; without a dash, five or nine characters pass and empty text
     * fails.
     */
    fun isValidZipCode(zipCode: String): Boolean {
        return if (StringChecks.isNotEmpty(zipCode)) {
            if (zipCode.contains("-")) {
                val splitText = zipCode.split("-")
                if (splitText.size == 2 && splitText[0].length + splitText[1].length == 9) {
                    true
                } else {
                    false
                }
            } else {
                if (zipCode.length == 5 || zipCode.length == 9) {
                    true
                } else {
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * Reads both fields on each account edit so the button reflects the pair, and does nothing
     * while accountWatchEnabled is false.
     */
    private inner class AccountNoWatcher(
        private val accountNoEditText: EditTextListenerBackPress,
        private val zipCodeEditText: EditTextListenerBackPress,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (accountWatchEnabled) {
                val accountNoText = accountNoEditText.text?.toString() ?: ""
                val zipCodeText = zipCodeEditText.text?.toString() ?: ""
                clearAccountNoError()
                updatePrimaryButtonState(accountNoText, zipCodeText)
            }
        }
    }

    /**
     * Works like AccountNoWatcher for the zip field but has no enable flag, so every change,
     * reformatting included, clears the zip error.
     */
    private inner class ZipCodeWatcher(
        private val accountNoEditText: EditTextListenerBackPress,
        private val zipCodeEditText: EditTextListenerBackPress,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val accountNoText = accountNoEditText.text?.toString() ?: ""
            val zipCodeText = zipCodeEditText.text?.toString() ?: ""
            clearZipCodeError()
            updatePrimaryButtonState(accountNoText, zipCodeText)
        }
    }

    override fun getTitle(): String? {
        return params?.screenTitle
    }

    /**
     * setDataOnUi, which binds all field listeners, runs only when loadFragmentArguments produced
     * a model.
     */
    override fun initialiseView(view: View) {
        bindHeaderViews(view)
        if (params != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(PreLoginBillingAccountNoFragment::class.java.simpleName)
    }

    override fun getLayout(): Int {
        return R.layout.prelogin_billing_account_no_screen_fragment
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // The key matches newInstance; missing arguments throw here.
        params = arguments!!.getParcelable("extra_params")
    }

    /**
     * Sticky events are removed on receipt so the next register in onStart does not deliver them
     * again; a click with a null action is dropped.
     */
    @Subscribe(sticky = true)
    fun onBannerButtonClickModel(bannerButtonClickModel: BannerButtonClickModel?) {
        eventBus.removeStickyEvent(BannerButtonClickModel::class.java)
        if (bannerButtonClickModel != null && bannerButtonClickModel.action != null) {
            val data = java.util.HashMap<String, Any>()
            data["timestamp"] = System.currentTimeMillis().toString()
            presenter.sendScreenRequest(bannerButtonClickModel.action!!, data)
        }
    }

    /**
     * The header bar is shown, titled from the screen model, only inside a ContainerActivity;
     * params!! requires a model at this point.
     */
    override fun onResume() {
        super.onResume()
        if (activity is ContainerActivity) {
            lnrLayoutActionbar.setVisibility(View.VISIBLE)
            screenTitle.setText(params!!.screenTitle)
        } else {
            lnrLayoutActionbar.setVisibility(View.GONE)
        }
    }

    /**
     * Wraps the banner's update content in a new ScreenBaseModel so updateBanner can show it for
     * the error-banner duration.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (bannerModel != null) {
            val tempBaseModel = ScreenBaseModel()
            tempBaseModel.setBanner(bannerModel.getUpdateBanner())
            updateBanner(tempBaseModel, true, Constants.errorBannerDuration, successBannerHandler, run)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to start and stop, so a pending sticky event reaches the
        // subscribers on each start; the check avoids registering twice.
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
     * Removes the sticky event, pops every entry above regSimpLoginScreen and then one more
     * immediately, and posts the screen-switch event built from the response even when no fragment
     * manager is attached.
     */
    @Subscribe(sticky = true)
    fun onLoginScreenResponse(loginResponseEvent: LoginResponseEvent) {
        eventBus.removeStickyEvent(LoginResponseEvent::class.java)
        fragmentManager?.run {
            popBackStack("regSimpLoginScreen", 0)
            popBackStackImmediate()
        }
        eventBus.post(loginResponseEvent.buildScreenSwitcherEvent())
    }

    /**
     * Labels are replaced only when the model provides them, and each field gets its filters and
     * key listener before its listeners are bound.
     */
    fun setDataOnUi() {
        setHeaderFooter(params)

        //AccountNo
        val accountNo = requireView().findViewById<EditTextListenerBackPress>(R.id.edtAccountNo)
        params?.run {
            if (accountNoLbl != null) {
                val tvAccountNoLbl = requireView().findViewById<TextView>(R.id.tv_account_no_lbl)
                tvAccountNoLbl.setText(accountNoLbl)
            }
        }
        // Assigning filters replaces any set earlier, leaving the 30-character cap and the emoji
        // filter as the field's only filters.
        accountNo.filters = arrayOf(InputFilter.LengthFilter(30) as InputFilter, EmojiExcludeFilter())
        accountNo.keyListener = AccountNoKeyListener()
        bindAccountNoListeners()

        //ZipCode
        val zipCode = requireView().findViewById<EditTextListenerBackPress>(R.id.edtZipCode)
        params?.run {
            if (zipCodeLbl != null) {
                val tvZipCodeLabel = requireView().findViewById<TextView>(R.id.tv_zipCode_lbl)
                tvZipCodeLabel.setText(zipCodeLbl)
            }
        }
        // A ten-character cap fits the longest dashed zip, 12345-6789.
        zipCode.filters = arrayOf(InputFilter.LengthFilter(10) as InputFilter, EmojiExcludeFilter())
        zipCode.keyListener = ZipCodeKeyListener()
        bindZipCodeListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
