/*
 * Maps a JSON response into a DialogScreenModel. parseModel deserializes the text into a
 * PaymentUiContainerResponse and passes it to buildModel. buildModel copies the container's
 * labels, link, ids and group list with defaults, and gets a dialog from buildDialog and a
 * learn-more block from buildKnowMore. It then passes all of these positionally to the model's
 * constructor. The inherited applyHeader and applyButtons run last on the built model, which
 * lastResult also keeps.
 */
package app.prisatia.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.prisatia.model.DalvoMexLandingUiContainer
import responses2.PaymentUiContainerResponse
import app.converter.GsonUtils
import app.screen8.DialogScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import util.ListUtils

class DalvoMexLandingConverter :  AbstractModelMapper<ScreenBaseModel>()  {

    private var lastResult: DialogScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        // The !! turns a null parse result into a NullPointerException here, so from this path
        // buildModel returns null only when uiContainer is missing.
        val output = GsonUtils.fromJson(PaymentUiContainerResponse::class.java, json)
        val model = buildModel(output!!)
        return model as T
    }

    private fun buildModel(
        output: PaymentUiContainerResponse?
    ): DialogScreenModel? {
        if (output == null) {
            return null
        }

        val container = output.uiContainer ?: return null

        // A present header whose title is null passes that null through; the "" default applies
        // only when uiHeaderTitle itself is absent.
        val headerTitle = if (output.uiHeaderTitle != null) {
            output.uiHeaderTitle.title
        } else ""

        val userId = if (!TextUtils.isEmpty(container.userId)) {
            container.userId
        } else ""

        val searchText = if (!TextUtils.isEmpty(container.searchTxt)) {
            container.searchTxt
        } else ""

        val deleteLoc = if (!TextUtils.isEmpty(container.deleteLbl)) {
            container.deleteLbl
        } else ""

        val viewLbl = if (!TextUtils.isEmpty(container.viewLbl)) {
            container.viewLbl
        } else ""

        val viewlink = if (!TextUtils.isEmpty(container.viewPageLink)) {
            container.viewPageLink
        } else ""

        val groupId = if (!TextUtils.isEmpty(container.groupId)) {
            container.groupId
        } else ""

        val noSearchResultsLbl = if (!TextUtils.isEmpty(container.noSearchResultsLbl)) {
            container.noSearchResultsLbl
        } else ""

        val noGroupsLbl = if (!TextUtils.isEmpty(container.noGroupsLbl)) {
            container.noGroupsLbl
        } else ""

        // Unlike the string fields, an empty groupsList is replaced by null rather than kept.
        val groupsList = if (!ListUtils.isEmpty(container.groupsList)) {
            container.groupsList
        } else null

        val managePrisaTiaGroup = buildDialog(container)

        val killParkOptions = buildKnowMore(output)

        // Arguments are positional, so their order must match DialogScreenModel's constructor; for
        // example, groupsList sits between searchText and deleteLoc.
        val model = DialogScreenModel(
            headerTitle, output.resourceId,groupId,searchText,groupsList,deleteLoc,viewLbl,viewlink, managePrisaTiaGroup, killParkOptions, noSearchResultsLbl,noGroupsLbl
        ).also {
            lastResult = it
        }

        model.userId = userId

        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    /**
     * Always returns a dialog: if popUpMap is null or has no deleteGroupPopUp entry, the
     * CustomDialogModel comes back as constructed with nothing set. Each button is created only
     * when its key is non-empty, and createAction is given that popup's actionMap together with
     * the key.
     */
    private fun buildDialog(container: DalvoMexLandingUiContainer): CustomDialogModel {
        val dialog = CustomDialogModel()
        val dialogResponse = container.popUpMap?.get("deleteGroupPopUp")
        if (dialogResponse != null) {
            dialog.header = dialogResponse.uiTitle
            dialog.message = dialogResponse.uiSubTitle
            if (!TextUtils.isEmpty(dialogResponse.primaryKey)) {
                dialog.primaryButton = createAction(
                    dialogResponse.actionMap,
                    dialogResponse.primaryKey
                )
            }

            if (!TextUtils.isEmpty(dialogResponse.secondaryKey)) {
                dialog.secondaryButton = createAction(
                    dialogResponse.actionMap,
                    dialogResponse.secondaryKey
                )
            }
        }
        return dialog
    }

    private fun buildKnowMore(output: PaymentUiContainerResponse): KnowMoreModel {
        val killParkOptions = KnowMoreModel()
        // The as GuidedPromoDetails? cast yields null for a missing learnMore key, but throws
        // ClassCastException if the entry holds another type.
        val learnProfile = output.uiSubTitle["learnMore"] as GuidedPromoDetails?
        if (learnProfile != null) {
            killParkOptions.header = learnProfile.header
            killParkOptions.screenData = learnProfile.screenData
            killParkOptions.linkTitle = learnProfile.linkTitle

            // The action is built from the closeButton key of the learn-more actionMap; without a
            // learnMore entry, action is never assigned here.
            killParkOptions.action = createAction(learnProfile.actionMap, "closeButton")
        }
        return killParkOptions
    }


    companion object {
        @JvmField
        var screenName: String = "managePrisaTiaGroupsScreen"
    }
}
