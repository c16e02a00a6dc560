/*
 * Service response wrapping the available-lines data found under UIContainer; an absent key leaves
 * it null.
 */
package selnevel

import app.address911.AvailableSelneVelLinesUiContainer
import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName

data class AvailableSelneVelLinesResponse(
    @SerializedName("UIContainer")
    var uiContainer: AvailableSelneVelLinesUiContainer? = null
) : ServiceResponse()
