/*
 * Service response whose UIContainer JSON object Gson maps to a PdfDocument, or null when missing.
 */
package app.response.billing

import app.base2.ServiceResponse
import app.model.screen2.PdfDocument
import com.google.gson.annotations.SerializedName

class BillChartResponse : ServiceResponse() {
    @SerializedName("UIContainer") val uiContainer: PdfDocument? = null
}
