/*
 * Turns a JSON string into a warning screen model. parseModel deserializes it through GsonUtils
 * into an AccountUiContainerResponse, then buildModel copies the header title and the container's
 * text fields into a GalsaTixScreenModel before the inherited applyHeader and applyButtons run on
 * it. Each built model is also kept in screenModel, so the converter holds its last result between
 * calls.
 */
package app.galsatix.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.ui.responses.AccountUiContainerResponse
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.GalsaTixScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

class GalsaTixConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenName = "caPropWarningScreen"
    }

    private var screenModel: GalsaTixScreenModel? = null

    private fun buildModel(response: AccountUiContainerResponse?): GalsaTixScreenModel? {
        // Returns null when either the response or its uiContainer is missing, so no partial model
        // is built.
        if(response == null) return null

        val responseContainer = response.uiContainer
        if(responseContainer == null) return null

        val headerTitle = response.uiHeaderTitle
        val defaultTitle =
            if (headerTitle != null) headerTitle.title else ""

        // Each field goes through TextUtils.isEmpty, so a null or empty value becomes "", e.g. a
        // null warningLbl yields warningLabel "".
        val userId = if(!TextUtils.isEmpty(responseContainer.userId)) responseContainer.userId else ""
        val sessionId = if(!TextUtils.isEmpty(responseContainer.sessionId)) responseContainer.sessionId else ""
        val iconId = if(!TextUtils.isEmpty(responseContainer.iconId)) responseContainer.iconId else ""
        val warningLabel = if(!TextUtils.isEmpty(responseContainer.warningLbl)) responseContainer.warningLbl else ""
        val warningText = if(!TextUtils.isEmpty(responseContainer.warningText)) responseContainer.warningText else ""
        val additionalInfo = if(!TextUtils.isEmpty(responseContainer.moreInfoText)) responseContainer.moreInfoText else ""
        val messageLinkLabel = if(!TextUtils.isEmpty(responseContainer.linkLbl)) responseContainer.linkLbl else ""
        val messageLinkText = if(!TextUtils.isEmpty(responseContainer.linkText)) responseContainer.linkText else ""

        // userId is not a constructor argument, so it is set on the instance right after
        // construction.
        screenModel = GalsaTixScreenModel(
            defaultTitle, response.resourceId, sessionId, iconId, warningLabel, warningText, additionalInfo, messageLinkLabel, messageLinkText
        )

        screenModel!!.userId = userId
        // applyHeader and applyButtons get the same container and the model that already has
        // userId set.
        applyHeader(responseContainer, screenModel)
        applyButtons(responseContainer, screenModel)
        return screenModel
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        // The !! throws a NullPointerException if GsonUtils returns null for the JSON.
        val response = GsonUtils.fromJson(AccountUiContainerResponse::class.java, json)!!
        return buildModel(response) as T
    }
}
