/*
 * Gson page response for the E911 address step, carrying the current address as a cart item,
 * candidate shipping addresses and a label; unset keys stay null.
 */
package app.device3

import app.action2.ShippingAddress
import app.cart.CartItemInfo
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class E911AddressResponse : BasePageResponse() {
    @SerializedName("e911Address")
    var e911Address: CartItemInfo? = null
    @SerializedName("address911List")
    var address911List: List<ShippingAddress>? = null
    @SerializedName("indLabel")
    var indLabel: String? = null
}
