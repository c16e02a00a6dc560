/*
 * Builds a CompassLightCheckModel from a light-check JSON payload, carrying page and image links,
 * help link texts and the option list. parseModel casts whatever buildLightCheckModel returns to R
 * without a null check. A response lacking uiContainer therefore yields null to the caller instead
 * of an exception. Absent strings and the option list default to empty values before construction.
 */
package compass.converter

import app.base3.AbstractModelMapper
import app.compass.CompassLightCheckContainer
import app.compass.CompassOptionType
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassLightCheckModel
import compass.response.CompassLightCheckResponse
import text.StringUtils

class CompassLightCheckConverter : AbstractModelMapper<CompassLightCheckModel?>() {

    companion object {
    }

    override fun <R : BaseModel?> parseModel(json: String?): R {

        val response = GsonUtils.fromJson(CompassLightCheckResponse::class.java, json)!!

        val model: CompassLightCheckModel? = buildLightCheckModel(response)

        return model as R
    }

    private fun buildLightCheckModel(response: CompassLightCheckResponse?): CompassLightCheckModel? {

        if (response == null) {
            return null
        }

        val header: CompassLightCheckContainer? = response.uiContainer

        if (header == null) {
            return null
        }

        // The title is taken only when the header title object exists and StringUtils.isNotEmpty
        // accepts its text; otherwise it is an empty string.
        val title: String = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle.title)) response.uiHeaderTitle.title else ""

        val userId: String = header.userId ?: ""
        val pageLink: String = header.pageLink ?: ""
        val imageLink: String = header.imageLink ?: ""
        val helpLinkText: String = header.helpLinkText ?: ""
        val colorHelpLinkText: String = header.colorHelpLinkText ?: ""
        val optionsList: ArrayList<CompassOptionType> = header.optionsList ?: ArrayList()

        val model = CompassLightCheckModel(
            userId,
            title,
            response.resourceId,
            pageLink,
            imageLink,
            helpLinkText,
            colorHelpLinkText,
            optionsList
        )

            // The session id is assigned to userId after construction, separately from
            // header.userId passed to the constructor, and with no empty-string fallback.
            model.userId = header.jSessionIdMobileApp
            applyHeader(header, model)
            applyButtons(header, model)



        return model

    }
}
