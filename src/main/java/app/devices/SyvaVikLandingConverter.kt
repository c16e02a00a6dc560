package app.devices

import alranor.SyvaVikLandingResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.manage_internet_devices.SyvaVikLandingModel

/**
 * Converts the Manage Internet Devices landing response into SyvaVikLandingModel: the account and
 * line labels and lists, the selected account, line and router, and the overview page link.
 * A response without its UIContainer gives no model.
 */
class SyvaVikLandingConverter : AbstractModelMapper<SyvaVikLandingModel>() {

    override fun <R : BaseModel?> parseModel(payload: String?): R {
        val response = GsonUtils.fromJson(SyvaVikLandingResponse::class.java, payload)
        val container = response?.uiContainer ?: return null as R
        val model = SyvaVikLandingModel(
            container.uiTitle, response.resourceId,
            container.accountNumberLabel, container.selectLineLabel,
            container.accountNumberList, container.accountNumberDetails,
            container.selectedAccountNumber, container.selectedMtn,
            container.selectedRouterModel, container.pageLink
        )
        model.userId = container.userId2
        applyHeader(container, model)
        return model as R
    }
}
