/*
 * Shows a one-time passcode entry screen built from a DPOtpVerifyScreenModel read from the
 * fragment arguments, and submits the typed code through the injected ActionPresenter when the
 * right button is tapped. initialiseView fills the views, wires the listeners and, unless the
 * model records that the rationale popup was already shown, asks for RECEIVE_SMS. Between onStart
 * and onStop an SMS broadcast receiver is registered, and it copies the digits of a message
 * mentioning a passcode or otp into the code field. refreshScreen swaps in a new model and fills
 * the views again, while setErrorMessage clears the field and shows the error text.
 */
package com.fenlato.ui.digital_prospect

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.telephony.SmsMessage
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import analytics.BaseLibUtil
import ids.ViewIds
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.digital_prospect.DPOtpVerifyScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import presenter.ActionPresenter
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own TextWatcher, so any edit to the code field enables the right button, and as the
 * click listener for the resend link.
 */
class DPOtpVerifyScreenFragment : AppHeaderFooterFragment(), TextWatcher, View.OnClickListener,
    ScreenRefresher {

    /**
     * Set in loadFragmentArguments and replaced by refreshScreen; initialiseView and the
     * permission callback unwrap its isRationalPopupShown flag with !!, so a null model throws
     * there.
     */
    private var screenModel: DPOtpVerifyScreenModel? = null

    @Inject
    lateinit var presenter: ActionPresenter

    @Inject
    lateinit var eventBus: EventBus

    lateinit var rightButton: CustomButtonNew
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to pick out this
     * screen's request.
     */
    private val MY_PERMISSIONS_REQUEST_DEVICE = 101

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        // Runs before setData so rightButton is bound before anything can fire onTextChanged,
        // which reads it.
        setLength(v)
        enableListener()
        setData()

        if (!screenModel?.isRationalPopupShown!!) {
            // Check permission on init only, first time when rational popup is not shown
            Logger.d("TAGGG", "Rational pop not shown, checking permission.")
            checkPermissionAndCall()
        }

        var className: String = DPOtpVerifyScreenFragment::class.java.simpleName
        // Reports a metric through BaseLibUtil, keyed by the simple class name.
        BaseLibUtil.reportNewRelicMetrics(className)
    }
    private fun enableListener() {
        (requireView().findViewById(ViewIds.resendCodeText) as MVBTextView).setOnClickListener(this)
    }
    /**
     * Sends nothing unless both the model and its primaryButton exist, so tapping before a model
     * arrives has no effect.
     */
    private fun rightButtonClick() {
        if (screenModel != null && screenModel!!.primaryButton != null) {

            val hashMap = HashMap<String, String?>()

            hashMap["userId"] = screenModel!!.userId
            // The current epoch milliseconds, sent as a decimal string.
            hashMap["timestamp"] = System.currentTimeMillis().toString()
            hashMap["otp"] = requireView().findViewById<CustomEditText>(ViewIds.otpEditText).getEditTextValue()
            // The phone number is the model's subTitleValue, the same value setData shows in the
            // subtitle.
            hashMap["phoneNumber"] = screenModel?.subTitleValue

            // Any entry in the map can be null, because the cast to Map<String, Any> only changes
            // the static type.
            presenter.submitAction(screenModel?.primaryButton!!, hashMap as Map<String, Any>)
        }
    }

    private fun setData() {
        // setDataOnUi and the subtitle run only when a model is present.
        screenModel?.let {
            setDataOnUi()
            (requireView().findViewById(ViewIds.subTitleText) as MVBTextView).text=screenModel?.subTitleValue
        }

        // The resend link gets its title and underline only for a non-empty title; otherwise it
        // keeps the text from the layout.
        if (!TextUtils.isEmpty(screenModel?.resendVerifyAction?.title)) {
            (requireView().findViewById(ViewIds.resendCodeText) as MVBTextView).text = screenModel?.resendVerifyAction?.title
            (requireView().findViewById(ViewIds.resendCodeText) as MVBTextView).paintFlags = (requireView().findViewById(ViewIds.resendCodeText) as MVBTextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        return
    }

    /**
     * Binds rightButton to rightButtonClick and registers this fragment as the text watcher on the
     * code field.
     */
    private fun setLength(view: View) {
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener(View.OnClickListener {
           rightButtonClick()
        })

        requireView().findViewById<CustomEditText>(ViewIds.otpEditText).addTextChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // Any change, including deleting back to an empty field, enables the button; nothing in
        // this class turns it off again.
        rightButton.isEnabled = true
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun getTitle(): String? {
       return screenModel?.screenTitle
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun isPreLogin(): Boolean {
         // Treated as post-login when no model is loaded.
         return screenModel?.preLogin ?: false
    }


    override fun loadFragmentArguments() {
        // Reads the key that newInstance writes; arguments!! throws if the fragment was built
        // without a bundle.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun showCart(): Boolean = false

    override fun onClick(v: View?) {
        // Only the R.id.tvResendCode id starts a resend, and only when the resend action has
        // requestInfo, which is passed along as the request data.
        when (v?.id) {
            R.id.tvResendCode -> {
                screenModel?.resendVerifyAction?.requestInfo?.let {
                    presenter.resendAction(screenModel?.resendVerifyAction!!, it)
                }
            }
        }
    }

    companion object {
        fun newInstance(baseModel: BaseModel): DPOtpVerifyScreenFragment {
            val bundle = Bundle()
            val phoneNumVerificationFragment = DPOtpVerifyScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            phoneNumVerificationFragment.arguments = bundle
            return phoneNumVerificationFragment
        }
    }

    override fun refreshScreen(model: BaseModel?) {
        // Models of any other type are ignored, and the current screen stays as it is.
        if (model is DPOtpVerifyScreenModel ) {
            screenModel = model
            setData()
        }
        return
    }

    override// Determined whether showing the rational is required or not
        // when permission is not granted.
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // A grant is only logged; the autofill itself comes from the receiver registered in
        // onStart.
        if (requestCode == MY_PERMISSIONS_REQUEST_DEVICE && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d("ELSE IF....", "permission 2")
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS)) {
            Logger.d("LOCATION_SERVICE", "permission not granted - ACCESS_FINE_LOCATION ")
            // user didn't check "never ask again" and permission denied
            screenModel?.isRationalPopupShown = true
        } else {
            // Don't show again for permission is clicked.
            // show App setting guide to enable the permission to enable this feature.
            Logger.d(
                "TOUCH ID",
                "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature."
            )
            // For a denial with "never ask again", the settings alert is shown at most once for
            // each model, because the flag is set before the alert.
            if (!screenModel?.isRationalPopupShown!!) {
                screenModel?.isRationalPopupShown = true

                Utility.showPermissionRationaleAlert(
                    resources.getString(R.string.permission_required),
                    resources.getString(R.string.permission_msg_location_access),
                    activity
                )
            }
        }
    }

    /**
     * Builds the list from RECEIVE_SMS only, so at most one permission is ever requested;
     * activity!! throws if the fragment is detached.
     */
    fun checkPermissionAndCall() {
        val permissionsNeeded: MutableList<String> = ArrayList()
        val context: Context? = activity
        val readSms = ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECEIVE_SMS)
        if (readSms != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.RECEIVE_SMS)
        }
        // No request is made while the inherited orientationFlag is true.
        if (!permissionsNeeded.isEmpty() && !orientationFlag) {
            requestPermissions(
                permissionsNeeded.toTypedArray(),
                MY_PERMISSIONS_REQUEST_DEVICE
            )
        }
    }

    fun setDataOnUi()
    {
        requireView().findViewById<CustomEditText>(ViewIds.otpEditText).setInputTypetoEditText("password")
        // The passcode label is passed as both values of the field's layout.
        requireView().findViewById<CustomEditText>(ViewIds.otpEditText).setValuestoLayout(screenModel?.enterPasscodeLbl,screenModel?.enterPasscodeLbl)
        (requireView().findViewById(ViewIds.displayMsgText) as MVBTextView).setText(screenModel?.displayMsg)
        (requireView().findViewById(ViewIds.confirmOtpMsgText) as MVBTextView).setText(screenModel?.confirmOtpMsg)

        setHeaderFooter(screenModel)
    }

    override fun getLayout(): Int {
       return R.layout.digital_prospect_otp_verify_screen_fragment
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, because EventBus throws when a subscriber that is
        // already registered registers again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        val filter = IntentFilter("")
        filter.addAction("android.provider.Telephony.SMS_RECEIVED")
        val activity: Activity? = activity
        // Requiring BROADCAST_SMS means only senders that hold that permission can deliver to this
        // receiver.
        activity?.registerReceiver(broadCastReceiver, filter, Manifest.permission.BROADCAST_SMS, null)

    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // Matches the registration in onStart, so the receiver lives only while the fragment is
        // started.
        activity?.unregisterReceiver(broadCastReceiver)
    }

    /**
     * Rebuilds each message from the "pdus" extra and, for every part whose body contains
     * "Passcode" or "otp" in any case, writes its extracted digits into the code field; a later
     * matching part overwrites an earlier one.
     */
    private var broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var body: String?
            if (intent?.action == "android.provider.Telephony.SMS_RECEIVED") {
                val bundle = intent?.extras
                var msgs: Array<SmsMessage?>
                if (bundle != null) {
                    try {
                        val pdus = bundle["pdus"] as Array<Any>
                        msgs = arrayOfNulls(pdus.size)
                        for (i in msgs.indices) {
                            msgs[i] = SmsMessage.createFromPdu(pdus[i] as ByteArray)
                            var msgSender = msgs[i]?.originatingAddress
                            body = msgs[i]?.messageBody

                            if (!TextUtils.isEmpty(body) && (body.toString().contains(
                                    "Passcode",
                                    true
                                ) || body.toString().contains("otp", true))
                            ) {
                                val otp: String = Utility.getNumbersFromString(body)

                                requireView().findViewById<CustomEditText>(ViewIds.otpEditText).setEdiTTextValue(otp)
                            }
                        }
                        // An exception while reading the extras or PDUs is caught, so the field is
                        // left unchanged.
                        return
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun setErrorMessage(errorInfo: MutableMap<String, String>) {
        // Removing the sticky ScreenLevelError first keeps EventBus from delivering the same error
        // again.
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        if (errorInfo.containsKey("errorMsg")) {
            // The field is cleared and the error shown only when the map holds "errorMsg"; the
            // resource id and the metric below are updated in every case.
            requireView().findViewById<CustomEditText>(ViewIds.otpEditText).setEdiTTextValue("")
            requireView().findViewById<CustomEditText>(ViewIds.otpEditText).setErrorInfo(errorInfo.get("errorMsg"))

        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        // Produces "DPOtpVerifyScreenFragment DPOTPVerifyScreenFragment", which keeps this metric
        // apart from the one in initialiseView.
        val className: String = DPOtpVerifyScreenFragment::class.java.simpleName+" DPOTPVerifyScreenFragment"
        BaseLibUtil.reportNewRelicMetrics(className)
    }


}
