/*
 * Maps an `AddSelneVelInitScreenResponse` JSON to a `DeviceScreenModel`. `buildModel` gathers the
 * title and resource id, with "" as their default, and the line list, with an empty list as
 * default. It also gathers `groupId`, `lineNumber` and the device id fields, and builds the model.
 * It then sets `userId`, sets `transType` with "NA" as the fallback, and applies the header and
 * buttons.
 */
package app.selnevel

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import selnevel.AddSelneVelInitScreenResponse
import app.text.StringUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import screens.models.DeviceScreenModel

class PhoneNumberListParser : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    private var model: DeviceScreenModel? = null

    private fun buildModel(response: AddSelneVelInitScreenResponse): DeviceScreenModel? {
        val container = response.uiContainer ?: return null

        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""

        val resourceId = if (!TextUtils.isEmpty(response.resourceId))
            response.resourceId else ""
        // A null or empty `lineDetails` becomes a new ArrayList.
        val lineDetails = if (container.lineDetails?.isNotEmpty() == true)
            container.lineDetails else ArrayList()
        val groupId = container.groupId
        val lineNumber = container.lineNumber
        val userIdString = container.userId
        val deviceIdLbl = container.deviceIdLbl
        val deviceIdTitle = container.deviceIdTitle
        val transType = container.transType
        val deviceId = container.deviceId

        // The constructor takes positional arguments: `lineDetails` sits between `groupId` and
        // `lineNumber`.
        val model = DeviceScreenModel(title, resourceId, groupId, lineDetails, lineNumber, deviceIdLbl, deviceIdTitle, deviceId)
        this.model = model

        model.setUserId(userIdString)
        // A missing `transType` is stored as "NA", the same fallback `DeviceDetailParser` uses.
        model.setTransType(transType ?: "NA")

        applyHeader(container, model)
        applyButtons(container, model)

        return model
    }

    /**
     * A JSON that does not parse gives no model.
     */
    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(AddSelneVelInitScreenResponse::class.java, json)
        return response?.let { buildModel(it) } as T?
    }
}
