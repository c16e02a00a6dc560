package app.security;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A text codec that writes its output to a stream (Base64Codec is one): a decodes the string,
 * b encodes length bytes of data from offset. Both return the number of bytes written.
 */
public interface so_2 {
    int a(String data, OutputStream outputStream) throws IOException;

    int b(byte[] data, int offset, int length, OutputStream outputStream) throws IOException;
}
