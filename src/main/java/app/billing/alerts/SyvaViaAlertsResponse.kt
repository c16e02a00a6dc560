/*
 * Gson model whose only data is the UIContainer object, null by default; data-class equality
 * compares just that field.
 */
package app.billing.alerts

import app.base2.ServiceResponse
import app.galmelio.SyvaViaAlertsUIContainer
import com.google.gson.annotations.SerializedName

data class SyvaViaAlertsResponse(
    @SerializedName("UIContainer")
    val uiContainer: SyvaViaAlertsUIContainer? = null
): ServiceResponse()
