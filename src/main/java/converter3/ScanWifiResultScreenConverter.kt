/*
 * Converts a scan-results JSON payload into a ScanWifiResultScreenModel and returns null when the
 * response or its uiContainer is missing. Every call replaces the lastModel field with the newly
 * built model, so the converter keeps the most recent result between calls.
 */
package converter3

import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.wifi_analyser.ScanWifiResultScreenModel

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import response.ScanWifiResultScreenResponse

class ScanWifiResultScreenConverter : AbstractModelMapper<ScreenBaseModel?>() {
    private var lastModel: ScanWifiResultScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(
            ScanWifiResultScreenResponse::class.java, json
        )
        return buildModel(response) as T
    }

    private fun buildModel(response: ScanWifiResultScreenResponse?): ScanWifiResultScreenModel? {
        response ?: return null

        val info = response.uiContainer
        info ?: return null

        // errorMsg stays "" when there is no errorObj, but otherwise becomes whatever title the
        // errorObj holds, which may be null.
        var errorMsg: String? = ""
        if (response.errorObj != null) {
            errorMsg = response.errorObj?.title
        }

        val ssid = info.ssid ?: ""
        val simpleUIContainer = info.simpleUIContainer

        lastModel = ScanWifiResultScreenModel(
            errorMsg, response.resourceId,
            ssid,
            simpleUIContainer,
            info.bssid,
            info.frequency,
            info.channel
        )
        lastModel?.userId = info.userId ?: ""
        // The header and buttons come from the nested simpleUIContainer, so both are skipped when
        // it is null.
        if (simpleUIContainer != null) {
            applyHeader(simpleUIContainer, lastModel)
            applyButtons(simpleUIContainer, this.lastModel)
        }
        return lastModel
    }

    companion object {
        var SCREEN_NAME: String = "scanWifiResultsScreen"
    }
}
