/*
 * Drives a two-stage screen: the user types or scans a device ID and has it checked, then picks a
 * SIM option before continuing. A device ID of at least 8 characters, sent by Done or Continue,
 * goes to the model's deviceValidationPageLink through transactionsPresenter. When an
 * EsimChangeDeviceSimSelectionModel arrives as a sticky event, it becomes
 * screenModel.deviceDetailModel and setData redraws the form. With details present, the option
 * list decides whether the embedded message or the physical SIM ID entry is shown, and Continue
 * posts the choice to the model's primaryButton action. The text watchers and
 * continueButtonValidation read screenModel's deviceDetailModel, alreadyCheckedDeviceId and
 * deviceIDErrorString to keep the Continue button in step with the fields.
 */
package com.fenlato.ui.transactions.esim_change_device

import analytics.BaseLibUtil
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceLandingModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceSimSelectionModel
import com.fenlato.ui.accessories.SpacesItemDecoration
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.transactions.activate_equipment.BarcodeCaptureActivity
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.Utility
import app.esim.EsimOblaVikListObject
import java.util.HashMap
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.transactions.routing.TransactionResultPresenter
import strings.StringUtils
import util.ListUtils

/**
 * Also acts as the click callback for EsimSimTypesAdapter, which calls setOnClick when a SIM
 * option tile is tapped.
 */
class EsimChangeDeviceLandingFragment : AppHeaderFooterFragment(), EsimSimTypesAdapter.OnClickInterface {
    /**
     * Set only from the fragment arguments in loadFragmentArguments, so it is null before that.
     * Whether its deviceDetailModel is null selects which validation rule and which Continue path
     * apply.
     */
    var screenModel: EsimChangeDeviceLandingModel? = null
        private set
    @Inject
    lateinit var transactionsPresenter: TransactionResultPresenter
    /**
     * Kept so setOnClick can call notifyDataSetChanged after it changes which option is the
     * default.
     */
    private var simHelpListAdapter: EsimSimTypesAdapter? = null

    @Inject
    lateinit var eventBus: eventbus.EventBus

    /**
     * These two request codes route BarcodeCaptureActivity results in onActivityResult to the
     * device ID field or the SIM ID field.
     */
    private val RC_DEVICEID_CAPTURE = 9001
    private val RC_SIMID_CAPTURE = 9002
    /**
     * Records which scan icon asked for camera permission, so onRequestPermissionsResult can open
     * the matching scanner once access is granted. It is true for the device ID and false for the
     * SIM ID.
     */
    private var deviceIdBarCode = false
    /**
     * Checked in onRequestPermissionsResult; results with any other code go to super.
     */
    private val RC_HANDLE_CAMERA_PERM = 2

    companion object {
        val TAG: String = EsimChangeDeviceLandingFragment::class.java.simpleName

        /**
         * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): EsimChangeDeviceLandingFragment {
            val args = Bundle()
            val fragment = EsimChangeDeviceLandingFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String? = screenModel?.screenTitle

    /**
     * Also clears the model's banner, so the model stops carrying a banner that is no longer
     * shown. setPhysicalLayout calls this when the physical option is the default.
     */
    override fun hideUpdateBanner() {
        if (screenModel != null)
            screenModel!!.banner = null
        super.hideUpdateBanner()
    }

    /**
     * The header and footer are filled from the model before setData fills the fields. BaseLibUtil
     * then reports a metric under this class's simple name.
     */
    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(EsimChangeDeviceLandingFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // requireArguments throws when the fragment has no arguments, so instances are expected to
        // come from newInstance.
        val arguments = requireArguments()
        screenModel = arguments.getParcelable("extra_params")
    }

    /**
     * Only successful results are handled. Any other resultCode is dropped without reaching super,
     * and a successful result with null data is only logged. Successful results with other request
     * codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == CommonStatusCodes.SUCCESS) {
            if (data != null) {
                if (requestCode == RC_DEVICEID_CAPTURE) {
                    setDevMsg(data)
                } else if (requestCode == RC_SIMID_CAPTURE) {
                    setSimMsg(data)
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            } else {
                Logger.d("Bar Code", "No barcode captured, intent data is null")
            }
        }
    }

    /**
     * This is a sticky subscriber. It removes the event at once so the same banner is not
     * delivered again on a later register. A null event skips the banner update but still sets
     * resourceId and reports the metric.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(event: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (event != null) {
            if (screenModel != null)
                screenModel!!.banner = event.updateBanner
            updateBanner(screenModel, true, 15000, successBannerHandler, run)
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(
            EsimChangeDeviceLandingFragment::class.java.simpleName
        )
    }

    @OnClick
    fun onCancelButtonClick() {
        val fragmentManager = requireFragmentManager()
        fragmentManager.popBackStack()
    }

    /**
     * With device details and a primaryButton loaded, this sends userId, mtn, accountNo, the
     * selected simOption and both field values to that action. simOption is an empty string when
     * no option is the default. Without details, the click runs device ID validation through
     * checkDeviceIdApi instead. With details but no primaryButton, nothing happens.
     */
    @OnClick
    fun onContinueClick() {
        if (screenModel?.primaryButton != null && screenModel?.deviceDetailModel != null) {
            val requestParams: MutableMap<String, String> = HashMap()
            requestParams.clear()
            requestParams["timestamp"] = System.currentTimeMillis().toString()
            requestParams["userId"] = screenModel!!.userId
            requestParams["mtn"] = screenModel!!.mtn.toString()
            requestParams["accountNo"] = screenModel!!.accountNo.toString()
            requestParams["simOption"] = (getSelectedSimType())
            requestParams["deviceId"] = (requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID).getEditTextValue())
            requestParams["simId"] =
                (requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).getEditTextValue())

            transactionsPresenter.fetchSuccessByStrings(screenModel!!.primaryButton, requestParams)

        } else if (screenModel != null && screenModel!!.deviceDetailModel == null)
            checkDeviceIdApi()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // Access granted: opens the scanner for whichever field set deviceIdBarCode before the
        // request.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(context, BarcodeCaptureActivity::class.java)
            intent.putExtra("AUTO_FOCUS", true)

            if (deviceIdBarCode) {
                intent.putExtra("ScanTitle", "Scan Device ID")
                intent.putExtra(
                    "ScanMsg",
                    "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above."
                )
                startActivityForResult(intent, RC_DEVICEID_CAPTURE)
            } else {
                intent.putExtra("ScanTitle", "Scan SIM ID")
                intent.putExtra(
                    "ScanMsg",
                    "Look for the barcodes on your device's box.\nLine up the ICCID with the line above."
                )
                startActivityForResult(intent, RC_SIMID_CAPTURE)
            }
        } else {
            // After a denial, a false rationale result usually means the user chose not to be
            // asked again, so an alert explains why the camera is needed. A true result is only
            // logged.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Logger.d(TAG, "permission not granted to use camera ")
            } else {
                Logger.d(
                    TAG,
                    "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature."
                )
                Utility.showPermissionRationaleAlert(
                    resources.getString(R.string.permission_required),
                    resources.getString(R.string.permission_msg_camera_sim_device_scan),
                    activity
                )
            }
        }
    }

    /**
     * The fragment is registered only between onStart and onStop, so the subscribers in this class
     * run only while it is started. The isRegistered checks avoid registering twice or
     * unregistering when not registered.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this@EsimChangeDeviceLandingFragment)) eventBus.register(this@EsimChangeDeviceLandingFragment)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this@EsimChangeDeviceLandingFragment)) eventBus.unregister(this@EsimChangeDeviceLandingFragment)
    }

    /**
     * Removes the sticky event first so each one is handled once. If the event has a popupModel,
     * the user must confirm through showZDevicePopup before the details are applied; otherwise
     * they are applied at once. Events are ignored until screenModel is loaded.
     */
    @Subscribe(sticky = true)
    fun refreshScreenModel(simDetailsModel: EsimChangeDeviceSimSelectionModel?) {
        eventBus.removeStickyEvent(simDetailsModel)
        if (screenModel != null && simDetailsModel != null) {
            if (simDetailsModel.popupModel == null)
                updateDeviceDetails(simDetailsModel)
            else
                showZDevicePopup(simDetailsModel)
            BaseLibUtil.reportNewRelicMetrics(
                EsimChangeDeviceLandingFragment::class.java.simpleName
            )
        }
    }

    /**
     * Sends nothing unless the model has a non-empty deviceValidationPageLink. The request carries
     * userId, mtn, accountNo and the typed device ID.
     */
    private fun checkDeviceIdApi() {
        if (screenModel != null) {
            if (StringUtils.isNotEmpty(screenModel!!.deviceValidationPageLink)) {

                val requestParams: MutableMap<String, String> = HashMap()
                requestParams.clear()
                requestParams["timestamp"] = System.currentTimeMillis().toString()
                requestParams["userId"] = screenModel!!.userId
                requestParams["mtn"] = screenModel!!.mtn.toString()
                requestParams["accountNo"] = screenModel!!.accountNo.toString()
                requestParams["deviceId"] =
                    (requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID).getEditTextValue())

                val action =
                    Action()
                // Empties the SIM ID field before validating, so a SIM ID typed for an earlier
                // device is not kept.
                requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).setEdiTTextValue("")
                action.setResourceUrl(screenModel!!.deviceValidationPageLink!!)
                transactionsPresenter.fetchSuccessByStrings(action, requestParams)
                // Records the ID just sent. DeviceIDTextWatcher compares against it to tell an
                // edited ID apart from the one last validated.
                screenModel!!.alreadyCheckedDeviceId =
                    requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID).getEditTextValue()
            }
        }
    }

    /**
     * Called from initialiseView and again from updateDeviceDetails each time details are applied,
     * so it can run several times for one view. It reapplies labels, listeners and input types,
     * then redraws the SIM section and the Continue state from screenModel.
     */
    fun setData() {
        if (screenModel != null) {
            requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                .setValuestoLayout("", Utility.getValue(screenModel!!.deviceIdLbl))
            // DeviceIDTextWatcher checks, on every edit, whether loaded details still match the
            // typed ID.
            requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                .addTextChangedListener(
                    DeviceIDTextWatcher()
                )

            // Both fields get a Done IME action, so the editor listeners set below receive
            // IME_ACTION_DONE.
            requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID).getCustomEditText()
                .setImeOptions(EditorInfo.IME_ACTION_DONE)
            requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).getCustomEditText()
                .setImeOptions(EditorInfo.IME_ACTION_DONE)
            deviceIdDoneButtonClick()
            // On Done, a non-empty SIM ID shorter than 19 characters shows the details'
            // simValidationErrorTxt when there is one; 18 digits show the error and 19 do not. An
            // empty field clears the error. The listener returns false in every case, so the
            // action is never consumed.
            requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).getCustomEditText()
                .setOnEditorActionListener(
                    TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            Utility.hideSoftKeyboard(activity)
                            if (requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                                    .getEditTextValue().length < 19 && StringUtils.isNotEmpty(
                                    requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).getEditTextValue()
                                )
                            ) {
                                if ((screenModel != null && screenModel!!.deviceDetailModel != null)
                                    && StringUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.simValidationErrorTxt)
                                ) {
                                    requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                                        .setErrorInfo(
                                            screenModel!!.deviceDetailModel!!.simValidationErrorTxt
                                        )
                                    return@OnEditorActionListener false
                                }
                            }
                            if (StringUtils.isEmpty(
                                    requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).getEditTextValue()
                                )
                            ) {
                                requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                                    .disableError()
                            }
                        }
                        false
                    })

            requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                .setInputTypetoEditText("number")
            requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                .setInputTypetoEditText("hexaDecimal")
            setTouchListener()
            requireView().findViewById<MVBTextView>(R.id.mTxtvwHaveOtherId)
                .setText(Utility.getValue(screenModel!!.findDeviceIdLbl))
            // Adds underline to the flags already on the help label, keeping any existing flags.
            requireView().findViewById<MVBTextView>(R.id.mTxtvwHaveOtherId).setPaintFlags(
                requireView().findViewById<MVBTextView>(R.id.mTxtvwHaveOtherId)
                    .getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            )
            setDeviceDetails()
            continueButtonValidation()
            // orientationFlag comes from the base class. Once a popup button is pressed,
            // esimSharedCartPopup is set to null, so later setData runs do not show the popup
            // again.
            if (!orientationFlag) showNsoSharedCartPopup()
        }
    }

    /**
     * Any error disables Continue and clears the sticky ScreenLevelError. A "device" error is also
     * stored in deviceIDErrorString, which stops continueButtonValidation from enabling Continue
     * again and lets DeviceIDTextWatcher show the error again. A "sim" error only marks the field.
     * Any other type, or no type, changes nothing but the button.
     */
    override fun setErrorMessage(errorInfo: Map<String, String>) {
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        primaryButton.setEnabled(false)
        if (errorInfo.containsKey("type")) {
            if (errorInfo["type"] == "device") {
                requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                    .setErrorInfo(errorInfo["errorMsg"])
                if (screenModel != null)
                    screenModel!!.deviceIDErrorString = errorInfo["errorMsg"]
            } else if (errorInfo["type"] == "sim") {
                requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                    .setErrorInfo(errorInfo["errorMsg"])
            }
        }
        BaseLibUtil.reportNewRelicMetrics(EsimChangeDeviceLandingFragment::class.java.simpleName)
    }

    /**
     * The two cases depend on whether deviceDetailModel is loaded. With details and a non-empty
     * option list, the SIM option rules decide. Without details, Continue (which then triggers
     * validation) is enabled only when the device ID has at least 8 characters and no device error
     * is stored: "1234567" disables it, "12345678" enables it. With details but an empty list, the
     * button is left as it is.
     */
    private fun continueButtonValidation() {
        if (screenModel != null && screenModel!!.deviceDetailModel != null
            && ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.oblaVikList)
        ) {
            continueButtonValidationOnSimPref()
        }
        if (screenModel != null && screenModel!!.deviceDetailModel == null) {
            if (requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                    .getEditTextValue().length >= 8
            ) {
                primaryButton.setEnabled(StringUtils.isEmpty(screenModel!!.deviceIDErrorString))
            } else primaryButton.setEnabled(false)
        }
    }

    /**
     * Walks the options. A default option "3" enables Continue and ends the loop. A default option
     * "1" enables the SIM ID field and enables Continue only when the SIM ID has at least 19
     * characters. If no entry is "Y", the button is not changed here.
     */
    private fun continueButtonValidationOnSimPref() {
        for (oblaVikModel in screenModel!!.deviceDetailModel!!.oblaVikList) {
            if (oblaVikModel.simOption == "3" && oblaVikModel.defaultOption == "Y") {
                primaryButton.setEnabled(true)
                break
            } else if (oblaVikModel.simOption == "1" && oblaVikModel.defaultOption == "Y") {
                requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).getCustomEditText()
                    .setEnabled(true)
                requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                    .setEditTextColorDisabled(false)
                val simNumber =
                    requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).getEditTextValue()
                if (StringUtils.isEmpty(simNumber)) {
                    primaryButton.setEnabled(false)
                } else {
                    primaryButton.setEnabled(simNumber.length >= 19)
                }
            }
        }
    }

    private inner class DeviceIDTextWatcher internal constructor() : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Compares the new text with alreadyCheckedDeviceId in three cases. Loaded details with a
         * changed ID are dropped, the stored error is cleared and the SIM section is hidden, so
         * the ID must be validated again. An unchanged ID with a stored device error shows that
         * error again. No details and a changed ID clears the stored error. For example, after
         * details load for "12345678", changing one character hides the SIM section.
         */
        override fun afterTextChanged(s: Editable?) {
            if (screenModel != null && screenModel!!.deviceDetailModel != null
                && s.toString() != screenModel!!.alreadyCheckedDeviceId
            ) {
                screenModel!!.deviceDetailModel = null
                screenModel!!.deviceIDErrorString = ""
                setDeviceDetails()
            } else if (s.toString() == screenModel!!.alreadyCheckedDeviceId && screenModel != null && StringUtils.isNotEmpty(
                    screenModel!!.deviceIDErrorString
                )
            ) {
                requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                    .setErrorInfo(screenModel!!.deviceIDErrorString)
            } else if (screenModel != null
                && screenModel!!.deviceDetailModel == null
                && s.toString() != screenModel!!.alreadyCheckedDeviceId
            ) {
                screenModel!!.deviceIDErrorString = ""
            }
            // An emptied field also drops any error shown on it.
            if (StringUtils.isEmpty(s.toString())) {
                requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                    .disableError()
            }
            // Runs after every edit, because the branches above may have cleared the details or
            // the stored error.
            continueButtonValidation()
        }
    }

    /**
     * Added in setPhysicalLayout. It checks Continue again while the SIM ID is typed, so the
     * 19-character rule applies as the user types.
     */
    private inner class SimIDTextWatcher internal constructor() : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            continueButtonValidation()
        }
    }

    @OnClick
    fun showDeviceIdSimIdHelp() {
        // Nothing is posted when the model has no help screen.
        if (screenModel != null && screenModel!!.esimChangeDeviceLandingHelpScreenModel != null) eventBus.post(
            screenModel!!.esimChangeDeviceLandingHelpScreenModel!!.buildScreenSwitcherEvent()
        )
    }

    /**
     * Shows the SIM checklist only while device details are loaded and hides it otherwise;
     * DeviceIDTextWatcher calls this after it drops the details. A missing title or description is
     * shown as empty text.
     */
    private fun setDeviceDetails() {
        if (screenModel != null && screenModel!!.deviceDetailModel != null) {
            requireView().findViewById<LinearLayout>(R.id.llSimChecklist).setVisibility(View.VISIBLE)
            requireView().findViewById<MVBTextView>(R.id.mTxtvwSimHelpTitle)
                .setText(if (screenModel!!.deviceDetailModel!!.simSelectionTitle != null) screenModel!!.deviceDetailModel!!.simSelectionTitle else "")
            requireView().findViewById<MVBTextView>(R.id.mTxtvwSimInfoMsg)
                .setText(if (screenModel!!.deviceDetailModel!!.simSelectionDescription != null) screenModel!!.deviceDetailModel!!.simSelectionDescription else "")

            MVBUtil.setKnowMore(
                screenModel!!.deviceDetailModel!!.knowMoreScreen,
                eventBus,
                "",
                requireView().findViewById<MVBTextView>(R.id.mTxtvwknowmore7),
                true
            )

            // This prompt is fixed text; it does not come from the model.
            requireView().findViewById<MVBTextView>(R.id.mTxtvwSimEligibMsg)
                .setText("Have you backed up your device?")
            // The learn-more link uses only the first learnMore entry, and only when that entry
            // has a title. A click opens its pageLink in the browser only when its actionType is
            // "browser", ignoring case.
            if (screenModel!!.deviceDetailModel?.learnMore != null && screenModel!!.deviceDetailModel?.learnMore!!.isNotEmpty() && StringUtils.isNotEmpty(
                    screenModel!!.deviceDetailModel?.learnMore!!.get(0).getTitle()
                )
            ) {
                requireView().findViewById<MVBTextView>(R.id.mTxtvwLearnMore)
                    .setText(screenModel!!.deviceDetailModel?.learnMore!!.get(0).getTitle())
                requireView().findViewById<MVBTextView>(R.id.mTxtvwLearnMore)
                    .setPaintFlags(
                        requireView().findViewById<MVBTextView>(R.id.mTxtvwLearnMore)
                            .getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
                    )
                requireView().findViewById<MVBTextView>(R.id.mTxtvwLearnMore)?.setOnClickListener {
                    if (screenModel!!.deviceDetailModel?.learnMore!!.get(0)
                            .getActionType().equals("browser", ignoreCase = true)
                    ) {
                        Utility.showPageInBrowser(
                            getContext(),
                            screenModel!!.deviceDetailModel?.learnMore!!.get(0).getPageLink()
                        )
                    }
                }
            }
            setOblaVik()
        } else requireView().findViewById<LinearLayout>(R.id.llSimChecklist)
            .setVisibility(View.GONE)
    }

    /**
     * Each field shows a scanner icon. A touch counts as a tap on the icon when it is ACTION_UP at
     * or past the left edge of compoundDrawables[2], the right drawable. For example, a 600-pixel
     * field with a 48-pixel icon reacts to x >= 552. With camera permission the scanner opens at
     * once; otherwise deviceIdBarCode records the field and permission is requested.
     */
    private fun setTouchListener() {
        requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID).setDrawableIcon(
            R.drawable.ic_scanner
        ) { v: View?, event: MotionEvent ->
            val imei = v as EditText
            if (event.action == MotionEvent.ACTION_UP && event.x >= imei.getWidth() - imei.compoundDrawables[2].bounds.width()) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(context, BarcodeCaptureActivity::class.java)
                    intent.putExtra("AUTO_FOCUS", true)
                    intent.putExtra("ScanTitle", "Scan Device ID")
                    intent.putExtra(
                        "ScanMsg",
                        "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above."
                    )
                    startActivityForResult(intent, RC_DEVICEID_CAPTURE)
                } else {
                    deviceIdBarCode = true
                    requestCameraPermission()
                }
                // Taps on the icon are consumed. Other touches return false, so the field handles
                // them normally.
                return@setDrawableIcon true
            }
            false
        }
        requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).setDrawableIcon(
            R.drawable.ic_scanner
        ) { v: View?, event: MotionEvent ->
            val imei = v as EditText
            if (event.action == MotionEvent.ACTION_UP && event.x >= imei.getWidth() - imei.compoundDrawables[2].bounds.width()) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(context, BarcodeCaptureActivity::class.java)
                    intent.putExtra("AUTO_FOCUS", true)
                    intent.putExtra("ScanTitle", "Scan SIM ID")
                    intent.putExtra(
                        "ScanMsg",
                        "Look for the barcodes on your device's box.\nLine up the ICCID with the line above."
                    )
                    startActivityForResult(intent, RC_SIMID_CAPTURE)
                } else {
                    deviceIdBarCode = false
                    requestCameraPermission()
                }
                return@setDrawableIcon true
            }
            false
        }
    }

    /**
     * A result with no barcode writes an empty string, which clears the device ID field.
     */
    private fun setDevMsg(data: Intent) {
        val barcode =
            data.getParcelableExtra<Barcode>("capturedBarcode")
        val deviceIdString: String
        deviceIdString = barcode?.displayValue ?: ""
        requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
            .setEdiTTextValue(deviceIdString)
    }

    /**
     * For the default option ("Y"), shows the embedded message, hides the physical SIM section,
     * enables Continue and shows the details' banner. Otherwise it only hides the message.
     * setSimDetailsData also calls setPhysicalLayout for option "1", so in either order the
     * visible section is the one whose option is the default.
     */
    private fun setEmbeddedLayout(oblaVikModel: EsimOblaVikListObject) {
        if (oblaVikModel.defaultOption == "Y") {
            requireView().findViewById<MVBTextView>(R.id.mTxtvEmbeddedMsg).setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.llSimTypePhysical)
                .setVisibility(View.GONE)
            requireView().findViewById<MVBTextView>(R.id.mTxtvEmbeddedMsg)
                .setText(if (screenModel!!.deviceDetailModel!!.eSimActivationTxt != null) screenModel!!.deviceDetailModel!!.eSimActivationTxt else "")

            primaryButton.setEnabled(true)
            updateBanner(screenModel!!.deviceDetailModel, true, 15000, successBannerHandler, run)
        } else {
            requireView().findViewById<MVBTextView>(R.id.mTxtvEmbeddedMsg)
                .setVisibility(View.GONE)
        }
    }

    /**
     * For the default option, shows the SIM ID section, hides the embedded message and the banner,
     * labels the SIM field and wires the order-new-SIM and learn-more links. Otherwise it hides
     * the section.
     */
    private fun setPhysicalLayout(oblaVikModel: EsimOblaVikListObject) {
        if (oblaVikModel.defaultOption == "Y") {
            requireView().findViewById<LinearLayout>(R.id.llSimTypePhysical)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<MVBTextView>(R.id.mTxtvEmbeddedMsg).setVisibility(View.GONE)
            hideUpdateBanner()
            requireView().findViewById<CustomEditText>(R.id.editBoxSIMID).setValuestoLayout(
                "",
                Utility.getValue(screenModel!!.deviceDetailModel!!.simIdLbl)
            )
            requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                .addTextChangedListener(SimIDTextWatcher())
            // maxSimLength must hold a decimal integer, because Integer.parseInt throws
            // NumberFormatException otherwise. A null or empty value leaves the field's limit
            // unchanged.
            if (StringUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.maxSimLength)) requireView().findViewById<CustomEditText>(
                R.id.editBoxSIMID
            ).setMaxLength(
                java.lang.Integer.parseInt(
                    screenModel!!.deviceDetailModel!!.maxSimLength!!
                )
            )
            requireView().findViewById<MVBTextView>(R.id.mTxtvPhysicalMsg)
                .setText(if (screenModel!!.deviceDetailModel!!.pSimLbl != null) screenModel!!.deviceDetailModel!!.pSimLbl else "")
            requireView().findViewById<MVBTextView>(R.id.mTxtvOrderNewSim)
                .setText(if (screenModel!!.deviceDetailModel!!.orderSimLbl != null) screenModel!!.deviceDetailModel!!.orderSimLbl else "")
            // The order link is underlined and clickable only when orderSimLbl is non-empty. The
            // learn-more click set here also checks that the list is non-empty before reading its
            // first entry.
            if (screenModel!!.deviceDetailModel != null && StringUtils.isNotEmpty(
                    screenModel!!.deviceDetailModel?.orderSimLbl
                )
            ) {
                requireView().findViewById<MVBTextView>(R.id.mTxtvOrderNewSim)
                    .setText(screenModel!!.deviceDetailModel?.orderSimLbl)
                requireView().findViewById<MVBTextView>(R.id.mTxtvOrderNewSim)
                    .setPaintFlags(
                        requireView().findViewById<MVBTextView>(R.id.mTxtvOrderNewSim)
                            .getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
                    )
                orderNewSimLblClick()
                requireView().findViewById<MVBTextView>(R.id.mTxtvwLearnMore)
                    .setPaintFlags(
                        requireView().findViewById<MVBTextView>(R.id.mTxtvwLearnMore)
                            .getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
                    )
                requireView().findViewById<MVBTextView>(R.id.mTxtvwLearnMore)?.setOnClickListener {
                    if (screenModel!!.deviceDetailModel?.learnMore!!.isNotEmpty() && screenModel!!.deviceDetailModel?.learnMore!!.get(0)
                            .getActionType().equals("browser", ignoreCase = true)
                    ) {
                        Utility.showPageInBrowser(
                            getContext(),
                            screenModel!!.deviceDetailModel?.learnMore!!.get(0).getPageLink()
                        )
                    }
                }
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.llSimTypePhysical).setVisibility(View.GONE)
        }
    }

    /**
     * Only options "3" and "1" are laid out; entries with any other simOption are skipped.
     */
    private fun setSimDetailsData() {
        for (oblaVikModel in screenModel!!.deviceDetailModel!!.oblaVikList) {
            if (oblaVikModel.simOption == "3") {
                setEmbeddedLayout(oblaVikModel)
            } else if (oblaVikModel.simOption == "1") {
                setPhysicalLayout(oblaVikModel)
            }
        }
    }

    /**
     * The click sends the details' newSimOption, not the selected option, with both field values
     * to orderSimPageLink. The map accepts null values because newSimOption is read through a safe
     * call.
     */
    private fun orderNewSimLblClick() {
        val orderNewSImTxt = requireView().findViewById<MVBTextView>(R.id.mTxtvOrderNewSim)
        if (orderNewSImTxt != null) orderNewSImTxt.setOnClickListener { v: View? ->
            if ((screenModel != null && screenModel!!.deviceDetailModel != null)) {
                val action =
                    Action()
                action.setResourceUrl(screenModel!!.deviceDetailModel?.orderSimPageLink)

                val requestParams: MutableMap<String, Any?> = HashMap()
                requestParams.clear()
                requestParams["timestamp"] = System.currentTimeMillis().toString()
                requestParams["userId"] = screenModel!!.userId
                requestParams["mtn"] = screenModel!!.mtn.toString()
                requestParams["accountNo"] = screenModel!!.accountNo.toString()
                requestParams["simOption"] = screenModel!!.deviceDetailModel?.newSimOption
                requestParams["deviceId"] =
                    requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                        .getEditTextValue()
                requestParams["simId"] =
                    requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                        .getEditTextValue()
                transactionsPresenter.fetchSuccessByObjects(action, requestParams)
            }
        }
    }

    /**
     * Called from each setDeviceDetails run. It builds a new adapter over the current list and
     * shows it in a two-column grid. An empty list leaves the earlier adapter and sections as they
     * were.
     */
    private fun setOblaVik() {
        if (ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.oblaVikList)) {
            simHelpListAdapter = EsimSimTypesAdapter(
                screenModel!!.deviceDetailModel!!.oblaVikList,
                this
            )
            requireView().findViewById<RecyclerView>(R.id.rcvwSimLayout).setHasFixedSize(true)
            val gridLayoutManager =
                GridLayoutManager(activity, 2)
            requireView().findViewById<RecyclerView>(R.id.rcvwSimLayout)
                .setLayoutManager(gridLayoutManager)
            requireView().findViewById<RecyclerView>(R.id.rcvwSimLayout).setAdapter(
                simHelpListAdapter
            )
            // Item decorations stay on the RecyclerView across rebuilds, so the 15-spacing
            // decoration is added only once; without this check the spacing would grow on each
            // rebuild.
            if (requireView().findViewById<RecyclerView>(R.id.rcvwSimLayout).itemDecorationCount == 0)
                requireView().findViewById<RecyclerView>(R.id.rcvwSimLayout)
                    .addItemDecoration(SpacesItemDecoration(15))
            setSimDetailsData()
        }
    }

    override fun getLayout(): Int {
        return R.layout.esim_changedevice_landing
    }

    /**
     * Makes the tapped option the default by matching simOption: matching entries get "Y" and the
     * rest get "N", so every entry that shares the tapped simOption becomes "Y". It then redraws
     * only that option's section, checks Continue again and refreshes the tiles to show the new
     * default.
     */
    override fun setOnClick(oblaVikModel: EsimOblaVikListObject) {
        if (screenModel != null && screenModel!!.deviceDetailModel != null
            && ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.oblaVikList)
        ) {
            for (oblaVikModelItem in screenModel!!.deviceDetailModel!!.oblaVikList) {
                if (oblaVikModelItem.simOption == oblaVikModel.simOption) {
                    oblaVikModelItem.defaultOption = "Y"
                } else oblaVikModelItem.defaultOption = "N"
            }

            if (oblaVikModel.simOption == "3") {
                setEmbeddedLayout(oblaVikModel)
            } else if (oblaVikModel.simOption == "1") setPhysicalLayout(
                oblaVikModel
            )
            continueButtonValidation()
            if (simHelpListAdapter != null) simHelpListAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Returns the simOption of the first default entry whose option is "3" or "1", or an empty
     * string when there is none; onContinueClick sends that value unchanged. Example: [1:N, 3:Y]
     * gives "3".
     */
    private fun getSelectedSimType(): String {
        if (ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.oblaVikList)) {
            for (oblaVikModel in screenModel!!.deviceDetailModel!!.oblaVikList) {
                if (oblaVikModel.defaultOption == "Y" && oblaVikModel.simOption == "3") {
                    return oblaVikModel.simOption
                } else if (oblaVikModel.defaultOption == "Y" && oblaVikModel.simOption == "1") return oblaVikModel.simOption
            }
        }
        return ""
    }

    private fun requestCameraPermission() {
        // Requesting through the fragment delivers the answer to this fragment's
        // onRequestPermissionsResult, matched by RC_HANDLE_CAMERA_PERM.
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            ), RC_HANDLE_CAMERA_PERM
        )
    }

    /**
     * On Done, an ID of 8 or more characters is sent for validation, 1 to 7 characters show
     * deviceValidationErrorTxt, and an empty field clears the error. For example, "A1B2C3D" (7
     * characters) shows the error and "A1B2C3D4" is sent. The listener returns false, so the
     * action is not consumed.
     */
    private fun deviceIdDoneButtonClick() {
        requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID).getCustomEditText()
            .setOnEditorActionListener(
                TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        Utility.hideSoftKeyboard(activity)
                        if (requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                                .getEditTextValue().length >= 8
                        ) {
                            checkDeviceIdApi()
                        } else if (StringUtils.isNotEmpty(
                                requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID).getEditTextValue()
                            )
                        ) {
                            requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                                .setErrorInfo(screenModel!!.deviceValidationErrorTxt)
                        } else {
                            requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                                .disableError()
                        }
                    }
                    false
                })
    }

    /**
     * Unlike setDevMsg, this leaves the field unchanged when the result has no "capturedBarcode"
     * extra. An extra that reads back as null clears the field.
     */
    private fun setSimMsg(data: Intent) {
        if (data.hasExtra("capturedBarcode")) {
            val barcode =
                data.getParcelableExtra<Barcode>("capturedBarcode")
            if (barcode != null) {
                requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                    .setEdiTTextValue(barcode.displayValue)
            } else requireView().findViewById<CustomEditText>(R.id.editBoxSIMID)
                .setEdiTTextValue("")
        }
    }

    /**
     * Stores the details and their primaryButton, which onContinueClick later uses, then runs
     * setData again to redraw with them.
     */
    fun updateDeviceDetails(simDetailsModel: EsimChangeDeviceSimSelectionModel) {
        screenModel!!.deviceDetailModel = simDetailsModel
        screenModel!!.primaryButton = simDetailsModel.primaryButton
        setData()
    }

    /**
     * Uses the action's own requestInfo when it has one; otherwise it sends only timestamp and
     * userId.
     */
    private fun popupAction(action: Action?) {
        val params = action?.requestInfo
        if (params != null) {
            transactionsPresenter.fetchSuccessByObjects(action, params)
        } else {
            val requestParams: MutableMap<String, Any> = HashMap()
            requestParams["timestamp"] = System.currentTimeMillis().toString()
            requestParams["userId"] = screenModel!!.userId
            transactionsPresenter.fetchSuccessByObjects(action, requestParams)

        }
    }

    /**
     * The popup is shown only when it and its primaryButton exist and the fragment has an
     * activity. Either button records the same metric, runs its action if there is one, and sets
     * esimSharedCartPopup to null. Closing does nothing, so a later setData can show the popup
     * again.
     */
    private fun showNsoSharedCartPopup() {
        if (screenModel?.esimSharedCartPopup != null
            && screenModel?.esimSharedCartPopup?.primaryButton != null && activity != null
        )
            Utility.showCustomDialogFragment(
                if (activity != null) activity!!.supportFragmentManager else null,
                screenModel?.esimSharedCartPopup ?: null,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        Logger.d(TAG, "Positive btn clicked.")
                        Utility.newRelicRecordMetric(
                            "Cart Popup CheckOut - Esim ChangeDevice Landing Screen",
                            "ShareCart"
                        )
                        if (screenModel?.esimSharedCartPopup?.primaryButton != null) popupAction(
                            screenModel?.esimSharedCartPopup?.primaryButton
                        )
                        screenModel?.esimSharedCartPopup = null
                    }

                    override fun secondaryButtonClick() {
                        Utility.newRelicRecordMetric(
                            "Cart Popup CheckOut - Esim ChangeDevice Landing Screen",
                            "ShareCart"
                        )
                        if (screenModel?.esimSharedCartPopup?.secondaryButton != null) popupAction(
                            screenModel?.esimSharedCartPopup?.secondaryButton
                        )
                        screenModel?.esimSharedCartPopup = null
                    }

                    override fun closeButtonClick() {}
                })
    }

    /**
     * The primary button applies the details. The secondary button empties the device ID field
     * without applying them, so another ID can be entered.
     */
    private fun showZDevicePopup(simDetailsModel: EsimChangeDeviceSimSelectionModel) {
        if (activity != null && activity!!.supportFragmentManager != null)
            Utility.showCustomDialogFragment(
                activity!!.supportFragmentManager,
                simDetailsModel.popupModel!!,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        updateDeviceDetails(simDetailsModel)
                    }

                    override fun secondaryButtonClick() {
                        requireView().findViewById<CustomEditText>(R.id.editBoxDeviceID)
                            .setEdiTTextValue("")
                    }

                    override fun closeButtonClick() {}
                })
    }

}
