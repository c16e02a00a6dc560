/*
 * Maps a `SelneVelDetailsScreenResponse` JSON to a `DeviceDialogModel`. `buildModel` copies the
 * labels, ids, details map and non-null status items out of `uiContainer`. Before the model is
 * constructed, it builds a remove dialog and a reboot dialog from two fixed entries of `popUpMap`.
 * It then sets `userId` and applies the header and buttons. The dialog builders throw when either
 * popup entry is missing, so that input fails the parse with an exception instead of giving a null
 * model.
 */
package app.selnevel

import android.text.TextUtils
import app.address911.SelneVelDetailsScreenResponseUiContainer
import app.address911.StatusListItem
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import selnevel.SelneVelDetailsScreenResponse
import app.text.StringUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import screens.models.DeviceDialogModel

class SelnevelDialogParser : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    private var model: DeviceDialogModel? = null

    private fun buildModel(response: SelneVelDetailsScreenResponse): DeviceDialogModel? {
        val container = response.uiContainer ?: return null

        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""

        // Null or "" resource ids become "".
        val resourceId = if (!TextUtils.isEmpty(response.resourceId))
            response.resourceId else ""
        // A null or empty selneVelDetails becomes a new empty HashMap.
        val selneVelDetails = if (container.selneVelDetails?.isNotEmpty() == true)
            container.selneVelDetails else HashMap()
        // Only non-null status entries are kept
        val sl = ArrayList<StatusListItem>()
        container.statusList?.forEach { item -> if (item != null) sl.add(item) }

        val userIdString= container.userId
        val groupId= container.groupId
        val lineNumber= container.lineNumber
        val deviceIdLbl= container.deviceIdLbl
        val address911Lbl= container.address911Lbl
        val editAddressLbl= container.editAddressLbl
        val editAddressPageLink= container.editAddressPageLink
        val fenneTecPhoneLbl= container.fenneTecPhoneLbl
        val removeSelneVelLbl= container.removeSelneVelLbl

        // Kotlin evaluates arguments left to right, so `buildRemoveDialog` runs before
        // `buildRebootDialog`. Each gets a fresh `CustomDialogModel`, and a missing entry throws
        // before any model exists. Note that `removeSelneVelLbl` comes before `fenneTecPhoneLbl`
        // in this argument list.
        val model = DeviceDialogModel(title, resourceId, groupId, lineNumber, deviceIdLbl, address911Lbl,
            editAddressLbl, editAddressPageLink, selneVelDetails, sl,
            removeSelneVelLbl, fenneTecPhoneLbl, buildRemoveDialog(CustomDialogModel(), container),
            buildRebootDialog(CustomDialogModel(), container))
        // This is the same instance that `buildModel` returns.
        this.model = model

        // `userId` is passed through unchanged and may be null.
        model.setUserId(userIdString)

        applyHeader(container, model)

        applyButtons(container, model)

        return model
    }

    /**
     * Fills the passed-in dialog from popUpMap["rebootSelnevelPopUp"] and returns that same
     * instance. The !! throws if the map or the entry is missing. Each button is set only when its
     * key is non-empty.
     */
    private fun buildRebootDialog(model: CustomDialogModel, container: SelneVelDetailsScreenResponseUiContainer): CustomDialogModel {
        // The `?.` yields null when `popUpMap` itself is null, and `get` yields null for an absent
        // key. Both cases reach the `!!` on the next use.
        var popupResponse = container.popUpMap?.get("rebootSelnevelPopUp")

        model.header = popupResponse!!.uiTitle
        model.message = popupResponse.uiSubTitle
        // `message2` comes from `uiSubTitle2`, a field the cancel dialog in
        // `ScheduleConfirmationParser` does not use.
        model.message2 = popupResponse.uiSubTitle2

        // A null or "" key leaves that button as the fresh dialog's default.
        if (!TextUtils.isEmpty(popupResponse.primaryKey))
            model.primaryButton = createAction(popupResponse.actionMap, popupResponse.primaryKey)

        if (!TextUtils.isEmpty(popupResponse.secondaryKey))
            model.secondaryButton = createAction(popupResponse.actionMap, popupResponse.secondaryKey)

        return model
    }

    /**
     * Same as the reboot dialog, but reads the "removeSelnevelPopUp" entry. It throws if that
     * entry or the map is missing.
     */
    private fun buildRemoveDialog(model: CustomDialogModel, container: SelneVelDetailsScreenResponseUiContainer): CustomDialogModel {
        // The key differs from the reboot builder's; all the other steps match it.
        var popupResponse = container.popUpMap?.get("removeSelnevelPopUp")

        model.header = popupResponse!!.uiTitle
        model.message = popupResponse.uiSubTitle
        model.message2 = popupResponse.uiSubTitle2

        if (!TextUtils.isEmpty(popupResponse.primaryKey))
            model.primaryButton = createAction(popupResponse.actionMap, popupResponse.primaryKey)

        if (!TextUtils.isEmpty(popupResponse.secondaryKey))
            model.secondaryButton = createAction(popupResponse.actionMap, popupResponse.secondaryKey)
        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(SelneVelDetailsScreenResponse::class.java, json)
        // Returns null when the JSON gives no response or no `uiContainer`. A missing popup entry
        // still throws from the dialog builders.
        return response?.let { buildModel(it) } as T?
    }
}
