/*
 * Shows an address form with two address lines, city, zip code and a state spinner, filled from an
 * AddressFormModel, and submits the entered address through the injected SelnevelController.
 * newInstance stores the model under "extra_params", loadFragmentArguments reads it back, and
 * initialiseView then fills the fields, applies length limits and wires the buttons and listeners.
 * Every edit or state selection re-runs submitButtonEnable, so Submit is enabled only for a
 * complete address that differs from the loaded one. Results come back as sticky event-bus events,
 * received only between onStart and onStop, and each handler consumes its event before posting a
 * screen switcher event.
 */
package app.obtanor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.FragmentManager
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import resources.LayoutAndIdIds
import resources.StringRes
import resources.ViewIds
import screens.models.AddressFormModel
import screens.models.DeviceDialogModel
import screens.models.DeviceSettingsModel
import injection2.SelnevelController
import analytics.BaseLibUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class Address911Fragment : DradeNixAppHeaderFooterFragment(), TextWatcher {
    /**
     * These hold the address loaded from fieldLabels and are the baseline for isAddressChanged.
     * They stay "" when the model has no fieldLabels.
     */
    private var address1: String? = ""
    private var address2: String? = ""
    private var cityName: String? = ""
    private var stateName: String? = ""
    private var zipValue: String? = ""
    /**
     * Assigned in initialiseView before setDataOnUi attaches click handlers, and before any text
     * or spinner callback can read them.
     */
    private lateinit var leftButton: CustomButtonNew
    private lateinit var rightButton: CustomButtonNew
    /**
     * Looked up from the activity rather than this fragment's view, so the banner layout belongs
     * to the hosting screen.
     */
    private var bannerView: View? = null

    @Inject
    lateinit var addRemoveSelneVelPresenter: SelnevelController
    /**
     * Null until loadFragmentArguments runs, and most methods dereference it with !!, so it must
     * be loaded before initialiseView.
     */
    private var screenModel: AddressFormModel? = null
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Returns null if the model has not been loaded yet.
     */
    override fun getTitle(): String? {
        return screenModel?.getScreenTitle()
    }

    override fun getLayout(): Int {
        return LayoutAndIdIds.fragmentAddress911
    }

    /**
     * Listeners are attached only after setDataOnUi has filled the fields, so the initial values
     * do not trigger onTextChanged.
     */
    override fun initialiseView(view: View) {
        Utility.hideSoftKeyboard(activity)
        leftButton = view.findViewById(ViewIds.leftButton)
        rightButton = view.findViewById(ViewIds.rightButton)
        setDataOnUi()
        setListeners()
        BaseLibUtil.reportNewRelicMetrics(Address911Fragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // The key must match the one used in newInstance, and !! throws if the fragment was
        // created without arguments.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun setBanner(banner: Banner?) {
        // Removing the sticky BannerModel stops it being delivered again when a subscriber
        // registers later.
        eventBus.removeStickyEvent(BannerModel::class.java)
        activity?.let {
            bannerView = it.findViewById<View>(ViewIds.bannerLayout)
            // Nothing is shown if the activity, the banner or the banner layout is missing, but
            // the metric below is still reported.
            banner?.let {
                bannerView?.let {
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
                    // Looks up the banner layout again after populateBanner and shows it only if
                    // it is found.
                    bannerView = activity!!.findViewById<View>(ViewIds.bannerLayout)
                    bannerView?.let {
                        bannerView!!.setVisibility(View.VISIBLE)
                        // The delayed hide reads the bannerView field when it runs, so a later
                        // lookup that stored null would make the !! throw.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { bannerView!!.setVisibility(View.GONE) },
                            Constants.errorBannerDuration
                        )
                    }
                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(Address911Fragment::class.java.simpleName)
    }

    /**
     * Unlike setBanner, this requires an attached activity because of the !! on activity.
     */
    override fun setBannerMessage(errorInfo: HashMap<String?, String>) {
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(errorInfo)
        bannerView = activity!!.findViewById<View>(ViewIds.bannerLayout)
        bannerView?.let {
            bannerView!!.setVisibility(View.VISIBLE)
            Handler(Looper.getMainLooper()).postDelayed({
                bannerView!!.visibility = View.GONE
            }, Constants.errorBannerDuration)
        }
    }

    override fun setListeners() {
        // One watcher instance is shared by all four text fields, so an edit to any of them
        // recomputes the Submit state.
        requireView().findViewById<CustomEditText>(ViewIds.addressLine1).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.addressLine2).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.city).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).addTextChangedListener(this)
        requireView().findViewById<Spinner>(ViewIds.stateSpinner)
            .onItemSelectedListener = StateSpinnerListener()
    }

    /**
     * Without fieldLabels, the fields keep their "" values and the spinner selects position 0.
     * With fieldLabels, the keys addressLine1, addressLine2, city, zipCode and state are first
     * copied into the baseline fields, then shown.
     */
    private fun bindAddressFields() {
        if (screenModel?.fieldLabels == null) {
            requireView().findViewById<CustomEditText>(ViewIds.addressLine1)
                .setValuestoLayout(
                    screenModel!!.address1Lbl,
                    screenModel!!.address1Lbl
                )
            requireView().findViewById<CustomEditText>(ViewIds.addressLine1).setEdiTTextValue(address1)
            requireView().findViewById<CustomEditText>(ViewIds.addressLine2)
                .setValuestoLayout(
                    screenModel!!.address2Lbl,
                    screenModel!!.address2Lbl
                )
            requireView().findViewById<CustomEditText>(ViewIds.addressLine2).setEdiTTextValue(address2)

            requireView().findViewById<CustomEditText>(ViewIds.city)
                .setValuestoLayout(screenModel!!.cityLbl, screenModel!!.cityLbl)
            requireView().findViewById<CustomEditText>(ViewIds.city).setEdiTTextValue(cityName)
            requireView().findViewById<CustomEditText>(ViewIds.zipCode)
                .setValuestoLayout(screenModel!!.zipCodeLbl, screenModel!!.zipCodeLbl)
            requireView().findViewById<CustomEditText>(ViewIds.zipCode).setEdiTTextValue(zipValue)
            requireView().findViewById<MVBTextView>(ViewIds.stateLabel).text = screenModel!!.stateLbl

            val stateList = screenModel!!.statesList
            val dataAdapter = SpinnerNewDesignWithoutHintText(context, stateList)
            requireView().findViewById<Spinner>(ViewIds.stateSpinner).adapter = dataAdapter
            requireView().findViewById<Spinner>(ViewIds.stateSpinner).setSelection(0, false)
        } else {
            // Each get returns null for a missing key, and that null becomes the baseline
            // isAddressChanged compares against.
            address1 = screenModel!!.fieldLabels?.get("addressLine1")
            address2 = screenModel!!.fieldLabels?.get("addressLine2")
            cityName = screenModel!!.fieldLabels?.get("city")
            zipValue = screenModel!!.fieldLabels?.get("zipCode")
            stateName = screenModel!!.fieldLabels?.get("state")
            requireView().findViewById<CustomEditText>(ViewIds.addressLine1)
                .setValuestoLayout(
                    screenModel!!.address1Lbl,
                    screenModel!!.address1Lbl
                )
            requireView().findViewById<CustomEditText>(ViewIds.addressLine1).setEdiTTextValue(address1)
            requireView().findViewById<CustomEditText>(ViewIds.addressLine2)
                .setValuestoLayout(
                    screenModel!!.address2Lbl,
                    screenModel!!.address2Lbl
                )
            requireView().findViewById<CustomEditText>(ViewIds.addressLine2).setEdiTTextValue(address2)

            requireView().findViewById<CustomEditText>(ViewIds.city)
                .setValuestoLayout(screenModel!!.cityLbl, screenModel!!.cityLbl)
            requireView().findViewById<CustomEditText>(ViewIds.city).setEdiTTextValue(cityName)
            requireView().findViewById<CustomEditText>(ViewIds.zipCode)
                .setValuestoLayout(screenModel!!.zipCodeLbl, screenModel!!.zipCodeLbl)
            requireView().findViewById<CustomEditText>(ViewIds.zipCode).setEdiTTextValue(zipValue)
            requireView().findViewById<MVBTextView>(ViewIds.stateLabel).text = screenModel!!.stateLbl
            val stateList = screenModel!!.statesList
            // indexOf gives -1 when the saved state is null or not in statesList. For example, a
            // saved state absent from the list passes -1 to setSelection.
            val position = stateList.indexOf(stateName)
            val dataAdapter = SpinnerNewDesignWithoutHintText(context, stateList)
            requireView().findViewById<Spinner>(ViewIds.stateSpinner).adapter = dataAdapter
            requireView().findViewById<Spinner>(ViewIds.stateSpinner).setSelection(position, false)
        }
    }

    private fun onCancelButtonClick() {
        // The fragmentManager property is null when the fragment is not attached, and then nothing
        // happens.
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            // Pops only the top back-stack entry, returning to the previous screen.
            fragmentManager.popBackStack()
        }
    }

    private fun onSubmitButtonClick() {
        val editText = requireView().findViewById<CustomEditText>(ViewIds.zipCode)
        // setLength caps the zip at 5 characters, so this check passes only for exactly 5. For
        // example, "1234" has length 4 and shows zipCodeError without sending anything, while
        // "12345" proceeds.
        if (editText.editTextValue.length >= 5) {
            val action = Action()
            action.setResourceUrl(screenModel!!.getPrimaryButton().getResourceUrl())
            // Request attributes come from the model, and the entered address is nested as a
            // separate map under "address911".
            val attributeMap = HashMap<String, Any?>()
            attributeMap["userId"] = screenModel!!.getUserId()
            attributeMap["groupId"] = screenModel!!.customerName
            attributeMap["lineNumber"] = screenModel!!.accountNumber
            attributeMap["deviceId"] = screenModel?.deviceId
            attributeMap["newDeviceId"] = screenModel!!.phoneNumber
            attributeMap["transType"] = screenModel!!.getTransType()
            // Epoch milliseconds are sent as a string.
            attributeMap["timestamp"] = System.currentTimeMillis().toString()
            val addressParam = HashMap<String?, String?>()
            addressParam["addressLine1"] =
                requireView().findViewById<CustomEditText>(ViewIds.addressLine1).editTextValue
            addressParam["addressLine2"] =
                requireView().findViewById<CustomEditText>(ViewIds.addressLine2).editTextValue
            addressParam["city"] =
                requireView().findViewById<CustomEditText>(ViewIds.city).editTextValue
            addressParam["zipCode"] = editText.editTextValue
            // Uses the spinner's current item text, not the state saved in fieldLabels.
            addressParam["state"] =
                requireView().findViewById<Spinner>(ViewIds.stateSpinner).selectedItem.toString()
            attributeMap["address911"] = addressParam
            // The callback variant is used when there is no transaction type or addressMap is set.
            // For example, a transaction type with a null addressMap goes to submitEditAddress.
            if (screenModel!!.getTransType() == null || screenModel!!.addressMap != null) {
                addRemoveSelneVelPresenter.submitEditAddressWithCallback(action, attributeMap)
            } else {
                addRemoveSelneVelPresenter.submitEditAddress(action, attributeMap)
            }
        } else {
            editText.setErrorInfo(getString(StringRes.zipCodeError))
        }
    }

    private fun setDataOnUi() {
        // setLength runs before the fields are filled, so the limits are in place before any value
        // is set.
        setHeaderFooter(screenModel)
        setLength()
        bindAddressFields()
        leftButton.setOnClickListener { onCancelButtonClick() }
        rightButton.setOnClickListener { onSubmitButtonClick() }
    }

    private fun setLength() {
        // Only the zip field gets a hard maximum length. The three free-text fields are passed 30
        // through removeHtml.
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).setMaxLength(5)
        requireView().findViewById<CustomEditText>(ViewIds.addressLine1).removeHtml(30)
        requireView().findViewById<CustomEditText>(ViewIds.addressLine2).removeHtml(30)
        requireView().findViewById<CustomEditText>(ViewIds.city).removeHtml(30)
    }

    private fun submitButtonEnable(): Boolean {
        val addressLine1: String = requireView().findViewById<CustomEditText>(ViewIds.addressLine1).editTextValue
        val addressLine2: String = requireView().findViewById<CustomEditText>(ViewIds.addressLine2).editTextValue
        val city: String = requireView().findViewById<CustomEditText>(ViewIds.city).editTextValue
        val zip: String = requireView().findViewById<CustomEditText>(ViewIds.zipCode).editTextValue
        val myState: Int = requireView().findViewById<Spinner>(ViewIds.stateSpinner).selectedItemPosition
        return if (addressLine1.isNotEmpty() && city.isNotEmpty() && zip.isNotEmpty() && myState >= 0) {
            isAddressChanged(addressLine1, addressLine2, city, zip)
        } else false
    }

    // Always true when a transaction type is set; otherwise compares the trimmed input with the loaded address, ignoring case.
    private fun isAddressChanged(
        addressLine1: String,
        addressLine2: String,
        cityName: String,
        zipValue: String
    ): Boolean {
        // trim with it <= ' ' strips spaces and control characters from both ends. For example,
        // with loaded city "Austin", typing " austin " counts as unchanged. With a null loaded
        // address2, any non-empty second line counts as a change.
        return if (screenModel!!.getTransType() == null) {
            !addressLine1.trim({ it <= ' ' }).equals(address1, ignoreCase = true) || !TextUtils.isEmpty(
                addressLine2
            ) && address2 == null || address2 != null && !addressLine2.trim({ it <= ' ' }).equals(
                address2,
                ignoreCase = true
            ) || !cityName.trim({ it <= ' ' }).equals(this.cityName, ignoreCase = true) || !zipValue.trim({ it <= ' ' }).equals(
                this.zipValue,
                ignoreCase = true
            ) || !requireView().findViewById<Spinner>(ViewIds.stateSpinner).selectedItem.toString().equals(
                stateName,
                ignoreCase = true
            )
        } else true
    }

    /**
     * Being sticky, this also receives an error posted before registration. Removing it prevents a
     * second delivery, and the !! throws if no screen switcher event is built.
     */
    @Subscribe(sticky = true)
    fun onErrorResponse(errorModel: ErrorModel) {
        eventBus.removeStickyEvent(ErrorModel::class.java)
        eventBus.post(errorModel.buildScreenSwitcherEvent()!!)
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids registering twice, which the event bus rejects.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        // Events posted while stopped are not delivered here, but sticky ones arrive on the next
        // onStart.
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Pops every entry up to and including "associatedDevicesScreen". It then runs pending
     * transactions so the pop finishes before the next screen event is posted.
     */
    @Subscribe(sticky = true)
    fun onSuccessResponse(model: DeviceSettingsModel) {
        eventBus.removeStickyEvent(DeviceSettingsModel::class.java)
        if (fragmentManager != null) {
            fragmentManager!!.popBackStack("associatedDevicesScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager!!.executePendingTransactions()
        }
        eventBus.post(model.buildScreenSwitcherEvent()!!)
    }

    /**
     * Same flow as the DeviceSettingsModel handler, but unwinds through "selneVelDetailsScreen".
     */
    @Subscribe(sticky = true)
    fun onSuccessResponse(model: DeviceDialogModel) {
        eventBus.removeStickyEvent(DeviceDialogModel::class.java)
        if (fragmentManager != null) {
            fragmentManager!!.popBackStack("selneVelDetailsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager!!.executePendingTransactions()
        }
        eventBus.post(model.buildScreenSwitcherEvent()!!)
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Recomputed on every change, so deleting a character can disable Submit again.
        rightButton.isEnabled = submitButtonEnable()
    }

    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Re-evaluates the Submit state whenever the state selection changes. This is attached after
     * bindAddressFields has already set the initial selection.
     */
    private inner class StateSpinnerListener : AdapterView.OnItemSelectedListener {

        override fun onNothingSelected(adapterView: AdapterView<*>) {}
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            rightButton.setEnabled(submitButtonEnable())
        }
    }

    companion object {
        /**
         * Stores the model under "extra_params", which loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): Address911Fragment {
            val bundle = Bundle()
            val fragment = Address911Fragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
