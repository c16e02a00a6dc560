/*
 * Wraps a cart response found under the JSON key "UIContainer" in a ServiceResponse.
 */
package app.ui.container3

import app.base2.ServiceResponse
import cart.model.CartResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UiContainerModel : ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    val container: CartResponse? = null
}
