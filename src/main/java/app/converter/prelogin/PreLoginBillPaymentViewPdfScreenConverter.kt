/*
 * Converts the pre-login bill PDF JSON into a PreLoginPdfScreen. The response's PdfDocument
 * container supplies Base64 PDF content, which decodeAgreementPdf turns into bytes, along with a
 * file name and a session id. The model is stored in pdfModel and then passed to applyHeader and
 * applyButtons. A null response or container yields null.
 */
package app.converter.prelogin

import android.text.TextUtils
import android.util.Base64
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.screen2.PdfDocument
import app.response.billing.BillChartResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.ArrayConstants
import util.StringUtils
import prelogin.billing.PreLoginPdfScreen

class PreLoginBillPaymentViewPdfScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var pdfModel: PreLoginPdfScreen? = null

    private fun createModel(result: BillChartResponse?): PreLoginPdfScreen? {
        var model: PreLoginPdfScreen? = null
        if (result != null && result.uiContainer != null) {
            val uiContainer = result.uiContainer as PdfDocument
            // The title is the cart promo's title when a promo exists, otherwise "".
            val title = if (result.cartPromo != null) result.cartPromo.title else ""
            val jSession = uiContainer.jsessionidMobileapp ?: ""
            val agreementPdf = uiContainer.pdfContent ?: ""
            model = PreLoginPdfScreen(title)
            model.agreementPdf = decodeAgreementPdf(agreementPdf)
            pdfModel = model

            if (pdfModel != null) {
                pdfModel!!.filename = uiContainer.filename ?: ""
            }

            // Make sure a given file name carries the .pdf extension
            if (StringUtils.isNotEmpty(pdfModel!!.filename) && !pdfModel!!.filename!!.endsWith(".pdf")) {
                pdfModel!!.filename = (pdfModel!!.filename ?: "") + ".pdf"
            }

            pdfModel!!.jSessionIdMobileApp = jSession

            applyHeader(uiContainer, model)
            applyButtons(uiContainer, model)
        }
        return model
    }

    /**
     * Empty input returns ArrayConstants.EMPTY_BYTE_ARRAY without decoding. Other input goes
     * through Android Base64.decode, which throws IllegalArgumentException on malformed Base64.
     */
    private fun decodeAgreementPdf(agreementPdf: String): ByteArray? {
        return if (TextUtils.isEmpty(agreementPdf)) {
            ArrayConstants.EMPTY_BYTE_ARRAY
        } else Base64.decode(agreementPdf, Base64.DEFAULT)
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val modelResponse = GsonUtils.fromJson(BillChartResponse::class.java, json)!!
        return createModel(modelResponse) as T
    }

    companion object
}
