package app.security;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A text codec that writes its output to a stream (Base64Codec is one): decode decodes the string,
 * encode encodes length bytes of data from offset. Both return the number of bytes written.
 * It is a cut-down org.bouncycastle.util.encoders.Encoder (decode/encode are its names); the real interface
 * also asks getEncodedLength, getMaxDecodedLength and decode(byte[], ...), which Base64Codec does not have.
 */
public interface so_2 {
    int decode(String data, OutputStream outputStream) throws IOException;

    int encode(byte[] data, int offset, int length, OutputStream outputStream) throws IOException;
}
