/*
 * Turns the number-generation screen JSON into a DPGeneratedNoListScreenModel. parseModel
 * deserializes a CartContainerModel, and convertModel reads the title from headerInfo. From
 * uiContainer it reads the selection labels, the ZIP and area-code fields, the prefix and number
 * details lists, the texts for new and ported numbers and the invalid ZIP message. It resolves the
 * transfer, generate and clear buttons with findAction, and the model then gets userId and goes
 * through applyHeader and applyButtons.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPGeneratedNoListScreenModel
import ui.model.CartContainerModel

class DPGeneratedNoListScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
    companion object {
        @JvmField
        var screenName: String = "prospectGenerateNumberScreen"
    }

    private var model: DPGeneratedNoListScreenModel? = null

    /**
     * areaCodePrefixList and numberDetailsList pass through with no fallback, while strings
     * default to "".
     */
    private fun convertModel(container: CartContainerModel?): DPGeneratedNoListScreenModel? {
        val noValue = ""
        if (container == null) return null

        // With no uiContainer the method returns null and leaves the model field holding the
        // previous result.
        val portNumberContainer = container.uiContainer ?: return null
        // The area-code prefix list is copied with toMutableList, so the screen model owns a
        // separate mutable list. A null list stays null rather than becoming empty.
        val title = if (container.headerInfo != null) container.headerInfo.title else noValue
        //Mapping to display in ui
        model = DPGeneratedNoListScreenModel(
            title,
            container.pageType,
            portNumberContainer.title ?: noValue,
            portNumberContainer.preLogin,
            portNumberContainer.selectAll ?: noValue,
            portNumberContainer.deselectAll ?: noValue,
            portNumberContainer.deviceLabel ?: noValue,
            portNumberContainer.selectedLabel ?: noValue,
            portNumberContainer.generatedNoLabel ?: noValue,
            portNumberContainer.zipLabel ?: noValue,
            portNumberContainer.zipValue ?: noValue,
            portNumberContainer.areaCodeAndPrefixLabel ?: noValue,
            portNumberContainer.areaCodePrefixPlaceHolder ?: noValue,
            portNumberContainer.areaCodePrefixPageLink ?: noValue,
            portNumberContainer.areaCodePrefixList?.toMutableList(),
            portNumberContainer.orLabel ?: noValue,
            portNumberContainer.appendNumber ?: noValue,
            portNumberContainer.numberDetailsList,
            findAction(portNumberContainer, "transferNumbersButton"),
            findAction(portNumberContainer, "generateNumbersButton"),
            findAction(portNumberContainer, "clearButton"),
            portNumberContainer.newNumberTitle ?: noValue,
            portNumberContainer.portedNumberTitle ?: noValue,
            portNumberContainer.invalidZipCode ?: noValue
        )

        model?.apply {
            this.userId = portNumberContainer.userId ?: noValue
        }

        applyHeader(portNumberContainer, model)
        applyButtons(portNumberContainer, model)


        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        // The GsonUtils result is asserted non-null, so a null parse throws before convertModel
        // runs.
        val container = GsonUtils.fromJson(CartContainerModel::class.java, json)!!
        return convertModel(container) as T
    }

}
