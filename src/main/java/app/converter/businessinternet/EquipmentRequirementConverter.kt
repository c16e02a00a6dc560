/*
 * Builds the equipment-requirement screen model. Besides copying labels and the recommendation
 * list, it assembles a mixed display list: a header row built from the recommendation and
 * description labels, followed by the recommendation items. parseModel deserializes the JSON, and
 * buildModel also sets the user id, header and buttons.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.fiveg.model.RecommendationItem
import app.response2.FiveGInstallationResponse
import com.fenlato.data.business_internet.FiveGEquipmentRequirementScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.common.LeftRightTextModel

class EquipmentRequirementConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenId = "businessInternetEquipmentRequirementScreen"
    }

    private var equipmentRequirementModel: FiveGEquipmentRequirementScreenModel? = null

    private fun buildModel(response: FiveGInstallationResponse?): FiveGEquipmentRequirementScreenModel? {
        if (response == null) return null
        val details = response.uiContainer ?: return null

        // Both labels are read once and used twice: as model fields and as the header row's left
        // and right text.
        val recLabel = details.recommendationLabel.orEmpty()
        val descLabel = details.descriptionLabel.orEmpty()
        // The raw list goes into the model as it is, and the same list also feeds the combined
        // display list.
        val items = details.recommendationList

        val model = FiveGEquipmentRequirementScreenModel(
            if (response.cartPromo != null) response.cartPromo.title else "",
            response.resourceId,
            details.title.orEmpty(),
            recLabel,
            descLabel,
            items,
            buildItemListWithHeader(recLabel, descLabel, items)
        )

        equipmentRequirementModel = model

        model.userId = details.jSessionIdMobileApp ?: ""
        applyHeader(details, model)
        applyButtons(details, model)

        return model
    }

    /** Header (no nullable) + 모든 아이템을 리스트에 추가 (null 아니면 헤더를 0번에) */
    private fun buildItemListWithHeader(
        title: String,
        desc: String,
        items: List<RecommendationItem>?
    ): ArrayList<Any> =
        arrayListOf<Any>().apply {
            clear()
            // The header row is created on every call, even though it is only added when items is
            // non-null.
            val header = LeftRightTextModel().apply {
                leftText = title
                rightText = desc
            }
            // Items are appended first and the header is inserted at index 0 afterwards. Two items
            // give [header, item1, item2], and an empty non-null list gives just [header].
            items?.forEach { add(it) }
            // When items is null, nothing is added, so the result is an empty list with no header.
            if (items != null) add(0, header)
        }

    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(GsonUtils.fromJson(FiveGInstallationResponse::class.java, json)!!) as T

}
