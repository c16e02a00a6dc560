/*
 * Shows the password-recovery step where the user picks how a one-time passcode is delivered, then
 * submits that choice. newInstance packs the model under "extra_params", loadFragmentArguments
 * reads it back, and initialiseView fills the header, footer and delivery spinner from it. The
 * model's selectedPosition is shared state: the spinner callback writes it,
 * checkIfWirelessNoSelected uses it to show or hide the wireless-number field, and the continue
 * handler reads it to pick the row it submits. Banner updates arrive as sticky EventBus events,
 * which reach this fragment only while it is registered between onStart and onStop.
 */
package com.fenlato.ui.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import analytics.BaseLibUtil
import attrs.ViewIds
import app.registration.WirelessAccountInfo
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.forgotpassword.OneTimePassCodeOptionsModel
import com.fenlato.data.forgotpassword.OtpDeliveryOptionsRow
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.login.LauncherActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import forgotpassword.ForgotPasswordPresenter
import util.ListUtils

class OneTimePasscodeOptionsFragmentNew : AppHeaderFooterFragment(),
    AdapterView.OnItemSelectedListener, TextWatcher {

    /**
     * Null until loadFragmentArguments runs; most methods return early or skip work while it is
     * null, but setDataOnUI assumes it is set.
     */
    private var screenModel: OneTimePassCodeOptionsModel? = null

    /**
     * Set by injectForDI; onStart and the banner handlers dereference it, so injection must happen
     * before the fragment starts.
     */
    lateinit var eventBus: eventbus.EventBus
    private lateinit var rightButton: CustomButtonNew
    /**
     * Assigned only when the host activity is a LauncherActivity; otherwise it stays null.
     */
    private var activity: LauncherActivity? = null

    lateinit var presenter: ForgotPasswordPresenter

    /**
     * Shows the wireless-number field and its info text only when the row at selectedPosition has
     * type "ENTER_WIRELESS_NUMBER"; any other row hides the field and clears its text. With a null
     * or empty list nothing changes. selectedPosition must be a valid index into the list, or the
     * lookup throws.
     */
    private fun checkIfWirelessNoSelected(otpDeliveryOptionsRowList: MutableList<OtpDeliveryOptionsRow?>?) {
        if (screenModel == null) return
        if (ListUtils.isNotEmpty(otpDeliveryOptionsRowList)) {
            if (otpDeliveryOptionsRowList!![screenModel!!.selectedPosition] != null && otpDeliveryOptionsRowList.get(
                    screenModel!!.selectedPosition
                )?.type == "ENTER_WIRELESS_NUMBER") {
                requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).visibility = View.VISIBLE
                requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt)
                    .setValuestoLayout(screenModel!!.changeWirelessNoLbl,
                        screenModel!!.changeWirelessNoLbl)
                // Twelve characters fits the hyphenated form that isValidationSuccess accepts, for
                // example "123-456-7890".
                requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).setMaxLength(12)
                requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).addTextChangedListener(this)
                requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt)
                    .setInputTypetoEditText("numberhyphen")
                requireView().findViewById<MVBTextView>(ViewIds.wirelessNoInfoTxt).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.wirelessNoInfoTxt).text =
                    screenModel!!.wirelessNoInfo ?: ""
            } else {
                requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).visibility = View.GONE
                requireView().findViewById<MVBTextView>(ViewIds.wirelessNoInfoTxt).visibility = View.GONE
                requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).setEdiTTextValue("")
                // The footer is rebuilt from the model only on this hide path, not when the field
                // is shown.
                setupFooter(screenModel)   // Do not remove this line
            }
        }
    }


    /**
     * Fills the UI only if the model was loaded. The metrics report runs either way.
     */
    protected override fun initialiseView(v: View) {
        val hostActivity = getActivity() as? LauncherActivity
        if (hostActivity != null) {
            this.activity = hostActivity
            Utility.hideSoftKeyboard(hostActivity)
        }
        rightButton = v.findViewById(R.id.rightButton)
        if (screenModel != null) {
            setHeaderFooter(screenModel)
            setDataOnUI()
        }
        BaseLibUtil.reportNewRelicMetrics(OneTimePasscodeOptionsFragmentNew::class.java.simpleName)
    }

    // Accepts at most two hyphens in the number
    private fun getCharacterCount(otp: String): Boolean {
        // Each hyphen adds one piece to the split, so pieces minus one is the hyphen count:
        // "123-456-7890" gives 3 pieces, which means 2 hyphens, so the check passes.
        val pos = otp.split("-".toRegex()).toTypedArray()
        if (pos.size - 1 <= 2) {
            return true
        }
        return false
    }

    /**
     * Checks the wireless number only while its field is visible; when the field is hidden the
     * result is always true. An empty value or one of 1 to 11 characters fails. A 12-character
     * value must hold at most two hyphens, one at index 3 and one at index 7. Longer values get no
     * check here; the field's length limit is set in checkIfWirelessNoSelected. Each failure shows
     * the error on the field.
     */
    private fun isValidationSuccess(): Boolean {
        var isValid = true
        val wirelessno: String =
            requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).editTextValue.trim()
        if (requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(wirelessno) || wirelessno.length in 1..11) {
                requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt)
                    .setErrorInfo("Invalid wireless number")
                isValid = false
            } else if (wirelessno.length == 12) {
                if (wirelessno.contains("-")) {
                    // "123-456-7890" passes: the characters at index 3 and 7 are both "-", and
                    // there are two hyphens in total. The empty branch means the value is valid.
                    if (getCharacterCount(wirelessno) &&
                        (wirelessno.substring(3, 4)
                            .contains("-") && wirelessno.substring(7, 8).contains("-"))
                    ) {
                    } else {
                        isValid = false
                        requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt)
                            .setErrorInfo("Invalid wireless number")
                    }
                } else {
                    isValid = false
                    requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt)
                        .setErrorInfo("Invalid wireless number")
                }
            }
        }
        return isValid
    }

    /**
     * Builds one label per row, in the same order, so a spinner position is also the row index. A
     * null row or a null label becomes "" so the later labels keep their positions. A null or
     * empty list gives an empty result.
     */
    private fun getSpinnerValues(otpDeliveryOptionsRowList: MutableList<OtpDeliveryOptionsRow?>?): MutableList<String> {
        val otpDisplayStringList: MutableList<String> = mutableListOf()
        if (ListUtils.isNotEmpty(otpDeliveryOptionsRowList)) {
            val size = otpDeliveryOptionsRowList!!.size
            for (i in 0 until size) {
                var otpDisplayString: String? = ""
                if (otpDeliveryOptionsRowList[i] != null) {
                    otpDisplayString = otpDeliveryOptionsRowList[i]?.otpDisplayString;
                }
                otpDisplayStringList.add(otpDisplayString ?: "")
            }
        }
        return otpDisplayStringList
    }

    /**
     * Has two layouts. With delivery options it fills the spinner. Without them it hides that
     * section and shows the no-OTP message instead.
     */
    private fun setDataOnUI() {
        if (screenModel!!.isdeliveryOptionsvisible) {
            requireView().findViewById<MVBTextView>(ViewIds.subTitleTxt).text = screenModel!!.uiSubTitle1
            requireView().findViewById<MVBTextView>(ViewIds.deliveryMethodsLblTxt).visibility = View.VISIBLE

            val otpDeliveryOptionsRowList: MutableList<OtpDeliveryOptionsRow?>? =
                screenModel!!.otpDeliveryOptionsRowList
            val otpDisplayStringList: MutableList<String> =
                getSpinnerValues(otpDeliveryOptionsRowList)
            if (ListUtils.isNotEmpty(otpDisplayStringList)) {
                requireView().findViewById<LinearLayout>(ViewIds.deliveryOptionsLayout).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.deliveryMethodsLblTxt)
                    .setText(screenModel!!.deliveryMethodsLbl)
                // The selection is reset to the first row each time the view is built, so an
                // earlier choice is not restored.
                screenModel!!.setSelectedPosition(0)
                val spinnerArrayAdapter =
                    SpinnerNewDesignWithoutHintText(
                        getActivity(),
                        otpDisplayStringList
                    )
                requireView().findViewById<Spinner>(ViewIds.deliveryOptionsSpinner).setAdapter(spinnerArrayAdapter)
                requireView().findViewById<Spinner>(ViewIds.deliveryOptionsSpinner).onItemSelectedListener = this
                requireView().findViewById<Spinner>(ViewIds.deliveryOptionsSpinner)
                    .setSelection(screenModel!!.selectedPosition)
                // Called directly so the wireless field matches the first row without waiting for
                // the spinner callback.
                checkIfWirelessNoSelected(screenModel!!.otpDeliveryOptionsRowList)
            } else {
                requireView().findViewById<LinearLayout>(ViewIds.deliveryOptionsLayout).visibility = View.GONE
            }
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.subTitleTxt).visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.deliveryMethodsLblTxt).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.deliveryOptionsLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.noOtpLayout).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.noOtpMessageTxt)
                .setText(screenModel!!.noOtpMessage)
        }
        // Adds the "know more" link to the sub-header only when the model offers it.
        if (screenModel!!.isKnowMoreAvaialble) {
            MVBUtil.setKnowMore(screenModel!!.knowMoreScreen, eventBus, "", subHeader, true)
        }
    }

    override fun loadFragmentArguments() {
        // The key must match the one used in newInstance. A fragment created without arguments
        // throws here.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    protected override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * Removing the sticky event makes each banner show only once. When a model is present, the
     * banner is updated with a 15000 ms timer. The resource id and metrics are reported even for a
     * null model.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (bannerModel != null) {
            screenModel?.banner = bannerModel.updateBanner
            updateBanner(screenModel, true, 15000, successBannerHandler, run)
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(OneTimePasscodeOptionsFragmentNew::class.java.simpleName)
    }

    @OnClick
    fun onCancelClicked() {
        // Removes only the top back-stack entry.
        fragmentManager!!.popBackStack()
    }

    /**
     * pos matches the row index because getSpinnerValues keeps the order. A null row is ignored,
     * so the previous selectedPosition and field state remain.
     */
    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        if (screenModel != null) {
            if (ListUtils.isNotEmpty(screenModel!!.otpDeliveryOptionsRowList)) {
                val otpDeliveryOptionsRow: OtpDeliveryOptionsRow? =
                    screenModel?.otpDeliveryOptionsRowList?.get(pos)
                if (otpDeliveryOptionsRow != null) {
                    screenModel!!.selectedPosition = pos
                    checkIfWirelessNoSelected(screenModel!!.otpDeliveryOptionsRowList)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    @OnClick
    internal fun onRightButtonClicked() {
        Logger.d(TAG, "Continue button is clicked.")
        try {
            if (screenModel == null || ListUtils.isEmpty(screenModel!!.otpDeliveryOptionsRowList)
                || screenModel!!.selectedPosition == -1
            ) {
                fragmentManager!!.popBackStack("regSimpLoginScreen", 1)
                fragmentManager!!.executePendingTransactions()
            } else if (screenModel!!.isdeliveryOptionsvisible) {
                if (isValidationSuccess()) {
                    val wirelessAccountInfo: WirelessAccountInfo = WirelessAccountInfo()
                    // Every field comes from the row at selectedPosition, so this relies on the
                    // index being set by setDataOnUI or onItemSelected.
                    wirelessAccountInfo.setId(screenModel!!.otpDeliveryOptionsRowList.get(
                        screenModel!!.selectedPosition
                    ).otpDeviceid)
                    wirelessAccountInfo.setDisplayString(
                        screenModel!!.otpDeliveryOptionsRowList.get(screenModel!!.selectedPosition).otpDisplayString)
                    wirelessAccountInfo.setJsessionId(screenModel!!.getjSession())
                    wirelessAccountInfo.setSmbuser(screenModel!!.otpDeliveryOptionsRowList?.get(
                        screenModel!!.selectedPosition
                    )?.smbuser)
                    wirelessAccountInfo.setMbprofile(screenModel!!.otpDeliveryOptionsRowList?.get(
                        screenModel!!.selectedPosition
                    )?.mbprofile)
                    wirelessAccountInfo.setMaanum(screenModel!!.otpDeliveryOptionsRowList?.get(
                        screenModel!!.selectedPosition
                    )?.maanum)
                    // The wireless number is sent only when the field is visible, which happens
                    // only for an "ENTER_WIRELESS_NUMBER" row.
                    if (requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt) != null &&
                        requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).visibility == View.VISIBLE
                    ) {
                        wirelessAccountInfo.setWirelessNumber(
                            requireView().findViewById<CustomEditText>(ViewIds.wirelessNumberEditTxt).editTextValue.trim())
                    }
                    wirelessAccountInfo.setUserId(screenModel!!.userId)
                    presenter.submitOtpOption(screenModel!!.primaryButton, wirelessAccountInfo)
                }
            } else {
                getActivity()!!.onBackPressed()
            }
        } catch (exe: Exception) {
            Utility.logCrashInNewRelic(exe)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check keeps a repeated onStart from registering twice. Any sticky event posted while
        // the fragment was stopped is delivered here.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop means no banner events reach a stopped fragment.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    protected override fun setBannerMessage(params: HashMap<String, String>?) {
        // Clears the sticky error event so it is not delivered again. A null params map skips the
        // banner but still reports metrics.
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        if (params != null) {
            setupErrorBanner(params)
            setBannerTimer(true, 15000, successBannerHandler, run)
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(OneTimePasscodeOptionsFragmentNew::class.java.simpleName)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Any edit to the wireless-number field hides the update banner.
     */
    override fun afterTextChanged(s: Editable?) {
        hideUpdateBanner()
    }

    override fun getLayout(): Int {
        return R.layout.one_time_passcode_layout_new
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private val TAG: String = OneTimePasscodeOptionsFragmentNew::class.java.simpleName

        @JvmStatic
        fun newInstance(model: BaseModel): OneTimePasscodeOptionsFragmentNew {
            val fragment = OneTimePasscodeOptionsFragmentNew()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", model)
            fragment.arguments = bundle
            return fragment
        }
    }
}
