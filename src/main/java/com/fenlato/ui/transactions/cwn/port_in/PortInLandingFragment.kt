/*
 * Drives a port-in form where only the phone field starts editable; once it holds exactly 10
 * characters, textWatcher sends an eligibility request through transactionsPresenter. The reply
 * arrives as a sticky BannerModel on the EventBus, and onBannerModelReceived shows the banner,
 * sets isBtnEnabled and re-renders so the account, address, PIN and state fields unlock. Any later
 * edit to the phone number clears its error and locks those fields again. The submit button stays
 * disabled until submitButtonEnable passes, and buttonClick then sends the typed values. EventBus
 * registration and the banner hide timer follow onStart and onStop, while textWatcher follows
 * onResume and onPause.
 */
package com.fenlato.ui.transactions.cwn.port_in

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.data.transactions.cwn.port_in.PortInLandingScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText

import attrs.ViewIds
import app.request.account.ServiceAccountInfo
import app.transactions.routing.TransactionResultPresenter
import analytics.BaseLibUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import javax.inject.Inject

class PortInLandingFragment : AppHeaderFooterFragment(), TextWatcher {

    /**
     * Read from the "extra_params" argument in loadFragmentArguments, then changed in place:
     * errorInfo keeps the last phone error so onResume can show it again, and the banner is set or
     * cleared here.
     */
    private var screenModel: PortInLandingScreenModel? = null

    @Inject
    lateinit var transactionsPresenter: TransactionResultPresenter

    @Inject
    lateinit var eventBus: EventBus

    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew
    /**
     * Set just before the eligibility request is sent, and cleared again by every phone edit in
     * textWatcher.onTextChanged.
     */
    private var isApiCalled: Boolean = false
    /**
     * Carries the banner hide delay; onStop clears all of its callbacks, and onStart posts run
     * again while isBannerHidePending is true.
     */
    private var updateBannerHandler: Handler = Handler(Looper.getMainLooper())
    private var successBannerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Passed to isEnabledFields on every render: false locks every field except the phone number,
     * and only onBannerModelReceived sets it to true.
     */
    private var isBtnEnabled = false
    /**
     * Kept by the spinner listener, because setDetails gives the state spinner a new adapter on
     * each render and isEnabledFields has to restore the user's pick afterwards.
     */
    private var selectedIndex = 0
    private var isTermsChecked = false
    /**
     * True from the moment a banner is shown until hideUpdateBanner runs, so that a banner still
     * showing when the fragment stops gets hidden after it starts again.
     */
    private var isBannerHidePending = false


    override fun getLayout(): Int {
        return R.layout.port_in_landing_fragment
    }

    /**
     * Watches only the phone number field. It is added in onResume and removed in onPause, so that
     * it can't trigger requests while the fragment is paused.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        // Each edit drops any stored or shown error, locks the other fields and disables submit,
        // because the eligibility result no longer fits the number.
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            screenModel?.errorInfo = null
            requireView().findViewById<CustomEditText>(ViewIds.phoneNumber).disableError()
            isBtnEnabled = false
            isApiCalled = false
            isEnabledFields(isBtnEnabled)
            rightButton.isEnabled = false
        }
        override fun afterTextChanged(editable: Editable) {
            // Because onTextChanged clears isApiCalled on each edit, every edit that leaves
            // exactly 10 characters sends a new request. Typing the tenth digit sends one, and so
            // does replacing the last digit; a length of 9 or less sends nothing.
            if (editable.length == 10 && !isApiCalled) {
                // The number goes out under "mtn" along with the current time in milliseconds, and
                // the Action points at the model's eligibility link.
                var requestInfo: MutableMap<String, String?> = HashMap()
                requestInfo["mtn"] = editable.toString()
                requestInfo["timestamp"] = System.currentTimeMillis().toString()
                val action = Action()
                action.resourceUrl = screenModel?.portInEligibiltyPageLink
                isApiCalled = true
                transactionsPresenter.fetchAllowanceStrings(action, requestInfo)
            }
        }
    }

    /**
     * Locking greys every field, greys the state label and disables the spinner; unlocking makes
     * the text fields editable again, gives the label back its darker colour and enables the
     * spinner. Both branches first restore selectedIndex on the spinner.
     */
    private fun isEnabledFields(isEnabled: Boolean) {
        if (!isEnabled) {
            requireView().findViewById<CustomEditText>(ViewIds.accountNumber).setEditTextNonEditableWithGrey(true)
            requireView().findViewById<CustomEditText>(ViewIds.addressOne).setEditTextNonEditableWithGrey(true)
            requireView().findViewById<CustomEditText>(ViewIds.addressTwo).setEditTextNonEditableWithGrey(true)
            requireView().findViewById<CustomEditText>(ViewIds.authorizedSignerName).setEditTextNonEditableWithGrey(true)
            requireView().findViewById<CustomEditText>(ViewIds.accountPin).setEditTextNonEditableWithGrey(true)
            requireView().findViewById<CustomEditText>(ViewIds.city).setEditTextNonEditableWithGrey(true)
            requireView().findViewById<Spinner>(ViewIds.state).setBackgroundResource(R.drawable.edittext_border_grey)
            requireView().findViewById<MVBTextView>(ViewIds.stateLabel).setTextColor(Color.parseColor("#D8DADA"))
            requireView().findViewById<Spinner>(ViewIds.state).setSelection(selectedIndex)
            if (requireView().findViewById<Spinner?>(ViewIds.state) != null) {
                // The selected row view may not exist until the spinner has been laid out, so its
                // text is greyed in a posted block that checks both the spinner and its
                // selectedView for null first.
                requireView().findViewById<Spinner>(ViewIds.state).post {
                    if (requireView().findViewById<Spinner?>(ViewIds.state) != null) {
                        if (requireView().findViewById<Spinner>(ViewIds.state).selectedView != null) {
                            val mSpinnerText = requireView().findViewById<Spinner>(ViewIds.state).selectedView
                                .findViewById<View>(R.id.spinnerDropDownTextViewNew) as TextView
                            mSpinnerText.setTextColor(Color.parseColor("#D8DADA"))
                        }
                    }
                }
            }
            requireView().findViewById<Spinner>(ViewIds.state).setEnabled(false)
            requireView().findViewById<CustomEditText>(ViewIds.zipCode).setEditTextNonEditableWithGrey(true)
        } else {
            requireView().findViewById<CustomEditText>(ViewIds.accountNumber).setEditTextNonEditableWithGrey(false)
            requireView().findViewById<CustomEditText>(ViewIds.addressOne).setEditTextNonEditableWithGrey(false)
            requireView().findViewById<CustomEditText>(ViewIds.addressTwo).setEditTextNonEditableWithGrey(false)
            requireView().findViewById<CustomEditText>(ViewIds.authorizedSignerName).setEditTextNonEditableWithGrey(false)
            requireView().findViewById<CustomEditText>(ViewIds.accountPin).setEditTextNonEditableWithGrey(false)
            requireView().findViewById<CustomEditText>(ViewIds.city).setEditTextNonEditableWithGrey(false)
            requireView().findViewById<CustomEditText>(ViewIds.zipCode).setEditTextNonEditableWithGrey(false)
            requireView().findViewById<MVBTextView>(ViewIds.stateLabel).setTextColor(Color.parseColor("#747676"))
            requireView().findViewById<Spinner>(ViewIds.state).setSelection(selectedIndex)
            requireView().findViewById<Spinner>(ViewIds.state).setEnabled(true)
        }
    }


    /**
     * Runs from initialiseView and again after each banner arrives. isEnabledFields has to come
     * after setDetails, because the new adapter set there would otherwise undo the restored
     * spinner selection.
     */
    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        setFilters()
        setDetails()
        isEnabledFields(isBtnEnabled)
    }

    private fun setDetails() {
        // Each field gets the same model label for both arguments.
        requireView().findViewById<CustomEditText>(ViewIds.phoneNumber).setValuestoLayout(
            screenModel?.phoneNbrLbl,
            screenModel?.phoneNbrLbl
        )

        requireView().findViewById<CustomEditText>(ViewIds.accountNumber).setValuestoLayout(
            screenModel?.accountNbrLbl,
            screenModel?.accountNbrLbl
        )

        requireView().findViewById<CustomEditText>(ViewIds.addressOne).setValuestoLayout(
            screenModel?.addressOneLbl,
            screenModel?.addressOneLbl
        )

        requireView().findViewById<CustomEditText>(ViewIds.addressTwo).setValuestoLayout(
            screenModel?.addressTwoLbl,
            screenModel?.addressTwoLbl
        )

        requireView().findViewById<CustomEditText>(ViewIds.authorizedSignerName).setValuestoLayout(
            screenModel?.authorizedSignerNameLbl,
            screenModel?.authorizedSignerNameLbl
        )

        requireView().findViewById<CustomEditText>(ViewIds.accountPin).setValuestoLayout(
            screenModel?.accountPinLbl,
            screenModel?.accountPinLbl
        )

        requireView().findViewById<CustomEditText>(ViewIds.city).setValuestoLayout(
            screenModel?.cityLbl,
            screenModel?.cityLbl
        )

        requireView().findViewById<TextView>(ViewIds.stateLabel).text = screenModel?.stateLbl

        requireView().findViewById<CustomEditText>(ViewIds.zipCode).setValuestoLayout(
            screenModel?.zipCodeLbl,
            screenModel?.zipCodeLbl
        )

        requireView().findViewById<TextView>(ViewIds.termsAndCondition).text = screenModel?.termsAndCondition

        // The adapter is built fresh from the model's stateList on every render.
        val stateSpinnerAdapter = SpinnerNewDesignWithoutHintText(context, screenModel?.stateList)
        requireView().findViewById<Spinner>(ViewIds.state).adapter = stateSpinnerAdapter


        val termsChecked = isTermsChecked
        // The box starts ticked only when isCheckboxSelected equals "Y"; a null value compares
        // unequal and leaves it unticked.
        requireView().findViewById<CheckBox>(ViewIds.termsCheckbox).isChecked =
            screenModel?.isCheckboxSelected.equals("Y")

        // isTermsChecked keeps the user's tick when this runs again after a banner arrives. It is
        // read before the line above, whose listener call can overwrite it.
        if(termsChecked) {
            requireView().findViewById<CheckBox>(ViewIds.termsCheckbox).isChecked = true
        }
    }

    /**
     * The numeric input types and maximum lengths here (10 for phone, 5 for zip) match the exact
     * lengths that textWatcher and submitButtonEnable check for.
     */
    private fun setFilters() {
        requireView().findViewById<CustomEditText>(ViewIds.accountNumber).removeHtml()
        requireView().findViewById<CustomEditText>(ViewIds.addressOne).removeHtml()
        requireView().findViewById<CustomEditText>(ViewIds.addressTwo).removeHtml()
        requireView().findViewById<CustomEditText>(ViewIds.authorizedSignerName).removeHtml()
        requireView().findViewById<CustomEditText>(ViewIds.accountPin).removeHtml()
        requireView().findViewById<CustomEditText>(ViewIds.city).removeHtml()
        requireView().findViewById<CustomEditText>(ViewIds.phoneNumber).setInputTypetoEditText("number")
        requireView().findViewById<CustomEditText>(ViewIds.phoneNumber).setMaxLength(10)
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).setInputTypetoEditText("number")
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).setMaxLength(5)
    }

    /**
     * Posted in onStart when a banner hide is still pending, with the same 15000 ms delay that
     * onBannerModelReceived uses.
     */
    private val run = Runnable {
        Logger.d(TAG, "Dismiss banner runnable.")
        hideUpdateBanner()
    }

    /**
     * Fills the injected transactionsPresenter and eventBus, which the watchers and lifecycle
     * methods use.
     */
    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    companion object {
        private val TAG = PortInLandingFragment::class.java.simpleName

        /**
         * The model is stored under "extra_params", the same key that loadFragmentArguments reads
         * back.
         */
        fun newInstance(data: BaseModel?): PortInLandingFragment {
            val fragment = PortInLandingFragment()
            val args = Bundle()
            args.putParcelable("extra_params", data)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initialiseView(view: View) {
        // The buttons are bound before anything else, because textWatcher, afterTextChanged and
        // the checkbox listener all write rightButton.isEnabled.
        rightButton = view.findViewById(R.id.rightButton)
        leftButton = view.findViewById(R.id.leftButton)
        setDataOnUi()
        // Listeners are attached after the first render, so the checkbox change made inside
        // setDetails this first time runs no listener.
        setListeners()
        BaseLibUtil.reportNewRelicMetrics(PortInLandingFragment::class.java.simpleName)
    }

    override fun getTitle(): String
        {
            // Gives an empty title when there is no model or its screenTitle is empty.
            if (screenModel != null && !TextUtils.isEmpty(screenModel?.screenTitle)) {
                return screenModel?.screenTitle!!
            }
            return ""
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            screenModel = arguments!!.getParcelable("extra_params")
        }
    }

    /**
     * Being sticky, a reply posted while the fragment was unregistered is still delivered when
     * onStart registers it again. Removing the sticky event stops the same reply from being
     * delivered again on a later start.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(model: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (model != null) {
            screenModel?.setBanner(model.getUpdateBanner())
            // The banner is handed the 15000 ms delay, and updateBannerRunnable is passed as its
            // hide action.
            updateBanner(screenModel, true, 15000, updateBannerHandler) {
                    updateBannerRunnable()
                }
            isBannerHidePending = true
            // Marks the form as unlocked, so the following render enables the rest of the fields.
            // Submit is then forced off until the next field edit or checkbox change works it out
            // again.
            isBtnEnabled = true
            setDataOnUi()
            rightButton.isEnabled = false
        }
        // The resource id is recorded and metrics reported even when the model is null.
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(PortInLandingFragment::class.java.simpleName)
    }

    /**
     * Submit needs a phone value of exactly 10 characters and a zip code of exactly 5 (each >= and
     * <= pair pins one length). Account number, first address line, signer name, PIN and city must
     * each pass the isBlank check, and the terms box must be ticked. The second address line isn't
     * checked. For example, a 4-digit zip code keeps submit disabled.
     */
    private fun submitButtonEnable(): Boolean {
        if (requireView().findViewById<CustomEditText>(ViewIds.phoneNumber)?.editTextValue?.length!! >= 10
            && requireView().findViewById<CustomEditText>(ViewIds.phoneNumber)?.editTextValue?.length!! <= 10
            && !text.StringUtils.isBlank(requireView().findViewById<CustomEditText>(ViewIds.accountNumber)?.editTextValue)
            && !text.StringUtils.isBlank(requireView().findViewById<CustomEditText>(ViewIds.addressOne)?.editTextValue)
            && !text.StringUtils.isBlank(requireView().findViewById<CustomEditText>(ViewIds.authorizedSignerName)?.editTextValue)
            && !text.StringUtils.isBlank(requireView().findViewById<CustomEditText>(ViewIds.accountPin)?.editTextValue)
            && !text.StringUtils.isBlank(requireView().findViewById<CustomEditText>(ViewIds.city)?.editTextValue)
            && requireView().findViewById<CustomEditText>(ViewIds.zipCode)?.editTextValue?.length!! >= 5
            && requireView().findViewById<CustomEditText>(ViewIds.zipCode)?.editTextValue?.length!! <= 5
            && requireView().findViewById<CheckBox>(ViewIds.termsCheckbox).isChecked
        ) {
            return true
        }
        return false
    }

    /**
     * The fragment itself is the watcher for the seven fields other than phone, so each edit to
     * any of them recomputes whether submit is enabled.
     */
    override fun afterTextChanged(editable: Editable?) {
        rightButton.isEnabled = submitButtonEnable()
    }

    @OnClick
    fun buttonClick() {
        // When the primary button carries a requestInfo map, entries are added to that map;
        // otherwise they go into a new HashMap.
        var requestInfo: MutableMap<String, Any?> = HashMap()
        if (screenModel?.primaryButton != null) {
            if (screenModel?.primaryButton?.requestInfo != null) {
                requestInfo = screenModel?.primaryButton?.requestInfo as MutableMap<String, Any?>
            }
        }
        requestInfo["timestamp"] = System.currentTimeMillis().toString()
        requestInfo["linePackageId"] = screenModel?.linePackageId ?: ""
        // The billing address bundles the address, city, the spinner's selected item as text, the
        // zip code, and the phone, account number, signer name and PIN values, in the
        // constructor's order.
        requestInfo["portInBillingAddress"] =
            ServiceAccountInfo(
                requireView().findViewById<CustomEditText>(ViewIds.addressOne).editTextValue,
                requireView().findViewById<CustomEditText>(ViewIds.addressTwo).editTextValue,
                requireView().findViewById<CustomEditText>(ViewIds.city).editTextValue,
                requireView().findViewById<Spinner?>(ViewIds.state).selectedItem.toString(),
                requireView().findViewById<CustomEditText>(ViewIds.zipCode).editTextValue,
                requireView().findViewById<CustomEditText>(ViewIds.phoneNumber).editTextValue,
                requireView().findViewById<CustomEditText>(ViewIds.accountNumber).editTextValue,
                requireView().findViewById<CustomEditText>(ViewIds.authorizedSignerName).editTextValue,
                requireView().findViewById<CustomEditText>(ViewIds.accountPin).editTextValue
            )
        requestInfo["userId"] = screenModel?.userId
        transactionsPresenter.dismissMapB(screenModel?.primaryButton, requestInfo)
    }

    /**
     * A message under "errorMsg" is shown on the phone field and saved on the model so that
     * onResume can show it again. Without that key nothing is shown, but metrics are still
     * reported. The sticky ScreenLevelError is removed, so it is not delivered again.
     */
    override fun setErrorMessage(errorInfo: Map<String?, String?>) {
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        if (errorInfo.containsKey("errorMsg")) {
            requireView().findViewById<CustomEditText>(ViewIds.phoneNumber)
                .setErrorInfo(errorInfo["errorMsg"])
            if (screenModel != null) {
                screenModel!!.errorInfo = errorInfo["errorMsg"]
            }
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(PortInLandingFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        // onStop cleared the earlier hide callback, so the banner gets a full new delay. For
        // example, if the app is left 5 seconds after the banner appears and reopened later, the
        // banner hides 15 seconds after the reopen.
        if (isBannerHidePending) {
            updateBannerHandler.postDelayed(run, 15000)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // Drops any pending banner hide so that it can't run while the fragment is stopped;
        // isBannerHidePending stays set so onStart can post it again.
        updateBannerHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        val phoneNbrText: CustomEditText? = requireView().findViewById(ViewIds.phoneNumber)
        phoneNbrText?.customEditText?.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        val phoneNbrText: CustomEditText? = requireView().findViewById(ViewIds.phoneNumber)
        phoneNbrText?.addTextChangedListener(textWatcher)
        // Restores an error stored by setErrorMessage, which the phone field's shown state may
        // have lost while the fragment was away.
        if (screenModel?.errorInfo != null) {
            val customEditText: CustomEditText? = requireView().findViewById(ViewIds.phoneNumber)
            customEditText?.setErrorInfo(screenModel?.errorInfo)
        }
    }

    /**
     * Clears the pending flag and the model's banner before the base class hides the banner view,
     * so neither onStart nor a later render brings the banner back.
     */
    override fun hideUpdateBanner() {
        isBannerHidePending = false
        if (screenModel != null) {
            screenModel?.setBanner(null)
        }
        super.hideUpdateBanner()
    }

    /**
     * Passed to updateBanner as its hide action; like run, it ends in hideUpdateBanner.
     */
    private var updateBannerRunnable: () -> Unit = { hideUpdateBanner() }

    override fun setListeners() {
        //state spinner listener
        requireView().findViewById<Spinner?>(ViewIds.state)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only the position is kept; buttonClick reads the chosen state from the
                    // spinner's selectedItem.
                    selectedIndex = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        requireView().findViewById<CustomEditText>(ViewIds.accountNumber).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.addressOne).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.addressTwo).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.authorizedSignerName).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.accountPin).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.city).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).addTextChangedListener(this)
        // Keeps isTermsChecked in step with the box so that setDetails can keep the tick across
        // re-renders, and works out the submit state again.
        requireView().findViewById<CheckBox>(ViewIds.termsCheckbox).setOnCheckedChangeListener { buttonView, isChecked ->
            isTermsChecked = isChecked
            rightButton.isEnabled = submitButtonEnable()
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    @OnClick
    fun onClickCancel() {
        // Cancel leaves the form by popping the fragment back stack.
        activity!!.supportFragmentManager.popBackStack()
    }
}
