/*
 * Builds the equipment-selection screen model, and is open so a subclass can reuse the mapping.
 * buildModel first resolves a know-more model from one guidedPromoMap entry into a field, then
 * passes that field to the constructor, so that step must come first. It then sets the user id,
 * the transaction type and an optional acknowledgement dialog, followed by the header and buttons.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.FiveGOrderSummaryResponse
import com.fenlato.data.business_internet.FiveGEquipmentSelectionScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModelWithLearnMore
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.net.tos.common.TermsCheckbox
import util.MapUtils

open class EquipmentSelectionConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenId = "businessInternetEquipmentSelectionScreen"
    }

    private var equipmentSelectionModel: FiveGEquipmentSelectionScreenModel? = null
    /**
     * Set only when the promo entry exists. It is not cleared between calls, so a later response
     * without the entry keeps the earlier value.
     */
    private var knowMoreModel: KnowMoreModel? = null

    private fun buildModel(response: FiveGOrderSummaryResponse?): FiveGEquipmentSelectionScreenModel? {
        if (response == null) return null
        val details = response.uiContainer ?: return null

        // The map is read only when it is non-empty. A null map, an empty map or a missing key
        // leaves knowMoreModel unchanged.
        applyKnowMore(
            response.guidedPromoMap
                ?.takeIf { MapUtils.isNotEmpty(it) }
                ?.get("verizonEquipmentDetails")
        )

        // title is passed without an empty-string default, unlike the other labels. Two actions
        // are looked up with findAction by their key names.
        val model = FiveGEquipmentSelectionScreenModel(
            if (response.cartPromo != null) response.cartPromo.title else "",
            response.resourceId,
            details.title,
            details.deviceSelectedLabel.orEmpty(),
            details.devicesIncludedLabel.orEmpty(),
            details.planType.orEmpty(),
            details.byoeRequirementLabel.orEmpty(),
            details.byoeRequirementFile.orEmpty(),
            details.fivegmmwPackage,
            details.equipmentDetailsList,
            knowMoreModel,
            findAction(details, "selectDeviceButton"),
            details.accountType.orEmpty(),
            details.deviceSelectedColorCode.orEmpty(),
            details.legalContentCA,
            findAction(details, "equipmentRequirementButton"),
            details.subTransType.orEmpty(),
            details.planServiceType.orEmpty()
        )

        equipmentSelectionModel = model

        model.userId = details.mJSessionIdMobileApp ?: ""

        // A null transaction type becomes "NA".
        equipmentSelectionModel!!.transType = details.transType ?: "NA"

        if (equipmentSelectionModel != null) {
            // The dialog is null when popUpMap is null or has no acknowledgement entry.
            equipmentSelectionModel!!.equipmentRequirementPopUp =
                details.popUpMap?.let { buildDialog(it, "equipmentAcknowledgement") }
        }

        applyHeader(details, model)
        applyButtons(details, model)

        return model
    }

    private fun applyKnowMore(knowMore: GuidedPromoDetails?) {
        knowMore ?: return
        knowMoreModel = toKnowMoreModel(knowMore)
    }

    /**
     * Maps one TermsCheckbox entry to a dialog with its checkbox disabled. The entry's own primary
     * and secondary key fields name the actions to look up.
     */
    private fun buildDialog(
        map: Map<String, TermsCheckbox>,
        key: String
    ): CustomDialogModelWithLearnMore? {
        val checkbox = map[key] ?: return null
        return CustomDialogModelWithLearnMore().apply {
            header = checkbox.header
            message = checkbox.message
            message2 = checkbox.subMessage
            isCheckBoxEnable = false
            primaryButton = findAction(checkbox, checkbox.primaryButtonKey)
            secondaryButton = findAction(checkbox, checkbox.secondaryButtonKey)
        }
    }

    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(GsonUtils.fromJson(FiveGOrderSummaryResponse::class.java, json)!!) as T

}
