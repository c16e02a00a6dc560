/*
 * Shows a choice of SIM types for a cart. The user can type or scan a SIM ID, or tick a box to
 * order a new SIM, and then submit the choice. The parcelable screen model sets which sub-layout
 * is visible through the defaultOption flags of its oblaVikList entries, and user picks write back
 * into those flags and into orderNewSimChecked. Every input change ends in
 * continueButtonValidation, which decides whether the primary button is enabled, and
 * onContinueClick reads the same flags through getSelectedSimType to build the request map. A scan
 * goes from a tap on the field's icon, through the camera permission and BarcodeCaptureActivity,
 * and back into the field; a sticky order-summary event received while started closes this screen.
 */
package com.fenlato.ui.accessories.nso

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accessories.presenter.CommerceActionPresenter
import app.presenter.LandingPresenter
import analytics.BaseLibUtil
import butterknife.OnClick
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.fenlato.R
import com.fenlato.data.accessories.nso.NsoSimSelectionCartModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.transactions.activate_equipment.BarcodeCaptureActivity
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import events.AppEventBus
import events.Subscriber
import text.StringHelper
import model.OblaVikListObject
import util.ListHelper
import java.util.HashMap
import javax.inject.Inject

/**
 * Implements the adapter's click callback, so a tap on a SIM-type row reaches setOnClick here.
 */
class NsoSimSelectionCartFragment : AppHeaderFooterFragment(), SimTypesCartAdapter.OnClickInterface {
	/**
	 * Request code for the scanner; onActivityResult sends results with this code to setSimMsg.
	 */
	private val RC_SIMID_CAPTURE = 9002
	/**
	 * Request code checked in onRequestPermissionsResult; any other code is passed to the
	 * superclass.
	 */
	private val RC_HANDLE_CAMERA_PERM = 2
	/**
	 * Filled by loadFragmentArguments; most later methods dereference it with !!, so it must be
	 * present by then.
	 */
	private var screenModel: NsoSimSelectionCartModel? = null
	@JvmField
	@Inject
	var presenter: LandingPresenter? = null
	@Inject
	lateinit var eventBus: AppEventBus
	@Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter
	/**
	 * Created only when oblaVikList is non-empty, and notified after each selection so every row
	 * redraws its flag.
	 */
	private var simHelpListAdapter: SimTypesCartAdapter? = null
	/**
	 * Stops a second SimIDTextWatcher from being stacked each time the physical layout is shown
	 * again; onDestroyView resets it because a new view has a field without the watcher.
	 */
	private var simIdWatcherAdded = false
	override fun injectForDI() {
		applicationComponent.inject(this)
	}

	override fun getLayout(): Int {
		return R.layout.nso_sim_pref_cart
	}

	override fun loadFragmentArguments() {
		val bundle = arguments
		// Expects the "extra_params" entry written by newInstance; a null arguments bundle throws
		// here.
		screenModel = bundle!!.getParcelable("extra_params")
	}

	override fun getTitle(): String? {
		return screenModel?.screenTitle
	}

	/**
	 * setData runs here because it looks up child views through requireView, which needs the view
	 * to exist.
	 */
	override fun initialiseView(v: View) {
		setHeaderFooter(this.screenModel)
		setData()
		BaseLibUtil.reportNewRelicMetrics(NsoSimSelectionCartFragment::class.java.getSimpleName())
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only CommonStatusCodes.SUCCESS results are handled; other result codes are dropped
		// without reaching the superclass.
		if (resultCode == CommonStatusCodes.SUCCESS) {
			if (data != null) {
				when (requestCode) {
					RC_SIMID_CAPTURE -> setSimMsg(data)
					else -> super.onActivityResult(requestCode, resultCode, data)
				}
			} else {
				Logger.d("Bar Code", "No barcode captured, intent data is null")
			}
		}
	}

	@OnClick
	fun onCancelButtonClick() {
		fragmentManager!!.popBackStack()
	}

	@OnClick
	fun onContinueClick () {
		// Does nothing unless the model carries a primaryButton, because that is the action the
		// presenter submits.
		if(this.screenModel != null && this.screenModel?.primaryButton != null){
			val extraParamsMap = HashMap<String, String>()
			extraParamsMap.clear()
			extraParamsMap["timestamp"] = System.currentTimeMillis().toString()
			extraParamsMap["userId"] = screenModel!!.userId
			val simType = getSelectedSimType()
			extraParamsMap["simOption"] = simType
			// The checkbox test keeps the typed ID out of the map when a new SIM is ordered, even
			// if newSimOption is itself "1".
			if(simType == "1" && !requireView().findViewById<CheckBox>(R.id.orderSimCb).isChecked){
				extraParamsMap["simId"] = requireView().findViewById<CustomEditText>(R.id.simIDEet).getEditTextValue()
			}
			accessoriesPresenter.submitStringMapGeneric(screenModel!!.primaryButton,  extraParamsMap)
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		if (requestCode != RC_HANDLE_CAMERA_PERM) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
			return
		}
		// When the permission is granted, the scanner opens at once with the same title and
		// message as the icon-tap path.
		if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			val msg = "Look for the barcodes on your device's box.\nLine up the ICCID with the line above."
			openCamera(
				"Scan SIM ID",
				msg,
				RC_SIMID_CAPTURE,
				"SIM"
			)
			return
		}
		// Per Android, this is false once the user has chosen not to be asked again, so that
		// branch points them to settings; a denial that can still be asked again is only logged.
		val shouldShowPermission =
			shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
		if (shouldShowPermission) {
			Logger.d(TAG, "permission not granted to use camera ")
		} else {
			Logger.d(
				TAG,
				"Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature."
			)
			val message = resources.getString(R.string.permission_msg_camera_sim_device_scan)
			Utility.showPermissionRationaleAlert(
				resources.getString(
					R.string.permission_required
				), message, activity
			)
		}
    }

	/**
	 * The order matters: the field and icon are set up first, setOblaVik then builds the list and
	 * the visible layout, and validation sets the button from that. On a first load, loadFirstTime
	 * runs last, restores saved values and leaves the button disabled.
	 */
	fun setData() {
		if(this.screenModel != null){
			setSimIdData()
			setTouchListener()
            setOblaVik()
            continueButtonValidation()
            if(screenModel!!.isFirstTimeLoad) loadFirstTime()
		}
	}

	override fun onStart() {
		super.onStart()
		// Registering in onStart lets a sticky order-summary event posted while stopped be
		// delivered on return; onStop unregisters so no callbacks arrive while hidden.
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

	private fun setSimMsg(data: Intent) {
		// An intent without the extra leaves the field untouched; a null barcode clears it instead
		// of keeping stale text.
		if (data.hasExtra("capturedBarcode")) {
			val barcode: Barcode? =
				data.getParcelableExtra("capturedBarcode")
			if (barcode != null) {
				requireView().findViewById<CustomEditText>(R.id.simIDEet).setEdiTTextValue(barcode.displayValue)
			}
            else{
                requireView().findViewById<CustomEditText>(R.id.simIDEet).setEdiTTextValue("")
            }
		}
	}

	private fun setTouchListener() {
		// Only an ACTION_UP whose x falls on the end drawable (compoundDrawables index 2) counts
		// as a scan tap. For example, with a 600px field and a 60px icon, x >= 540 counts. That
		// tap is consumed by returning true; other touches return false, so normal editing
		// continues.
		requireView().findViewById<CustomEditText>(R.id.simIDEet).setDrawableIcon(
			R.drawable.ic_scanner
		) { v, event ->
			val edittext = v as EditText
			if (event.action == MotionEvent.ACTION_UP) {
				if (event.x >= edittext.width - edittext.compoundDrawables[2].bounds.width()) {
					if (ContextCompat.checkSelfPermission(
							activity!!,
							Manifest.permission.CAMERA
						) == PackageManager.PERMISSION_GRANTED
					) {
						val msg = "Look for the barcodes on your device's box.\nLine up the ICCID with the line above."
						openCamera(
							"Scan SIM ID",
							msg,
							RC_SIMID_CAPTURE,
                            "SIM")
					} else {
						requestCameraPermission()
					}
					return@setDrawableIcon true
				}
			}
			false
		}
	}

	/**
	 * These extras are read by BarcodeCaptureActivity; simIdLength is added only when maxSimLength
	 * is non-empty.
	 */
	private fun openCamera(tittle: String, msg: String, requestCode: Int, scanType: String) {
		val barCodeIntent =
			Intent(context, BarcodeCaptureActivity::class.java)
		barCodeIntent.putExtra("AUTO_FOCUS", true)
		barCodeIntent.putExtra("ScanTitle", tittle)
        barCodeIntent.putExtra("SCAN_TYPE", scanType)
		barCodeIntent.putExtra("ScanMsg", msg)
		if (screenModel != null) {
			if (StringHelper.isNotEmpty(screenModel!!.maxSimLength)) barCodeIntent.putExtra(
				"simIdLength",
				screenModel!!.maxSimLength
			)
		}
		startActivityForResult(barCodeIntent, requestCode)
	}

	private fun requestCameraPermission() {
		requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERM)
	}

	private fun setOblaVik() {
		// Setting the adapter before setSimDetailsData means rows and layouts are both built from
		// the same flags.
		if(ListHelper.isNotEmpty(screenModel!!.oblaVikList)){
			requireView().findViewById<RecyclerView>(R.id.simTypeRcv).setHasFixedSize(true)
			val helpLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
			helpLayoutManager.isItemPrefetchEnabled = false
			requireView().findViewById<RecyclerView>(R.id.simTypeRcv).layoutManager = helpLayoutManager
			simHelpListAdapter = SimTypesCartAdapter(screenModel!!.oblaVikList, this)
			requireView().findViewById<RecyclerView>(R.id.simTypeRcv).adapter = simHelpListAdapter
			setSimDetailsData()
		}
	}

	private fun setSimDetailsData() {
		// Walks every entry, so with several "Y" flags the last matching entry decides which
		// section stays visible.
		for(i in screenModel!!.oblaVikList){
			if(i.simOption == "3") setEmbeddedLayout(i)
			else if(i.simOption == "1") setPhysicalLayout(i)
		}
	}

    /**
     * The embedded option needs no ID, so it hides the physical section and the banner and enables
     * the button at once.
     */
    private fun setEmbeddedLayout(i: OblaVikListObject){
        if(i.defaultOption == "Y"){
            requireView().findViewById<MVBTextView>(R.id.embeddedSimPrefTxt).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.physicalSimLl).visibility = View.GONE
            hideUpdateBanner()
            requireView().findViewById<MVBTextView>(R.id.embeddedSimPrefTxt).text = screenModel!!.eSimActivationTxt ?: ""
            primaryButton.isEnabled = true
        } else requireView().findViewById<MVBTextView>(R.id.embeddedSimPrefTxt).visibility = View.GONE
    }

	private fun setPhysicalLayout(i: OblaVikListObject){
		if(i.defaultOption == "Y"){
			requireView().findViewById<LinearLayout>(R.id.physicalSimLl).visibility = View.VISIBLE
			requireView().findViewById<MVBTextView>(R.id.embeddedSimPrefTxt).visibility = View.GONE
			// The listener is set on every call; a new setOnCheckedChangeListener replaces the
			// previous one, but text watchers stack, hence the flag below.
			requireView().findViewById<CustomEditText>(R.id.simIDEet).setValuestoLayout("",Utility.getValue(screenModel!!.simIdLbl))
            if(!simIdWatcherAdded) {
                requireView().findViewById<CustomEditText>(R.id.simIDEet).addTextChangedListener(SimIDTextWatcher())
                simIdWatcherAdded = true
            }
            // A non-empty maxSimLength must parse as an Int, or toInt throws.
            if(StringHelper.isNotEmpty(screenModel!!.maxSimLength)) requireView().findViewById<CustomEditText>(R.id.simIDEet).setMaxLength(screenModel!!.maxSimLength!!.toInt())
			setOrderNewSimCheckBoxClick()
			requireView().findViewById<CheckBox>(R.id.orderSimCb).text = screenModel!!.orderSimLbl ?: ""
		} else requireView().findViewById<LinearLayout>(R.id.physicalSimLl).visibility = View.GONE
	}

    /**
     * Sets "Y" on every entry whose simOption matches the tapped one and "N" on the rest, then
     * refreshes the layout, the button and the list in that order.
     */
    override fun setOnClick(i: OblaVikListObject) {
        if(this.screenModel != null && ListHelper.isNotEmpty(screenModel!!.oblaVikList)){
            for(k in screenModel!!.oblaVikList){
                if(k.simOption == i.simOption) k.defaultOption = "Y"
                else k.defaultOption = "N"
            }
            if(i.simOption == "3") setEmbeddedLayout(i)
            else if(i.simOption == "1") setPhysicalLayout(i)
            continueButtonValidation()
            simHelpListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Option "3" flagged "Y" enables the button and stops the loop. Option "1" does not break the
     * loop, so a later "3" flagged "Y" can still enable the button.
     */
    private fun continueButtonValidation(){
        if(this.screenModel != null && ListHelper.isNotEmpty(screenModel!!.oblaVikList)){
            for(i in screenModel!!.oblaVikList){
                if(i.simOption == "3" && i.defaultOption == "Y"){
                    primaryButton.isEnabled = true
                    break
                } else if(i.simOption == "1" && i.defaultOption == "Y"){
                    callSimOption1DefaultOptionYBlock()
                }
            }
        }
    }

    private fun callSimOption1DefaultOptionYBlock(){
        // With the box checked, the ID field is disabled and greyed, and the button is enabled.
        // Otherwise the field is editable and the button needs a non-empty ID of at least 19
        // characters: 18 characters keep it disabled, 19 enable it.
        if(requireView().findViewById<CheckBox>(R.id.orderSimCb).isChecked){
            primaryButton.isEnabled = true
            requireView().findViewById<CustomEditText>(R.id.simIDEet).customEditText.isEnabled = false
            requireView().findViewById<CustomEditText>(R.id.simIDEet).setEditTextColorDisabled(true)
        } else{
            requireView().findViewById<CustomEditText>(R.id.simIDEet).customEditText.isEnabled = true
            requireView().findViewById<CustomEditText>(R.id.simIDEet).setEditTextColorDisabled(false)
            val simID = requireView().findViewById<CustomEditText>(R.id.simIDEet).getEditTextValue()
            if(StringHelper.isEmpty(simID)) primaryButton.isEnabled = false
            else primaryButton.isEnabled = simID.length >= 19
        }
    }

    /**
     * The first entry flagged "Y" for "3" or "1" decides the result. A checked box returns
     * newSimOption, which must be non-null, and "" means nothing is selected.
     */
    private fun getSelectedSimType(): String{
        if(ListHelper.isNotEmpty(screenModel!!.oblaVikList)){
            for(i in screenModel!!.oblaVikList){
                if(i.defaultOption == "Y" && i.simOption == "3") return i.simOption
                if(i.defaultOption == "Y" && i.simOption == "1"){
                    return if(requireView().findViewById<CheckBox>(R.id.orderSimCb).isChecked) screenModel!!.newSimOption!! else i.simOption
                }
            }
        }
        return ""
    }

    private fun setOrderNewSimCheckBoxClick(){
        requireView().findViewById<CheckBox>(R.id.orderSimCb).setOnCheckedChangeListener { _, isChecked ->
            val orderNewSimFlagByUser = isChecked
            // Comparing with the stored orderNewSimChecked makes the banner react only to a real
            // change of state; validation still runs on every callback.
            if(orderNewSimFlagByUser != screenModel!!.orderNewSimChecked){
                if(isChecked){
                    screenModel?.let { updateBanner(it, true, 15000, successBannerHandler, run) }
                    scrollToBottom()
                } else hideUpdateBanner()
                screenModel!!.orderNewSimChecked = isChecked
            }
            continueButtonValidation()
        }
    }

    private fun scrollToBottom(){
        if(requireView().findViewById<ScrollView>(R.id.cartMainSv) != null){
            // post defers the scroll until after the next layout pass, so fullScroll reaches the
            // bottom including the new banner.
            requireView().findViewById<ScrollView>(R.id.cartMainSv).post {
                if(requireView().findViewById<ScrollView>(R.id.cartMainSv) != null) requireView().findViewById<ScrollView>(R.id.cartMainSv).fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun loadFirstTime(){
        // Restores the saved ID. Only "Y" or "N" changes the checkbox and field state; any other
        // value leaves them as the layout set them.
        requireView().findViewById<CustomEditText>(R.id.simIDEet).setEdiTTextValue(screenModel!!.physicalSimId ?: "")
        if(screenModel!!.orderNewSimSelected == "Y"){
            requireView().findViewById<CheckBox>(R.id.orderSimCb).isChecked = true
            requireView().findViewById<CustomEditText>(R.id.simIDEet).customEditText.isEnabled = false
            requireView().findViewById<CustomEditText>(R.id.simIDEet).setEditTextColorDisabled(true)
        } else if(screenModel!!.orderNewSimSelected == "N"){
            requireView().findViewById<CheckBox>(R.id.orderSimCb).isChecked = false
            requireView().findViewById<CustomEditText>(R.id.simIDEet).customEditText.isEnabled = true
            requireView().findViewById<CustomEditText>(R.id.simIDEet).setEditTextColorDisabled(false)
        }
        // Setting the checkbox above can fire its change listener and raise the banner, so the
        // banner is hidden again after that. Clearing isFirstTimeLoad makes this restore run once
        // per model.
        hideUpdateBanner()
        primaryButton.isEnabled = false
        screenModel!!.isFirstTimeLoad = false
    }

    /**
     * Sticky delivery means an event posted before registration still arrives. It is removed so it
     * is not replayed, a screen switch is posted, and then this fragment is popped at once.
     */
    @Subscriber(sticky = true)
    fun simSelectionResponse(model: XUPOrderSummaryScreenFragmentModel?) {
        model?.let {
            eventBus.removeStickyEvent(XUPOrderSummaryScreenFragmentModel::class.java)
            eventBus.post(it.buildScreenSwitcherEvent())
            fragmentManager!!.popBackStackImmediate()
        }
    }

    private fun setSimIdData(){
        requireView().findViewById<CustomEditText>(R.id.simIDEet).customEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // On Done the keyboard is hidden. A non-empty ID shorter than 19 characters shows
        // simValidationErrorTxt when that text exists, and an empty field clears any error.
        // Returning false lets default IME handling continue.
        requireView().findViewById<CustomEditText>(R.id.simIDEet).customEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utility.hideSoftKeyboard(activity)
                if(requireView().findViewById<CustomEditText>(R.id.simIDEet).getEditTextValue().run{ this.length < 19 && StringHelper.isNotEmpty(this) } && screenModel != null && StringHelper.isNotEmpty(screenModel!!.simValidationErrorTxt)) {
                    requireView().findViewById<CustomEditText>(R.id.simIDEet).setErrorInfo(screenModel!!.simValidationErrorTxt)
                    return@setOnEditorActionListener false
                } else if(StringHelper.isEmpty(requireView().findViewById<CustomEditText>(R.id.simIDEet).getEditTextValue())) requireView().findViewById<CustomEditText>(R.id.simIDEet).disableError()
            }
            false
        }
        // The field accepts number input only, which matches scanned display values that are fed
        // into the same field.
        requireView().findViewById<CustomEditText>(R.id.simIDEet).setInputTypetoEditText("number")
    }

    override fun setErrorMessage(errorInfo: Map<String, String>){
        // Removing the sticky ScreenLevelError keeps it from being delivered again. The button
        // stays disabled until the next validation, and only "sim" errors appear on the ID field.
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        primaryButton.isEnabled = false
        if(errorInfo.containsKey("type") && errorInfo["type"] == "sim") requireView().findViewById<CustomEditText>(R.id.simIDEet).setErrorInfo(errorInfo["errorMsg"])
    }

    override fun onDestroyView() {
        super.onDestroyView()
        simIdWatcherAdded = false
    }

    private inner class SimIDTextWatcher : TextWatcher {
        /**
         * Re-validating after every edit keeps the button in step with the typed length.
         */
        override fun afterTextChanged(s: Editable?) {
            continueButtonValidation()
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

	companion object {
		private val TAG = NsoSimSelectionCartFragment::class.java.simpleName
		/**
		 * Stores the model under "extra_params", the key loadFragmentArguments reads back as a
		 * NsoSimSelectionCartModel.
		 */
		fun newInstance(baseModel: BaseModel): NsoSimSelectionCartFragment {
			val landingFragment = NsoSimSelectionCartFragment()
			val bundle = Bundle()
			bundle.putParcelable("extra_params", baseModel)
			landingFragment.arguments = bundle
			return landingFragment
		}
	}
}
