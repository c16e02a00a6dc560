/*
 * Shows a billing address form (two address lines, city, state spinner and zip) filled from a
 * parcelled DPBillingAddressModel, and submits the entered address through ActionPresenter.
 * newInstance stores the model under "extra_params", loadFragmentArguments reads it back, and
 * initialiseView binds the buttons, sets field limits and listeners, then fills labels and
 * defaults. Each text change in the four fields and each spinner selection reruns validations to
 * enable or disable rightButton. EventBus registration lasts from onStart to onStop; a sticky
 * banner event updates the model's banner, and a sticky DPReviewScreenModel posts a screen switch
 * and pops this fragment.
 */
package com.fenlato.ui.digital_prospect

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.contact.info.Address
import app.contact.info.AddressRequest
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.data.digital_prospect.DPBillingAddressModel
import com.fenlato.data.digital_prospect.DPReviewScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenter.ActionPresenter
import util.ListUtils

class DPBillingAddressFragment : AppHeaderFooterFragment(), TextWatcher,
    AdapterView.OnItemSelectedListener, View.OnClickListener {

    @Inject
    lateinit var eventBus: EventBus

    lateinit var leftButton: CustomButtonNew

    @Inject
    lateinit var presenter: ActionPresenter

    lateinit var rightButton: CustomButtonNew

    private var screenModel: DPBillingAddressModel? = null

    /**
     * Uses rightButton and leftButton, so initialiseView must assign both before calling this, or
     * the lateinit access throws. Text fields are capped at 30 characters and zip at 5 numeric
     * characters.
     */
    private fun setEditTextProperties() {
        requireView().findViewById<CustomEditText>(R.id.addressLine1Id).apply {
            setMaxLength(30)
        }

        requireView().findViewById<CustomEditText>(R.id.addressLine2Id).apply {
            setMaxLength(30)
        }

        requireView().findViewById<CustomEditText>(R.id.cityId).apply {
            setMaxLength(30)
        }

        requireView().findViewById<CustomEditText>(R.id.zipCodeId).apply {
            setMaxLength(5)
            setInputTypetoEditText("number")
        }

        rightButton.setOnClickListener(this)
        leftButton.setOnClickListener(this)

        // Listeners are attached here, before initialiseView fills the defaults, so the same
        // validation path serves both prefilled and typed values.
        requireView().findViewById<CustomEditText>(R.id.addressLine1Id).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(R.id.addressLine2Id).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(R.id.cityId).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(R.id.zipCodeId).addTextChangedListener(this)
        requireView().findViewById<Spinner>(R.id.stateSpinnerId).onItemSelectedListener = this
    }

    override fun getLayout(): Int {
        return R.layout.digital_prospect_billing_address_fragment
    }

    override fun loadFragmentArguments() {
        // The !! throws if the fragment was created without arguments; a missing key leaves
        // screenModel null, and initialiseView then skips filling the UI.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        requireView().findViewById<CustomEditText>(R.id.addressLine1Id).setValuestoLayout(screenModel?.addressLine1Lbl, screenModel?.addressLine1Lbl)
        requireView().findViewById<CustomEditText>(R.id.addressLine2Id).setValuestoLayout(screenModel?.addressLine2Lbl, screenModel?.addressLine2Lbl)
        requireView().findViewById<CustomEditText>(R.id.cityId).setValuestoLayout(screenModel?.cityLbl, screenModel?.cityLbl)
        requireView().findViewById<MVBTextView>(R.id.stateLabelId).text = screenModel?.stateLbl
        // The state list comes straight from the model; setDefaultData later selects the model's
        // state within it.
        val stateSpinnerAdapter = SpinnerNewDesignWithoutHintText(context, screenModel?.stateList)
        requireView().findViewById<Spinner>(R.id.stateSpinnerId).adapter = stateSpinnerAdapter
        requireView().findViewById<CustomEditText>(R.id.zipCodeId).setValuestoLayout(screenModel?.zipCodeLbl, screenModel?.zipCodeLbl)
        setDefaultData()

    }

    override fun onClick(v: View?) {
        // The !! throws on a null view; clicks from any id other than the two buttons are ignored.
        when (v?.id!!) {
            R.id.leftButton -> {
                fragmentManager?.popBackStack()
            }
            R.id.rightButton -> {
                rightButtonClicked()
            }
        }
    }

    /**
     * Builds the action payload: userId, the current time in milliseconds as a string, editAddress
     * set to true, and billingInfo holding an AddressRequest that wraps the entered Address. The
     * state is the spinner's selected item as a string, so an item must be selected; validations
     * requires a selected position before enabling this button. screenModel and its primary button
     * must both be non-null, or the !! calls throw.
     */
    private fun rightButtonClicked() {
        val map: HashMap<String, Any?> = java.util.HashMap()
        map["userId"] = screenModel?.getUserId()
        map["timestamp"] = System.currentTimeMillis().toString()
        map["editAddress"] = true
        val addressRequest = AddressRequest()
        val address = Address()
        address.setAddressLine1(requireView().findViewById<CustomEditText>(R.id.addressLine1Id).getEditTextValue())
        address.setAddressLine2(requireView().findViewById<CustomEditText>(R.id.addressLine2Id).getEditTextValue())
        address.setCity(requireView().findViewById<CustomEditText>(R.id.cityId).getEditTextValue())
        address.setState(requireView().findViewById<Spinner>(R.id.stateSpinnerId).selectedItem.toString())
        address.setZipCode(requireView().findViewById<CustomEditText>(R.id.zipCodeId).getEditTextValue())
        addressRequest.setAddress(address)
        map["billingInfo"] = addressRequest
        presenter.performAction(screenModel!!.getPrimaryButton()!!, map)
    }

    private fun setDefaultData() {
        requireView().findViewById<CustomEditText>(R.id.addressLine1Id).setEdiTTextValue(screenModel?.addressLine1)
        requireView().findViewById<CustomEditText>(R.id.addressLine2Id).setEdiTTextValue(screenModel?.addressLine2)
        requireView().findViewById<CustomEditText>(R.id.cityId).setEdiTTextValue(screenModel?.city)
        requireView().findViewById<CustomEditText>(R.id.zipCodeId).setEdiTTextValue(screenModel?.zipCode)
        // indexOf gives the state's position in the list, e.g. state "NY" in ["CA", "NY"] selects
        // 1; a state absent from the list gives -1.
        if (ListUtils.isNotEmpty(screenModel?.stateList)){
            screenModel?.stateList?.let {
                requireView().findViewById<Spinner>(R.id.stateSpinnerId).setSelection(it.indexOf(screenModel?.state))
            }
        }
    }

    override fun showCart(): Boolean {
        return false
    }

    override fun isPreLogin(): Boolean {
        // Treats a missing model or a null preLogin flag as false.
        return if (screenModel == null || screenModel?.preLogin == null)
            false
        else
            screenModel?.preLogin!!
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById<View>(R.id.rightButton) as CustomButtonNew
        leftButton = v.findViewById<View>(R.id.leftButton) as CustomButtonNew
        setEditTextProperties()
        // With no model the fields stay empty, but the listeners from setEditTextProperties are
        // still active.
        if (screenModel != null) {
            // set Data On UI
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(this::class.java.simpleName)
    }

    /**
     * Sticky, so a banner posted before this fragment registered is still delivered on
     * registration; removing it stops it from being delivered again. The banner stays for 15000
     * ms, and the resource id is reported even when bannerModel is null.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        bannerModel?.let {
            screenModel?.setBanner(it.getUpdateBanner())
            updateBanner(screenModel, true, 15000, successBannerHandler, run)
        }
        BaseLibUtil.resourceId = screenModel?.getResourceId()
        BaseLibUtil.reportNewRelicMetrics(this::class.java.simpleName)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        rightButton.isEnabled = validations()
    }

    /**
     * addressLine2 is optional. With the zip capped at 5 characters, the length check means
     * exactly 5 are needed: "9021" fails, "90210" passes. The spinner check fails only while
     * nothing is selected (position -1).
     */
    private fun validations(): Boolean {
        return (!TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.addressLine1Id).getEditTextValue())
                && !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.cityId).getEditTextValue())
                && !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.zipCodeId).getEditTextValue())
                && requireView().findViewById<Spinner>(R.id.stateSpinnerId).selectedItemPosition != -1
                && !TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.zipCodeId).getEditTextValue())
                && (requireView().findViewById<CustomEditText>(R.id.zipCodeId).getEditTextValue().length >= 5 )
                )
    }

    /**
     * Only the "errorMsg" entry is used, and it is shown on the first address line field.
     */
    override fun setErrorMessage(errorInfo: Map<String, String>) {
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        if (errorInfo.containsKey("errorMsg")) {
            requireView().findViewById<CustomEditText>(R.id.addressLine1Id).setErrorInfo(errorInfo["errorMsg"])
        }
        BaseLibUtil.resourceId = screenModel?.getResourceId()
        BaseLibUtil.reportNewRelicMetrics(this::class.java.simpleName + " DPPreviousCarrierInfoScreen")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * A new state selection re-checks the form just as a text change does.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        rightButton.isEnabled = validations()
    }


    override fun getTitle(): String? {
        return screenModel?.getScreenTitle()
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber registers
     * twice, for example when onStart runs again without a matching onStop.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregistering here means sticky events posted while the fragment is stopped wait until the
     * next onStart.
     */
    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Clears the banner kept in the model as well as the one on screen.
     */
    override fun hideUpdateBanner() {
        screenModel?.setBanner(null)
        super.hideUpdateBanner()
    }

    @Subscribe(sticky = true)
    fun prospectCategoryResponseReceived(screenModel: DPReviewScreenModel) {
        eventBus.removeStickyEvent(DPReviewScreenModel::class.java)
        eventBus.post(screenModel.buildScreenSwitcherEvent()!!)
        activity?.supportFragmentManager?.popBackStackImmediate()
        activity?.supportFragmentManager?.executePendingTransactions()
    }

    companion object {
        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads, so this
         * is the way to create the fragment with its data.
         */
        fun newInstance(baseModel: BaseModel): DPBillingAddressFragment {
            val fragment = DPBillingAddressFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
