/*
 * Shows a router's brand, name and IMEI from a parcelable screen model, along with a two-column
 * grid of SIM type choices and a numeric SIM ID field. It gates the continue button on that input,
 * and on click sends a parameter map to the presenter. The model arrives through newInstance under
 * "extra_params" and is read back in loadFragmentArguments. initialiseView wires the listeners and
 * then fills the UI. After that, grid taps arrive through onSimTypeSelected and keystrokes through
 * onTextChanged; both re-run the visibility and button checks. The event bus is registered only
 * between onStart and onStop, and setErrorMessage shows server errors on the SIM field.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import attrs.ViewIds

import com.fenlato.R
import com.fenlato.data.business_internet.FiveGValidateImeiScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Utility

import analytics.BaseLibUtil
import eventbus.EventBus
import presentation.ActionPresenter
import util.ListUtils

import java.util.HashMap
import javax.inject.Inject

/**
 * Acting as its own TextWatcher means every edit of the SIM ID field re-runs enableRightButton,
 * and acting as ItemSelectedListener lets the adapter report grid taps back here.
 */
class FiveGValidateImeiScreenFragment : AppHeaderFooterFragment(), TextWatcher,
    FiveGValidateImeiScreenAdapter.ItemSelectedListener {

    @Inject
    lateinit var presenter: ActionPresenter

    @Inject
    lateinit var eventBus: EventBus
    /**
     * Assigned in setLength, which initialiseView calls before setDataOnUi, so the button checks
     * that setDataOnUi triggers can reach it.
     */
    lateinit var rightButton: CustomButtonNew
    /**
     * Stays null if the argument is missing, in which case initialiseView skips populating the UI.
     */
    private var screenModel: FiveGValidateImeiScreenModel? = null
    private var adapter: FiveGValidateImeiScreenAdapter? = null
    /**
     * Written by enableSimDetails and read by rightButtonClick to choose "isVerizonSim" and
     * whether "simId" is sent; it keeps its value between calls.
     */
    private var enableSimDetailsBlock = false

    companion object {
        /**
         * The "extra_params" key must match the one read in loadFragmentArguments.
         */
        fun newInstance(
            baseModel: BaseModel
        ): FiveGValidateImeiScreenFragment {
            val bundle = Bundle()
            val fragment = FiveGValidateImeiScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getTitle(): String? {
        return screenModel?.getScreenTitle()
    }

    override fun getLayout(): Int {
        return R.layout.five_g_validate_imei_screen_fragment
    }

    override fun initialiseView(v: View) {
        setLength(v)
        screenModel?.let {
            setDataOnUi()
        }

        BaseLibUtil.reportNewRelicMetrics(FiveGValidateImeiScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // The !! throws if the fragment was created without an arguments bundle.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()
        // The check keeps the fragment from being registered twice when it restarts.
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
     * Hides the keyboard, attaches the click handler and the text watcher, and restricts the SIM
     * field to numeric input.
     */
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        this.rightButton = view.findViewById(R.id.rightButton)
        this.rightButton.setOnClickListener { rightButtonClick() }
        requireView().findViewById<CustomEditText>(ViewIds.FIVE_G_VALIDATE_SIM_ID).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.FIVE_G_VALIDATE_SIM_ID)
            .setInputTypetoEditText("number")
    }

    /**
     * Worked example: with a selected entry whose available is "Yes", an empty field disables the
     * button, and typing "1" enables it. If the selected entry's available is "No", the button is
     * enabled whatever the field holds. The check is an exact, case-sensitive match on "Yes".
     */
    private fun enableRightButton() {
        var enable = false
        var mainSelected = false
        // If the SIM details or the list are null, no entry counts as selected. With
        // no selected available entry, the button is enabled even when the SIM ID field is empty.
        screenModel?.simIdDetails?.verizonSim
            ?.forEach { koopon ->
                if (koopon.selected && koopon.available == "Yes") {
                    mainSelected = true
                }


            }
        // A selected, available SIM type requires a SIM ID before continuing
        if (mainSelected && TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.FIVE_G_VALIDATE_SIM_ID).getEditTextValue()
            )
        ) {
            enable = false
        } else {
            enable = true
        }
        rightButton.isEnabled = enable
    }

    /**
     * The first entry that is both selected and available sets the flag to true and ends the loop;
     * entries passed before it set it to false. For example, [unselected, selected "Yes"] gives
     * true, and [selected "No"] gives false. When the model, the details or the list is null or
     * empty, the flag keeps its previous value, and the layout follows that value.
     */
    private fun enableSimDetails() {
        screenModel?.let {
            if (it.simIdDetails != null) {
                if (ListUtils.isNotEmpty(it.simIdDetails?.verizonSim)) {
                    for (koopon in it.simIdDetails?.verizonSim!!) {
                        if (koopon.selected && koopon.available == "Yes") {
                            enableSimDetailsBlock = true
                            break
                        } else {
                            enableSimDetailsBlock = false
                        }
                    }
                }
            }
        }
        if (enableSimDetailsBlock) {
            requireView().findViewById<LinearLayout>(ViewIds.FIVE_G_SIM_LAYOUT).visibility = View.VISIBLE


        } else {
            requireView().findViewById<LinearLayout>(ViewIds.FIVE_G_SIM_LAYOUT).visibility = View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * This is the only TextWatcher callback that acts. It also fires on programmatic edits such as
     * the clearing in setErrorMessage, which disables the button again when an available SIM type
     * is selected.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        enableRightButton()
    }

    /**
     * Does nothing unless the model has a primary button. Map values may be null, and the
     * timestamp is epoch milliseconds as a string.
     */
    private fun rightButtonClick() {
        this.screenModel?.let {
            if (it.getPrimaryButton() != null) {
                val map: MutableMap<String, String?> = HashMap()
                map.put(
                    "userId",
                    screenModel?.getUserId()
                )
                map.put("timestamp", System.currentTimeMillis().toString())
                map.put("planType", screenModel?.planType)
                map.put(
                    "planBillingCode",
                    screenModel?.planBillingCode
                )
                map.put(
                    "deviceId",
                    screenModel?.iMEINumber
                )
                // The SIM ID is sent only while the SIM details block is shown.
                if (enableSimDetailsBlock) {
                    map.put("isVerizonSim", "Y")
                    map.put("simId", requireView().findViewById<CustomEditText>(ViewIds.FIVE_G_VALIDATE_SIM_ID).getEditTextValue())
                } else {
                    map.put("isVerizonSim", "N")

                }
                // The !! relies on the non-null check of getPrimaryButton made above.
                presenter.handleAction(
                    screenModel?.getPrimaryButton()!!,
                    map
                )
            }
        }
    }

    /**
     * Uses requireView, so it must run after the view exists, as it does from initialiseView. The
     * SIM section and the button checks run only when simIdDetails is non-null.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        val routerBrand = requireView().findViewById<MVBTextView>(ViewIds.FIVE_G_BRAND_NAME)
        routerBrand.text = screenModel?.routerBrand
        val routerName = requireView().findViewById<MVBTextView>(ViewIds.FIVE_G_ROUTER_NAME)
        routerName.text = screenModel?.routerName
        val imeiLabel = requireView().findViewById<MVBTextView>(ViewIds.FIVE_G_IMEI)
        imeiLabel.text = screenModel?.iMEILabel
        val imeiNumberText = requireView().findViewById<MVBTextView>(ViewIds.FIVE_G_IMEI_NUMBER)
        imeiNumberText.text = screenModel?.iMEINumber
        if (screenModel?.simIdDetails != null) {
            val verizonPreText = requireView().findViewById<MVBTextView>(ViewIds.FIVE_G_VERIZON_PRE)
            verizonPreText.text = screenModel?.simIdDetails?.verizonSimHeading
            val findSimLblText = requireView().findViewById<MVBTextView>(ViewIds.FIVE_G_FIND_ID_NUMBER)
            findSimLblText.text = screenModel?.simIdDetails?.findSimLbl
            val findSimIdDescText = requireView().findViewById<MVBTextView>(ViewIds.FIVE_G_FIND_ID_DESC)
            findSimIdDescText.text = screenModel?.simIdDetails?.findSimIdDesc
            val simIdText = requireView().findViewById<CustomEditText>(ViewIds.FIVE_G_VALIDATE_SIM_ID)
            // The same label is passed for both arguments.
            simIdText.setValuestoLayout(
                screenModel?.simIdDetails
                    ?.simIdLabel, screenModel?.simIdDetails
                    ?.simIdLabel
            )
            val simIdHintText = requireView().findViewById<CustomEditText>(ViewIds.FIVE_G_VALIDATE_SIM_ID)
            simIdHintText.setErrorTextOnLoad(
                screenModel?.simIdDetails
                    ?.simIdLabelHint
            )

            val simTypeData =
                screenModel?.simIdDetails?.verizonSim
            if (ListUtils.isNotEmpty(simTypeData)) {
                val context = context
                val recyclerViewLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                val recyclerViewSimIds = requireView().findViewById<RecyclerView>(ViewIds.FIVE_G_SIM_IDS)
                recyclerViewSimIds.layoutManager = recyclerViewLayoutManager
                // onSimTypeSelected changes the selected flags of this list and then asks the
                // adapter to redraw.
                adapter = FiveGValidateImeiScreenAdapter(simTypeData!!, this)
                requireView().findViewById<RecyclerView>(ViewIds.FIVE_G_SIM_IDS).adapter = adapter
            }
                // Visibility is set before the button check, and both run even when the SIM type
                // list is empty.
                enableSimDetails()
                enableRightButton()

        }
    }

    override fun setErrorMessage(errorInfo: Map<String, String?>) {
        // Any stored ScreenLevelError is removed before the new error is shown.
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        if (errorInfo.containsKey("errorMsg")) {
            // Only the "errorMsg" key is acted on. The field is cleared first, which through
            // onTextChanged re-runs the button check, and then the message is shown.
            requireView().findViewById<CustomEditText>(ViewIds.FIVE_G_VALIDATE_SIM_ID)
                .setEdiTTextValue("")
            requireView().findViewById<CustomEditText>(ViewIds.FIVE_G_VALIDATE_SIM_ID)
                .setErrorInfo(
                    errorInfo["errorMsg"]
                )
        }
        // Sets the shared resourceId on BaseLibUtil before reporting the metric under this class's
        // name.
        BaseLibUtil.resourceId = screenModel?.getResourceId()
        BaseLibUtil.reportNewRelicMetrics(
            FiveGValidateImeiScreenFragment::class.java.simpleName
                    + " FiveGValidateImeiScreenFragment"
        )
    }

    /**
     * Keeps a single selection: all flags are cleared, then the tapped one is set. For example,
     * tapping index 1 of [A selected, B] leaves A false and B true. Position -1 is ignored, and
     * the !! throws if the SIM type list is null.
     */
    override fun onSimTypeSelected(position: Int) {
        if (position != -1) {
            screenModel?.simIdDetails?.verizonSim!!.forEach { simtype ->
                simtype.selected = false
            }

            screenModel?.simIdDetails?.verizonSim?.get(position)?.selected = true
            adapter?.notifyDataSetChanged()
            enableSimDetails()
            enableRightButton()
        }
    }
}
