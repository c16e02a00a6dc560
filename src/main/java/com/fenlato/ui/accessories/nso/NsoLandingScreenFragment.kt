/*
 * Drives a screen where the user enters or scans a device ID, has it validated, then picks a SIM
 * option and a contract term before continuing. The screen model comes from fragment arguments or
 * from sticky event bus events, and setData redraws the views from it after each refresh. Because
 * setData can run many times, the watcher flags stop text listeners from being added twice.
 * Editing the device ID drops any stored device details until checkDeviceIdApi validates it again.
 * Details arrive as an NsoSimSelectionScreenModel event and fill deviceDetailModel, after which
 * continueButtonValidation gates the primary button and onContinueClick sends the collected fields
 * through the commerce presenter.
 */
package com.fenlato.ui.accessories.nso

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.presenter.LandingPresenter
import app.accessories.presenter.CommerceActionPresenter
import butterknife.OnClick
import com.contentsquare.android.Contentsquare
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.fenlato.R
import com.fenlato.data.accessories.nso.NsoLandingScreenModel
import com.fenlato.data.accessories.nso.NsoSimSelectionScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogEdittextInterface
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.accessories.SpacesItemDecoration
import com.fenlato.ui.accessories.nse.AddADeviceScreenFragment
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.MvbCustomDialogFragment
import com.fenlato.ui.common.MvbCustomEditTextDialogFragment
import com.fenlato.ui.transactions.activate_equipment.BarcodeCaptureActivity
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import eventbus.EventBus
import eventbus.Subscribe
import kotlinx.android.synthetic.main.nso_landing.*
import model.OblaVikListObject
import util.ListUtils
import strings.StringUtils
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * Implements SimTypesAdapter.OnClickInterface so that taps in the SIM option grid built by
 * setOblaVik come back to setOnClick.
 */
class NsoLandingScreenFragment : AppHeaderFooterFragment(), SimTypesAdapter.OnClickInterface {
    /**
     * Kept so that onDestroy can cancel the shared cart dialog if it is still showing.
     */
    private var clearCartPopup: MvbCustomDialogFragment? = null

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    @Inject
    lateinit var eventBus: EventBus
    /**
     * Holds all screen state. It is null until loadFragmentArguments or a refresh event sets it.
     * Most entry points return early on null, but helpers called only after those checks use !!
     * and assume it is set.
     */
    var screenModel: NsoLandingScreenModel? = null
        private set
    private var simHelpListAdapter: SimTypesAdapter? = null
    /**
     * Request codes used by openCamera; onActivityResult matches them to route a scanned value
     * into the device ID field or the SIM ID field.
     */
    private val RC_DEVICEID_CAPTURE = 9001
    private val RC_SIMID_CAPTURE = 9002
    /**
     * Passed to requestPermissions; onRequestPermissionsResult hands any other code to the
     * superclass.
     */
    private val RC_HANDLE_CAMERA_PERM = 2
    /**
     * Kept so that later error events can show a message inside the zip code dialog or close it.
     */
    var zipCodeDialogFragemnt: MvbCustomEditTextDialogFragment? = null
        private set
    /**
     * Records which scanner icon asked for camera permission, so that onRequestPermissionsResult
     * opens the matching scan once access is granted.
     */
    private var deviceIdBarCode = false
    /**
     * setData and setPhysicalLayout run on every refresh. These flags make each text watcher
     * attach only once per view, and onDestroyView resets them when the views are rebuilt.
     */
    private var deviceIdWatcherAdded = false
    private var simIdWatcherAdded = false
    override fun injectForDI() {
        applicationComponent.inject(this)
    }



    override fun loadFragmentArguments() {
        // Reads the model that newInstance stored under "extra_params". A fragment created without
        // arguments throws here because of the !!.
        screenModel = this.arguments!!.getParcelable<Parcelable>("extra_params") as NsoLandingScreenModel?
    }


    override fun getLayout(): Int {
        return R.layout.nso_landing
    }


    /**
     * The header and data are drawn from screenModel before the page load analytics run, because
     * that logging reads screenModel's transType.
     */
    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad()
        }
        BaseLibUtil.reportNewRelicMetrics(NsoLandingScreenFragment::class.java.simpleName)
    }

    @OnClick
    fun onCancelButtonClick() {
        // Leaves this screen by popping the fragment back stack.
        fragmentManager!!.popBackStack()
    }

    // ---------------------- Public Methods ------------------------------------------------------------
    fun setData() {
        // The whole redraw is skipped while screenModel is null, so a fragment with no model keeps
        // its layout defaults.
        if (screenModel != null) {
            editBoxDeviceID!!.setValuestoLayout("", Utility.getValue(screenModel!!.deviceIdLbl))
            if (!deviceIdWatcherAdded) {
                // Guarded by deviceIdWatcherAdded because setData is re-run after every model
                // refresh, and a second watcher would run validation twice.
                editBoxDeviceID!!.addTextChangedListener(DeviceIDTextWatcher())
                deviceIdWatcherAdded = true
            }
            // IME_ACTION_DONE is the action that the editor action listeners set below react to.
            editBoxDeviceID!!.customEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            editBoxSIMID!!.customEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            setDeviceIdDoneButton()
            setSimIdDoneButton()
            editBoxSIMID!!.setInputTypetoEditText("number")
            editBoxDeviceID!!.setInputTypetoEditText("hexaDecimal")
            setTouchListener()
            deviceIdNotCheck!!.text = Utility.getValue(screenModel!!.findDeviceIdLbl)
            deviceIdNotCheck!!.paintFlags = deviceIdNotCheck!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Device details are laid out before continueButtonValidation, because validation
            // reads the selected SIM option and checkbox state that setDeviceDetails prepares.
            setDeviceDetails()
            continueButtonValidation()
            setSkipIMEIDetails()
            // A pending sales rep popup takes priority over the cart popup. Neither opens while
            // orientationFlag is set, so a redraw on rotation does not reopen a dialog.
            if (screenModel!!.salesRepPopup != null) {
                if (!orientationFlag) {
                    showZipCodeAlertMessage()
                }
            } else {
                // With no sales rep popup left, any zip code dialog still on screen is closed.
                if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt!!.dialog != null && zipCodeDialogFragemnt!!.dialog!!.isShowing) {
                    zipCodeDialogFragemnt!!.dialog!!.cancel()
                }
                // cartCount is held as a string. Only a numeric value above zero, for example "2",
                // opens the shared cart popup.
                if (!orientationFlag && !TextUtils.isEmpty(Constants.cartCount)) {
                    if (Integer.parseInt(Constants.cartCount) > 0) {
                        showNsoSharedCartPopup()
                    }
                }
            }
            setSkipImeiData()
        }
    }

    override fun setOnClick(model: OblaVikListObject) {
        // Marks only the tapped option as default "Y" and every other option "N", matching by
        // simOption. For example, tapping option "1" in a list of options "1" and "3" sets "1" to
        // Y and "3" to N.
        if (screenModel != null && screenModel!!.deviceDetailModel != null && ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.oblaVikList)) {
            for (item in screenModel!!.deviceDetailModel!!.oblaVikList) {
                if (item.simOption == model.simOption) item.defaultOption = "Y" else item.defaultOption = "N"
            }
            // Only options "3" and "1" have layouts. Each layout method, when its option is
            // selected, hides the other layout, so only one panel stays visible.
            if (model.simOption == "3") setEmbeddedLayout(model) else if (model.simOption == "1") setPhysicalLayout(model)
            continueButtonValidation()
            // The adapter is refreshed so that each grid cell redraws with its new default flag.
            if (simHelpListAdapter != null) {
                simHelpListAdapter!!.notifyDataSetChanged()
            }
        }
    }

    // ---------------------- Button Actions Goes here ------------------------------------------------------------
    @OnClick(R.id.btnPrimary)
    fun onContinueClick() {
        // Once device details exist, this sends the whole selection. Before that, the same button
        // only triggers device ID validation.
        if (screenModel != null && screenModel!!.primaryButton != null && screenModel!!.deviceDetailModel != null) {
            val inputParams: MutableMap<String, String> = HashMap()
            inputParams.clear()
            inputParams["timestamp"] = System.currentTimeMillis().toString()
            inputParams["userId"] = screenModel!!.userId
            // The SIM type and contract are derived from the current selection through the two
            // private getters below.
            inputParams["simOption"] = selectedSimType
            inputParams["deviceId"] = editBoxDeviceID!!.editTextValue
            inputParams["contractTerm"] = selectedContract
            inputParams["simId"] = editBoxSIMID!!.editTextValue
            accessoriesPresenter.submitStringMapGeneric(screenModel!!.primaryButton, inputParams)
            logDataToAdobeOnItemClick()
            // Returns after logging, so that the shared logging call at the end does not record
            // the click a second time.
            return
        } else if (screenModel != null && screenModel!!.deviceDetailModel == null) {
            checkDeviceIdApi()
        }
        logDataToAdobeOnItemClick()
    }

    /**
     * Selecting the embedded option shows its activation text, hides the physical SIM panel and
     * the banner, and enables continuing without any SIM ID input.
     */
    private fun setEmbeddedLayout(model: OblaVikListObject?) {
        if (model!!.defaultOption == "Y") {
            eSimDescription!!.visibility = View.VISIBLE
            llPhysicalLayout!!.visibility = View.GONE
            hideUpdateBanner()
            eSimDescription!!.text = if (screenModel!!.deviceDetailModel!!.eSimActivationTxt == null) "" else screenModel!!.deviceDetailModel!!.eSimActivationTxt
            primaryButton!!.isEnabled = true
        } else {
            eSimDescription!!.visibility = View.GONE
        }
    }

    /**
     * Selecting the physical option shows the SIM ID field and the order-new-SIM checkbox.
     * Deselecting it only hides that panel.
     */
    private fun setPhysicalLayout(model: OblaVikListObject?) {
        if (model!!.defaultOption == "Y") {
            llPhysicalLayout!!.visibility = View.VISIBLE
            eSimDescription!!.visibility = View.GONE
            editBoxSIMID!!.setValuestoLayout("", Utility.getValue(screenModel!!.deviceDetailModel!!.simIdLbl))
            if (!simIdWatcherAdded) {
                editBoxSIMID!!.addTextChangedListener(SimIDTextWatcher())
                simIdWatcherAdded = true
            }
            // maxSimLength is a string that is converted to Int. For example, "20" caps the field
            // at 20 characters. An empty value leaves the length limit unchanged.
            if (StringUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.maxSimLength)) {
                editBoxSIMID!!.setMaxLength(screenModel!!.deviceDetailModel!!.maxSimLength!!.toInt())
            }
            physicalSimTitle!!.text = if (screenModel!!.deviceDetailModel!!.pSimLbl == null) "" else screenModel!!.deviceDetailModel!!.pSimLbl
            orderSimCheckbox!!.text = if (screenModel!!.deviceDetailModel!!.orderSimLbl == null) "" else screenModel!!.deviceDetailModel!!.orderSimLbl
            // Called on each layout pass. The checkbox keeps only the newest listener, so
            // listeners do not pile up.
            orderNewSimCheckBoxChangeListner()
        } else {
            llPhysicalLayout!!.visibility = View.GONE
        }
    }

    /**
     * Applies the rule for a selected physical SIM. If the user orders a new SIM, the SIM ID field
     * is locked and the button is enabled. Otherwise the button needs at least 19 characters: 18
     * keeps it disabled, 19 enables it.
     */
    private fun callSimOption1DefaultOptionYBlock() {
        if (orderSimCheckbox!!.isChecked) {
            primaryButton!!.isEnabled = true
            editBoxSIMID!!.customEditText.isEnabled = false
            editBoxSIMID!!.setEditTextColorDisabled(true)
        } else {
            editBoxSIMID!!.customEditText.isEnabled = true
            editBoxSIMID!!.setEditTextColorDisabled(false)
            val mContent = editBoxSIMID!!.editTextValue.toString()
            if (StringUtils.isEmpty(mContent)) {
                primaryButton!!.isEnabled = false
            } else primaryButton!!.isEnabled = mContent.length >= 19
        }
    }

    // Sends the entered device ID to the device validation link
    private fun checkDeviceIdApi() {
        // Nothing is sent without a model and a validation link. Before sending, the SIM ID field
        // is cleared because any SIM entry belongs to the previous device.
        if (screenModel != null && StringUtils.isNotEmpty(screenModel!!.deviceValidationPageLink)) {
            val inputParams = HashMap<String, String>()
            inputParams.clear()
            inputParams["timestamp"] = System.currentTimeMillis().toString()
            inputParams["userId"] = screenModel!!.userId
            inputParams["deviceId"] = editBoxDeviceID!!.editTextValue
            val action = Action()
            editBoxSIMID!!.setEdiTTextValue("")
            action.setResourceUrl(screenModel!!.deviceValidationPageLink!!)
            accessoriesPresenter.submitStringMapGeneric(action, inputParams)
            // Stores the ID that was just submitted, so that DeviceIDTextWatcher keeps details and
            // errors while the field still holds this exact text.
            screenModel!!.alreadyCheckedDeviceId = editBoxDeviceID!!.editTextValue
        }
    }

    // ---------------------- Checkbox Actions Goes here ------------------------------------------------------------
    private fun orderNewSimCheckBoxChangeListner() {
        // The listener compares against the stored orderNewSimChecked value, so the banner and
        // scroll happen only on a real change and not when the state is re-applied.
        orderSimCheckbox!!.setOnCheckedChangeListener { compoundButton, b ->
            if (b != screenModel!!.deviceDetailModel!!.orderNewSimChecked) {
                if (b) {
                    if (screenModel != null && screenModel!!.deviceDetailModel != null) {
                        // The banner duration and handlers are passed to the base class's
                        // updateBanner, which shows a success banner while a new SIM is ordered.
                        updateBanner(screenModel!!.deviceDetailModel, true, 15000, successBannerHandler, run)
                    }
                    // Scrolls to the bottom so that the banner and the primary button stay in view
                    // after checking.
                    scrollToBottom()
                } else {
                    hideUpdateBanner()
                }
                // The new state is stored on the model so that it survives redraws and later
                // comparisons.
                screenModel!!.deviceDetailModel!!.orderNewSimChecked = b
            }
            // Validation runs on every callback, even when the state has not changed.
            continueButtonValidation()
        }
    }

    // Contract term of the last entry whose title matches the spinner selection
    private val selectedContract: String
        /**
         * Returns an empty string when the list is empty or no title equals the spinner's selected
         * item. A matching entry with a null contractTerm also gives an empty string.
         */
        private get() {
            var contract = ""
            if (ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.contractTermList)) {
                for (model in screenModel!!.deviceDetailModel!!.contractTermList!!) {
                    if (model.title == contractTermSpinner!!.selectedItem) {
                        contract = if (model.contractTerm == null) "" else model.contractTerm!!
                    }
                }
            }
            return contract
        }

    /**
     * The first option marked "Y" wins. An embedded option returns "3". A physical option returns
     * "1", or newSimOption while the order-new checkbox is checked. If no option is selected, the
     * result is an empty string.
     */
    private val selectedSimType: String
        private get() {
            if (ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.oblaVikList)) {
                for (model in screenModel!!.deviceDetailModel!!.oblaVikList) {
                    if (model.defaultOption == "Y" && model.simOption == "3") {
                        return model.simOption!!
                    }
                    if (model.defaultOption == "Y" && model.simOption == "1") {
                        return if (orderSimCheckbox!!.isChecked) screenModel!!.deviceDetailModel!!.newSimOption!! else model.simOption!!
                    }
                }
            }
            return ""
        }

    // ---------------------- Button Validation ------------------------------------------------------------

    private fun continueButtonValidation() {
        // With device details, the button follows the selected option. The loop stops at a
        // selected embedded option, and a selected physical option defers to the checkbox and
        // length rule.
        if (screenModel != null && screenModel!!.deviceDetailModel != null && ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.oblaVikList)) {
            for (model in screenModel!!.deviceDetailModel!!.oblaVikList) {
                if (model.simOption == "3" && model.defaultOption == "Y") {
                    primaryButton!!.isEnabled = true
                    break
                } else if (model.simOption == "1" && model.defaultOption == "Y") {
                    callSimOption1DefaultOptionYBlock()
                }
            }
        }
        // Without device details, the button needs at least 8 characters and no stored device
        // error. For example, 7 characters keeps it disabled, and 8 characters with an empty
        // deviceIDErrorString enables it.
        if (screenModel != null && screenModel!!.deviceDetailModel == null) {
            if (editBoxDeviceID!!.editTextValue.length >= 8) primaryButton!!.isEnabled = StringUtils.isEmpty(screenModel!!.deviceIDErrorString) else primaryButton!!.isEnabled = false
        }
    }

    /**
     * Shows the device section only once details exist and hides it otherwise. This is how
     * clearing deviceDetailModel in the watcher hides stale details.
     */
    private fun setDeviceDetails() {
        if (screenModel != null && screenModel!!.deviceDetailModel != null) {
            llDeviceDetails!!.visibility = View.VISIBLE
            tvDeviceLevelTitle!!.text = if (screenModel!!.deviceDetailModel!!.deviceNameLbl == null) "" else screenModel!!.deviceDetailModel!!.deviceNameLbl
            tvDeviceName!!.text = if (screenModel!!.deviceDetailModel!!.deviceName == null) "" else screenModel!!.deviceDetailModel!!.deviceName
            contractTermLabel!!.text = if (screenModel!!.deviceDetailModel!!.contractTermLbl == null) "" else screenModel!!.deviceDetailModel!!.contractTermLbl
            val contractTermTitles = ArrayList<String>()
            // Expects contractTermList and each title to be non-null whenever deviceDetailModel is
            // set. The spinner lists the titles in list order.
            for (contractTerm in screenModel!!.deviceDetailModel!!.contractTermList!!) {
                contractTermTitles.add(contractTerm.title!!)
            }
            val simCustomAdapter = CustomSpinnerSimpleAdapter(context, contractTermTitles)
            contractTermSpinner!!.adapter = simCustomAdapter
            simSelectionLebel!!.text = if (screenModel!!.deviceDetailModel!!.simSelectionTitle == null) "" else screenModel!!.deviceDetailModel!!.simSelectionTitle
            simSelectionDetailLabel!!.text = if (screenModel!!.deviceDetailModel!!.simSelectionDescription == null) "" else screenModel!!.deviceDetailModel!!.simSelectionDescription
            MVBUtil.setKnowMore(screenModel!!.deviceDetailModel!!.knowMoreScreen, eventBus, "", tvKnowMore, true)
            setOblaVik()
        } else {
            llDeviceDetails!!.visibility = View.GONE
        }
    }

    // ---------------------- Utility Methods ------------------------------------------------------------
    private fun setOblaVik() {
        // A new adapter is built on every call, laid out as a two-column grid, and shares the
        // model's option list, so setOnClick edits the same objects.
        if (ListUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.oblaVikList)) {
            simHelpListAdapter = SimTypesAdapter(screenModel!!.deviceDetailModel!!.oblaVikList!!, this)
            recyclerViewForSimList!!.setHasFixedSize(true)
            val manager :RecyclerView.LayoutManager= GridLayoutManager(activity, 2)
            recyclerViewForSimList!!.layoutManager = manager
            recyclerViewForSimList!!.adapter = simHelpListAdapter
            val itemDecoration = SpacesItemDecoration(15)
            // The RecyclerView outlives repeated setData calls, so adding the spacing decoration
            // each time would stack spacing.
            if (recyclerViewForSimList!!.itemDecorationCount == 0) {
                recyclerViewForSimList!!.addItemDecoration(itemDecoration)
            }
            setSimDetailsData()
        }
    }

    /**
     * Applies each option's current default flag. A selected option shows its own panel and hides
     * the other, and an unselected one hides only its own.
     */
    private fun setSimDetailsData() {
        for (model in screenModel!!.deviceDetailModel!!.oblaVikList) {
            if (model.simOption == "3") {
                setEmbeddedLayout(model)
            } else if (model.simOption == "1") {
                setPhysicalLayout(model)
            }
        }
    }

    fun setDeviceIdDoneButton() {
        // On Done, 8 or more characters start validation. A shorter entry shows the model's
        // validation error, and an empty field clears the error. Returning false leaves the event
        // unconsumed.
        editBoxDeviceID!!.customEditText.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utility.hideSoftKeyboard(activity)
                if (editBoxDeviceID!!.editTextValue.length >= 8) {
                    checkDeviceIdApi()
                } else {
                    if (StringUtils.isNotEmpty(editBoxDeviceID!!.editTextValue)) {
                        editBoxDeviceID!!.setErrorInfo(screenModel!!.deviceValidationErrorTxt)
                    } else {
                        editBoxDeviceID!!.disableError()
                    }
                }
            }
            false
        }
    }

    fun setSimIdDoneButton() {
        // On Done, a non-empty SIM ID shorter than 19 characters shows the SIM validation error
        // when the details provide one. An empty field clears any error.
        editBoxSIMID!!.customEditText.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utility.hideSoftKeyboard(activity)
                if (editBoxSIMID!!.editTextValue.length < 19 && StringUtils.isNotEmpty(editBoxSIMID!!.editTextValue.toString())) {
                    if (screenModel != null) {
                        if (screenModel!!.deviceDetailModel != null) {
                            if (StringUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.simValidationErrorTxt)) {
                                editBoxSIMID!!.setErrorInfo(screenModel!!.deviceDetailModel!!.simValidationErrorTxt)
                                // Returns early so the error just shown is not touched by the
                                // empty-field check below.
                                return@setOnEditorActionListener false
                            }
                        }
                    }
                }
                if (StringUtils.isEmpty(editBoxSIMID!!.editTextValue.toString())) {
                    editBoxSIMID!!.disableError()
                }
            }
            false
        }
    }

    private fun setTouchListener() {
        // Treats a lift inside the right compound drawable as a scan tap. Index 2 is the right
        // drawable in Android's left, top, right, bottom order. For example, with a 600 px field
        // and a 48 px icon, touches at x of 552 or more count.
        editBoxDeviceID!!.setDrawableIcon(R.drawable.ic_scanner, label@ { view, motionEvent ->
            val editText = view as EditText
            val DRAWABLE_RIGHT = 2
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (motionEvent.x >= editText.width - editText
                                .compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                    if (ContextCompat.checkSelfPermission(activity!!,
                                    Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        openCamera("Scan Device ID", "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above.", RC_DEVICEID_CAPTURE, "DEVICE")
                    } else {
                        // Without camera access, the flag records that the device field asked, so
                        // the scan can open after permission is granted.
                        deviceIdBarCode = true
                        requestCameraPermission()
                    }
                    // Consuming the touch stops the icon tap from also placing the cursor.
                    return@label true
                }
            }
            false
        })
        editBoxSIMID!!.setDrawableIcon(R.drawable.ic_scanner, label@ { view, motionEvent ->
            val editText = view as EditText
            val DRAWABLE_RIGHT = 2
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (motionEvent.x >= editText.width - editText
                                .compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                    if (ContextCompat.checkSelfPermission(activity!!,
                                    Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        openCamera("Scan SIM ID", "Look for the barcodes on your device's box.\nLine up the ICCID with the line above.", RC_SIMID_CAPTURE, "SIM")
                    } else {
                        // False marks the SIM field as the one waiting for the permission result.
                        deviceIdBarCode = false
                        requestCameraPermission()
                    }
                    return@label true
                }
            }
            false
        })
    }

    // ---------------------- ScreenSwither Logic Goes Here... With EventBus ------------------------------------------------------------
    @OnClick(R.id.nmdTextView)
    fun showDeviceIdSimIdHelp() {
        // Opens the help screen by posting its switcher event, only when the model carries help
        // data.
        if (screenModel != null && screenModel!!.nsoHelpModel != null) {
            eventBus.post(screenModel!!.nsoHelpModel!!.buildScreenSwitcherEvent())
        }
    }

    // ---------------------- ScreenSwither caching Logic Goes Here... With EventBus ------------------------------------------------------------
    @Subscribe(sticky = true)
    fun refreshScreenModel(screenModel: NsoLandingScreenModel?) {
        // The sticky event is removed so it is handled once. The new model then replaces the
        // current one and the whole screen is redrawn.
        eventBus.removeStickyEvent(screenModel)
        if (screenModel != null) {
            this.screenModel = screenModel
            setData()
            BaseLibUtil.reportNewRelicMetrics(NsoLandingScreenFragment::class.java.simpleName)
        }
    }

    @Subscribe(sticky = true)
    fun refreshScreenModel(simDetailsModel: NsoSimSelectionScreenModel?) {
        eventBus.removeStickyEvent(simDetailsModel)
        if (screenModel != null && simDetailsModel != null) {
            if (simDetailsModel.popupModel == null) {
                updateDeviceDetails(simDetailsModel)
            } else showZDevicePopup(simDetailsModel)
            BaseLibUtil.reportNewRelicMetrics(NsoLandingScreenFragment::class.java.simpleName)
        }
    }

    private fun showZDevicePopup(simDetailsModel: NsoSimSelectionScreenModel) {
        if (activity != null && activity!!.supportFragmentManager != null) {
            // Confirming applies the details. Declining clears the device ID field so the user can
            // enter another device. Closing leaves the screen as it is.
            Utility.showCustomDialogFragment(activity!!.supportFragmentManager, simDetailsModel.popupModel!!, object : CustomDialogInterface {
                override fun primaryButtonClick() {
                    updateDeviceDetails(simDetailsModel)
                }

                override fun secondaryButtonClick() {
                    editBoxDeviceID!!.setEdiTTextValue("")
                }

                override fun closeButtonClick() {}
            })
        }
    }

    fun updateDeviceDetails(simDetailsModel: NsoSimSelectionScreenModel) {
        // The details and their primary button replace those on the model, and setData redraws the
        // device section.
        screenModel!!.deviceDetailModel = simDetailsModel
        screenModel!!.primaryButton = simDetailsModel.primaryButton
        setData()
    }

    override fun setErrorMessage(errorInfo: Map<String, String>) {
        // Every error disables the button. The "type" key picks the target: "device" errors are
        // also stored so the watcher can show them again for the same ID, "sim" errors go to the
        // SIM field, and the rest go to the zip code dialog if it exists.
        eventBus.removeStickyEventOfType(ScreenLevelError::class.java)
        primaryButton!!.isEnabled = false
        if (errorInfo.containsKey("type") && errorInfo["type"] == "device") {
            editBoxDeviceID!!.setErrorInfo(errorInfo["errorMsg"])
            if (screenModel != null) {
                screenModel!!.deviceIDErrorString = errorInfo["errorMsg"]
            }
        } else if (errorInfo.containsKey("type") && errorInfo["type"] == "sim") {
            editBoxSIMID!!.setErrorInfo(errorInfo["errorMsg"])
        } else {
            if (zipCodeDialogFragemnt != null) {
                zipCodeDialogFragemnt!!.showZipCodeErrorMsg(errorInfo["errorMsg"])
            }
        }
        BaseLibUtil.reportNewRelicMetrics(NsoLandingScreenFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // The event bus is registered only between onStart and onStop, so events are not delivered
        // to this fragment while it is stopped.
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


    @Subscribe(sticky = true)
    fun onScreenModelReceived(errorModel: ErrorModel) {
        if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt!!.dialog != null && zipCodeDialogFragemnt!!.dialog!!.isShowing) {
            zipCodeDialogFragemnt!!.dialog!!.cancel()
        }
        eventBus.removeStickyEventOfType(ErrorModel::class.java)
        BaseLibUtil.reportNewRelicMetrics(NsoLandingScreenFragment::class.java.simpleName + " ErrorModel:")
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    private fun setSkipIMEIDetails() {
        // The skip link is shown only when skipIMEIObject has a non-empty label, and it is
        // underlined to look like a link.
        if (screenModel?.skipIMEIObject != null && !TextUtils.isEmpty(screenModel?.skipIMEIObject?.lable)) {
            tvSkipIMEI!!.visibility = View.VISIBLE
            tvSkipIMEI!!.text = screenModel?.skipIMEIObject?.lable
            tvSkipIMEI!!.paintFlags = tvSkipIMEI!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            tvSkipIMEI!!.visibility = View.GONE
        }
    }

    private fun showZipCodeAlertMessage() {
        // The popup's HTML message is turned into plain text on the model itself before the dialog
        // is shown.
        if (screenModel?.salesRepPopup != null && screenModel?.salesRepPopup?.primaryButton != null) {
            val customDialogModel = screenModel?.salesRepPopup
            if (customDialogModel != null) {
                customDialogModel.message = Html.fromHtml(screenModel?.salesRepPopup?.message).toString()
            }
            zipCodeDialogFragemnt = Utility.showCustomEditTextDialogFragment(fragmentManager, customDialogModel, object : CustomDialogEdittextInterface {
                // Sends the entered zip code with the popup's primary action
                override fun primaryButtonClick(view: View) {
                    try {
                        val editText = view as EditText
                        val inputParams: MutableMap<String, Any?> = HashMap()
                        // A null resourceId or a view that is not an EditText throws here. The
                        // catch logs it, and salesRepPopup stays set.
                        inputParams["fromResourceId"] = screenModel?.resourceId!!
                        inputParams["zipCode"] = editText.text.toString()
                        accessoriesPresenter.submitMapGeneric(customDialogModel?.primaryButton, inputParams)
                        // Clearing the popup after sending stops setData from opening it again on
                        // the next redraw.
                        screenModel?.salesRepPopup = null
                    } catch (e: Exception) {
                        Logger.i(AddADeviceScreenFragment.Companion.TAG, "" + e)
                    }
                }

                // Cancels the dialog, then offers the shared cart popup when the cart has items
                override fun secondaryButtonClick(view: View) {
                    // After the zip dialog closes, the same cart check as in setData decides
                    // whether the shared cart popup follows.
                    if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt!!.dialog != null) {
                        zipCodeDialogFragemnt!!.dialog!!.cancel()
                    }
                    if (!orientationFlag && !TextUtils.isEmpty(Constants.cartCount)) {
                        if (Integer.parseInt(Constants.cartCount) > 0) {
                            showNsoSharedCartPopup()
                        }
                    }
                }
            }, 4, false, zipCodeErrorTextView)
        }
    }

    private var zipCodeErrorTextView: TextView? = null
    private fun showNsoSharedCartPopup() {
        // Shown only when the popup has a primary button and the fragment is attached. The
        // returned dialog is kept so that onDestroy can close it.
        if (screenModel?.nsoSharedCartPopup != null && screenModel?.nsoSharedCartPopup?.primaryButton != null && activity != null) {
            clearCartPopup = Utility.showCustomDialogFragmentWithDialogReturned(activity?.supportFragmentManager, screenModel?.nsoSharedCartPopup, object : CustomDialogInterface {
                override fun primaryButtonClick() {
                    Logger.d(TAG, "Positive btn clicked.")
                    Utility.newRelicRecordMetric("Cart Popup CheckOut - NSO Landing Screen", "ShareCart")
                    if (screenModel?.nsoSharedCartPopup?.primaryButton != null) {
                        // The primary choice sends the popup's primary action but leaves the popup
                        // on the model, so a later redraw may offer it again.
                        popupAction(screenModel?.nsoSharedCartPopup?.primaryButton)
                    }
                }

                override fun secondaryButtonClick() {
                    Utility.newRelicRecordMetric("Cart Popup CheckOut - NSO Landing Screen", "ShareCart")
                    if (screenModel?.nsoSharedCartPopup != null && screenModel?.nsoSharedCartPopup?.secondaryButton != null) {
                        popupAction(screenModel?.nsoSharedCartPopup?.secondaryButton)
                    }
                    // The secondary choice clears the popup, so it is not offered again on later
                    // redraws.
                    screenModel?.nsoSharedCartPopup = null
                }

                override fun closeButtonClick() {}
            })
        }
    }

    private fun scrollToBottom() {
        if (scrollView != null) {
            // Posted so the scroll runs after layout. The second null check covers views that are
            // gone by the time the post runs.
            scrollView!!.post {
                if (scrollView != null) {
                    scrollView!!.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    fun setSkipImeiData() {
        val flag1 = screenModel?.header?.isNotEmpty() == true
        if (flag1) {
            layoutTellUs!!.visibility = View.VISIBLE
            tvTellUsHeader!!.text = screenModel?.header
            tvAboutYourDevice!!.text = screenModel?.aboutYourDeviceLabel
        } else layoutTellUs!!.visibility = View.GONE
        val flag2 = screenModel?.iKnowDeviceLabel?.isNotEmpty() == true
        if (flag2) {
            tvIKnowDevice!!.visibility = View.VISIBLE
            tvIKnowDevice!!.text = screenModel?.iKnowDeviceLabel
        } else tvIKnowDevice!!.visibility = View.GONE
    }

    @OnClick(R.id.link_tell_us_your_device)
    fun tvTellUsYourDeviceCall() {
        // Opens the skip-IMEI page link with only a timestamp and the user ID, since no device has
        // been entered on this path.
        if (screenModel != null && screenModel!!.skipImeiPageLink != null) {
            val inputParams: MutableMap<String, Any?> = HashMap()
            inputParams.clear()
            inputParams["timestamp"] = System.currentTimeMillis().toString()
            inputParams["userId"] = screenModel!!.userId
            val action = Action()
            action.setResourceUrl(screenModel!!.skipImeiPageLink)
            accessoriesPresenter.submitMapGeneric(action, inputParams)
        }
    }

    @OnClick(R.id.tv_skip_imei)
    fun makeSkipIMEICall() {
        // Needs a non-null page link on skipIMEIObject before sending.
        if (screenModel != null && screenModel!!.skipIMEIObject != null && screenModel!!.skipIMEIObject?.pageLink != null) {
            val hashMap: MutableMap<String, Any?> = HashMap()
            hashMap.clear()
            hashMap["timestamp"] = System.currentTimeMillis().toString()
            hashMap["userId"] = screenModel!!.userId
            val action = Action()
            action.setResourceUrl(screenModel!!.skipIMEIObject?.pageLink)
            accessoriesPresenter.submitMapGeneric(action, hashMap)
        }
    }

    private fun popupAction(action: Action?) {
        // Uses the action's own requestInfo when present. Otherwise it builds a minimal map with a
        // timestamp and the user ID, which requires screenModel to be set.
        if (action?.requestInfo != null) {
            accessoriesPresenter.submitMapGeneric(action, action?.requestInfo)
        } else {
            val inputParams: MutableMap<String, Any?> = HashMap()
            inputParams["timestamp"] = System.currentTimeMillis().toString()
            inputParams["userId"] = screenModel!!.userId
            accessoriesPresenter.submitMapGeneric(action, inputParams)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a still-open shared cart dialog so it does not stay up after the fragment is
        // gone.
        if (clearCartPopup != null && clearCartPopup!!.dialog != null && clearCartPopup!!.dialog!!.isShowing) {
            clearCartPopup!!.dialog!!.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view creation brings fresh edit boxes without watchers, so the flags must allow
        // attaching them again.
        deviceIdWatcherAdded = false
        simIdWatcherAdded = false
    }

    override fun onResume() {
        super.onResume()
        // The cart icon follows Constants.showCart only when the model asks for it. Otherwise the
        // title is set with the icon off, and both cases pass the current cart count.
        if (screenModel != null && screenModel!!.isShowCartIcon) {
            if (activity is ContainerActivity) {
                (activity as ContainerBaseActivity?)!!.setActionBarTitle(this.title, "", Constants.showCart, Constants.cartCount)
            }
        } else {
            if (activity is ContainerActivity) {
                (activity as ContainerBaseActivity?)!!.setActionBarTitle(this.title, "", false, Constants.cartCount)
            }
        }
    }

    private inner class SimIDTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Each SIM ID edit re-runs validation, so the 19-character rule is checked as the user
            // types.
            continueButtonValidation()
        }
    }

    private inner class DeviceIDTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        // If deviceId already checkAvalibility. We dont.need to do again ... If user change the deviceId content then again need to checkAvalibility
        override fun afterTextChanged(editable: Editable?) {
            // Text different from the last validated ID clears the details, the error and the
            // checked ID, and hides the device section. For example, after validating "12345678",
            // typing "123456789" hides the details, and deleting back to "12345678" shows the
            // stored error again but not the details.
            if (screenModel != null && editable.toString() != screenModel!!.alreadyCheckedDeviceId) {
                screenModel!!.deviceDetailModel = null
                screenModel!!.deviceIDErrorString = ""
                screenModel!!.alreadyCheckedDeviceId = ""
                setDeviceDetails()
            } else if (editable.toString() == screenModel!!.alreadyCheckedDeviceId) {
                if (screenModel != null) {
                    if (StringUtils.isNotEmpty(screenModel!!.deviceIDErrorString)) {
                        editBoxDeviceID!!.setErrorInfo(screenModel!!.deviceIDErrorString)
                    }
                }
            }
            // An empty field never shows an error, whatever the branch above did.
            if (StringUtils.isEmpty(editable.toString())) {
                editBoxDeviceID!!.disableError()
            }
            continueButtonValidation()
        }
    }

    private fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // The result comes back to onRequestPermissionsResult under RC_HANDLE_CAMERA_PERM.
        requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // If permission is granted, the scan opens for the field recorded in deviceIdBarCode.
        if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (deviceIdBarCode) openCamera("Scan Device ID", "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above.", RC_DEVICEID_CAPTURE, "DEVICE") else openCamera("Scan SIM ID", "Look for the barcodes on your device's box.\nLine up the ICCID with the line above.", RC_SIMID_CAPTURE, "SIM")
        } else {
            // A true rationale means the user may still be asked again, so the denial is only
            // logged. False, for example after a denial with don't ask again, shows an alert that
            // points to app settings.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Logger.d(TAG, "permission not granted to use camera ")
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.")
                Utility.showPermissionRationaleAlert(resources.getString(R.string.permission_required), resources.getString(R.string.permission_msg_camera_sim_device_scan), activity)
            }
        }
    }

    private fun openCamera(title: String?, msg: String?, type: Int, scanType: String?) {
        // The same scanner activity serves both fields. The request code decides where
        // onActivityResult sends the result, and scanType tells the scanner which kind of code to
        // look for.
        val intent = Intent(context, BarcodeCaptureActivity::class.java)
        intent.putExtra("AUTO_FOCUS", true)
        intent.putExtra("ScanTitle", title)
        intent.putExtra("ScanMsg", msg)
        intent.putExtra("SCAN_TYPE", scanType)
        // A SIM scan gets the model's maximum SIM length when one is given, and a device scan
        // always gets "32" under the same key.
        if (scanType == "SIM" && screenModel != null && screenModel!!.deviceDetailModel != null && StringUtils.isNotEmpty(screenModel!!.deviceDetailModel!!.maxSimLength)) {
            intent.putExtra("simIdLength", screenModel!!.deviceDetailModel!!.maxSimLength)
        }
        if (scanType == "DEVICE") {
            intent.putExtra("simIdLength", "32")
        }
        startActivityForResult(intent, type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with data is handled. Unknown request codes fall through to the
        // superclass, and other result codes are ignored.
        if (resultCode == CommonStatusCodes.SUCCESS) {
            if (data != null) {
                when (requestCode) {
                    RC_DEVICEID_CAPTURE -> setDevMsg(data)
                    RC_SIMID_CAPTURE -> setSimMsg(data)
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            } else {
                Logger.d("Bar Code", "No barcode captured, intent data is null")
            }
        }
    }

    private fun setDevMsg(data: Intent?) {
        val barcodeIMEI = data!!.getParcelableExtra<Barcode>("capturedBarcode")
        // A missing barcode writes an empty string into the device ID field, which the watcher
        // then handles like a cleared entry.
        val displayValue: String = if (barcodeIMEI != null) barcodeIMEI.displayValue else ""
        editBoxDeviceID!!.setEdiTTextValue(displayValue)
    }

    private fun setSimMsg(data: Intent?) {
        // Without the barcode extra the SIM field is left unchanged. A null barcode clears the
        // field.
        if (data!!.hasExtra("capturedBarcode")) {
            val barcode = data.getParcelableExtra<Barcode>("capturedBarcode")
            if (barcode != null) editBoxSIMID!!.setEdiTTextValue(barcode.displayValue) else editBoxSIMID!!.setEdiTTextValue("")
        }
    }

    private fun logDataToAdobeOnPageLoad() {
        val eventData = HashMap<String, String>()
        eventData.clear()
        val siteSection = "bring your own device".toLowerCase()
        // For example, transType "NSO" gives the commerce page name "nso:bring your own device",
        // while pagename stays the constant section name.
        val PageName = (screenModel?.transType + ":" + "bring your own device").toLowerCase()
        if (activity != null) {
            // The environment label is read from preferences and defaults to "Prod". It is skipped
            // when the fragment is detached.
            val qaEnvironment = MVBApplication.readFromPreferences(activity, "Qa_environment", "Prod")
            eventData["code_env"] = qaEnvironment
        }
        eventData["action"] = "pageload"
        eventData["pagename"] = siteSection
        eventData["comm_pagename"] = PageName
        eventData["auth_state"] = "logged in"
        eventData["sessionid"] = screenModel?.jSessionIdMobileApp ?: "NA"
        // Requires transType to be set, because the !! throws on null.
        eventData["comm_flow"] = screenModel?.transType!!
        eventData["acct_type"] = AdobeAnalyticsUtility.acctTypeValue
        Logger.e("AdobeAnalyticsUtility", eventData.toString())
        AdobeAnalyticsUtility.adobeMobileTrackState(siteSection, eventData)

        // ContentSquare integration
        if (StringUtils.isNotEmpty(VESMobile.getInstance().contentSquareEnabledAndroid) && VESMobile.getInstance().contentSquareEnabledAndroid.equals("Y", true)) {
            Contentsquare.send(siteSection)
        }
    }


    private fun logDataToAdobeOnItemClick() {
        val eventData = HashMap<String, String>()
        eventData.clear()
        // A null transType or title appears here as the text "null", because string concatenation
        // is used on nullable values.
        val currentPageName = (screenModel?.transType?.toLowerCase() + ":" + title?.toLowerCase())
        val currentPageChannelName = "" + title?.toLowerCase()
        eventData["action"] = "navclick"
        eventData["click_type"] = "button"
        val transType: String? = screenModel?.transType?.toLowerCase() ?: ""
        Logger.e(AddADeviceScreenFragment.Companion.TAG, "Click details trans type--->$transType")
        var clickDetails = "$transType:new-sim"
        // For example, transType "NSO", a checked box and the button title "Continue" give
        // "nso:new-sim on:continue". The checkbox is read even on the device validation path.
        clickDetails += if (orderSimCheckbox!!.isChecked) {
            " on:" + screenModel?.primaryButton?.title?.toLowerCase()
        } else {
            " off:" + screenModel?.primaryButton?.title?.toLowerCase()
        }
        if (activity != null) {
            val qaEnvironment = MVBApplication.readFromPreferences(activity, "Qa_environment", "Prod")
            eventData["code_env"] = qaEnvironment
        }
        eventData["click_details"] = clickDetails
        eventData["pagename"] = currentPageChannelName
        eventData["comm_pagename"] = currentPageName
        eventData["auth_state"] = "logged in"
        eventData["sessionid"] = screenModel?.jSessionIdMobileApp ?: "NA"
        eventData["comm_flow"] = screenModel?.transType!!
        eventData["acct_type"] = AdobeAnalyticsUtility.acctTypeValue
        Logger.e("AdobeAnalyticsUtility", eventData.toString())
        AdobeAnalyticsUtility.adobeMobileTrackAction(currentPageChannelName, eventData)
    }

    companion object {
        val TAG: String = NsoLandingScreenFragment::class.java.simpleName
        /**
         * Stores the model under "extra_params", the key that loadFragmentArguments reads back
         * when the fragment starts.
         */
        fun newInstance(baseModel: BaseModel): NsoLandingScreenFragment {
            val bundle: Bundle = Bundle()
            val landingScreenFragment: NsoLandingScreenFragment = NsoLandingScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            landingScreenFragment.arguments = bundle
            return landingScreenFragment
        }
    }
}
