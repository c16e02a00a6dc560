/*
 * Service reply whose UIContainer key Gson reads into a SkipIMEIUIContainer, null by default.
 */
package nso

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import model.SkipIMEIUIContainer

data class SkipImeiResponse(
    @SerializedName("UIContainer")
    var uiContainer: SkipIMEIUIContainer? = null
) : ServiceResponse()
