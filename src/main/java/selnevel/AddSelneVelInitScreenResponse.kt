/*
 * Gson-mapped service response whose screen data sits under the JSON key UIContainer; null when
 * absent.
 */
package selnevel

import app.address911.AddSelneVelInitScreenResponseUiContainer
import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName

data class AddSelneVelInitScreenResponse(
    @SerializedName("UIContainer")
    var uiContainer: AddSelneVelInitScreenResponseUiContainer? = null
) : ServiceResponse()
