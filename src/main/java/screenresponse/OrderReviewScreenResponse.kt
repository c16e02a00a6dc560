/*
 * Gson model for the order review screen that maps the "UIContainer" and "ispuToggleOnPopup" JSON
 * keys to nullable fields.
 */
package screenresponse

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import app.action2.UiContentResponse
import orderreview.OrderReviewUiContainer

data class OrderReviewScreenResponse(
    @SerializedName("UIContainer")
    val uiContainer: OrderReviewUiContainer?,
    @SerializedName("ispuToggleOnPopup")
    val ispuToggleOnPopup: UiContentResponse?,

    )  : ServiceResponse()
