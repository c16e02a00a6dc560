/*
 * Gson model that wraps the promotion detail container read from the "UIContainer" key.
 */
package screenresponse

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import promotion.PromotionDetailContainer

data class PromotionDetailScreenResponse(
    @SerializedName("UIContainer")
    val uiContainer: PromotionDetailContainer?
) : ServiceResponse()
