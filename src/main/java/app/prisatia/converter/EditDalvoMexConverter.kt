/*
 * Builds a GaldeRiaScreenModel from a JSON HomeUiContainerResponse. parseModel deserializes the
 * text, and buildModel gathers the container's labels and ids with "" defaults. It also takes the
 * two lists as they come, fills a learn-more block, and resolves three button actions through the
 * inherited findAction. These values go positionally into the model's constructor. After that,
 * userId is set and the inherited applyHeader and applyButtons run on the model, which lastResult
 * also holds.
 */
package app.prisatia.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import responses2.HomeUiContainerResponse
import app.converter.GsonUtils
import app.screen8.GaldeRiaScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails

class EditDalvoMexConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Latest model built by buildModel; it stays null until a response with a uiContainer is
     * parsed.
     */
    private var lastResult: GaldeRiaScreenModel? = null

    override fun <T : BaseModel> parseModel(
        json: String
    ): T {
        val output = GsonUtils.fromJson(HomeUiContainerResponse::class.java, json)
        val model = buildModel(output!!)
        return model as T
    }

    private fun buildModel(
        output: HomeUiContainerResponse?
    ): GaldeRiaScreenModel? {
        // From parseModel this branch is not reached, because the !! there throws on a null parse
        // result.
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

        // The container's noGroupsAvailableLbl feeds the local noGroupsLbl, which later fills the
        // constructor's noGroupsLbl position.
        val noGroupsLbl = if (!TextUtils.isEmpty(container.noGroupsAvailableLbl)) {
            container.noGroupsAvailableLbl
        } else ""

        val galdeRiaNumber = if (!TextUtils.isEmpty(container.galdeRiaNumber)) {
            container.galdeRiaNumber
        } else ""

        val selectedLinesLbl = if (!TextUtils.isEmpty(container.selectedLinesLbl)) {
            container.selectedLinesLbl
        } else ""

        val selLines = if (!TextUtils.isEmpty(container.selectedLinesText)) {
            container.selectedLinesText
        } else ""

        val prisaTiaOptions = if (!TextUtils.isEmpty(container.prisaTiaOptions)) {
            container.prisaTiaOptions
        } else ""

        val prisaTiaGroupName = if (!TextUtils.isEmpty(container.prisaTiaGroupName)) {
            container.prisaTiaGroupName
        } else ""

        // The prisaTiaOptionsList and availableLinesList lists get no default and may reach the
        // model as null.
        val prisaTiaOptionsList = container.prisaTiaOptionsList

        val noLinelbl = if (!TextUtils.isEmpty(container.noLinesLbl)) {
            container.noLinesLbl
        } else ""

        val cpgNameLbl = if (!TextUtils.isEmpty(container.prisaTiaGroupNameLbl)) {
            container.prisaTiaGroupNameLbl
        } else ""

        val availableLines = container.availableLinesList

        val killParkOptions = KnowMoreModel()
        // The cast gives null for a missing learnMore key and throws ClassCastException for an
        // entry of another type.
        val learnProfile = output.uiSubTitle["learnMore"] as GuidedPromoDetails?
        killParkOptions.header = learnProfile?.header
        killParkOptions.screenData = learnProfile?.screenData
        killParkOptions.linkTitle = learnProfile?.linkTitle

        // Local names do not match the keys: editCgpLinesButton is resolved from
        // selectAvalLinesButton, while the other two keys match their variables.
        val editCgpLinesButton = findAction(
            container,
            "selectAvalLinesButton"
        )

        val selectGaldeRiaButton = findAction(
            container,
            "selectGaldeRiaButton"
        )

        val editGaldeRiaAction = findAction(
            container,
            "editGaldeRiaButton"
        )

        // The arguments are positional, so this order must follow GaldeRiaScreenModel's parameter
        // list. For example, availableLines comes before galdeRiaNumber.
        val model = GaldeRiaScreenModel(
            headerTitle,
            output.resourceId,
            prisaTiaOptions, groupId, noGroupsLbl,
            selectedLinesLbl, selLines,
            prisaTiaOptionsList,
            noLinelbl, prisaTiaGroupName,
            availableLines,galdeRiaNumber,
            killParkOptions,cpgNameLbl,
            editCgpLinesButton, selectGaldeRiaButton,
            editGaldeRiaAction
        ).also {
            // The same instance is later given userId, header and buttons, and those changes are
            // visible through lastResult.
            lastResult = it
        }
        model.userId = userId
        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    companion object {
        @JvmField
        var screenName: String = "alterDalvoMexListScreen"
    }
}
