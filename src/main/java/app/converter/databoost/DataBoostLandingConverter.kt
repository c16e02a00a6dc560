/*
 * Builds the Data Boost landing screen model from JSON. parseModel deserializes a
 * UiContainerResponse, and createModel reads its container, cart promo and resource id. The
 * container's confirmPopup entry becomes a CustomDialogModel whose buttons come from the popup's
 * action map. The screen title is taken from the cart promo, then from the container, then from a
 * fixed default. The model is kept in landingModel, so each parse on the same instance replaces
 * the previous one, and it must be assigned before applyHeader and applyButtons receive it.
 */
package app.converter.databoost

import android.text.TextUtils
import account.model.DataBoostLandingUiContainer
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.datahub.model.DataBoostLandingScreenModel
import app.response.UiContainerResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.BasePageResponse
import util.StringUtils

/**
 * Maps the Data Boost landing page JSON into a DataBoostLandingScreenModel,
 * including the `confirmPopup` dialog.
 */
class DataBoostLandingConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Holds the last model built by createModel; each parse that has a container overwrites it,
     * and a parse without one leaves it as it was.
     */
    private var landingModel: DataBoostLandingScreenModel? = null

    private fun createModel(result: UiContainerResponse): DataBoostLandingScreenModel? {
        var model: DataBoostLandingScreenModel? = null
        var title: String? = ""
        if (result.uiContainer != null) {
            val customDialogModel = CustomDialogModel()
            // The cast throws ClassCastException for any other container type, and a missing
            // confirmPopup makes the !! below throw NullPointerException rather than produce a
            // model without a dialog.
            val dataBoostLandingUiContainer = result.uiContainer as DataBoostLandingUiContainer
            // The confirm popup is required for this screen
            val basePageResponse =
                dataBoostLandingUiContainer.popUpMap?.get("confirmPopup") as BasePageResponse?
            customDialogModel.setHeader(basePageResponse!!.uiTitle)
            customDialogModel.setMessage(basePageResponse.uiSubTitle)
            // A button is added only when its key is non-empty, and that key selects the button's
            // action from the popup's action map.
            if (!TextUtils.isEmpty(basePageResponse.primaryKey)) {
                customDialogModel.setPrimaryButton(
                    createAction(
                        basePageResponse.actionMap,
                        basePageResponse.primaryKey
                    )
                )
            }
            if (!TextUtils.isEmpty(basePageResponse.secondaryKey)) {
                customDialogModel.setSecondaryButton(
                    createAction(
                        basePageResponse.actionMap,
                        basePageResponse.secondaryKey
                    )
                )
            }
            if (result.cartPromo != null && StringUtils.isNotEmpty(result.cartPromo.title)) {
                title = result.cartPromo.title
            }
            // Example: with no cart promo and an empty container title, title is still "" at this
            // point, so it becomes "Data Boost".
            if (StringUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(dataBoostLandingUiContainer.title)) {
                    title = dataBoostLandingUiContainer.title
                } else {
                    title = "Data Boost"
                }
            }
            landingModel = DataBoostLandingScreenModel(
                title,
                result.resourceId,
                dataBoostLandingUiContainer.price,
                dataBoostLandingUiContainer.dataLabel,
                customDialogModel
            )

            landingModel!!.setUserId(dataBoostLandingUiContainer.userId)
            applyHeader(dataBoostLandingUiContainer, landingModel)
            applyButtons(dataBoostLandingUiContainer, landingModel)
            landingModel!!.setjSession(dataBoostLandingUiContainer.jsessionId)
            landingModel!!.setSubHeader(dataBoostLandingUiContainer.uiSubTitle)
            return landingModel
        } else {
            // Without a container no model is built, and null is returned.
            return model
        }
    }

    /**
     * The !! throws if GsonUtils yields null, and the cast to T is unchecked, so the type the
     * caller picks is not verified here.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val modelResponse =
            GsonUtils.fromJson(UiContainerResponse::class.java, json)!!
        return createModel(modelResponse) as T
    }

    companion object
}
