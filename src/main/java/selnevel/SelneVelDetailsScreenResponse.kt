/*
 * Service response whose details-screen payload Gson reads from key UIContainer, leaving null when
 * absent.
 */
package selnevel

import app.address911.SelneVelDetailsScreenResponseUiContainer
import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName

data class SelneVelDetailsScreenResponse(
    @SerializedName("UIContainer")
    var uiContainer: SelneVelDetailsScreenResponseUiContainer? = null
) : ServiceResponse() {

}
