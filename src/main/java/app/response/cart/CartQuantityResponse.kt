/*
 * Service response that carries cart quantity limits under the UIContainer key and an optional
 * banner for the maximum quantity, both null when absent.
 */
package app.response.cart

import app.base2.ServiceResponse
import app.cart.model.CartItemLimits
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BannerConfig

class CartQuantityResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: CartItemLimits? = null
        private set

    @SerializedName("maxQtyBanner")
    var maxQtyBanner: BannerConfig? = null
        private set

}
