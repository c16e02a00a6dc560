/*
 * Maps a step-video JSON payload into a model holding a title, resource id and video link.
 * parseModel deserializes through GsonUtils and returns the result of buildStepVideoModel cast to
 * R. A response without uiContainer therefore produces null rather than an exception. Being open,
 * the class is extended by CompassStepVideoSubConverter, which inherits this mapping.
 */
package compass.converter

import app.base3.AbstractModelMapper
import app.compass.CompassStepContainer
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassStepVideoModel
import compass.response.CompassStepVideoResponse
import text.StringUtils

/**
 * Converts step video screen responses into a [CompassStepVideoModel].
 */
open class CompassStepVideoConverter : AbstractModelMapper<CompassStepVideoModel?>() {

    override fun <R : BaseModel?> parseModel(json: String?): R {

        val response = GsonUtils.fromJson(CompassStepVideoResponse::class.java, json)!!

        val model: CompassStepVideoModel? = buildStepVideoModel(response)

        return model as R
    }

    companion object {

    }

    private fun buildStepVideoModel(response: CompassStepVideoResponse?): CompassStepVideoModel? {

        if (response == null) {
            return null
        }

        val header: CompassStepContainer? = response.uiContainer

        if (header == null) {
            return null
        }

        val title: String = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle.title)) response.uiHeaderTitle.title else ""

        val userId: String = header.userId ?: ""
        val videoLink: String = header.videoLink ?: ""

        val model = CompassStepVideoModel(
            userId,
            title,
            response.resourceId,
            videoLink
        )

                // The session id is assigned to userId after construction, with no empty-string
                // fallback, before the header and buttons are applied.
                model.userId = header.jSessionIdMobileApp
            applyHeader(header, model)
            applyButtons(header, model)




        return model

    }

}
