/*
 * Common contract for opening a PdfDocument through PdfiumCore, implemented here for byte arrays
 * and files.
 */
package pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface PdfSource {

    com.shockwave.pdfium.PdfDocument openDocument(Context context, PdfiumCore core, String password)
        throws IOException;
}
