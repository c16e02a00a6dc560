/*
 * Turns a shipping-style JSON payload into a CompassSetUpCompletedScreenModel with a title,
 * resource id, sub-header and image link. parseModel deserializes with GsonUtils and calls
 * buildSetUpCompletedModel. It throws a NullPointerException when that returns null, which happens
 * when the response has no uiContainer.
 */
package compass.converter

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.compass.CompassSetUpCompletedScreenModel
import compass.response.CompassShippingResponse
import java.util.Objects

/**
 * Converts the set-up completed confirmation screen response into a [CompassSetUpCompletedScreenModel].
 */
class CompassSetUpCompletedConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var model: CompassSetUpCompletedScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {

        val response = GsonUtils.fromJson(CompassShippingResponse::class.java, json)!!

        val newModel = buildSetUpCompletedModel(response)

        return Objects.requireNonNull(newModel) { "null cannot be cast to non-null type T of com.fenlato.parse.converter.compass.CompassSetUpCompletedScreenConverter.convert" } as T
    }

    companion object {
        /**
         * Exposed to Java as a mutable static field rather than a constant.
         */
        @JvmField
        var screenName: String = "whiteConfirmationScreen"
    }

    private fun buildSetUpCompletedModel(response: CompassShippingResponse?): CompassSetUpCompletedScreenModel? {

        if (response == null) {
            return null
        }

        val container = response.uiContainer ?: return null;

        val title: String = if (response.uiHeaderTitle != null) response.uiHeaderTitle.title else ""
        val resourceId: String = response.resourceId
        val subHeader: String = container.headerText ?: ""
        // Header text and image link both default to an empty string when absent.
        val picLink: String = container.imageLink ?: ""

        val SetUpCompleted = CompassSetUpCompletedScreenModel(
            title,
            resourceId,
            subHeader,
            picLink
        ).also {

            // userId is set before applyHeader and applyButtons run, so both receive a model that
            // already carries the session id.
            it.userId = container.jSessionIdMobileApp ?: ""
            model = it

            applyHeader(container, it)
            applyButtons(container, it)


        }

        return SetUpCompleted

    }

}
