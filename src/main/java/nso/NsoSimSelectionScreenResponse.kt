/*
 * Service reply whose UIContainer key Gson maps onto a NsoSimSelectionScreenUiContainer, which
 * stays null by default.
 */
package nso

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import model.NsoSimSelectionScreenUiContainer

data class NsoSimSelectionScreenResponse(
    @SerializedName("UIContainer")
    var uiContainer: NsoSimSelectionScreenUiContainer? = null
) : ServiceResponse()
