/*
 * Gson model of a page response that carries pdfContent as a string, plus a filename and a session
 * id, all null when absent.
 */
package app.model.screen2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class PdfDocument : BasePageResponse() {
    @SerializedName("pdfContent")
    val pdfContent: String? = null

    @SerializedName("filename")
    val filename: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jsessionidMobileapp: String? = null
}
