package app.devices

import alranor.SyvaVikOverviewResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.manage_internet_devices.SyvaVikOverviewModel

/**
 * Converts the Manage Internet Devices overview response (the selected router's monitor,
 * configure, product support and learn more sections) into SyvaVikOverviewModel. Every section
 * starts collapsed ("N"). A response without its UIContainer gives no model.
 */
class SyvaVikOverviewConverter : AbstractModelMapper<SyvaVikOverviewModel>() {

    override fun <R : BaseModel?> parseModel(payload: String?): R {
        val response = GsonUtils.fromJson(SyvaVikOverviewResponse::class.java, payload)
        val container = response?.uiContainer ?: return null as R
        val model = SyvaVikOverviewModel(
            container.uiTitle, response.resourceId, "N", "N", "N", "N",
            container.monitorDetails, container.configure4GRouter, container.configure5GRouter,
            container.productSupport, container.learnMore
        )
        model.userId = container.userId2
        applyHeader(container, model)
        return model as R
    }
}
