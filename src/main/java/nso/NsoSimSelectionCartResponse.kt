/*
 * Service reply whose UIContainer key Gson reads into a NsoSimSelectionCartUiContainer, null by
 * default.
 */
package nso

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import model.NsoSimSelectionCartUiContainer

data class NsoSimSelectionCartResponse(
    @SerializedName("UIContainer")
    var uiContainer: NsoSimSelectionCartUiContainer? = null
) : ServiceResponse()
