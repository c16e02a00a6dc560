/*
 * Maps a step JSON payload into a CompassStrongSignalScreenModel with title, resource id,
 * sub-header and image link. parseModel deserializes with GsonUtils and calls
 * buildStrongSignalModel. When no model is built, which happens when uiContainer is absent, it
 * throws a NullPointerException carrying a fixed message. The built model is also kept in the
 * model field.
 */
package compass.converter

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.compass.CompassStrongSignalScreenModel
import compass.response.CompassStepResponse
import java.util.Objects

class CompassStrongSignalConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var model: CompassStrongSignalScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {

        val response = GsonUtils.fromJson(CompassStepResponse::class.java, json)!!

        val newModel = buildStrongSignalModel(response)

        return Objects.requireNonNull(newModel) { "null cannot be cast to non-null type T of com.fenlato.parse.converter.compass.CompassStrongSignalScreenConverter.convert" } as T
    }

    companion object {
        @JvmField
        var screenName: String = "lightDetailScreen"
    }

    private fun buildStrongSignalModel(response: CompassStepResponse?): CompassStrongSignalScreenModel? {

        if (response == null) {
            return null
        }

        val container = response.uiContainer ?: return null;

        val title: String = if (response.uiHeaderTitle != null) response.uiHeaderTitle.title else ""
        val resourceId: String = response.resourceId
        val subHeader: String = if (container.headerText != null) container.headerText else ""
        // The image link is passed through as is and may be null, while the sub-header falls back
        // to an empty string.
        val picLink: String? = container.imageLink

        val StrongSignal = CompassStrongSignalScreenModel(
            title,
            resourceId,
            subHeader,
            picLink
        ).also {

            // userId defaults to an empty string and is set before applyHeader and applyButtons
            // receive the model.
            it.userId = container.jSessionIdMobileApp ?: ""

            model = it

            applyHeader(container, it)
            applyButtons(container, it)

        }

        return StrongSignal

    }

}
