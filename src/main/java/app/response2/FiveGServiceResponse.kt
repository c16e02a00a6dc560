/*
 * Gson model whose order details are read from UIContainer, with a private setter so that only
 * Gson fills them.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.OrderDetailsResponse
import com.google.gson.annotations.SerializedName

class FiveGServiceResponse: ServiceResponse()  {
    @SerializedName("UIContainer")
    var uiContainer: OrderDetailsResponse? = null
        private set

   }
