/*
 * Service response whose UIContainer JSON object Gson reads into a DataBoostLandingUiContainer, or
 * null if absent.
 */
package app.response

import account.model.DataBoostLandingUiContainer
import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName

class UiContainerResponse(
    @SerializedName("UIContainer") val uiContainer: DataBoostLandingUiContainer? = null
) : ServiceResponse()
