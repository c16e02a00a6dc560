/*
 * Turns a compass plan JSON payload into a CompassAntennaModel for the antenna screen. parseModel
 * deserializes the text with GsonUtils and hands the response to buildAntennaModel. If no model
 * comes back, parseModel fails with a NullPointerException. buildAntennaModel copies header and
 * container fields into the model, using empty strings or an empty list for absent values. It
 * marks the first antenna selected, then passes the filled model to applyHeader and applyButtons.
 */
package compass.converter

import app.base3.AbstractModelMapper
import app.compass.AntennaItem
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.compass.CompassAntennaModel
import compass.response.CompassPlanResponse
import util.ListUtils
import java.util.Objects

class CompassAntennaConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var model: CompassAntennaModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        // The !! turns a null parse result into a NullPointerException here, before any mapping
        // starts.
        val response = GsonUtils.fromJson(CompassPlanResponse::class.java, json)!!

        val newModel = buildAntennaModel(response)

        return Objects.requireNonNull(newModel) { "null cannot be cast to non-null type T of com.fenlato.parse.converter.compass.CompassAntennaConverter.convert" } as T
    }

    companion object {
        @JvmField
        var screenName: String = "compassAntennaScreen"
    }

    private fun buildAntennaModel(response: CompassPlanResponse?): CompassAntennaModel? {

        if (response == null) {
            return null
        }

        val container = response.uiContainer ?: return null;

        val title: String = if (response.uiHeaderTitle != null) response.uiHeaderTitle.title else ""
        val resourceId: String = response.resourceId;
        val antennaHeader: String = container.headerText ?: "";
        val antList: ArrayList<AntennaItem> = container.antennaList ?: ArrayList();
        val cmText: String = container.compassText ?: "";
        val dLat: String = container.deviceLatitude ?: "";
        val tmDn: String = container.testMdn ?: "";
        val dLongitude: String = container.deviceLongitude ?: "";

        // The first antenna starts out selected
        if (ListUtils.isNotEmpty(antList)) {
            // Only index 0 is changed; the other items keep whatever selected state they were
            // parsed with.
            antList[0].setSelected(true)
        }

        val CAModel = CompassAntennaModel(
            title,
            resourceId,
            antennaHeader,
            cmText,
            tmDn, dLat, dLongitude
        ).also { newModel ->

            newModel.antennaList = antList

            model = newModel

            model?.also {
                it.userId = container.jSessionIdMobileApp ?: ""
            }


            // applyHeader and applyButtons run last, after the antenna list and userId are already
            // set on the model.
            applyHeader(container, newModel)
            applyButtons(container, newModel)

        }

        return CAModel

    }
}
