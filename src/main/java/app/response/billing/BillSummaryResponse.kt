/*
 * Service response whose UIContainer JSON object Gson maps to a ZipCodeVerification, or null when
 * missing.
 */
package app.response.billing

import app.base2.ServiceResponse
import app.model.screen2.ZipCodeVerification
import com.google.gson.annotations.SerializedName

class BillSummaryResponse : ServiceResponse() {
    @SerializedName("UIContainer") val uiContainer: ZipCodeVerification? = null
}
