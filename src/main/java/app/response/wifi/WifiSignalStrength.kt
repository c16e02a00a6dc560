package app.response.wifi

import app.base2.ServiceResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The wifi analyser's signal strength response: flat, with no UIContainer. Gson fills each field
 * from its key; a missing key leaves null.
 */
class WifiSignalStrength : ServiceResponse() {
    @Expose
    @SerializedName("signalStrength")
    val signalStrength: String? = null

    @Expose
    @SerializedName("signalStrengthColorCode")
    val signalStrengthColorCode: String? = null

    @Expose
    @SerializedName("rssi")
    val rssi: String? = null

    @Expose
    @SerializedName("level")
    val level: String? = null
}
