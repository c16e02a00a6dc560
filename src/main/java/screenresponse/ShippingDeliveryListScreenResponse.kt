/*
 * Gson model for the shipping delivery list screen that maps "UIContainer" and "ispuToggleOnPopup"
 * to nullable fields, the same keys as the order review response.
 */
package screenresponse

import app.base2.ServiceResponse
import app.shipping.ShippingDeliveryListScreenUiContainer
import com.google.gson.annotations.SerializedName
import app.action2.UiContentResponse

data class ShippingDeliveryListScreenResponse(

    @SerializedName("UIContainer")
    val uiContainer : ShippingDeliveryListScreenUiContainer?,
    @SerializedName("ispuToggleOnPopup")
    val ispuToggleOnPopup : UiContentResponse?

) : ServiceResponse()
