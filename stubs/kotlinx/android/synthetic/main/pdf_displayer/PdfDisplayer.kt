// Stand-in for kotlinx.android.synthetic.main.pdf_displayer (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id in the activity, or in the fragment's view.
package kotlinx.android.synthetic.main.pdf_displayer

import android.app.Activity
import androidx.fragment.app.Fragment
import com.github.barteksc.pdfviewer.PDFView
import com.fenlato.R

val Activity.pdfView: PDFView get() = findViewById<PDFView>(R.id.pdfView)!!
val Fragment.pdfView: PDFView get() = view!!.findViewById<PDFView>(R.id.pdfView)!!
