/*
 * Gson model for the order summary screen, mapping each key named in @SerializedName to a nullable
 * field, so a missing key leaves its field null.
 */
package screenresponse

import app.base2.ServiceResponse
import app.order.model.OrderSummaryScreenUiContainer
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BannerConfig
import app.action2.UiBlockWrapper
import app.action2.UiPageResponse

/**
 * The two removal popups are typed UiPageResponse, while the three empty-cart and chevron popups
 * are UiBlockWrapper.
 */
data class OrderSummaryScreenResponse(
    @SerializedName("UIContainer")
    val uiContainer: OrderSummaryScreenUiContainer?,
    @SerializedName("removeItemPopup")
    val removeItemPopup: UiPageResponse?,
    @SerializedName("removeDevicePopup")
    val removeDevicePopup: UiPageResponse?,
    @SerializedName("emptyCartPopup")
    val emptyCartPopup: UiBlockWrapper?,
    @SerializedName("emptyCartSalesChatPopup")
    val emptyCartSalesChatPopup: UiBlockWrapper?,
    @SerializedName("backChevronSalesChatPopup")
    val backChevronSalesChatPopup: UiBlockWrapper?,
    @SerializedName("orderBanner")
    val orderBanner: BannerConfig?,
) : ServiceResponse()
