/*
 * Maps a ListUiResponse into a ContactUsModel that holds a tile title, business hours, a timestamp
 * and the action stored under the contactButton key. Responses without a uiContainer or with an
 * empty action map give null. The built model is kept in contactUsModel and passed to the
 * inherited applyHeader; no user id is set on this model.
 */
package app.converter.launcher

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.ui.ListUiResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.ContactUsModel
import text.StringUtils
import util.MapUtils

class ContactUsConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var contactUsModel: ContactUsModel? = null

    override fun <T : BaseModel> parseModel(json: String?): T? {
        val contactUsResponse = GsonUtils.fromJson(ListUiResponse::class.java, json)
        return toContactUsModel(contactUsResponse!!) as T?
    }

    private fun toContactUsModel(response: ListUiResponse): ContactUsModel? {
        val container = response.uiContainer ?: return null

        // Both negations cancel: this returns null exactly when MapUtils reports the action map
        // empty, so findAction below runs only on a non-empty map.
        if (!MapUtils.isEmpty(container.actionMap).not()) return null

        val contactAction = findAction(container, "contactButton")
        val promo = response.cartPromo

        // Example: a promo with an empty title, or no promo at all, gives the fixed title Contact
        // Us.
        val tileTitle = if (promo != null && StringUtils.isNotEmpty(promo.title)) promo.title else "Contact Us"

        contactUsModel = ContactUsModel(
            tileTitle,
            response.resourceId,
            container.busHours,
            container.timestamp,
            contactAction
        )

        applyHeader(container, contactUsModel)

        return contactUsModel
    }

    companion object
}
