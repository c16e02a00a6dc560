/*
 * Converts a landing-screen JSON response into a BussManageLandingScreenModel holding the header
 * title, resource id and settings list. parseModel deserializes with GsonUtils, and buildModel
 * fills the model, sets the user id from userId2, then applies the base mapper's header and button
 * steps. The result is stored in the model field and returned.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.response.BussLandingScreenResponse
import com.fenlato.data.buss.BussManageLandingScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.StringUtils

/**
 * Converter class for Landing Screen
 */
class BussManageLandingScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussManageLandingScreenModel? = null

    private fun buildModel(response: BussLandingScreenResponse): BussManageLandingScreenModel? {
        // With no container, null is returned and the model field is left as it was.
        val container = response.uiContainer ?: return null
        val headerTitle = if (response.uiHeaderTitle != null &&
                StringUtils.isNotEmpty(response.uiHeaderTitle?.getTitle())) {
            response.uiHeaderTitle?.getTitle()
        } else {
            ""
        }
        val eId = if (!TextUtils.isEmpty(response.resourceId)) {
            response.resourceId
        } else {
            ""
        }

        model = BussManageLandingScreenModel(
            headerTitle,
            eId,
            container.settingsList
        )

        model?.userId = container.userId2
        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        return buildModel(GsonUtils.fromJson(BussLandingScreenResponse::class.java, json)) as T
    }
}
