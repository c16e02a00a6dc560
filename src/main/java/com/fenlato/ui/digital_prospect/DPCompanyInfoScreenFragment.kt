/*
 * Drives a form that collects company details, signer contact details and the signer's home
 * address, re-checks the form after edits to enable or disable the submit button, and sends it
 * through the injected ActionPresenter. Labels, state lists, error texts and the primary action
 * come from the DPCompanyInfoScreenModel that loadFragmentArguments reads before initialiseView
 * builds the form. A submit click may first show a captcha dialog, whose success stores a token
 * and continues. When VESMobile enables it, the federal tax id and then the SSN are encrypted
 * through two chained callbacks, and the second one submits. Event bus registration follows
 * onStart and onStop.
 */
package com.fenlato.ui.digital_prospect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import analytics.BaseLibUtil
import app.attrs.ViewIds
import app.billing.profile.BusinessProfile
import app.billing.profile.ContactAddress
import app.billing.profile.PersonalProfile
import app.billing.profile.PieProtectFederalId
import app.billing.profile.PieProtectSsn
import app.event.ParcelableValue
import app.event.ProgressHideEvent
import app.screen4.DatePickerDialogFragment
import app.screen4.ScreenModel
import encryption.HpeProtectCallback
import encryption.HpeSecurityClient
import encryption.ProtectError
import encryption.ProtectExternalCardResult
import encryption.ProtectCardResult
import encryption.ProtectStringResult
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.HPESecurity
import com.fenlato.data.digital_prospect.DPCompanyInfoScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.CaptchaKnowMore
import com.fenlato.ui.spoc.CaptchaWebClient
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.UIUtils
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import com.fenlato.ui.util.Validations
import eventbus.EventBus
import eventbus.Subscribe
import presenters.ActionPresenter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Inject
import util.ListUtils

/**
 * Acts as its own TextWatcher, spinner selection listener and focus listener, so passing this to a
 * field makes that field's edits, selections or focus changes run the handlers below; separate
 * inner watchers handle the fields that need extra checks.
 */
class DPCompanyInfoScreenFragment : AppHeaderFooterFragment(), TextWatcher, AdapterView.OnItemSelectedListener,
    View.OnFocusChangeListener {


    /**
     * Injected in injectForDI; used to hide the progress dialog after encryption and to receive
     * sticky banner events while registered between onStart and onStop.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Injected; receives the primary button action and the parameter map built by
     * companyInfoSubmitAPI.
     */
    @Inject
    lateinit var presenter: ActionPresenter

    /**
     * Read from the "extra_params" argument in loadFragmentArguments and reassignable only inside
     * this class; most label lookups use safe calls, but several error paths and the submit use !!
     * and throw if it or the needed value is null.
     */
    var screenModel: DPCompanyInfoScreenModel? = null
        private set

    /**
     * Holds the encrypted federal tax id as UID, KeyID, Phase and CipherText entries; null until
     * the first submit, and once it holds CipherText the plain id is left out of the request.
     */
    private var resultForFederalTaxId: HashMap<String, Any>? = null
    /**
     * Same layout as resultForFederalTaxId, filled by the SSN callback.
     */
    private var resultForSsn: HashMap<String, Any>? = null

    /**
     * Request code handed to the date picker through setTargetFragment and matched again in
     * onActivityResult.
     */
    private val DATEPICKER_DIALOG_CALLBACK: Int = 7
    /**
     * Set by a successful captcha and not cleared in this class, so any later submission sends the
     * last token received.
     */
    private var captchaToken: String? = null

    /**
     * Submit handler; the captcha branch runs only when VESMobile has an instance and its
     * captchaEnabled flag equals Y ignoring case, so callHybridCaptcha can read VESMobile without
     * its own null check. Any other value, or no instance, goes straight to encryption and
     * submission.
     */
    @OnClick
    fun buttonClick() {

        if (VESMobile.getInstance() !=
            null && "Y".equals(VESMobile.getInstance().captchaEnabled, true)
        ) {
            callHybridCaptcha()
        } else {
            callEncryptionAndCompanyInfoApi()
        }
    }

    // Encrypts the federal tax id first; its callback encrypts the SSN, whose callback submits the form.
    private fun callEncryptionAndCompanyInfoApi() {
        // New maps on every attempt drop values from an earlier submit, so an SSN failure also
        // discards the federal tax id result stored for that attempt. Both maps are non-null
        // before any path reaches companyInfoSubmitAPI.
        resultForFederalTaxId = HashMap()
        resultForFederalTaxId!!.clear()
        resultForSsn = HashMap()
        resultForSsn!!.clear()
        if (VESMobile.getInstance() != null) {
            // Encryption runs only when pieEncryptionEnabled equals Y ignoring case; otherwise the
            // form is sent at once and no progress dialog is shown.
            if ("Y".equals(VESMobile.getInstance().pieEncryptionEnabled, true)) {
                val uids = ""
                // The progress dialog opened here is closed by a ProgressHideEvent, which the
                // failure branches below and both protectFailed callbacks post.
                Utility.progressDialogBox(
                    activity,
                    "DPCompanyInfoScreenFragment",
                    uids,
                    ParcelableValue()
                )
                // Without a client, or without the federal tax id field in the view, the progress
                // is hidden and nothing is submitted, so the user has to press submit again.
                val client: HpeSecurityClient? = HPESecurity.getInstance()
                if (null != client) {
                    if (null != requireView().findViewById<EditText?>(ViewIds.edtFederalTaxId)) {
                        // prepare is called before each protectString; the value is trimmed of
                        // leading and trailing spaces and control characters, so " 123456789 " is
                        // encrypted as "123456789".
                        client!!.prepare()
                        val text =
                            requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText().toString()
                                .trim { it <= ' ' }
                        client!!.protectString(text, "", ivpFederalCallback)
                    } else {
                        eventBus.post(ProgressHideEvent())
                    }
                } else {
                    eventBus.post(ProgressHideEvent())
                }
            } else {
                companyInfoSubmitAPI()
            }
        } else {
            companyInfoSubmitAPI()
        }
    }

    /**
     * First link of the chain: a successful federal tax id result is stored and only then does SSN
     * encryption start with ivpSsnCallback.
     */
    private val ivpFederalCallback = object: HpeProtectCallback {
        // A failure ends the chain: the progress is hidden and neither the SSN encryption nor the
        // submit runs.
        override fun protectFailed(event: ProtectError, p1: Int) {
            eventBus.post(ProgressHideEvent())
        }

        override fun protectStringSucceeded(stringResult: ProtectStringResult?, uid: Int) {
            if (stringResult != null) {
                // The UID is the request id handed to this callback; KeyID, Phase and CipherText
                // are later turned into a PieProtectFederalId by getPieProtectFederalIdData.
                resultForFederalTaxId?.set("UID", uid)
                resultForFederalTaxId?.set("KeyID", stringResult.keyId)
                resultForFederalTaxId?.set("Phase", stringResult.phase)
                resultForFederalTaxId?.set("CipherText", stringResult.cipherText)
                val client: HpeSecurityClient? = HPESecurity.getInstance()
                if (null != client) {
                    // Same guards as the first step: a missing client or SSN field hides the
                    // progress and stops before submitting.
                    if (null != requireView().findViewById<EditText?>(ViewIds.edtSsn)) {
                        client!!.prepare()
                        val text =
                            requireView().findViewById<EditText>(ViewIds.edtSsn).getText().toString()
                                .trim { it <= ' ' }
                        client!!.protectString(text, "", ivpSsnCallback)
                    } else {
                        eventBus.post(ProgressHideEvent())
                    }
                } else {
                    eventBus.post(ProgressHideEvent())
                }
            }
        }

        // This fragment only calls protectString, so the card callbacks have nothing to do.
        override fun protectCardUsingEmbeddedModeSucceeded(
            event: ProtectCardResult,
            p1: Int
        ) {
        }

        override fun protectCardUsingExternalModeSucceeded(
            event: ProtectExternalCardResult,
            p1: Int
        ) {
        }
    }

    /**
     * Last link of the chain; its success is the only point where the encrypted path reaches
     * companyInfoSubmitAPI.
     */
    private val ivpSsnCallback = object: HpeProtectCallback {
        override fun protectFailed(event: ProtectError, p1: Int) {
            eventBus.post(ProgressHideEvent())
        }

        override fun protectStringSucceeded(stringResult: ProtectStringResult?, uid: Int) {
            if (stringResult != null) {
                resultForSsn?.set("UID", uid)
                resultForSsn?.set("KeyID", stringResult.keyId)
                resultForSsn?.set("Phase", stringResult.phase)
                resultForSsn?.set("CipherText", stringResult.cipherText)
                // The progress dialog is closed before the request is handed to the presenter.
                eventBus.post(ProgressHideEvent())
                companyInfoSubmitAPI()
            }
        }

        override fun protectCardUsingEmbeddedModeSucceeded(
            event: ProtectCardResult,
            p1: Int
        ) {
        }

        override fun protectCardUsingExternalModeSucceeded(
            event: ProtectExternalCardResult,
            p1: Int
        ) {
        }
    }


    /**
     * Builds the captcha page address by joining UIUtils.constructNetworkUrl with the prospect
     * captcha path from VESMobile, which buttonClick has already checked for null, and shows it as
     * a dialog.
     */
    private fun callHybridCaptcha() {
        val captcahURl =
            UIUtils.constructNetworkUrl("") + VESMobile.getInstance().prospectCaptchaUrlAndroid
        Logger.i("WebViewUrl:", captcahURl)
        // The preLogin flag comes from isPreLogin, which falls back to false.
        val hybridCaptcha: CaptchaKnowMore = CaptchaKnowMore(
            screenModel?.captchaHeaderLbl, isPreLogin(), eventBus,
            captcahURl, object : CaptchaWebClient.CaptchaWebClientInterface {
                // Only success continues: the token is kept for companyInfoSubmitAPI and the
                // encryption and submit path runs. Error and expiry leave the form unchanged, so
                // the user can press submit again.
                override fun onCaptchaSuccess(captchaToken: String) {
                    this@DPCompanyInfoScreenFragment.captchaToken = captchaToken
                    callEncryptionAndCompanyInfoApi()
                }

                override fun onCaptchaError(error: String) {
                }

                override fun onCaptchaExpire(msg: String) {
                }

            })
        // Throws if the fragment is no longer attached to an activity.
        val manager = getActivity()?.getSupportFragmentManager()
        hybridCaptcha.show(manager!!, "captcha")
    }

    /**
     * Reads every plain field at call time rather than reusing values seen during validation, so
     * edits made while the captcha or encryption ran are included; only the encrypted tax id and
     * SSN were captured earlier.
     */
    private fun companyInfoSubmitAPI() {
        val parameters: MutableMap<String, Any?> = HashMap()

        parameters["userId"] = screenModel?.getUserId()
        // The timestamp is the current epoch milliseconds as a decimal string.
        parameters["timestamp"] = System.currentTimeMillis().toString()

        val businessProfile: BusinessProfile = BusinessProfile()
        businessProfile.name =
            requireView().findViewById<CustomEditText>(ViewIds.edtCompanyName).getEditTextValue()
        // The plain federal tax id is sent only when no CipherText was stored, that is when
        // encryption was off; with a result only the encrypted form goes out.
        if (resultForFederalTaxId?.get("CipherText") == null) {
            businessProfile.federalTaxId =
                requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText().toString()
        }

        val contactAddress: ContactAddress = ContactAddress()
        contactAddress.addressLine1 =
            requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine1).getEditTextValue()
        contactAddress.addressLine2 =
            requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine2).getEditTextValue()
        contactAddress.city =
            requireView().findViewById<CustomEditText>(ViewIds.edtCity).getEditTextValue()
        // The state is sent as the toString of the item selected in the spinner built over
        // screenModel.stateList.
        contactAddress.state =
            requireView().findViewById<Spinner>(ViewIds.spinnerState).getSelectedItem().toString()
        contactAddress.zipCode =
            requireView().findViewById<CustomEditText>(ViewIds.edtZipCode).getEditTextValue()

        businessProfile.address = contactAddress

        // True whenever reached through callEncryptionAndCompanyInfoApi; with encryption off the
        // map is empty, so the PieProtectFederalId is attached with no fields set.
        if (resultForFederalTaxId != null) {
            val pieProtectFederalId: PieProtectFederalId =
                getPieProtectFederalIdData(resultForFederalTaxId!!)
            businessProfile.pieProtectFederalId = pieProtectFederalId
        }


        val personalProfile: PersonalProfile = PersonalProfile()
        personalProfile.firstName =
            requireView().findViewById<CustomEditText>(ViewIds.edtFirstName).getEditTextValue()
        personalProfile.lastName =
            requireView().findViewById<CustomEditText>(ViewIds.edtLastName).getEditTextValue()
        personalProfile.title =
            requireView().findViewById<CustomEditText>(ViewIds.edtSignerTitle).getEditTextValue()
        if (resultForSsn?.get("CipherText") == null) {
            personalProfile.ssn =
                requireView().findViewById<EditText>(ViewIds.edtSsn).getText().toString()
        }
        personalProfile.dob =
            requireView().findViewById<CustomEditText>(ViewIds.edtDob).getEditTextValue()

        val contactAddress1: ContactAddress = ContactAddress()
        contactAddress1.addressLine1 =
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine1).getEditTextValue()
        contactAddress1.homeAddress2 =
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine2).getEditTextValue()
        contactAddress1.city =
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeCity).getEditTextValue()
        contactAddress1.state =
            requireView().findViewById<Spinner>(ViewIds.spinnerHomeState).getSelectedItem().toString()
        contactAddress1.zipCode =
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeZipCode).getEditTextValue()
        contactAddress1.emailAddress =
            requireView().findViewById<CustomEditText>(ViewIds.edtCompanyEmail).getEditTextValue()
        contactAddress1.phoneNumber =
            requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone).getEditTextValue()

        personalProfile.address = contactAddress1

        // As for the federal id, the SSN object is attached even when its map is empty.
        if (resultForSsn != null) {
            val pieProtectSsn: PieProtectSsn = getPieProtectSsnData(resultForSsn!!)
            personalProfile.pieProtectSsn = pieProtectSsn
        }

        // The request carries companyInfo, signerInfo and termsNconditions beside userId and
        // timestamp.
        parameters["companyInfo"] = businessProfile
        parameters["signerInfo"] = personalProfile
        // Sent as a boolean; setButtonEnable only enables submit while it is checked.
        parameters["termsNconditions"] =
            requireView().findViewById<CheckBox>(ViewIds.cbTermsAndConditions).isChecked()

        // The token key is added only once a captcha has succeeded in this fragment.
        if (!TextUtils.isEmpty(captchaToken)) {
            parameters["captchaToken"] = captchaToken!!
        }

        // Throws if screenModel or its primary button is null.
        presenter.performAction(screenModel?.getPrimaryButton()!!, parameters)
    }


    /**
     * Converts a stored map into the request object: KeyID is copied both as decimal text and as
     * lowercase hex, so a KeyID of 255 becomes keyId "255" and keyIdHexa "ff". Each entry is
     * copied only if present, so an empty map yields an object with nothing set; the cast requires
     * KeyID to be a Long.
     */
    private fun getPieProtectFederalIdData(encryptionData: HashMap<String, Any>): PieProtectFederalId {
        val pieProtectFederalId: PieProtectFederalId = PieProtectFederalId()
        if (encryptionData["KeyID"] != null) {
            pieProtectFederalId.keyId = encryptionData["KeyID"].toString()
            pieProtectFederalId.keyIdHexa = java.lang.Long.toHexString(encryptionData["KeyID"] as Long)
        }
        if (encryptionData["Phase"] != null) {
            pieProtectFederalId.phaseId = encryptionData["Phase"].toString()
        }
        if (encryptionData["CipherText"] != null) {
            pieProtectFederalId.value = encryptionData["CipherText"].toString()
        }

        return pieProtectFederalId
    }

    /**
     * Same conversion as getPieProtectFederalIdData, producing the SSN object.
     */
    private fun getPieProtectSsnData(encryptionData: HashMap<String, Any>): PieProtectSsn {
        val pieProtectSsn: PieProtectSsn = PieProtectSsn()
        if (encryptionData["KeyID"] != null) {
            pieProtectSsn.keyId = encryptionData["KeyID"].toString()
            pieProtectSsn.keyIdHexa = java.lang.Long.toHexString(encryptionData["KeyID"] as Long)
        }
        if (encryptionData["Phase"] != null) {
            pieProtectSsn.phaseId = encryptionData["Phase"].toString()
        }
        if (encryptionData["CipherText"] != null) {
            pieProtectSsn.value = encryptionData["CipherText"].toString()
        }

        return pieProtectSsn
    }

    override fun getLayout(): Int {
        return R.layout.digital_prospect_company_info_fragment
    }

    /**
     * Null title when no screen model was passed.
     */
    override fun getTitle(): String? {
        return screenModel?.getScreenTitle()
    }

    override fun showCart(): Boolean {
        return false
    }

    /**
     * Drops the banner from the model before the base class hides it.
     */
    override fun hideUpdateBanner() {
        screenModel?.setBanner(null)
        super.hideUpdateBanner()
    }

    /**
     * Hides the keyboard, then builds the form only when arguments supplied a model: length limits
     * and input types first, then labels, adapters and listeners in setDataOnUi.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(getActivity())
        if (screenModel != null) {
            setLength()
            setInputType()
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(DPCompanyInfoScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    /**
     * Treats a missing model or a null preLogin flag as false.
     */
    override fun isPreLogin(): Boolean {
        var isPrelogin = false
        if (screenModel != null) {
            if (screenModel!!.preLogin != null) {
                isPrelogin = screenModel!!.preLogin!!
            }
        }
        return isPrelogin
    }

    /**
     * Throws without arguments; newInstance stores any BaseModel, but only a
     * DPCompanyInfoScreenModel passes this cast.
     */
    override fun loadFragmentArguments() {
        val args = getArguments()
        screenModel =
            args!!.getParcelable<Parcelable?>("extra_params") as DPCompanyInfoScreenModel?
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Handles only the date picker's OK result: the date string under "selected_future_date"
        // is written into the DOB field, which runs DobTextWatcher. Any other result, including a
        // cancel, clears focus from the DOB field instead.
        if (requestCode == DATEPICKER_DIALOG_CALLBACK && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.getExtras()
            if (bundle != null) {
                val selectedFromDate = bundle.getString("selected_future_date")
                requireView().findViewById<CustomEditText>(ViewIds.edtDob)
                    .setEdiTTextValue(selectedFromDate)
            }
        } else {
            requireView().findViewById<CustomEditText>(ViewIds.edtDob).clearFocusofEditText()
        }
    }

    /**
     * Sticky subscription, so a banner posted before this fragment registered is still delivered
     * once it registers in onStart; the sticky copy is removed first so the same banner is handled
     * once.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(successModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (successModel != null) {
            screenModel?.setBanner(successModel.updateBanner)
            updateBanner(
                screenModel, true,
                15000, successBannerHandler, run
            )
        }
        // The resource id and metrics report run on every delivery, even when the model is null.
        BaseLibUtil.resourceId = screenModel?.getResourceId() // setting resource id
        BaseLibUtil.reportNewRelicMetrics(DPCompanyInfoScreenFragment::class.java.simpleName)
    }

    /**
     * Focusing the federal tax id or SSN field clears any text in it, resets its background and
     * hides its error, so the value must be retyped in full. Clearing fires that field's watcher,
     * which ends in setButtonEnable.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val activity = getActivity()
        // Throws if the fragment is detached when focus changes.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (hasFocus) {
            if (R.id.edtFederalTaxId == v.getId()) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).text.toString())) {
                    requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).setText("")
                    (requireView().findViewById<EditText>(ViewIds.edtFederalTaxId)).setBackground(
                        getContext()
                            ?.getResources()?.getDrawable(R.drawable.edittext_focused_blue)
                    )
                    (requireView().findViewById<MVBTextView>(ViewIds.tvFederalTaxIdErrorTextView)).setVisibility(
                        View.GONE
                    )
                }
            } else if (R.id.edtSsn == v.getId()) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.edtSsn).text.toString())) {
                    requireView().findViewById<EditText>(ViewIds.edtSsn).setText("")
                    (requireView().findViewById<EditText>(ViewIds.edtSsn)).setBackground(
                        getContext()
                            ?.getResources()?.getDrawable(R.drawable.edittext_focused_blue)
                    )
                    (requireView().findViewById<MVBTextView>(ViewIds.tvSsnErrorTextView)).setVisibility(
                        View.GONE
                    )
                }
            } else {
                // Any other view the listener is attached to gets the focused background and a
                // forced soft keyboard.
                v.setBackgroundResource(R.drawable.edittext_focused_blue)
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }

    /**
     * Any state selection re-runs the whole form check.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        setButtonEnable()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Shows an info dialog filled from screenModel.popUpModel; without a popup model the
     * CustomDialogModel is shown with none of these values set. The three button handlers do
     * nothing.
     */
    @OnClick
    fun onSsnInfoClick() {
        val createCustomDialogModel: CustomDialogModel = CustomDialogModel()
        if (screenModel?.popUpModel != null) {
            createCustomDialogModel.setHeader(screenModel?.popUpModel?.headerPopUp)
            createCustomDialogModel.setMessage(screenModel?.popUpModel?.subHeaderPopUp)
            if (screenModel?.popUpModel?.primaryButtonPopUp != null)
                createCustomDialogModel.setPrimaryButton(screenModel?.popUpModel?.primaryButtonPopUp)
            if (screenModel?.popUpModel?.secondaryButtonPopUp != null)
                createCustomDialogModel.setSecondaryButton(screenModel?.popUpModel?.secondaryButtonPopUp)
        }
        Utility.showCustomDialogFragment(
            activity?.supportFragmentManager, createCustomDialogModel,
            object : CustomDialogInterface {
                override fun closeButtonClick() {
                }

                override fun primaryButtonClick() {
                }

                override fun secondaryButtonClick() {
                }

            })
    }

    /**
     * Guarded so a repeated onStart does not register twice; onStop undoes it, so banner events
     * arrive only while the fragment is started.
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
     * Every field that has this fragment as watcher re-runs the whole form check on each change;
     * the before and after hooks stay empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        setButtonEnable()
    }

    /**
     * Needs the view to exist; the same-as-company checkbox is wired last, so copied values land
     * in home fields that already have their listeners.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        setCompanyData()
        setContactInfoData()
        setHomeAddressData()
        setTextChangeListeners()
        requireView().findViewById<CheckBox>(ViewIds.cbSameAsCompanyAddress)
            .setOnCheckedChangeListener { compoundButton, b -> setSameAsCompanyAddress(b) }
    }

    /**
     * Fills company labels; each CustomEditText gets the same label for both arguments of
     * setValuestoLayout.
     */
    private fun setCompanyData() {
        requireView().findViewById<MVBTextView>(ViewIds.tvCompanyInfo).text = screenModel?.companyInfoLbl
        requireView().findViewById<CustomEditText>(ViewIds.edtCompanyName).setValuestoLayout(
            screenModel?.companyNameLbl, screenModel?.companyNameLbl
        )
        requireView().findViewById<MVBTextView>(ViewIds.tvFederalTaxIdLabel).text = screenModel?.federalTaxIdLbl
        requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine1).setValuestoLayout(
            screenModel?.addressLine1Lbl, screenModel?.addressLine1Lbl
        )
        requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine2).setValuestoLayout(
            screenModel?.addressLine2Lbl, screenModel?.addressLine2Lbl
        )
        requireView().findViewById<CustomEditText>(ViewIds.edtCity)
            .setValuestoLayout(screenModel?.cityLbl, screenModel?.cityLbl)
        requireView().findViewById<MVBTextView>(ViewIds.tvState).text = screenModel?.stateLbl
        // The company state spinner is built over screenModel.stateList, the same list as the home
        // state spinner.
        val arrayAdapter: SpinnerNewDesignWithoutHintText = SpinnerNewDesignWithoutHintText(
            getContext(), screenModel?.stateList
        )
        requireView().findViewById<Spinner>(ViewIds.spinnerState).setAdapter(arrayAdapter)
        requireView().findViewById<CustomEditText>(ViewIds.edtZipCode).setValuestoLayout(
            screenModel?.zipCodeLbl, screenModel?.
            zipCodeLbl
        )
    }

    /**
     * Fills the signer contact labels the same way.
     */
    private fun setContactInfoData() {
        requireView().findViewById<MVBTextView>(ViewIds.tvContactInfo).text =
            screenModel?.contactInfoLbl
        requireView().findViewById<CustomEditText>(ViewIds.edtFirstName).setValuestoLayout(
            screenModel?.authFirstNameLbl, screenModel?.authFirstNameLbl
        )
        requireView().findViewById<CustomEditText>(ViewIds.edtLastName).setValuestoLayout(
            screenModel?.authLastNameLbl, screenModel?.authLastNameLbl
        )
        requireView().findViewById<CustomEditText>(ViewIds.edtSignerTitle).setValuestoLayout(
            screenModel?.authSignerTitleLbl, screenModel?.
            authSignerTitleLbl
        )
        requireView().findViewById<CustomEditText>(ViewIds.edtCompanyEmail).setValuestoLayout(
            screenModel?.companyEmailAddressLbl, screenModel?.
            companyEmailAddressLbl
        )
        requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone).setValuestoLayout(
            screenModel?.businessPhoneLbl,screenModel?.businessPhoneLbl
        )
    }

    /**
     * Fills home address labels plus the SSN, DOB and authorization labels.
     */
    private fun setHomeAddressData() {
        requireView().findViewById<MVBTextView>(ViewIds.tvHomeAddress).text =
            screenModel?.homeAddressLbl
        requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine1).setValuestoLayout(
            screenModel?.authSignerHomeAddressLine1Lbl, screenModel?.
            authSignerHomeAddressLine1Lbl
        )
        requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine2).setValuestoLayout(
            screenModel?.authSignerHomeAddressLine2Lbl, screenModel?.
            authSignerHomeAddressLine2Lbl
        )
        requireView().findViewById<MVBTextView>(ViewIds.tvSameCompanyAddress).text =
            screenModel?.sameCompanyAddressLbl
        requireView().findViewById<CustomEditText>(ViewIds.edtHomeCity).setValuestoLayout(
            screenModel?.homeAddressCityLbl, screenModel?.
            homeAddressCityLbl
        )
        requireView().findViewById<MVBTextView>(ViewIds.tvHomeAddressState).text =
            screenModel?.homeAddressStateLbl
        // A separate adapter over the same stateList keeps positions aligned between both
        // spinners, which setSameAsCompanyAddress relies on when it copies the selected position.
        val arrayAdapter: SpinnerNewDesignWithoutHintText = SpinnerNewDesignWithoutHintText(
            getContext(), screenModel?.stateList
        )
        requireView().findViewById<Spinner>(ViewIds.spinnerHomeState).setAdapter(arrayAdapter)
        requireView().findViewById<CustomEditText>(ViewIds.edtHomeZipCode).setValuestoLayout(
            screenModel?.homeAddressZipCodeLbl, screenModel?.
            homeAddressZipCodeLbl
        )
        requireView().findViewById<MVBTextView>(ViewIds.tvSsnLabel).text = screenModel?.ssnLbl
        requireView().findViewById<CustomEditText>(ViewIds.edtDob).setValuestoLayout(
            screenModel?.dobLbl, screenModel?.dobLbl
        )
        requireView().findViewById<MVBTextView>(ViewIds.tvAuthorization).text =
            screenModel?.authorizationLbl
    }

    /**
     * Plain contact fields use this fragment as watcher; the business phone gets
     * BusinessPhoneTextWatcher, which also flags repeated-digit numbers.
     */
    private fun setContactInfoTextChangeListener() {
        requireView().findViewById<CustomEditText>(ViewIds.edtFirstName).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtLastName).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtSignerTitle).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtCompanyEmail).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone)
            .addTextChangedListener(BusinessPhoneTextWatcher())
    }

    /**
     * Shows errorInfo in orange under the field and swaps the field background to the error
     * border; onFocusChange is where the tax id and SSN fields get their normal look back.
     */
    private fun setEditTextErrorInfo(
        editTextLayout: EditText,
        errorInfoTextView: TextView,
        errorInfo: String
    ) {
        errorInfoTextView.visibility = View.VISIBLE
        errorInfoTextView.text = errorInfo
        errorInfoTextView.setTextColor(Color.parseColor("#ED7000"))
        editTextLayout.background =
            getContext()?.getResources()?.getDrawable(R.drawable.edittext_botton_error_border)
    }

    /**
     * Also wires the SSN watcher and focus listener, the DOB watcher, the home state spinner, the
     * terms checkbox and the date picker icon.
     */
    private fun setHomeAddressTextChangeListener() {
        requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine1).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine2).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtHomeCity).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtHomeZipCode).addTextChangedListener(this)
        requireView().findViewById<EditText>(ViewIds.edtSsn).addTextChangedListener(SsnTextWatcher())
        requireView().findViewById<EditText>(ViewIds.edtSsn).onFocusChangeListener = this
        requireView().findViewById<CustomEditText>(ViewIds.edtDob).addTextChangedListener(
            DobTextWatcher()
        )
        requireView().findViewById<Spinner>(ViewIds.spinnerHomeState).onItemSelectedListener = this
        requireView().findViewById<CheckBox>(ViewIds.cbTermsAndConditions)
            .setOnCheckedChangeListener { compoundButton, b -> setButtonEnable() }
        requireView().findViewById<ImageView>(ViewIds.ivDatePicker).setOnClickListener { showDatePicker() }

        // Replaces any focus listener on the phone field with one that does nothing.
        requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone)
            .setOnFocusChangeListener { view: View?, hasFocus: Boolean -> }
    }

    /**
     * Sets keyboard types by keyword: zip codes take numbers, the phone takes numbers and hyphens,
     * and DOB uses the dob type with a limit of 10, enough for MM/DD/YYYY.
     */
    private fun setInputType() {
        (requireView().findViewById<CustomEditText>(ViewIds.edtZipCode)).setInputTypetoEditText("number")
        (requireView().findViewById<CustomEditText>(ViewIds.edtHomeZipCode)).setInputTypetoEditText("number")
        (requireView().findViewById<CustomEditText>(ViewIds.edtDob)).setInputTypeAndLength("dob",
            10)
        (requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone))
            .setInputTypetoEditText("numberhyphen")
    }

    /**
     * Limits pair with the validation methods: the company zip stops at 5 and must reach 5, the
     * phone stops at 12 and must reach 12, as in 555-123-4567. The tax id and SSN fields get no
     * limit here; their checks need at least 9 characters.
     */
    private fun setLength() {
        val length30 = 30
        (requireView().findViewById<CustomEditText>(ViewIds.edtCompanyName)).setMaxLength(length30)
        (requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine1)).setMaxLength(length30)
        (requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine2)).setMaxLength(length30)
        (requireView().findViewById<CustomEditText>(ViewIds.edtCity)).setMaxLength(length30)
        val length5 = 5
        (requireView().findViewById<CustomEditText>(ViewIds.edtZipCode)).setMaxLength(length5)
        (requireView().findViewById<CustomEditText>(ViewIds.edtFirstName)).setInputTypeAndLength("alphabets",
            49)
        (requireView().findViewById<CustomEditText>(ViewIds.edtLastName)).setInputTypeAndLength("alphaDotHyphenComma",
            49)
        (requireView().findViewById<CustomEditText>(ViewIds.edtSignerTitle)).setInputTypeAndLength("alphaDotHyphenComma",
            49)
        val length60 = 60
        (requireView().findViewById<CustomEditText>(ViewIds.edtCompanyEmail)).setMaxLength(length60)

        val mobLength12 = 12
        (requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone)).setMaxLength(mobLength12)


        (requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine1)).setMaxLength(length30)
        (requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine2)).setMaxLength(length30)
        (requireView().findViewById<CustomEditText>(ViewIds.edtHomeCity)).setMaxLength(length30)
        (requireView().findViewById<CustomEditText>(ViewIds.edtHomeZipCode)).setMaxLength(length5)
    }

    private fun setSameAsCompanyAddress(isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine1).setEdiTTextValue(
                requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine1).getEditTextValue()
            )
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine2).setEdiTTextValue(
                requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine2).getEditTextValue()
            )
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeCity).setEdiTTextValue(
                requireView().findViewById<CustomEditText>(ViewIds.edtCity).getEditTextValue()
            )
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeZipCode).setEdiTTextValue(
                requireView().findViewById<CustomEditText>(ViewIds.edtZipCode).getEditTextValue()
            )
            requireView().findViewById<Spinner>(ViewIds.spinnerHomeState)
                .setSelection(requireView().findViewById<Spinner>(ViewIds.spinnerState).selectedItemPosition)
        } else {
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine1).setEdiTTextValue("")
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine2).setEdiTTextValue("")
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeCity).setEdiTTextValue("")
            requireView().findViewById<CustomEditText>(ViewIds.edtHomeZipCode).setEdiTTextValue("")
            if (ListUtils.isNotEmpty(
                    screenModel?.stateList
                )
            ) requireView().findViewById<Spinner>(ViewIds.spinnerHomeState).setSelection(0)
        }
    }

    /**
     * Company fields use this fragment as watcher and the federal tax id gets its own watcher and
     * focus listener; then the contact and home groups are wired.
     */
    private fun setTextChangeListeners() {
        requireView().findViewById<CustomEditText>(ViewIds.edtCompanyName).addTextChangedListener(this)
        requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).addTextChangedListener(FederalTextIdTextWatcher())
        requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).onFocusChangeListener = this
        requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine1).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine2).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtCity).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.edtZipCode).addTextChangedListener(this)
        requireView().findViewById<Spinner>(ViewIds.spinnerState).onItemSelectedListener = this
        setContactInfoTextChangeListener()
        setHomeAddressTextChangeListener()
    }

    /**
     * Builds a fresh ScreenModel for the picker, shadowing the fragment's field, with Okay and
     * Cancel buttons and a range from a fixed start date to today in milliseconds from
     * Utility.getMillisecFromDtString.
     */
    private fun showDatePicker() {
        val fragmentManager = getFragmentManager()
        val screenModel = ScreenModel()
        screenModel.setEnabled(true)
        screenModel.setVisible(true)
        val primaryButton = Action()
        primaryButton.setButtonType(Action.ButtonType.ACTIVE)
        primaryButton.setTitle("Okay")
        screenModel.setPrimaryButton(primaryButton)
        val secondaryButton = Action()
        secondaryButton.setButtonType(Action.ButtonType.ACTIVE)
        secondaryButton.setTitle("Cancel")
        screenModel.setSecondaryButton(secondaryButton)
        screenModel.uiTitle = ""

        // start & end time
        screenModel.setStartTime(Utility.getMillisecFromDtString("01/01/1900"))
        screenModel.setEndTime(Utility.getMillisecFromDtString(Utility.getCurrentDate()))
        val dialogFragment = DatePickerDialogFragment.newInstance(screenModel)
        // Target fragment and request code route the picker's result back to onActivityResult.
        dialogFragment.setTargetFragment(this, DATEPICKER_DIALOG_CALLBACK)
        // Throws when there is no fragment manager.
        dialogFragment.show(fragmentManager!!.beginTransaction(), screenModel.getUiTitle())
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Runs after each federal tax id edit. A value equal to a non-empty SSN shows the identical
     * error, disables submit and drops focus; a run of one digit nine times, such as 444444444,
     * shows the validation error the same way; anything else re-runs setButtonEnable. Either error
     * path throws if the model lacks its error text.
     */
    private inner class FederalTextIdTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (!TextUtils.isEmpty(
                    requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText()
                        .toString()
                ) &&
                !TextUtils.isEmpty(
                    requireView().findViewById<EditText>(ViewIds.edtSsn).getText()
                        .toString()
                ) &&
                requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText().toString()
                    .equals(
                        requireView().findViewById<EditText>(ViewIds.edtSsn).getText().toString()
                    )
            ) {
                setEditTextErrorInfo(
                    requireView().findViewById<EditText>(ViewIds.edtFederalTaxId),
                    requireView().findViewById<MVBTextView>(ViewIds.tvFederalTaxIdErrorTextView),
                    screenModel?.ssnAndFederalIdIdenticalError!!
                )
                requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).clearFocus()
            } else {
                val federalTaxId = requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).text.toString()
                if (!TextUtils.isEmpty(federalTaxId) && (federalTaxId == "000000000" || federalTaxId == "111111111" || federalTaxId == "222222222" || federalTaxId == "333333333" || federalTaxId == "444444444" || federalTaxId == "555555555" || federalTaxId == "666666666" || federalTaxId == "777777777" || federalTaxId == "888888888" || federalTaxId == "999999999")) {
                    setEditTextErrorInfo(
                        requireView().findViewById<EditText>(ViewIds.edtFederalTaxId),
                        requireView().findViewById<MVBTextView>(ViewIds.tvFederalTaxIdErrorTextView),
                        screenModel?.federalTaxIdValidationError!!
                    )
                    requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                    requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).clearFocus()
                } else {
                    setButtonEnable()
                }
            }

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Mirror of the federal tax id watcher for the SSN; the identical check does not also test the
     * SSN for emptiness, but an empty SSN cannot equal a non-empty tax id, so the outcome matches.
     */
    private inner class SsnTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (!TextUtils.isEmpty(
                    requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText()
                        .toString()
                ) &&
                requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText().toString()
                    .equals(
                        requireView().findViewById<EditText>(ViewIds.edtSsn).getText()
                            .toString()
                    )
            ) {
                setEditTextErrorInfo(
                    requireView().findViewById<EditText>(ViewIds.edtSsn),
                    requireView().findViewById<MVBTextView>(ViewIds.tvSsnErrorTextView),
                    screenModel?.ssnAndFederalIdIdenticalError!!
                )
                requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                requireView().findViewById<EditText>(ViewIds.edtSsn).clearFocus()
            } else {

                val ssn = requireView().findViewById<EditText>(ViewIds.edtSsn).text.toString()
                if (!TextUtils.isEmpty(ssn) && (ssn == "000000000" || ssn == "111111111" || ssn == "222222222" || ssn == "333333333" || ssn == "444444444" || ssn == "555555555" || ssn == "666666666" || ssn == "777777777" || ssn == "888888888" || ssn == "999999999")) {
                    setEditTextErrorInfo(
                        requireView().findViewById<EditText>(ViewIds.edtSsn),
                        requireView().findViewById<MVBTextView>(ViewIds.tvSsnErrorTextView),
                        screenModel?.ssnValidationError!!
                    )
                    requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                    requireView().findViewById<EditText>(ViewIds.edtSsn).clearFocus()
                } else {
                    setButtonEnable()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Runs after each DOB edit. A date passing isValidDob with an age under 18 from Utility.getAge
     * shows dobValidationError; a value failing isValidDob, including an empty or half-typed one
     * such as 04/1, shows the fixed invalid DOB text. Both disable submit; only a valid adult date
     * re-runs setButtonEnable.
     */
    private inner class DobTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            val dob = requireView().findViewById<CustomEditText>(ViewIds.edtDob).getEditTextValue()
                .toString()
            if (!TextUtils.isEmpty(dob) && isValidDob(dob)) {
                if (Utility.getAge((requireView().findViewById<CustomEditText>(ViewIds.edtDob)).getEditTextValue()
                        .toString()) < 18
                ) {
                    (requireView().findViewById<CustomEditText>(ViewIds.edtDob))
                        .setErrorInfoWithOrangeErrorTextColor(screenModel?.dobValidationError)
                    requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                    return
                } else {
                    setButtonEnable()
                }
            } else {
                requireView().findViewById<CustomEditText>(ViewIds.edtDob)
                    .setErrorInfoWithOrangeErrorTextColor("invalid DOB")
                requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                return
            }

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Two stages: the regex accepts one or two digit month and day with a four-digit year, so
     * month 13 fails at once; isDateValid then rejects dates the regex lets through, such as
     * February 30 or April 31.
     */
    private fun isValidDob(date: String): Boolean {
        val regex =
            "^(0?[1-9]|1[0-2])\\/(0?[1-9]|1[0-9]|2[0-9]|3(0|1))\\/\\d{4}$" // MM/DD/YYYY
        return if (Pattern.matches(regex, date)) {
            isDateValid(date)
        } else false
    }

    /**
     * Non-lenient parsing makes out-of-range days fail instead of rolling into the next month; the
     * pattern is built without a locale, so the device default applies.
     */
    fun isDateValid(date: String): Boolean {
        try {
            val df: DateFormat = SimpleDateFormat("MM/dd/yyyy")
            df.setLenient(false)
            val parsedDate: Date = df.parse(date)
            println("Parsed Date : $parsedDate")
            return true
        } catch (e: ParseException) {
            return false
        }
    }

    /**
     * Flags the ten repeated-digit numbers in ###-###-#### form, such as 222-222-2222; the
     * comparison is literal, so the same digits without hyphens do not match here.
     */
    private inner class BusinessPhoneTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            val businessPhone =
                requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone).getEditTextValue()
                    .toString()
            if (!TextUtils.isEmpty(businessPhone) && (businessPhone == "000-000-0000" || businessPhone == "111-111-1111" || businessPhone == "222-222-2222" || businessPhone == "333-333-3333" || businessPhone == "444-444-4444" || businessPhone == "555-555-5555" || businessPhone == "666-666-6666" || businessPhone == "777-777-7777" || businessPhone == "888-888-8888" || businessPhone == "999-999-9999")) {
                (requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone))
                    .setErrorInfoWithOrangeErrorTextColor(
                        screenModel?.phoneNumberValidationError
                    )

                requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                return
            } else {
                setButtonEnable()
            }

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Single gate for the submit button. The && chain short-circuits, so the DOB error display in
     * homeAddressValidations and the whole of validateFederalAndSsn run only once the earlier
     * groups pass.
     */
    private fun setButtonEnable() {
        val isEnable: Boolean = companyInfoValidation() &&
                contactInfoValidations() && homeAddressValidations() && validateFederalAndSsn()
        requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = isEnable
    }

    private fun companyInfoValidation(): Boolean {
        val name =
            requireView().findViewById<CustomEditText>(ViewIds.edtCompanyName).getEditTextValue()
                .toString()
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText()) && !TextUtils.isEmpty(
                    requireView().findViewById<CustomEditText>(ViewIds.edtAddressLine1)
                        .getEditTextValue()
                ) &&
                !TextUtils.isEmpty(
                    requireView().findViewById<CustomEditText>(ViewIds.edtCity)
                        .getEditTextValue()
                ) &&
                !TextUtils.isEmpty(
                    requireView().findViewById<CustomEditText>(ViewIds.edtZipCode)
                        .getEditTextValue()
                )
            ) {

                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText())) {
                    if (requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getText().length < 9) {
                        return false
                    }
                }
                if (!TextUtils.isEmpty(
                        requireView().findViewById<CustomEditText>(ViewIds.edtZipCode)
                            .getEditTextValue()
                    )
                ) {
                    if (requireView().findViewById<CustomEditText>(ViewIds.edtZipCode).getEditTextValue().length < 5) {
                        return false
                    }
                }
                return true
            }
            return false
        }
        return false
    }

    /**
     * Requires first name, last name, title, email and phone, then an email accepted by
     * Validations.isValidEmailText and a phone of at least 12 characters; with the limit from
     * setLength the phone must be exactly 12.
     */
    private fun contactInfoValidations(): Boolean {
        if (!TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtFirstName)
                    .getEditTextValue()
            ) &&
            !TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtLastName)
                    .getEditTextValue()
            ) &&
            !TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtSignerTitle)
                    .getEditTextValue()
            ) &&
            !TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtCompanyEmail)
                    .getEditTextValue()
            ) &&
            !TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone)
                    .getEditTextValue()
            )
        ) {


            if (!TextUtils.isEmpty(
                    requireView().findViewById<CustomEditText>(ViewIds.edtCompanyEmail)
                        .getEditTextValue()
                )
            ) {
                if (!Validations.isValidEmailText(
                        requireView().findViewById<CustomEditText>(ViewIds.edtCompanyEmail)
                            .getEditTextValue()
                    )
                ) {
                    return false
                }
            }

            if (!TextUtils.isEmpty(
                    requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone)
                        .getEditTextValue()
                )
            ) {
                if (requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone).getEditTextValue().length < 12) {
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun homeAddressValidations(): Boolean {
        if (!TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtHomeAddressLine1)
                    .getEditTextValue()
            ) &&
            !TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtHomeCity)
                    .getEditTextValue()
            ) &&
            !TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtHomeZipCode)
                    .getEditTextValue()
            ) &&
            !TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.edtSsn).getText()) &&
            !TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.edtDob)
                    .getEditTextValue()
            ) &&
            requireView().findViewById<CheckBox>(ViewIds.cbTermsAndConditions).isChecked
        ) {

            if (!TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.edtSsn).getText())) {
                if (requireView().findViewById<EditText>(ViewIds.edtSsn).getText().length < 9) {
                    return false
                }
            }

            if (!TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.edtDob).getEditTextValue().toString()) &&
                isValidDob(
                    requireView().findViewById<CustomEditText>(ViewIds.edtDob).getEditTextValue()
                        .toString()
                )
            ) {
                if (Utility.getAge((requireView().findViewById<CustomEditText>(ViewIds.edtDob)).getEditTextValue()
                        .toString()) < 18
                ) {
                    (requireView().findViewById<CustomEditText>(ViewIds.edtDob))
                        .setErrorInfoWithOrangeErrorTextColor(screenModel?.dobValidationError)
                    requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                    return false
                }else{
                    return true
                }
            } else {
                (requireView().findViewById<CustomEditText>(ViewIds.edtDob)).setErrorInfoWithOrangeErrorTextColor(
                    "invalid DOB"
                )
                requireView().findViewById<CustomButtonNew>(ViewIds.btnSubmit).isEnabled = false
                return false
            }
        }
        return false
    }

    /**
     * Reached only after homeAddressValidations required a non-empty SSN. Equal tax id and SSN
     * mark the SSN through Utility.setEditTextErrorInfo and fail; otherwise a repeated-digit tax
     * id, SSN or business phone fails, as does a DOB that parses and gives an age under 18.
     */
    private fun validateFederalAndSsn(): Boolean {
        if (requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).getEditableText()
                .toString()
                .equals(
                    requireView().findViewById<EditText>(ViewIds.edtSsn).getEditableText()
                        .toString()
                )
        ) {
            Utility.setEditTextErrorInfo(
                requireContext(), requireView().findViewById<EditText>(ViewIds.edtSsn),
                requireView().findViewById<MVBTextView>(ViewIds.tvSsnErrorTextView),
                screenModel?.ssnAndFederalIdIdenticalError
            )
            return false
        } else {
            val federalTaxId = requireView().findViewById<EditText>(ViewIds.edtFederalTaxId).editableText.toString()
            val ssn = requireView().findViewById<EditText>(ViewIds.edtSsn).editableText.toString()
            if (federalTaxId != "000000000" && federalTaxId != "111111111" && federalTaxId != "222222222" && federalTaxId != "333333333" && federalTaxId != "444444444" && federalTaxId != "555555555" && federalTaxId != "666666666" && federalTaxId != "777777777" && federalTaxId != "888888888" && federalTaxId != "999999999" &&
                ssn != "000000000" && ssn != "111111111" && ssn != "222222222" && ssn != "333333333" && ssn != "444444444" && ssn != "555555555" && ssn != "666666666" && ssn != "777777777" && ssn != "888888888" && ssn != "999999999" ){
                val businessPhone =
                    requireView().findViewById<CustomEditText>(ViewIds.edtBusinessPhone).getEditTextValue()
                        .toString()
                if (!TextUtils.isEmpty(businessPhone) && (businessPhone == "000-000-0000" || businessPhone == "111-111-1111" || businessPhone == "222-222-2222" || businessPhone == "333-333-3333" || businessPhone == "444-444-4444" || businessPhone == "555-555-5555" || businessPhone == "666-666-6666" || businessPhone == "777-777-7777" || businessPhone == "888-888-8888" || businessPhone == "999-999-9999")) {
                    return false
                }

                // A DOB that fails isValidDob passes here, because homeAddressValidations already
                // failed that case earlier in the chain.
                if (!TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.edtDob).getEditTextValue().toString()) &&
                     isValidDob( requireView().findViewById<CustomEditText>(ViewIds.edtDob).getEditTextValue().toString())){
                    if (Utility.getAge((requireView().findViewById<CustomEditText>(ViewIds.edtDob)).getEditTextValue()
                            .toString()) < 18
                    ) {
                        return false
                    }else{
                        return true
                    }
                }else{
                    return true
                }
            } else {
                return false
            }
        }
    }

    companion object {
        /**
         * Stores the model as a Parcelable under "extra_params", the key loadFragmentArguments
         * reads back.
         */
        fun newInstance(baseModel: BaseModel): DPCompanyInfoScreenFragment {
            val bundle = Bundle()
            val fragment = DPCompanyInfoScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }


}
