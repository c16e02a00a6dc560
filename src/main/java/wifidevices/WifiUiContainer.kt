package wifidevices

import com.google.gson.annotations.SerializedName

/**
 * The scanned Wi-Fi network of the scan result screen: its name (ssid), access point (bssid),
 * frequency and channel, the user, and the screen's texts and buttons (simpleUIContainer).
 * Each stays null when its key is missing from the response.
 */
class WifiUiContainer {

    @SerializedName("ssid")
    val ssid: String? = null

    @SerializedName("bssid")
    val bssid: String? = null

    @SerializedName("frequency")
    val frequency: String? = null

    @SerializedName("channel")
    val channel: String? = null

    @SerializedName("userId")
    val userId: String? = null

    @SerializedName("simpleUIContainer")
    val simpleUIContainer: SimpleUIContainer? = null
}
