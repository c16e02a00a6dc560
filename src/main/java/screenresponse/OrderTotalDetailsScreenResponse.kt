package screenresponse

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import devices.OrderTotalDetailsScreenUiContainer

/**
 * The container is null when "UIContainer" is absent.
 */
data class OrderTotalDetailsScreenResponse(
    @SerializedName("UIContainer") val uiContainer: OrderTotalDetailsScreenUiContainer?
) : ServiceResponse()
