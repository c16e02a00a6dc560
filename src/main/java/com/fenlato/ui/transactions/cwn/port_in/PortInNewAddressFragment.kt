/*
 * Collects a replacement address for a port-in request and submits it along with the request data
 * carried by the screen model. The model arrives through the fragment arguments and supplies the
 * labels, the state list and the primary button's request info. A shared TextWatcher and spinner
 * listener enable submit only when address line one and the city are filled and the zip has five
 * digits. The EventBus is registered only between onStart and onStop. Sticky events either show a
 * timed update banner or, once port-in details arrive, pop this screen off the back stack and pass
 * the details on.
 */
package com.fenlato.ui.transactions.cwn.port_in

import analytics.BaseLibUtil
import app.request.account.AddressInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.cwn.port_in.PortInDetailsScreenModel
import com.fenlato.data.transactions.cwn.port_in.PortInNewAddressScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import eventbus.EventBus
import eventbus.Subscribe
import javax.inject.Inject
import app.transactions.routing.TransactionResultPresenter
import util.MapUtils
import views.ViewIds

/**
 * The fragment is its own TextWatcher for all four address fields and its own listener for the
 * state spinner, so every edit or selection re-checks the submit button.
 */
class PortInNewAddressFragment : AppHeaderFooterFragment(), TextWatcher, AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var transactionsPresenter: TransactionResultPresenter

    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew
    /**
     * Stays null until loadFragmentArguments runs; most reads are null-safe, but onItemSelected
     * dereferences setDisabled with !!.
     */
    private var screenModel: PortInNewAddressScreenModel? = null
    /**
     * Kept across calls to setDetails so a rebuilt spinner adapter restores the user's state
     * choice.
     */
    private var selectedIndex = 0
    private var updateBannerHandler = Handler(Looper.getMainLooper())
    private var updateBannerRunnable: () -> Unit = { hideUpdateBanner() }
    /**
     * True while a banner is shown but not yet hidden, because onStop clears every queued hide and
     * onStart must queue it again.
     */
    private var bannerHidePending = false

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // The key and type must match newInstance; a missing entry leaves screenModel null.
            screenModel = (arguments!!.getParcelable("extra_params") as PortInNewAddressScreenModel?)
        }

    }

    /**
     * The buttons are looked up before setListeners runs, because the text and spinner callbacks
     * read rightButton.
     */
    override fun initialiseView(v: View) {
        rightButton = v.findViewById(R.id.rightButton)
        leftButton = v.findViewById(R.id.leftButton)
        setDataOnUi()
        setListeners()
        BaseLibUtil.reportNewRelicMetrics(PortInNewAddressFragment::class.java.simpleName)
    }

    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        setDetails()
        setFilters()

    }

    private fun setDetails() {
        (this.view!!.findViewById<View>(ViewIds.stateLabel) as MVBTextView).text = screenModel?.stateLbl
        this.view!!.findViewById<CustomEditText>(ViewIds.addressOne).setValuestoLayout(screenModel?.addressOneLbl, screenModel?.addressOneLbl)
        this.view!!.findViewById<CustomEditText>(ViewIds.addressTwo).setValuestoLayout(screenModel?.addressTwoLbl, screenModel?.addressTwoLbl)
        this.view!!.findViewById<CustomEditText>(ViewIds.city).setValuestoLayout(screenModel?.cityLbl, screenModel?.cityLbl)
        this.view!!.findViewById<CustomEditText>(ViewIds.zipCode).setValuestoLayout(screenModel?.zipCodeLbl, screenModel?.zipCodeLbl)
        // A new adapter is built on every call, including the rebuild after a banner, and the
        // selection is restored from selectedIndex.
        val stateAdapter = SpinnerNewDesignWithoutHintText(context, screenModel?.stateList)
        (this.view!!.findViewById<Spinner>(ViewIds.stateSpinner)).adapter = stateAdapter
        (this.view!!.findViewById<Spinner>(ViewIds.stateSpinner)).setSelection(selectedIndex)

    }

    private fun setFilters() {
        this.view!!.findViewById<CustomEditText>(ViewIds.addressOne).removeHtml()
        this.view!!.findViewById<CustomEditText>(ViewIds.addressTwo).removeHtml()
        this.view!!.findViewById<CustomEditText>(ViewIds.city).removeHtml()
        val zipCode = this.view!!.findViewById<CustomEditText>(ViewIds.zipCode)
        zipCode.setInputTypetoEditText("number")
        // Numeric input with a maximum length of 5 matches the exact length check in
        // submitButtonEnable.
        zipCode.setMaxLength(5)
    }

    override fun getLayout(): Int {
        return R.layout.port_in_new_address
    }

    override fun setListeners() {
        this.view!!.findViewById<Spinner>(ViewIds.stateSpinner)?.onItemSelectedListener = this
        this.view!!.findViewById<CustomEditText>(ViewIds.addressOne).addTextChangedListener(this)
        this.view!!.findViewById<CustomEditText>(ViewIds.addressTwo).addTextChangedListener(this)
        this.view!!.findViewById<CustomEditText>(ViewIds.city).addTextChangedListener(this)
        this.view!!.findViewById<CustomEditText>(ViewIds.zipCode).addTextChangedListener(this)
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, selectedIndex: Int, l: Long) {
        this.selectedIndex = selectedIndex

        // setDisabled is a one-shot flag set after a banner arrives. The next selection callback
        // forces submit off and clears the flag, and later selections use the normal check.
        if (screenModel?.setDisabled!!) {
            rightButton.isEnabled = false
            screenModel?.setDisabled = false
        } else {
            rightButton.isEnabled = submitButtonEnable()
        }
    }

    /**
     * Address line two and the state are not checked. For example, zip "1234" gives false, while
     * "12345" with line one and city filled gives true.
     */
    private fun submitButtonEnable() = if (this.view!!.findViewById<CustomEditText>(ViewIds.addressOne).editTextValue.isNotEmpty() && this.view!!.findViewById<CustomEditText>(ViewIds.city).editTextValue.isNotEmpty() && this.view!!.findViewById<CustomEditText>(ViewIds.zipCode).editTextValue.length == 5) {
        true
    } else false

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    override fun beforeTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        rightButton.isEnabled = submitButtonEnable()
    }

    @OnClick
    fun buttonClick() {
        val params = HashMap<String, Any>()

        // Request info is copied only when it is present and not empty; otherwise params carries
        // just the keys added below.
        if (screenModel?.primaryButton != null && screenModel?.primaryButton?.requestInfo != null && screenModel?.primaryButton?.requestInfo != null && MapUtils.isNotEmpty(screenModel?.primaryButton?.requestInfo)) {
            params.putAll(screenModel!!.primaryButton.requestInfo)
            if (screenModel?.primaryButton?.requestInfo!!.containsKey("portInAddressId") && screenModel?.primaryButton?.requestInfo!!["portInAddressId"] != null) {
                // The id arrives as a Double and is sent on as a long
                val requestId = (screenModel?.primaryButton?.requestInfo!!["portInAddressId"] as Double?)!!
                // This overwrites the Double that putAll already copied. For example, 42.0 becomes
                // 42L.
                params.put("portInAddressId", requestId.toLong())
            }
        }
        params["timestamp"] = System.currentTimeMillis().toString()
        // Falls back to an empty string when the model or its line package id is null.
        params["linePackageId"] = screenModel?.linePackageId ?: ""
        // The state is sent as the spinner's selected item text, and address line two is passed
        // even when blank.
        val addressInfo = AddressInfo(this.view!!.findViewById<CustomEditText>(ViewIds.addressOne).editTextValue, this.view!!.findViewById<CustomEditText>(ViewIds.addressTwo)?.editTextValue,
                this.view!!.findViewById<CustomEditText>(ViewIds.city).editTextValue, this.view!!.findViewById<Spinner>(ViewIds.stateSpinner).selectedItem.toString(),
                this.view!!.findViewById<CustomEditText>(ViewIds.zipCode).editTextValue)

        params["userAddress"] = addressInfo
        // The primary button and the assembled params go to the presenter, which issues the
        // request.
        transactionsPresenter.fetchAllowance(screenModel?.primaryButton, params)
    }

    @Subscribe(sticky = true)
    fun onPortInDetailsReceived(model: PortInDetailsScreenModel) {
        // Removing the sticky copy stops the event being delivered again on the next registration.
        eventBus.removeStickyEvent(PortInDetailsScreenModel::class.java)

//        Removing Port In New Address Fragment and List Shipping Fragment from Back Stack
        fragmentManager!!.popBackStack("portInNewAddressScreen", 1)
        // A flag of 1 is POP_BACK_STACK_INCLUSIVE, so each named entry and everything above it are
        // popped.
        fragmentManager!!.popBackStack("listShipmentAddressScreen", 1)
        // This forces the pops to complete before the model is posted again as a normal event to
        // the subscribers registered at that moment.
        fragmentManager!!.executePendingTransactions()
        eventBus.post(model)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (bannerHidePending) {
            // A restarted fragment waits the full 15000 ms again, not just the time that remained.
            updateBannerHandler.postDelayed({ updateBannerRunnable.invoke() }, 15000)
        }
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // Passing null drops every queued hide, which is why bannerHidePending is needed.
        updateBannerHandler.removeCallbacksAndMessages(null)
    }

    override fun getTitle(): String {
        // Returns an empty string when the model or its title is missing.
        return if (screenModel != null && !TextUtils.isEmpty(screenModel?.screenTitle)) screenModel?.screenTitle!! else ""

    }

    @Subscribe(sticky = true)
    fun onBannerModelReceived(model: BannerModel?) {
        // Metrics and the resource id are reported on every delivery, but the banner is shown only
        // for a non-null model.
        eventBus.removeStickyEvent(BannerModel::class.java)

        model?.let {
            screenModel?.banner = it.updateBanner
            // The banner uses this fragment's handler and a 15000 ms delay, and its callback runs
            // hideUpdateBanner through updateBannerRunnable.
            updateBanner(screenModel, true, 15000, this.updateBannerHandler) {
                this.updateBannerRunnable.invoke()
            }
            bannerHidePending = true
            setDataOnUi()
            // This is set after setDataOnUi, so the spinner callback from the rebuilt adapter is
            // what disables submit.
            screenModel?.setDisabled = true
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(PortInNewAddressFragment::class.java.simpleName)
    }

    override fun hideUpdateBanner() {
        // Clearing the banner and the pending flag first means onStart will not queue another
        // hide.
        screenModel?.banner = null
        bannerHidePending = false
        super.hideUpdateBanner()
    }

    @OnClick
    fun onClickCancel() {
        // Pops only the top entry of the activity's fragment back stack.
        activity!!.supportFragmentManager.popBackStack()
    }

    companion object {
        @JvmStatic
        private val TAG = PortInNewAddressFragment::class.java.simpleName

        /**
         * Callers must pass a PortInNewAddressScreenModel, because loadFragmentArguments casts the
         * stored model to that type.
         */
        fun newInstance(model: BaseModel): PortInNewAddressFragment {
            val portInNewAddressFragment = PortInNewAddressFragment()
            val args = Bundle()
            args.putParcelable("extra_params", model)
            portInNewAddressFragment.arguments = args
            return portInNewAddressFragment
        }
    }
}
