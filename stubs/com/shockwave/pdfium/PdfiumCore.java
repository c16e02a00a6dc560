// Stand-in for PdfiumAndroid's PdfiumCore (com.shockwave.pdfium): there is no native PDF engine here, so a
// document opens with no pages and no bookmarks. A file descriptor that cannot be read still fails.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        if (data == null) {
            throw new IOException("No PDF data");
        }
        return new PdfDocument();
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        if (fd == null) {
            throw new IOException("No PDF file");
        }
        return new PdfDocument();
    }
}
