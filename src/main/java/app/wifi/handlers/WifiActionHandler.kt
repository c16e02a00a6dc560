/*
 * Sends Wi-Fi related actions and dispatches the returned models. Request info goes into the
 * shared httpStackFactory before each execute call. Two callback paths hide loading and then post
 * the model. The screen path sends connected-device and shop-details models as events and
 * everything else through postModel. The device path first copies values from the original request
 * map onto an ArCoreFragmentModel. The class and submitWifiPrimary are open for subclasses.
 */
package app.wifi.handlers

import android.content.SharedPreferences
import app.context.RequestEnvelope
import app.model.callback.DomainAwareRequestSender
import app.model.callback.MvbImageLoader
import app.model.callback.ModelCallback
import app.presenter2.BasePresenter
import com.fenlato.data.accessories.shop_details.ShopDetailsScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.wifi_analyser.ArCoreFragmentModel
import com.fenlato.data.wifi_analyser.ConnectedWifiDeviceScreenModel
import eventbus.EventBus
import java.util.HashMap

open class WifiActionHandler
constructor(
    requestSender: DomainAwareRequestSender,
    eventBus: EventBus,
    requestEnvelope: RequestEnvelope,
    preferences: SharedPreferences,
    private var service: MvbImageLoader
) : BasePresenter(requestSender, eventBus, requestEnvelope, preferences) {

    private val TAG11 = WifiActionHandler::class.java.simpleName

    init {
        // The envelope becomes the shared factory used by every submit in this class.
        this.httpStackFactory = requestEnvelope
    }

    private fun <T : BaseModel> createWifiCallback(): ModelCallback<T> {
        return ModelCallback { model -> handleWifiScreenModel(model) }
    }

    private fun <T : BaseModel> createWifiDetailCallback(requestInfo: HashMap<String, String>?): ModelCallback<T> {
        // The request map is captured by the lambda, so the callback can read it when the response
        // arrives.
        return ModelCallback { model -> handleWifiDetailModel(requestInfo, model) }
    }

    private fun handleWifiDetailModel(requestInfo: HashMap<String, String>?, model: BaseModel?) {
        hideLoading()
        if (model == null) return

        if (model is ArCoreFragmentModel) {
            // The macAddress entry is stored as deviceIP. Both fields end up null when the map or
            // the key is absent.
            model.deviceIP = requestInfo?.get("macAddress")
            model.deviceMDN = requestInfo?.get("deviceMDN")
            postModel(model)
        } else {
            postModel(model)
        }
    }

    private fun handleWifiScreenModel(model: BaseModel?) {
        hideLoading()
        if (model == null) return

        if (model is ConnectedWifiDeviceScreenModel) {
            postEvent(model)
        } else if (model is ShopDetailsScreenModel) {
            postEvent(model)
        } else {
            postModel(model)
        }
    }

    fun submitWifiRequest(action: Action?, requestInfo: MutableMap<String, Any>) {
        action ?: return
        // requestInfo is written unconditionally here, unlike the optional handling in
        // submitWifiDevice.
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, createWifiCallback(), createErrorListener())
    }

    open fun submitWifiPrimary(primaryButton: Action) {
        // Uses the request info carried by the action itself rather than a separate argument.
        httpStackFactory.setRequestInfo(primaryButton.requestInfo)
        executeActionWithListeners(primaryButton, httpStackFactory, createWifiCallback(), createErrorListener())
    }

    fun submitWifiDevice(action: Action?, requestInfo: HashMap<String, String>?) {
        action ?: return
        // A null requestInfo leaves the factory's earlier info in place, and the detail callback
        // then sets no device fields.
        requestInfo?.let {
            httpStackFactory.setRequestInfo(it)
        }
        executeActionWithListeners(action, httpStackFactory, createWifiDetailCallback(requestInfo), createErrorListener())
    }

    fun submitWifiInfo(action: Action, requestInfo: Map<String, Any>) {
        httpStackFactory.setRequestInfo(requestInfo)
        executeActionWithListeners(action, httpStackFactory, createWifiCallback(), createErrorListener())
    }
}
