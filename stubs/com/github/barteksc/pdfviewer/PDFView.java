// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): loading a document opens it
// through the PdfiumCore stand-in, which has no engine, so nothing is drawn and there are no pages or
// bookmarks.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    private PdfDocument document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(null, bytes);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return document == null ? Collections.emptyList() : document.getTableOfContents();
    }

    /**
     * Always 0 here, even after a successful load, so loadComplete and onPageChanged hear of 0
     * pages; the library gives the document's page count.
     */
    public int getPageCount() {
        return 0;
    }

    private void open(File file, byte[] bytes) {
        PdfiumCore core = new PdfiumCore(getContext());
        try {
            if (file != null) {
                document = core.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), null);
            } else {
                document = core.newDocument(bytes, null);
            }
        } catch (IOException e) {
            document = null;
            Log.e(TAG, "load pdf error", e);
        }
    }

    public final class Configurator {

        private final File file;
        private final byte[] bytes;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file, byte[] bytes) {
            this.file = file;
            this.bytes = bytes;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        /** Opens the document; the listeners hear of it as the library tells them (loaded, then on page 0). */
        public void load() {
            // Opens on the calling thread and returns before either listener is called when
            // opening fails, unlike the library, which decodes in a background task.
            open(file, bytes);
            if (document == null) {
                return;
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(getPageCount());
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(0, getPageCount());
            }
        }
    }
}
