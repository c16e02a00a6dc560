/*
 * Converts sales-rep landing JSON into a SalesRepListLandingScreenModel. parseModel deserializes
 * it through GsonUtils, and buildModel builds a confirmation dialog from the "confirmPopup" popup
 * entry, picks a screen title, copies pagination data into an Action, and then builds the model
 * from container fields before the inherited applyHeader and applyButtons run. Each built model is
 * also stored in screenModel.
 */
package app.salesrep.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.salesrep.SalesRepListLandingScreenResponse
import app.util.StringUtils
import com.fenlato.data.accessories.sales_rep.SalesRepListLandingScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.BasePageResponse

class SalesRepListLandingConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var screenModel: SalesRepListLandingScreenModel? = null

    private fun buildModel(response: SalesRepListLandingScreenResponse): SalesRepListLandingScreenModel? {
        // A response without a uiContainer yields null and skips all further work.
        val uiContainer = response.uiContainer ?: return null

        val salesRepPopup = CustomDialogModel()
        val popUpMap = response.popUpMap
        // The !! throws when popUpMap is null or has no "confirmPopup" entry, so every response
        // with a container must carry that popup.
        val confirmPopup: BasePageResponse = popUpMap?.get("confirmPopup")!!
        salesRepPopup.header = confirmPopup.uiTitle
        salesRepPopup.message = confirmPopup.uiSubTitle

        // Buttons are set only for non-empty keys; otherwise they keep the CustomDialogModel
        // defaults.
        if (!TextUtils.isEmpty(confirmPopup.primaryKey)) {
            val primary = createAction(confirmPopup.actionMap, confirmPopup.primaryKey)
            salesRepPopup.primaryButton = primary
        }

        if (!TextUtils.isEmpty(confirmPopup.secondaryKey)) {
            val secondary = createAction(confirmPopup.actionMap, confirmPopup.secondaryKey)
            salesRepPopup.secondaryButton = secondary
        }

        val headerTitle = response.uiHeaderTitle
        // Example: a header title "Reps" is used as is; a null header and a container uiTitle
        // "Team" give "Team"; with both empty the fixed label is used.
        var defaultTitle = if (headerTitle != null && StringUtils.isNotEmpty(headerTitle.title))
            headerTitle.title else ""
        // Fall back to the container title, then to a fixed label
        if (StringUtils.isEmpty(defaultTitle)) {
            defaultTitle = if (!TextUtils.isEmpty(uiContainer.uiTitle))
                uiContainer.uiTitle else "Your sales representatives"
        }
        // A fresh Action is always built, so the model gets a non-null pagination object even when
        // the container has none, in which case step and resourceUrl keep their Action defaults.
        var paginationInfo : Action? = Action()
        if (uiContainer.paginationInfo != null) {
            paginationInfo?.step = uiContainer.paginationInfo?.step
            // The container's pageLink is stored as the action's resourceUrl.
            paginationInfo?.resourceUrl = uiContainer.paginationInfo?.pageLink
        }

        val model = SalesRepListLandingScreenModel(defaultTitle, response.resourceId, salesRepPopup, uiContainer.salesRepList, uiContainer.searchInfo,
                uiContainer.resultsCountLabel, uiContainer.selectedBorderColour, uiContainer.searchBoxLabel)
        screenModel = model
        // userId, pagination, jsession and subHeader are not constructor arguments, so they are
        // set on the instance after construction.
        screenModel!!.userId = uiContainer.userId
        screenModel!!.paginationInfo = paginationInfo
        applyHeader(uiContainer, screenModel)
        applyButtons(uiContainer, screenModel)
        screenModel!!.setjSession(uiContainer.jsessionId)
        screenModel!!.subHeader = uiContainer.uiSubTitle
        return screenModel
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(SalesRepListLandingScreenResponse::class.java, json)!!
        @Suppress("UNCHECKED_CAST")
        return buildModel(response) as T
    }

}
