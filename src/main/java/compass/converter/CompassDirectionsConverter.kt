/*
 * Maps a compass directions JSON payload into a CompassDirectionsModel carrying antenna and device
 * coordinates plus turn prompts. parseModel deserializes through GsonUtils, builds the model, and
 * throws a NullPointerException with a fixed message if building returned null. Every container
 * string falls back to an empty string: header, compass text, both coordinate pairs and both turn
 * texts. The antenna list falls back to a new empty list, so the model never receives null for
 * these. Unlike the antenna screen, no antenna is preselected here.
 */
package compass.converter

import app.base3.AbstractModelMapper
import app.compass.AntennaItem
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.compass.CompassDirectionsModel
import compass.response.CompassDirectionsResponse
import java.util.Objects

/**
 * Converts the compass directions screen response into a [CompassDirectionsModel].
 */
class CompassDirectionsConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Last model built by this converter
     */
    private var model: CompassDirectionsModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {

        val response = GsonUtils.fromJson(CompassDirectionsResponse::class.java, json)!!

        val newModel = buildDirectionsModel(response)

        // The cast to T is unchecked, so a caller expecting another BaseModel subtype gets a
        // ClassCastException only where it uses the result.
        return Objects.requireNonNull(newModel) { "null cannot be cast to non-null type T of com.fenlato.parse.converter.compass.CompassDirectionsConverter.convert" } as T
    }

    companion object {
        @JvmField
        var screenName: String = "compassDirectionScreen"
    }

    private fun buildDirectionsModel(response: CompassDirectionsResponse?): CompassDirectionsModel? {

        if (response == null) {
            return null
        }

        val container = response.uiContainer ?: return null;

        val title: String = if (response.uiHeaderTitle != null) response.uiHeaderTitle.title else ""
        val resourceId: String = response.resourceId
        val antennaHeader: String = container.headerText ?: ""
        val antList: ArrayList<AntennaItem> = container.antennaList ?: ArrayList()
        val compassText: String = container.compassText ?: ""
        // Coordinates stay strings, so a missing coordinate reaches the model as blank text, not
        // as zero.
        val antLong: String = container.antennaLongitude ?: ""
        val antLat: String = container.antennaLatitude ?: ""
        val deviceLat: String = container.deviceLatitude ?: ""
        val deviceLong: String = container.deviceLongitude ?: ""
        val turnRightText: String = container.turnRightText ?: ""
        val turnLeftText: String = container.turnLeftText ?: ""


        val DirModel = CompassDirectionsModel(
            title,
            resourceId,
            antennaHeader,
            compassText,
            antLong,
            antLat,
            deviceLat,
            deviceLong,
            turnRightText,
            turnLeftText
        ).also {

            it.antennaList = antList

            model = it

            it.userId = container.jSessionIdMobileApp ?: ""


            applyHeader(container, it)
            applyButtons(container, it)


        }

        return DirModel

    }
}
