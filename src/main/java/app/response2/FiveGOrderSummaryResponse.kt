/*
 * Gson model holding equipment details from the UIContainer key; outside code can read this field
 * but not set it.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.FiveGEquipmentDetailsResponse
import com.google.gson.annotations.SerializedName

class FiveGOrderSummaryResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: FiveGEquipmentDetailsResponse? = null
        private set
}
