/*
 * Decodes a BannerUiResponse and builds a ContactUsLandingModel from the promo title, resource id,
 * session id and options list of its uiContainer. The model is stored in contactUsLandingModel,
 * given the user id (empty when absent) and passed to the inherited applyHeader; buttons are not
 * applied. A missing uiContainer gives null, and a null decode result throws at the !! in
 * parseModel.
 */
package app.converter.launcher

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.ui.BannerUiResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.ContactUsLandingModel

class ContactUsLandingConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var contactUsLandingModel: ContactUsLandingModel? = null

    override fun <T : BaseModel> parseModel(json: String?): T? {
        val uiResponse = GsonUtils.fromJson(BannerUiResponse::class.java, json)
        return toContactUsLandingModel(uiResponse!!) as T?
    }

    private fun toContactUsLandingModel(response: BannerUiResponse): ContactUsLandingModel? {
        val uiContainer = response.uiContainer ?: return null

        val promo = response.cartPromo
        // Without a promo the title is empty; a promo's title is used as is, with no emptiness
        // check.
        val title = if (promo != null) promo.title else ""

        contactUsLandingModel = ContactUsLandingModel(
            title,
            response.resourceId,
            uiContainer.jsessionId.orEmpty(),
            uiContainer.optionsList
        )

        contactUsLandingModel?.userId = uiContainer.userId.orEmpty()
        applyHeader(uiContainer, contactUsLandingModel)

        return contactUsLandingModel
    }

    companion object
}
