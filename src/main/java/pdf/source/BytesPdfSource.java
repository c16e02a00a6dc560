/*
 * Opens a PDF held in memory by handing the byte array and the password to PdfiumCore.
 */
package pdf.source;

import android.content.Context;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class BytesPdfSource implements PdfSource {

  private byte[] data;

  public BytesPdfSource(byte[] data) {
    this.data = data;
  }

  @Override
  public com.shockwave.pdfium.PdfDocument openDocument(Context context, PdfiumCore core, String password)
      throws IOException {
    return core.newDocument(data, password);
  }
}
