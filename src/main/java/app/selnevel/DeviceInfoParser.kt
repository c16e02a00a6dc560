/*
 * Maps an `Alternate911AddressScreenResponse` JSON to a `DeviceDetailsModel`. `buildModel` takes
 * the title and resource id, with "" as their default, and the container's ids and two address
 * strings. It then sets `userId` and applies the header and buttons.
 */
package app.selnevel

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import selnevel.Alternate911AddressScreenResponse
import app.text.StringUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import screens.models.DeviceDetailsModel

class DeviceInfoParser : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    private var model: DeviceDetailsModel? = null

    private fun buildModel(response: Alternate911AddressScreenResponse): DeviceDetailsModel? {
        val container = response.uiContainer ?: return null

        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""

        val resourceId = if (!TextUtils.isEmpty(response.resourceId))
            response.resourceId else ""
        val userIdString = container.userId
        val groupId = container.groupId
        val lineNumber = container.lineNumber
        val deviceId = container.deviceId
        // Note the crossing: `address911Str` feeds the second address line and `address911` the
        // first.
        val address2Line = container.address911Str
        val address1Line = container.address911

        // This constructor takes `lineNumber` before `groupId`, the reverse of the order used by
        // the sibling parsers.
        val model = DeviceDetailsModel(title, resourceId, lineNumber, groupId, deviceId, address1Line, address2Line)
        this.model = model

        model.setUserId(userIdString)

        applyHeader(container, model)
        applyButtons(container, model)

        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(Alternate911AddressScreenResponse::class.java, json)
        // A null response or a missing `uiContainer` gives a null result; the cast is unchecked.
        return response?.let { buildModel(it) } as T?
    }
}
