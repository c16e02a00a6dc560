/*
 * Turns a signal-strength JSON payload into a WifiSignalStrengthModel, returning null when parsing
 * yields no response.
 */
package converter3

import com.fenlato.data.common.BaseModel
import com.fenlato.data.wifi_analyser.WifiSignalStrengthModel
import com.fenlato.ui.util.Logger

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.wifi.WifiSignalStrength

class WifiSignalStrengthConverter : AbstractModelMapper<WifiSignalStrengthModel?>() {
    /**
     * The log tag is taken from the class's simple name.
     */
    private var tag = WifiSignalStrengthConverter::class.simpleName

    override fun <T : BaseModel?> parseModel(json: String?): T {
        val response = GsonUtils.fromJson(
            WifiSignalStrength::class.java, json
        )
        return buildModel(response) as T
    }

    private fun buildModel(response: WifiSignalStrength?): WifiSignalStrengthModel? {
        // The debug log runs before the null check, so it is written on every call.
        Logger.d(tag, "WifiSignalStrengthResponse converter.")
        response ?: return null

        // Missing fields become "", except resourceId, which defaults to "Success".
        val model = WifiSignalStrengthModel(
            response.resourceId ?: "Success",
            response.signalStrength ?: "",
            response.signalStrengthColorCode ?: "",
            response.rssi ?: "",
            response.level ?: ""
        )

        return model
    }
}
