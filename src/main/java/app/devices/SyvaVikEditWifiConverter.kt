package app.devices

import alranor.SyvaVikEditWifiResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.manage_internet_devices.SyvaVikEditWifiModel

/**
 * Converts the Manage Internet Devices edit Wi-Fi response (the name and password labels, the
 * current Wi-Fi name and the account, line and router it belongs to) into SyvaVikEditWifiModel,
 * with the page's buttons. A response without its UIContainer gives no model.
 */
class SyvaVikEditWifiConverter : AbstractModelMapper<SyvaVikEditWifiModel>() {

    override fun <R : BaseModel?> parseModel(payload: String?): R {
        val response = GsonUtils.fromJson(SyvaVikEditWifiResponse::class.java, payload)
        val container = response?.uiContainer ?: return null as R
        val model = SyvaVikEditWifiModel(
            container.uiTitle, response.resourceId,
            container.wifiNameLabel, container.passwordLabel, container.updateWifiPassword,
            container.accountNumber, container.routerModel, container.wifiName,
            container.mdn, container.updateWifiName
        )
        model.userId = container.userId2
        applyHeader(container, model)
        applyButtons(container, model)
        return model as R
    }
}
