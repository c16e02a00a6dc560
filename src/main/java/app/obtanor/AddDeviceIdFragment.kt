/*
 * Lets the user enter or scan a new device ID to replace a device, and submits it through the
 * injected SelnevelController. The screen model arrives as a parcelable argument and is read in
 * loadFragmentArguments. initialiseView then fills the device rows, configures the ID field, and
 * wires the Next button and the text watcher. Typing enables Next, and tapping the field's barcode
 * icon checks the camera permission and launches BarcodeCaptureActivity, whose result is written
 * back into the field. Server feedback arrives through setBanner and setBannerMessage, which show
 * a banner in the host activity and hide it after a delay.
 */
package app.obtanor

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.mvb_redesign.ui.dradenix.addremovedeskphones.changedeviceutility.BarcodeCaptureActivity
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import analytics.BaseLibUtil
import injection2.SelnevelController
import resources.DrawableIds
import resources.LayoutAndIdIds
import resources.StringRes
import resources.ViewIds
import screens.models.DeviceScreenModel
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is its own TextWatcher for the device ID field, and only afterTextChanged does any
 * work.
 */
class AddDeviceIdFragment : DradeNixAppHeaderFooterFragment(), TextWatcher {
    /**
     * Neither lateinit field is assigned in this class, so both must be set before onStart,
     * setBanner or a submit runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var eventBus: EventBus
    lateinit var addRemoveSelneVelPresenter: SelnevelController
    /**
     * Banner view of the host activity, looked up again each time a banner is shown and read later
     * by the delayed hide callbacks.
     */
    private var bannerView: View? = null

    /**
     * Stays null until loadFragmentArguments runs, and most UI and submit code dereferences it
     * with !!, so it must be loaded before initialiseView.
     */
    private var baseModel: DeviceScreenModel? = null

    /**
     * Assigned in setDataOnUi before setListeners attaches the text watcher, since
     * afterTextChanged reads it on every edit.
     */
    private lateinit var nextButton: CustomButtonNew

    /**
     * Called at the end of setDataOnUi, after nextButton exists, because the watcher enables or
     * disables that button.
     */
    override fun setListeners() {
        val deviceIdEditText = requireView().findViewById<CustomEditText>(ViewIds.editboxDeviceID)
        deviceIdEditText.addTextChangedListener(this)
    }

    /**
     * Requests the camera permission.
     */
    private fun requestCameraPermission() {
        // Camera permission has not been granted yet. Request it directly.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
    }

    /**
     * Expects at least two devices in the model, because rows one and two are filled
     * unconditionally and index 1 of a one-item list throws. The third row is filled only when a
     * third entry exists and is otherwise hidden, so two entries show two rows and five entries
     * still show only three.
     */
    private fun setDataOnUi(view: View) {
        setHeaderFooter(baseModel)

        val deviceList = baseModel?.devices!!
        requireView().findViewById<MVBTextView>(ViewIds.firstDeviceKey)
            .text = deviceList[0].key
        requireView().findViewById<MVBTextView>(ViewIds.firstDeviceValue)
            .text = deviceList[0].value
        requireView().findViewById<MVBTextView>(ViewIds.secondDeviceKey)
            .text = deviceList[1].key
        requireView().findViewById<MVBTextView>(ViewIds.secondDeviceValue)
            .text = deviceList[1].value
        if (deviceList.size > 2) {
            requireView().findViewById<MVBTextView>(ViewIds.thirdDeviceKey)
                .text = deviceList[2].key
            requireView().findViewById<MVBTextView>(ViewIds.thirdDeviceValue)
                .text = deviceList[2].value
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.thirdDeviceKey).visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.thirdDeviceValue).visibility = View.GONE
        }
        requireView().findViewById<MVBTextView>(ViewIds.deviceDescription)
            .text = baseModel!!.deviceName

        val nextBtn = view.findViewById<CustomButtonNew>(ViewIds.rightButton)
        nextButton = nextBtn
        // Next starts disabled and is enabled only by afterTextChanged once the entered ID is long
        // enough.
        nextButton.isEnabled = false

        nextBtn.setOnClickListener({
            onNextClicked(it)
        })
        setViewsProperties()

        setListeners()
    }

    private fun setViewsProperties() {

        // The ID field gets the model's deviceIdLbl, a hexadecimal input type and a barcode icon
        // whose touches are routed to onDeviceIdDrawableTouch.
        requireView().findViewById<CustomEditText>(ViewIds.editboxDeviceID)
            .setValuestoLayout(
                "", baseModel!!.deviceIdLbl
            )
        requireView().findViewById<CustomEditText>(ViewIds.editboxDeviceID)
            .setInputTypetoEditText("hexaDecimal")
        requireView().findViewById<CustomEditText>(ViewIds.editboxDeviceID)
            .setDrawableIcon(
                DrawableIds.cw2_ic_barcode_phone,
                { v: View, event: MotionEvent ->
                    return@setDrawableIcon onDeviceIdDrawableTouch(
                        v,
                        event
                    )
                })
    }

    /**
     * Hides the soft keyboard, builds the UI from baseModel, then reports a metric named after
     * this class.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi(v)

        BaseLibUtil.reportNewRelicMetrics(AddDeviceIdFragment::class.java.simpleName)
    }

    override fun getLayout(): Int {
        return LayoutAndIdIds.selnevel_add_device_id
    }


    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Reads back the model that newInstance stored under extra_params, typed here as
     * DeviceScreenModel.
     */
    override fun loadFragmentArguments() {
        val args = requireArguments()

        baseModel = args.getParcelable("extra_params")
    }

    /**
     * Submits the entered device id, without dashes and whitespace, to the presenter.
     */
    private fun submitNewDeviceId() {
        // Hides any banner left over from an earlier attempt before the new request goes out.
        requireActivity().findViewById<View>(ViewIds.device_banner_view).visibility = View.GONE

        val deviceId =
            requireView().findViewById<CustomEditText>(ViewIds.editboxDeviceID).getEditTextValue()
        // Dashes are removed first, then every run of whitespace, so a field value of "35-209 900
        // 1" is sent as "352099001".
        var cleandeviceId = deviceId.replace("-".toRegex(), "")
        cleandeviceId = cleandeviceId.replace("\\s+".toRegex(), "")

        val action = Action()

        // The request targets the resource URL of the model's primary button.
        action.setResourceUrl(baseModel!!.getPrimaryButton().getResourceUrl())

        // Keys are filled from differently named model fields: groupId from deviceType, lineNumber
        // from deviceNameLbl, newDeviceId from the cleaned input and deviceId from the current
        // device, with the timestamp as a millisecond string.
        val requestParams: MutableMap<String, Any?> = HashMap()
        requestParams.put("timestamp", System.currentTimeMillis().toString())
        requestParams.put("userId", baseModel?.userId)
        requestParams.put("groupId", baseModel?.deviceType)
        requestParams.put("lineNumber", baseModel?.deviceNameLbl)
        requestParams.put("transType", baseModel?.getTransType())
        requestParams.put("newDeviceId", cleandeviceId)
        requestParams.put("deviceId", baseModel?.deviceId)


        addRemoveSelneVelPresenter.submitChangeDevice(action, requestParams)
    }

    /**
     * Hides #bannerView; posted with a delay once the banner is shown.
     */
    private fun hideBannerAfterDelay() {
        bannerView!!.visibility = View.GONE
    }


    /**
     * First removes any sticky BannerModel from the event bus so it is not delivered again when
     * the fragment re-registers. With an attached activity and a non-null banner, it fills the
     * banner view from the banner's fields, shows it, and posts hideBannerAfterDelay on the main
     * looper after Constants.errorBannerDuration. The metric is reported in every case, even when
     * no banner is shown.
     */
    override fun setBanner(banner: Banner?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (activity != null) {
            bannerView = requireActivity().findViewById(ViewIds.device_banner_view)

            if (banner != null && bannerView != null) {
                initBanner()
                populateBanner(
                    banner.icon,
                    banner.message,
                    banner.subTitle,
                    banner.bannerColor,
                    banner.textColor,
                    banner.learnMoreLbl,
                    banner.learnMoreType,
                    banner.pageLink,
                    banner.showClose
                )

                bannerView = requireActivity().findViewById(ViewIds.device_banner_view)
                if (bannerView != null) {
                    bannerView?.visibility = View.VISIBLE

                    (Handler(Looper.getMainLooper())).postDelayed(
                        { hideBannerAfterDelay() }, Constants.errorBannerDuration
                    )
                }
            }
        }

        BaseLibUtil.reportNewRelicMetrics(AddDeviceIdFragment::class.java.simpleName)

    }

    /**
     * Only forwards to submitNewDeviceId, and the clicked view is not used.
     */
    private fun onNextClicked(view: View) {
        submitNewDeviceId()
    }

    /**
     * Clears any sticky BannerLevelError, fills the banner from errorInfo and shows it for
     * Constants.errorBannerDuration. Unlike setBanner, it calls requireActivity without an
     * activity check, so it needs an attached fragment.
     */
    override fun setBannerMessage(errorInfo: HashMap<String, String>) {
        eventBus.removeStickyEvent(BannerLevelError::class.java)

        initBanner()
        setupErrorBanner(errorInfo)

        bannerView = requireActivity().findViewById(ViewIds.device_banner_view)
        if (bannerView != null) {
            bannerView?.visibility = View.VISIBLE

            (Handler(Looper.getMainLooper())).postDelayed(
                { hideErrorBannerAfterDelay() },
                Constants.errorBannerDuration
            )
        }

        // Only a validationError of "Device", in any letter case, marks the ID field through
        // setErrorInfo, and every other error leaves the field unchanged.
        if (errorInfo.containsKey("validationError") && "Device".equals(
                errorInfo["validationError"],
                ignoreCase = true
            )
        ) {
            requireView().findViewById<CustomEditText>(ViewIds.editboxDeviceID).setErrorInfo("")
        }
    }

    /**
     * Handles touches on the icon at the end of the ID field. On ACTION_UP with x at or beyond the
     * width minus the width of the index-2 compound drawable (for example x >= 552 for a 600px
     * field and a 48px icon), it consumes the event and returns true. It then opens the scanner if
     * the camera permission is granted, or else sets scanRequested and asks for the permission.
     * Every other touch returns false, so the EditText handles it normally.
     */
    private fun onDeviceIdDrawableTouch(v: View, event: MotionEvent): Boolean {
        val edt = v as EditText
        if (event.action == MotionEvent.ACTION_UP) {

            if (event.x >= (edt.getWidth() - edt.getCompoundDrawables()[2].getBounds()
                    .width())
            ) {
                // Wrapper activity requires permission to use device camera.
                val rc = ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
                if (rc == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(context, BarcodeCaptureActivity::class.java)
                    intent.putExtra("AutoFocus", true)
                    intent.putExtra(
                        "ScanTitle",
                        "Scan Device ID"
                    )
                    intent.putExtra(
                        "ScanMsg",
                        "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above."
                    )
                    // RC_BARCODE_CAPTURE lets onActivityResult tell the scanner's result apart
                    // from other results.
                    startActivityForResult(intent, RC_BARCODE_CAPTURE)
                } else {
                    // onRequestPermissionsResult launches the scanner after a grant only when this
                    // flag is set. The flag lives in the companion object, so it is shared across
                    // instances and is not cleared here.
                    scanRequested = true
                    requestCameraPermission()
                }
                return true
            }
        }

        return false
    }


    /**
     * Hides #bannerView; posted with a delay once the error banner is shown.
     */
    private fun hideErrorBannerAfterDelay() {
        bannerView!!.visibility = View.GONE
    }

    override fun getTitle(): String? {
        return baseModel?.screenTitle
    }

    /**
     * The method will called when the text has been change
     */
    override fun afterTextChanged(s: Editable) {
        // Enables Next once getEditTextValue returns at least 8 characters, counted before
        // submitNewDeviceId strips dashes and spaces, so "1234-567" already qualifies. When the
        // view is absent, Next is disabled.
        val deviceText = view?.findViewById<CustomEditText>(ViewIds.editboxDeviceID)
        if (deviceText != null) {
            val deviceId = deviceText.getEditTextValue()
            nextButton.isEnabled = deviceId.length >= 8
        } else {
            nextButton.isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on [.requestPermissions].
     *
     *
     * **Note:** It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     *
     *
     * @param requestCode  The request code passed in [.requestPermissions].
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     * which is either [PackageManager.PERMISSION_GRANTED]
     * or [PackageManager.PERMISSION_DENIED]. Never null.
     * @see .requestPermissions
     */
    @SuppressLint("InlinedApi")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        // Results for any other request code go to the superclass unchanged.
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // An empty grantResults array, which arrives when the dialog is interrupted, falls through
        // to the denial handling below.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(context, BarcodeCaptureActivity::class.java)
            intent.putExtra("AutoFocus", true)
            if (scanRequested) {
                intent.putExtra(
                    "ScanTitle",
                    "Scan Device ID"
                )
                intent.putExtra(
                    "ScanMsg",
                    "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above."
                )
                startActivityForResult(intent, RC_BARCODE_CAPTURE)
            }
            return
        }

        // Permission not granted so we show the dialog
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            Logger.d(
                TAG,
                "permission not granted to use camera "
            )
        } else {
            Logger.d(
                TAG,
                "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature."
            )
            Utility.showPermissionRationaleAlert(
                resources.getString(StringRes.permission_rational_title),
                resources.getString(StringRes.permission_rational_msg),
                activity
            )
        }
    }

    /**
     * Acts only when resultCode equals CommonStatusCodes.SUCCESS and data is non-null. In that
     * case the barcode request writes the scanned displayValue into the ID field, or an empty
     * string when no Barcode extra is present, and any other request code goes to the superclass.
     */
    @SuppressLint("InlinedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (CommonStatusCodes.SUCCESS == resultCode) {
            if (data != null) {
                if (requestCode == RC_BARCODE_CAPTURE) {
                    val barcode = data.getParcelableExtra<Barcode>("Barcode")
                    val value = if (barcode != null) barcode.displayValue else ""
                    requireView().findViewById<CustomEditText>(ViewIds.editboxDeviceID).setEdiTTextValue(value)
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            } else {
                Logger.d("Bar Code", "No barcode captured, intent data is null")
            }
        }


    }

    override fun onStart() {
        super.onStart()
        // register is called only when isRegistered(this) is false, and onStop calls unregister only when it is true. Keep
        // these two guards paired.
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

    companion object {
        private val TAG: String = AddDeviceIdFragment::class.java.simpleName
        private const val RC_BARCODE_CAPTURE = 9001
        private const val REQUEST_CAMERA_PERMISSION = 2
        private var scanRequested = false

        /**
         * Stores the model under extra_params, the key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): AddDeviceIdFragment {
            val bundle = Bundle()
            val fragment = AddDeviceIdFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
