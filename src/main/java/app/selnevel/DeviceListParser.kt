/*
 * Maps an `AssociatedDevicesScreenResponse` JSON to a `DeviceSettingsModel`. `parseModel`
 * deserializes the string. `buildModel` collects the labels, `groupId`, the device list and the
 * line list, replacing null or empty lists with new empty ones. It builds the model, sets `userId`
 * and applies the header and buttons. The result is also kept in a private field.
 */
package app.selnevel

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import selnevel.AssociatedDevicesScreenResponse
import app.text.StringUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import screens.models.DeviceSettingsModel

class DeviceListParser : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    private var model: DeviceSettingsModel? = null

    private fun buildModel(response: AssociatedDevicesScreenResponse): DeviceSettingsModel? {
        val container = response.uiContainer ?: return null

        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""

        // A null or empty `resourceId` becomes "".
        val resourceId = if (!TextUtils.isEmpty(response.resourceId))
            response.resourceId else ""
        val devicesLbl = container.devicesLbl
        val selneVelDetailsPageLink = container.selneVelDetailsPageLink
        val devicesHeaderLbl = container.devicesHeaderLbl
        val groupId = container.groupId
        val userIdString = container.userId
        // A null or empty list becomes a new ArrayList. A non-empty list is passed on as the same
        // instance Gson built.
        val associatedDeviceList = if (container.associatedDeviceList?.isNotEmpty() == true)
            container.associatedDeviceList else ArrayList()
        val lineDetails = if (container.lineDetails?.isNotEmpty() == true)
            container.lineDetails else ArrayList()

        // The arguments are positional: `lineDetails` comes third here, ahead of the labels.
        val model = DeviceSettingsModel(title, resourceId, lineDetails, devicesLbl,
            selneVelDetailsPageLink, devicesHeaderLbl, groupId, associatedDeviceList)
        this.model = model

        // `userId` is passed unchanged, so it may be null.
        model.setUserId(userIdString)

        applyHeader(container, model)
        applyButtons(container, model)

        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(AssociatedDevicesScreenResponse::class.java, json)
        // Returns null when the JSON gives no response or the response has no `uiContainer`.
        return response?.let { buildModel(it) } as T?
    }
}
