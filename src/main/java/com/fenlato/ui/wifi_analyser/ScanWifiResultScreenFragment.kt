/*
 * Shows the result of a Wi-Fi scan and turns its two buttons into submissions through the injected
 * WifiActionHandler. newInstance stores the screen model under "extra_params", and
 * loadFragmentArguments reads it back into screenModel, which every button handler and getTitle
 * read from. The fragment subscribes to the event bus only between onStart and onStop. While
 * subscribed, a sticky ConnectedWifiDeviceScreenModel or ShopDetailsScreenModel is consumed,
 * forwarded as a screen-switcher event, and the back stack is unwound.
 */
package com.fenlato.ui.wifi_analyser

import analytics.BaseLibUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import app.wifi.handlers.WifiActionHandler
import com.fenlato.R
import com.fenlato.data.accessories.shop_details.ShopDetailsScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.wifi_analyser.ConnectedWifiDeviceScreenModel
import com.fenlato.data.wifi_analyser.ScanWifiResultScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import java.util.HashMap
import javax.inject.Inject

class ScanWifiResultScreenFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: WifiActionHandler

    /**
     * Stays null if the arguments hold no parcelable under "extra_params"; the title is then null
     * and setDataOnUi is skipped.
     */
    private var screenModel: ScanWifiResultScreenModel? = null

    private val TAG: String = ScanWifiResultScreenFragment::class.java.simpleName

    lateinit var leftButton: CustomButtonNew

    lateinit var rightButton: CustomButtonNew

    override fun getLayout(): Int {
        return R.layout.scan_wifi_results_screen_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both buttons must be bound here before the click lambdas can run, because they are lateinit.
     */
    private fun initViews(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { view -> rightButtonClick() }
        leftButton = v.findViewById(R.id.leftButton)
        leftButton.setOnClickListener { view -> leftButtonClick() }
    }

    /**
     * With an empty or null resourceUrl on the secondary button, the click only goes back one
     * entry; otherwise the click submits the button's action.
     */
    private fun leftButtonClick() {
        val action = screenModel?.secondaryButton
        val resourceUrl = action?.resourceUrl
        if (TextUtils.isEmpty(resourceUrl))
            fragmentManager?.popBackStack()
        else {
            // When the action carries its own requestInfo map, that map is filled in place, so
            // repeated clicks overwrite the same keys and refresh the timestamp each time.
            val requestInfo = action?.requestInfo
            if (requestInfo != null) {
                requestInfo["userId"] = screenModel?.userId
                requestInfo["timestamp"] = System.currentTimeMillis().toString()
                requestInfo["deviceMDN"] = Utility.deviceMDN
                // macAddress and mdn are added only when non-empty, so a blank value never
                // overwrites what requestInfo already holds.
                if (!TextUtils.isEmpty(screenModel?.macAddress))
                    requestInfo["macAddress"] = screenModel?.macAddress
                if(!TextUtils.isEmpty(screenModel?.mdn))
                    requestInfo["mdn"] = screenModel?.mdn
                presenter.submitWifiInfo(action!!, requestInfo)
            } else {
                // Without a requestInfo map, a fresh map gets all five keys, with null for any
                // missing value.
                val submitInfo: MutableMap<String, Any?> = HashMap()
                submitInfo["userId"] = screenModel?.userId
                submitInfo["timestamp"] = System.currentTimeMillis().toString()
                submitInfo["deviceMDN"] = Utility.deviceMDN
                submitInfo["macAddress"] = screenModel?.macAddress
                submitInfo["mdn"] = screenModel?.mdn
                presenter.submitWifiInfo(action!!, submitInfo as Map<String, Any>)
            }
        }
    }

    /**
     * Unlike the left button, there is no back-navigation path: the primary button always submits,
     * with the same filling rules as the left button.
     */
    private fun rightButtonClick() {
        val action = screenModel?.primaryButton
        val requestInfo = action?.requestInfo
        if (requestInfo != null) {
            requestInfo["userId"] = screenModel?.userId
            requestInfo["timestamp"] = System.currentTimeMillis().toString()
            requestInfo["deviceMDN"] = Utility.deviceMDN
            if (!TextUtils.isEmpty(screenModel?.macAddress))
                requestInfo["macAddress"] = screenModel?.macAddress
            if (!TextUtils.isEmpty(screenModel?.mdn))
                requestInfo["mdn"] = screenModel?.mdn
            presenter.submitWifiInfo(action!!, requestInfo)
        } else {
            val submitInfo: MutableMap<String, Any?> = HashMap()
            submitInfo["userId"] = screenModel?.userId
            submitInfo["timestamp"] = System.currentTimeMillis().toString()
            submitInfo["deviceMDN"] = Utility.deviceMDN
            submitInfo["macAddress"] = screenModel?.macAddress
            submitInfo["mdn"] = screenModel?.mdn
            presenter.submitWifiInfo(action!!, submitInfo as Map<String, Any>)
        }
    }

    /**
     * Sticky, so a model posted while the fragment was stopped is delivered as soon as onStart
     * registers it again.
     */
    @Subscribe(sticky = true)
    fun connectedWifiDeviceScreenModelResponse(connectedWifiDeviceScreenModel: ConnectedWifiDeviceScreenModel) {
        Logger.d(TAG, "connectedWifiDeviceScreenModel resp model received.")
        // The sticky event is removed first, so it is not redelivered on a later registration.
        eventBus.removeStickyEvent(ConnectedWifiDeviceScreenModel::class.java)
        eventBus.post(connectedWifiDeviceScreenModel.buildScreenSwitcherEvent())
        // POP_BACK_STACK_INCLUSIVE removes the "connectedWifiDevicesScreen" entry along with
        // everything above it. executePendingTransactions then runs any queued transactions right
        // away.
        activity!!.supportFragmentManager.popBackStackImmediate(
                "connectedWifiDevicesScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity!!.supportFragmentManager.executePendingTransactions()
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun initialiseView(v: View) {
        initViews(v)
        // Header and footer are filled only when a model was supplied in the arguments.
        if(screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(ScanWifiResultScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * The arguments are required, so the fragment must be created through newInstance or be given
     * an equivalent Bundle.
     */
    override fun loadFragmentArguments() {
        val bundleObj = arguments
        screenModel = bundleObj!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering the same subscriber
        // twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Unregistering here means sticky events that arrive while the fragment is stopped wait until
     * the next onStart.
     */
    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
    }

    /**
     * Handled the same way as the connected-device model: consume the sticky event, post its
     * switcher event, then unwind the back stack to and including "connectedWifiDevicesScreen".
     */
    @Subscribe(sticky = true)
    fun shopDetailsScreenModelResponse(shopDetailsScreenModel: ShopDetailsScreenModel) {
        Logger.d(TAG, "ShopDetailsScreenModel resp model received.")
        eventBus.removeStickyEvent(ShopDetailsScreenModel::class.java)
        eventBus.post(shopDetailsScreenModel.buildScreenSwitcherEvent())
        activity!!.supportFragmentManager.popBackStackImmediate("connectedWifiDevicesScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity!!.supportFragmentManager.executePendingTransactions()
    }

    companion object {
        /**
         * Takes any BaseModel, but loadFragmentArguments reads the value as a
         * ScanWifiResultScreenModel.
         */
        fun newInstance(baseModel: BaseModel): ScanWifiResultScreenFragment {
            val args = Bundle()
            val fragment = ScanWifiResultScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment

        }
    }

}
