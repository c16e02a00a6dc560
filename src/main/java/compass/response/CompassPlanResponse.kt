/*
 * Wraps a service response whose UIContainer key Gson parses into a CompassAntennaContainer, or
 * null if the key is absent.
 */
package compass.response

import app.base2.ServiceResponse
import app.compass.CompassAntennaContainer
import com.google.gson.annotations.SerializedName

class CompassPlanResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: CompassAntennaContainer? = null

}
