package encoder;

import java.io.InputStream;

import load.StreamEncoder;

/**
 * The stream encoder for InputStream data.
 */
public class ByteStreamEncoder implements StreamEncoder<InputStream> {
}
