/*
 * Builds a ConnectedWifiDeviceScreenModel from a connected-devices JSON payload by copying each
 * optional field of the parsed response's uIContainer onto a fresh model. Each block runs on its
 * own, so a null response, container or field leaves that model property at its default. The model
 * is returned even when parsing yields nothing. Buttons and the popup are added only when the
 * container carries an actionMap or a popupMap, and addPopUp turns the popup map into a
 * CustomDialogModel.
 */
package converter3

import android.text.TextUtils

import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.wifi_analyser.ConnectedWifiDeviceScreenModel

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.wifi.ConnectedWifiDevicesResponse
import util.MapUtils
import wifidevices.ConnectedWifiDevicesScreenUIContainer

class ConnectedWifiDeviceScreenConverter : AbstractModelMapper<ConnectedWifiDeviceScreenModel?>() {
    override fun <R : BaseModel?> parseModel(json: String?): R {
        val response = GsonUtils.fromJson(
            ConnectedWifiDevicesResponse::class.java, json
        )
        val model = ConnectedWifiDeviceScreenModel()

        response
            ?.uIContainer
            ?.connectedWifiDevices
            ?.let {
                model.connectedWifiDevices = it
            }

        response
            ?.uIContainer
            ?.headerTitle
            ?.let {
                model.header = it
            }

        response?.uIContainer?.let {
            // Unlike the other fields, the SSID label is written even when it is absent: a null or
            // empty label becomes "", but only if the container itself exists.
            if (!TextUtils.isEmpty(it.networkSsidLabel))
                model.networkSSIDLbl = it.networkSsidLabel
            else model.networkSSIDLbl = ""
        }

        response
            ?.uIContainer
            ?.userId2
            ?.let {
                model.userId = it
            }

        // applyButtons is skipped when actionMap is null, so no button data is applied to the
        // model in that case.
        response?.uIContainer?.let {
            if (it.actionMap != null)
                applyButtons(response.uIContainer, model)
        }

        response?.uIContainer?.let { info ->
            if (info.popupMap != null)
                addPopUp(response.uIContainer, model)
        }

        response
            ?.uIContainer
            ?.nativeWifiManager
            ?.let {
                model.nativeWifiManager = it
            }

        response?.uIContainer?.deviceMdn?.let {
            model.deviceMDN = it
        }

        response
            ?.uIContainer
            ?.macAddress
            ?.let {
                model.macAddress = it
            }

        response
            ?.uIContainer
            ?.noWifiDevicesMessageMdn
            ?.let {
                model.mdn = it
            }

        response
            ?.uIContainer
            ?.noWifiDevicesMessage
            ?.let {
                model.noWifiDevicesMsg = it
            }

        response
            ?.uIContainer
            ?.searchingConnectedDeviceLabel
            ?.let {
                model.searchingConnectedDeviceLbl = it
            }

        // A null LinkedUI map (read as uiSubTitle) leaves learnMoreScreen untouched. An empty map
        // sets it to null. Otherwise it is built from the "learnMore" entry, which may itself be absent.
        response
            ?.uiSubTitle
            ?.let { map ->
                model.learnMoreScreen = if (MapUtils.isNotEmpty(map)) {
                    val learnMore = map["learnMore"]
                    toKnowMoreModel(learnMore)
                } else {
                    null
                }
            }
        return model as R
    }

    /**
     * Repeats the null check so the method stands on its own. A missing header or message becomes
     * a single space rather than null, and only a primary button is set, built from the popup's
     * actionMap and primaryKey.
     */
    private fun addPopUp(uiContainer: ConnectedWifiDevicesScreenUIContainer?, model: ConnectedWifiDeviceScreenModel) {
        if (uiContainer?.popupMap == null) {
            return
        }

        val dialogModel = CustomDialogModel()
        uiContainer.popupMap?.apply {
            dialogModel.header = uiTitle ?: " "
            dialogModel.message = uiSubTitle ?: " "
            dialogModel.setPrimaryButton(createAction(actionMap, primaryKey))
            model.popUp = dialogModel
        }
    }

    companion object
}
