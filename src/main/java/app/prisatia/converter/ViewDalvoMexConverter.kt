/*
 * Converts a JSON SettingsUiContainerResponse into a SectionsScreenModel. parseModel deserializes
 * the text and calls buildModel. buildModel defaults the container's strings to "", passes the
 * selected lines and group details through as they are, and fills a learn-more block with its
 * close action. It then builds the model positionally and finishes it with userId and the
 * inherited applyHeader and applyButtons. lastResult keeps the built instance.
 */
package app.prisatia.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import responses2.SettingsUiContainerResponse
import app.converter.GsonUtils
import app.prisatia.model.KeyValue
import app.prisatia.model.SelectedLine
import app.screen8.SectionsScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails

class ViewDalvoMexConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var lastResult: SectionsScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        val output = GsonUtils.fromJson(SettingsUiContainerResponse::class.java, json)
        val model = buildModel(output!!)
        return model as T
    }

    private fun buildModel(
        output: SettingsUiContainerResponse?
    ): SectionsScreenModel? {
        if (output == null) {
            return null
        }

        val container = output.uiContainer ?: return null

        val headerTitle = if (output.uiHeaderTitle != null) {
            output.uiHeaderTitle.title
        } else ""

        val userId = if (!TextUtils.isEmpty(container.userId)) {
            container.userId
        } else ""

        val groupId = if (!TextUtils.isEmpty(container.groupId)) {
            container.groupId
        } else ""

        val lineLbl = if (!TextUtils.isEmpty(container.linesLbl)) {
            container.linesLbl
        } else ""

        // linesCount stays a string, and a null or empty count becomes "" rather than a number.
        val linesCount = if (!TextUtils.isEmpty(container.linesCount)) {
            container.linesCount
        } else ""

        val pgName = if (!TextUtils.isEmpty(container.dalvoMexName)) {
            container.dalvoMexName
        } else ""

        // Neither list gets a default, so a response that omits one hands null to the model.
        val selectedLinesList = container.selectedLinesList
        val groupDetails = container.groupDetails

        val killParkOptions = KnowMoreModel()
        // A missing learnMore key gives null, but an entry of another type throws
        // ClassCastException.
        val learnProfile = output.uiSubTitle["learnMore"] as GuidedPromoDetails?
        if (learnProfile != null) {
            killParkOptions.header = learnProfile.header
            killParkOptions.screenData = learnProfile.screenData
            killParkOptions.linkTitle = learnProfile.linkTitle

            // Only set when learnMore exists; the action uses the closeButton key of that entry's
            // actionMap.
            killParkOptions.action = createAction(
                learnProfile.actionMap,
                "closeButton"
            )
        }

        val model = SectionsScreenModel(
            headerTitle,
            output.resourceId,
            selectedLinesList as List<SelectedLine>?,
            groupId, lineLbl, linesCount,
            killParkOptions,groupDetails as List<KeyValue>?,pgName
        ).also {
            // lastResult refers to this same object, so the userId and header changes applied
            // below show through it.
            lastResult = it
        }

        model.userId = userId

        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    companion object {
        @JvmField
        var screenName: String = "viewPrisaTiaGroupScreen"
    }
}
