package response

import app.base2.ServiceResponse
import com.fenlato.net.tos.common.BasePageResponse
import com.google.gson.annotations.SerializedName
import wifidevices.WifiUiContainer

/**
 * The scan Wi-Fi result page: the scanned network (UIContainer) and, when the scan failed, the
 * error to show (errorObj, its title is the message). Each is null when its key is absent.
 */
class ScanWifiResultScreenResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: WifiUiContainer? = null

    @SerializedName("errorObj")
    val errorObj: BasePageResponse? = null
}
