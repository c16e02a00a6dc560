/*
 * Maps an `AvailableSelneVelLinesResponse` JSON to a `DeviceListModel`. It copies the search
 * label, the no-result message, `groupId`, the page link and the list of available lines, with a
 * null or empty list replaced by an empty one. It then sets `userId`. Unlike the sibling parsers,
 * it applies only the header and no buttons.
 */
package app.selnevel

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import selnevel.AvailableSelneVelLinesResponse
import app.text.StringUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import screens.models.DeviceListModel

class DeviceStatusParser : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    private var model: DeviceListModel? = null

    private fun buildModel(response: AvailableSelneVelLinesResponse): DeviceListModel? {
        val container = response.uiContainer ?: return null

        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""

        // Null and "" both become "".
        val resourceId = if (!TextUtils.isEmpty(response.resourceId))
            response.resourceId else ""
        val searchTxtLbl = container.searchTxtLbl
        val noResultFoundMsg = container.noResultFoundMsg
        val groupId = container.groupId
        val selneVelDetailPagelink = container.selneVelDetailPagelink
        val userIdString = container.userId
        // A null or empty `availableLinesList` becomes a new ArrayList. A non-empty one is the
        // instance Gson built.
        val availableLinesList = if (container.availableLinesList?.isNotEmpty() == true)
            container.availableLinesList else ArrayList()

        val model = DeviceListModel(title, resourceId, searchTxtLbl, groupId,
            noResultFoundMsg, selneVelDetailPagelink, availableLinesList)
        this.model = model

        model.setUserId(userIdString)

        // `applyButtons` is not called, so this model carries no buttons from the container.
        applyHeader(container, model)

        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(AvailableSelneVelLinesResponse::class.java, json)
        // No response or no `uiContainer` yields null.
        return response?.let { buildModel(it) } as T?
    }
}
