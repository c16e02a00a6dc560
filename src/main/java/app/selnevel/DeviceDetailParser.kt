/*
 * Builds an `AddressFormModel` from an `EditAddress911InitScreenResponse` JSON. `parseModel`
 * deserializes the string and `buildModel` copies the ids, address labels, state list and
 * `address911` into the model. `buildModel` also fills `userId` and `transType`, applies the
 * header and buttons, and finally copies the container's `requestInfo` into `addressMap`. The
 * built model is also stored in a field.
 */
package app.selnevel

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import selnevel.EditAddress911InitScreenResponse
import app.text.StringUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import screens.models.AddressFormModel

class DeviceDetailParser : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    private var model: AddressFormModel? = null

    private fun buildModel(response: EditAddress911InitScreenResponse): AddressFormModel? {
        val container = response.uiContainer ?: return null

        // The title is "" unless there is a header whose title `StringUtils.isNotEmpty` accepts.
        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""

        // `TextUtils.isEmpty` treats null and "" alike, so the resource id is never null here.
        val resourceId = if (!TextUtils.isEmpty(response.resourceId))
            response.resourceId else ""

        val userIdString = container.userId
        val groupId = container.groupId
        val lineNumber = container.lineNumber
        val deviceId = container.deviceId
        val newDeviceId = container.newDeviceId
        val address1Lbl = container.address1Lbl
        val address2Lbl = container.address2Lbl
        val cityLbl = container.cityLbl
        val zipCodeLbl = container.zipCodeLbl
        val stateLbl = container.stateLbl
        val statesList = container.statesList
        val address911 = container.address911
        val transType = container.transType

        // A null `statesList` becomes a new empty ArrayList; every other argument passes through
        // unchanged.
        val model = AddressFormModel(title, resourceId, groupId, lineNumber, deviceId, newDeviceId,
            address1Lbl, address2Lbl, cityLbl, zipCodeLbl, stateLbl, statesList ?: ArrayList(), address911)
        this.model = model

        model.userId = userIdString
        // A null `transType` is stored as the literal "NA".
        model.transType = transType ?: "NA"

        applyHeader(container, model)

        applyButtons(container, model)

        // `this.model` was set to the same instance above, so `addressMap` lands on the object
        // that is returned. It is set after the header and buttons are applied.
        this.model?.addressMap = container.requestInfo
        return model
    }

    /**
     * A JSON that does not parse gives no model.
     */
    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(EditAddress911InitScreenResponse::class.java, json)
        // No model comes back when the response is null or has no `uiContainer`.
        return response?.let { buildModel(it) } as T?
    }
}
