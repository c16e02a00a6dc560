/*
 * Shows a local PDF file in a full-screen, non-cancelable dialog with a single close button.
 * onCreateDialog builds the dialog and reads the file path from the arguments. It then starts
 * loading the file into the PDF view, with this fragment as the load and page callback. When a
 * path is given, it records an analytics event right after starting the load. loadComplete later
 * logs the document's bookmark tree.
 */
package com.fenlato.ui.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.shockwave.pdfium.PdfDocument
import com.fenlato.R

import java.io.File

import attrs.ViewIds

import analytics.BaseLibUtil

class FragmentPDFRenderer : DialogFragment(), OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Created in onCreateDialog; onClick and loadComplete use it, so they rely on the dialog being
     * built first.
     */
    private lateinit var pdfRenderDialog: Dialog
    /**
     * The last page index reported by the PDF view.
     */
    private var pageNumber: Int? = 0

    companion object {
        val TAG: String = FragmentPDFRenderer::class.java.simpleName
    }


    /**
     * Logs each bookmark's title and page index, recursing into children with one more dash. For
     * example, a top-level bookmark on page 0 logs with "-" and its child with "--".
     */
    private fun printBookmarksTree(tableOfContents: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tableOfContents) {
            Logger.e(
                TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx())
            )
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), "$sep-")
            }
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page
    }

    /**
     * Reads the table of contents from the same PDF view that was given the file.
     */
    override fun loadComplete(nbPages: Int) {
        val tableOfContents: List<PdfDocument.Bookmark> =
            pdfRenderDialog.findViewById<PDFView>(R.id.pdfView).getTableOfContents()
        printBookmarksTree(tableOfContents, "-")
    }

    fun onClick() {
        pdfRenderDialog.dismiss()
    }


    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        Utility.hideSoftKeyboard(activity)

        pdfRenderDialog = Dialog(activity!!)
        // The no-title feature must be requested before setContentView, or the window throws.
        pdfRenderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        pdfRenderDialog.setContentView(R.layout.pdf_displayer)
        pdfRenderDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.WHITE)
        )

        pdfRenderDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The back key and outside taps do not close the dialog, so the right button is the only
        // way out.
        pdfRenderDialog.setCancelable(false)

        var cbnRight = pdfRenderDialog.findViewById<CustomButtonNew>(R.id.rightButton)
        val cbnLeft = pdfRenderDialog.findViewById<CustomButtonNew>(R.id.leftButton)
        val pdfView = pdfRenderDialog.findViewById<PDFView>(R.id.pdfView)

        // Only the right button is shown, relabelled as a close button that dismisses the dialog.
        cbnLeft.visibility = View.GONE
        cbnRight.isEnabled = true
        cbnRight.setText(R.string.drawer_close)
        cbnRight.setOnClickListener { onClick() }

        val bundle = arguments
        if (bundle != null) {
            val filePath: String? = bundle.getString("filePath")
            // TextUtils.isEmpty is true for a missing or zero-length path; in that case nothing
            // loads and no event is logged.
            if (!TextUtils.isEmpty(filePath)) {
                pdfView.fromFile(File(filePath!!)).onLoad(this).onPageChange(this).load()
                // Attributes sent with the "ViewBillPdf" event. The event is logged once loading
                // starts, not when it completes.
                val attributes = HashMap<String, Any>()
                attributes.clear()
                attributes["client"] = "Android"
                attributes["jsessionid_mobileapp"] = BaseLibUtil.jsessionId
                attributes["isThirdPartyAvailable"] = false
                Utility.logCustomDataInNewRelic("ViewBillPdf", attributes)
            }
        }
        return pdfRenderDialog
    }

}
