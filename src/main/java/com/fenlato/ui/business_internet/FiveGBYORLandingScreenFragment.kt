/*
 * Shows a screen where the user types a device identifier and submits it together with plan
 * details from a parcelled model. newInstance stores the model in the arguments under
 * "extra_params", and loadFragmentArguments reads it back. initialiseView wires the right button
 * and, when a model is present, fills the labels and the numeric input. While the fragment is
 * started it listens on the event bus for a sticky banner event. setErrorMessage clears the input
 * and shows the error text on it. IMEITextWatcher sets whether the button is enabled, and a click
 * sends the model fields plus the typed value through the presenter.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import analytics.BaseLibUtil
import ids.ViewIds
import app.presenter.LandingPresenter
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGBYORLandingScreenModel
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import java.util.HashMap
import javax.inject.Inject

class FiveGBYORLandingScreenFragment : AppHeaderFooterFragment() {

    /**
     * Filled by injectForDI through the application component; both are lateinit, so reading them
     * before injection throws.
     */
    @Inject lateinit var presenter: LandingPresenter
    @Inject lateinit var eventBus: EventBus

    /**
     * Assigned in setLength; both the click listener and IMEITextWatcher write or read it, so it
     * must be set before either runs.
     */
    lateinit var rightButton: CustomButtonNew
    /**
     * Stays null when the arguments carry no model, in which case initialiseView leaves the UI
     * unfilled.
     */
    private var screenModel: FiveGBYORLandingScreenModel? = null

    override fun loadFragmentArguments() {
        val args = arguments
        // The arguments must exist, as newInstance guarantees, or the non-null assertion throws.
        screenModel = args!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        // Runs before setDataOnUi because the watcher added there assigns rightButton.isEnabled.
        setLength(v)

        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(FiveGBYORLandingScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Sticky, so a banner posted before onStart registers the fragment is still delivered;
     * removing it at once stops it from arriving again on the next registration.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (bannerModel != null) {
            if (screenModel != null) {
                screenModel!!.banner = bannerModel.updateBanner
            }
            // Called whenever a banner arrives, even with no model, but the banner is copied onto
            // the model only when one exists.
            updateBanner(screenModel, true, 15000, successBannerHandler, run)
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(FiveGBYORLandingScreenFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks let repeated start and stop cycles neither register twice nor
        // unregister a subscriber that is not registered.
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

    override fun hideUpdateBanner() {
        // Clears the banner on the model as well as hiding it, so the model no longer carries it.
        screenModel?.banner = null
        super.hideUpdateBanner()
    }

    override fun getLayout(): Int {
        return R.layout.five_g_byor_landing_screen_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun setErrorMessage(errorInfo: Map<String, String>) {
        // Removed so the same sticky error is not delivered again.
        eventBus.removeStickyEvent(ScreenLevelError::class.java)
        // Only the "errorMsg" entry is used and other keys are ignored; the input is emptied
        // before the error text is set on it.
        if(errorInfo.containsKey("errorMsg"))
        {
            view!!.findViewById<CustomEditText>(ViewIds.deviceIdInput).setEdiTTextValue("")
            view!!.findViewById<CustomEditText>(ViewIds.deviceIdInput).setErrorInfo(errorInfo["errorMsg"])
        }

        BaseLibUtil.resourceId = screenModel?.resourceId
        // Metrics go under the class name followed by a space and the class name again, unlike the
        // plain name used elsewhere.
        BaseLibUtil.reportNewRelicMetrics(FiveGBYORLandingScreenFragment::class.java.simpleName+" FiveGBYORLandingScreenFragment")
    }

    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
    }

    fun setDataOnUi(){
        setHeaderFooter(screenModel)

        // Uses view!!, so this must only run once the view exists, as it does from initialiseView.
        view!!.findViewById<MVBTextView>(ViewIds.findDeviceLabel).setText(screenModel?.findDeviceLbl)
        view!!.findViewById<MVBTextView>(ViewIds.findDeviceDescription).setText(screenModel?.findDeviceIdDesc)
        view!!.findViewById<CustomEditText>(ViewIds.deviceIdInput).setValuestoLayout(screenModel?.iMEILabel,screenModel?.iMEILabel)
        view!!.findViewById<CustomEditText>(ViewIds.deviceIdInput).setInputTypetoEditText("number")
        // Each call adds another watcher, so calling setDataOnUi twice attaches two.
        view!!.findViewById<CustomEditText>(ViewIds.deviceIdInput).addTextChangedListener(IMEITextWatcher())
        screenModel?.iMEILabelHint
        view!!.findViewById<MVBTextView>(ViewIds.imeiHint).setVisibility(View.VISIBLE)
        view!!.findViewById<MVBTextView>(ViewIds.imeiHint).setText(screenModel?.iMEILabelHint)
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    inner class IMEITextWatcher : TextWatcher {

        @Override
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        @Override
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        @Override
        override fun afterTextChanged(s: Editable) {
            // The button is enabled once at least 8 characters are entered
            rightButton.isEnabled = s.length >= 8
        }
    }

    private fun rightButtonClick() {
        // With no model or no primary button the click does nothing.
        if (screenModel != null  && screenModel?.primaryButton!=null ) {
            var hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
            hashMap.put("userId",screenModel?.userId)
            hashMap.put("planType",screenModel?.planType)
            hashMap.put("planBillingCode",screenModel?.planBillingCode)
            // The device id is read from the input at click time, not cached.
            hashMap.put("deviceId",view!!.findViewById<CustomEditText>(ViewIds.deviceIdInput).getEditTextValue())
            // productCode becomes an empty string when null, while userId, planType and
            // planBillingCode can go in as null.
            hashMap.put("productCode",screenModel?.productCode?:"")
            // Epoch milliseconds at click time, written as a decimal string.
            hashMap.put("timestamp",System.currentTimeMillis().toString())
            presenter.sendHashMapRequest(screenModel?.primaryButton!!,hashMap)
        }
    }

    companion object {

        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): FiveGBYORLandingScreenFragment {
            val args = Bundle()
            val fragment = FiveGBYORLandingScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
