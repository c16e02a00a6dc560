package app.compass

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/*
 * Response UI Container for an steps list for Compass.
 */
class CompassStepsContainer: BasePageResponse() {

    /**
     * The JSON key stepsCarousel maps to steps. This class declares no equals or hashCode of its
     * own.
     */
    @SerializedName("stepsCarousel")
    val steps: List<CompassImageItem>? = null

    @SerializedName("headerText")
    val headerText: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp: String? = null

}
