/*
 * Service reply whose UIContainer key Gson reads into a NsoLandingScreenUiContainer, null by
 * default.
 */
package nso

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import model.NsoLandingScreenUiContainer

data class NsoLandingScreenResponse(
    @SerializedName("UIContainer")
    var uiContainer: NsoLandingScreenUiContainer? = null
) : ServiceResponse()
