/*
 * Data-class service response that maps UIContainer to the connected Wi-Fi devices screen
 * container, null when absent.
 */
package app.response.wifi

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import wifidevices.ConnectedWifiDevicesScreenUIContainer

data class ConnectedWifiDevicesResponse(
    @SerializedName("UIContainer")
    var uIContainer: ConnectedWifiDevicesScreenUIContainer? = null
) : ServiceResponse()
