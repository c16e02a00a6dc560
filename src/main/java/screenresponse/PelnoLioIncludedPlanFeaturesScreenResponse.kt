/*
 * Gson model that holds the included plan features container read from the "UIContainer" key; it
 * is null if the key is absent.
 */
package screenresponse

import app.base2.ServiceResponse
import app.order.model.IncludedPlanFeaturesContainer
import com.google.gson.annotations.SerializedName

data class PelnoLioIncludedPlanFeaturesScreenResponse(
    @SerializedName("UIContainer")
    val uiContainer: IncludedPlanFeaturesContainer?,
) : ServiceResponse()
