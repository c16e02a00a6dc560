/*
 * Turns a compass cart JSON payload into a CompassCarousalScreenModel that lists image steps.
 * parseModel deserializes with GsonUtils and delegates to buildCarouselModel, which returns null
 * when the response has no uiContainer. In that case parseModel throws a NullPointerException
 * instead of returning. Header text defaults to an empty string, while the steps list is passed on
 * as is and may be null.
 */
package compass.converter

import app.base3.AbstractModelMapper
import app.compass.CompassImageItem
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.compass.CompassCarousalScreenModel
import compass.response.CompassCartResponse
import java.util.Objects

class CompassCarouselConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        /**
         * Exposed to Java as a static field; being a var, any caller can replace the screen name.
         */
        @JvmField
        var screenName: String = "compassCarouselScreen"
    }

    private var model: CompassCarousalScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(CompassCartResponse::class.java, json)!!

        val newModel = buildCarouselModel(response)

        return Objects.requireNonNull(newModel) { "null cannot be cast to non-null type T of com.fenlato.parse.converter.compass.CompassCarousalScreenConverter.convert" } as T
    }

    private fun buildCarouselModel(response: CompassCartResponse?): CompassCarousalScreenModel? {

        if (response == null) {
            return null
        }

        val container = response.uiContainer ?: return null;

        val title: String = if (response.uiHeaderTitle != null) response.uiHeaderTitle.title else ""
        val resourceId: String = response.resourceId
        val subHeader: String = container.headerText ?: ""
        val steps: List<CompassImageItem>? = container.steps

        val CarModel = CompassCarousalScreenModel(
            title,
            resourceId,
            subHeader,
            steps
        ).also {

            // A missing session id becomes an empty string, set before applyHeader and
            // applyButtons see the model.
            it.userId = container.jSessionIdMobileApp ?: ""
            model = it

            applyHeader(container, it)
            applyButtons(container, it)
        }

        return CarModel

    }

}
