/*
 * Opens a PDF from a file by giving PdfiumCore a read-only file descriptor and the password.
 */
package pdf.source;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class FilePdfSource implements PdfSource {

    private File file;

    public FilePdfSource(File file) {
        this.file = file;
    }

    @Override
    public com.shockwave.pdfium.PdfDocument openDocument(Context context, PdfiumCore core, String password)
        throws IOException {
        // ParcelFileDescriptor.open throws FileNotFoundException, an IOException, when the file
        // cannot be opened.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.newDocument(pfd, password);
    }
}
