/*
 * Maps a SkipImeiResponse JSON to a SkipIMEIScreenModel. parseModel deserializes the JSON, and
 * buildScreen copies the header text, the uiContainer labels and the make, model, contract term
 * and eSim device lists into the model. It also builds an optional eSim dialog and then applies
 * the inherited cart icon, header and button helpers to the instance stored in the model field.
 * Null labels become "" and a missing transType becomes "NA".
 */
package app.parse.nso

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.base3.ActionMapper
import app.converter.GsonUtils
import com.fenlato.data.accessories.nso.SkipIMEIScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction
import nso.SkipImeiResponse
import text.StringUtils

class SkipIMEIConverter() :
    AbstractModelMapper<ScreenBaseModel>() {
    private var model: SkipIMEIScreenModel? = null

    private fun buildScreen(response: SkipImeiResponse?): SkipIMEIScreenModel? {
        if (response == null) {
            return null
        }
        val uiContainer = response.uiContainer ?: return null
        val isEmpty = TextUtils.isEmpty(response.headerInfo?.title)
        // The title is "" when headerInfo or its title is null or empty.
        val title = if (isEmpty.not()) response.headerInfo?.title.orEmpty() else ""
        val message = response.uiSubTitle2.orEmpty()
        val makeModelLbl = uiContainer.makeModelLbl.orEmpty()
        val carrierLbl = uiContainer.carrierLbl.orEmpty()
        val contractTermLbl = uiContainer.contractTermLbl.orEmpty()
        // These lists are passed on unchanged and may be null.
        val makeModelList = uiContainer.makeModelList
        val contractTermList = uiContainer.contractTermList
        // This value, taken from jSessionIdMobileApp, is passed as the constructor's userId
        // argument. The userId property is assigned separately from uiContainer.userId below.
        val userId = uiContainer.jSessionIdMobileApp.orEmpty()
        val transType = uiContainer.transType ?: "NA"
        val noResultsFoundLbl = uiContainer.noResultsFoundLbl.orEmpty()
        val eSimDevicesList = uiContainer.eSimDevicesList
        
        // The eSim dialog is only built when the pop-up carries a container
        val eSimPopupResponse = uiContainer.eSimPopup
        val eSimPopup = if (eSimPopupResponse != null && eSimPopupResponse.uiContainer != null) {
            buildDialog(eSimPopupResponse.uiContainer)
        } else {
            null
        }
        val searchDevicesPageLink = uiContainer.searchDevicesPageLink.orEmpty()
        model = SkipIMEIScreenModel(
            title,
            message,
            makeModelLbl,
            carrierLbl,
            contractTermLbl,
            makeModelList,
            contractTermList,
            userId,
            noResultsFoundLbl,
            eSimPopup,
            eSimDevicesList,
            searchDevicesPageLink
        )

        // The model must exist before these helpers run, because they set properties on it.
        applyCartIcon(response.headerInfo?.cart, this.model)

        this.model!!.userId = uiContainer.userId ?: ""
        this.model!!.transType = transType
        applyHeader(uiContainer, this.model)
        applyButtons(uiContainer, this.model)
        return this.model
    }

    /**
     * Returns null when the key is empty or not in the map. A key that is present but mapped to
     * null is still passed to ActionMapper.createAction.
     */
    private fun buildAction(actionKey: String, actionMap: HashMap<String?, PromoAction?>): Action? {
        return if (StringUtils.isNotEmpty(actionKey) && actionMap.containsKey(actionKey)) {
            ActionMapper.createAction(actionMap[actionKey])
        } else null
    }

    /**
     * The message comes from uiSubTitle, and the buttons come from the actions named by primaryKey
     * and secondaryKey. The header is left unset.
     */
    private fun buildDialog(detailsResponse: BasePageResponse): CustomDialogModel {
        val details = CustomDialogModel()
        details.message = (detailsResponse.uiSubTitle)
        val actionMap = detailsResponse.actionMap
        details.primaryButton = (buildAction(detailsResponse.primaryKey, actionMap))
        details.secondaryButton = (buildAction(detailsResponse.secondaryKey, actionMap))
        
        return details
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(SkipImeiResponse::class.java, json)
        return buildScreen(response) as T
    }

    companion object
}
