package prelogin.billing

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillPaymentViwPDFScreen

/**
 * The PDF of a payment made without signing in: its decoded content and the file name it is
 * saved or shared under.
 */
@SuppressLint("ParcelCreator")
class PreLoginPdfScreen(title: String?) : ScreenBaseModel(title) {

    /** File name of the PDF, ending in ".pdf" once the converter has checked it. */
    var filename: String? = null

    /** The PDF's bytes, decoded from the page's Base64 content. */
    var agreementPdf: ByteArray? = null

    var jSessionIdMobileApp: String? = null

    /** The name the PDF file is written under. */
    fun getAccountId(): String? = filename

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(PreLoginBillPaymentViwPDFScreen.newInstance(this), this, false)
}
