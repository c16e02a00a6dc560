/*
 * Converts between bytes and a 64-symbol text form. encode packs each 3 input bytes into four
 * 6-bit indices into ENCODE_TABLE, and decode reverses that through DECODE_TABLE, which the
 * constructor builds as the inverse of ENCODE_TABLE. Both methods write their output one byte at a
 * time to a caller-supplied OutputStream and return how many bytes they wrote. decode skips
 * newline, carriage return, tab and space anywhere in the input. It treats the last four
 * significant characters separately, so PAD can mark a final group of one or two bytes.
 */
package app.security;

import java.io.IOException;
import java.io.OutputStream;

public final class Base64Codec implements so_2 {
    /**
     * encode writes this byte to fill a final group that has too few input bytes; decode checks
     * for it in the third and fourth positions of the last group.
     */
    private byte PAD;
    /**
     * Maps a character code below 128 to its 6-bit index, or to -1 when ENCODE_TABLE has no such
     * character. decode's validity checks test the sign of these entries.
     */
    private byte[] DECODE_TABLE;
    /**
     * Holds 64 output symbols; a symbol's position in the array is the 6-bit value it stands for.
     */
    private byte[] ENCODE_TABLE;

    public Base64Codec() {
        byte[] alphabet = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
        this.ENCODE_TABLE = alphabet;
        this.PAD = (byte)61;
        // The table has 128 entries, so decode indexes it directly with a char. It must be
        // allocated, and ENCODE_TABLE assigned, before initDecodeTable runs, because that method
        // reads one and writes the other.
        this.DECODE_TABLE = new byte[128];
        this.initDecodeTable();
    }

    private static boolean isWhitespace(char c) {
        if (c != '\n' && c != '\r' && c != '\t' && c != ' ') {
            return false;
        }
        return true;
    }

    /**
     * Returns the first index in [start, end) that holds a non-whitespace character, or end when
     * there is none.
     */
    private static int skipWhitespace(String string, int start, int end) {
        while (start < end && Base64Codec.isWhitespace(string.charAt(start))) {
            ++start;
        }
        return start;
    }

    @Override
    public final int decode(String data, OutputStream outputStream) throws IOException {
        // Trailing whitespace is trimmed first, so the backward scan below starts at the last
        // significant character.
        int end = data.length();
        while (end > 0 && Base64Codec.isWhitespace(data.charAt(end - 1))) {
            --end;
        }
        int outLength = 0;
        if (end == 0) {
            return 0;
        }
        // Locate the start of the last group of four significant characters.
        int finish = end;
        int count = 0;
        // The whitespace passed over is included in the span. Example: eight significant
        // characters and no whitespace give end 8 and finish 4, so the main loop decodes the first
        // four characters and the tail code decodes the rest.
        while (finish > 0 && count != 4) {
            if (!Base64Codec.isWhitespace(data.charAt(finish - 1))) {
                ++count;
            }
            --finish;
        }
        int pos = 0;
        while (pos < finish && Base64Codec.isWhitespace(data.charAt(pos))) {
            ++pos;
        }
        // Each pass reads four significant characters and writes three bytes. OutputStream.write
        // keeps only the low eight bits of its int argument, so bits that terms such as b1 << 2
        // shift past bit 7 drop out. Example: indices 19 and 22 give 76 | 1 = 77 for the first
        // byte.
        while (pos < finish) {
            byte b1 = this.DECODE_TABLE[data.charAt(pos++)];
            pos = Base64Codec.skipWhitespace(data, pos, finish);
            byte b2 = this.DECODE_TABLE[data.charAt(pos++)];
            pos = Base64Codec.skipWhitespace(data, pos, finish);
            byte b3 = this.DECODE_TABLE[data.charAt(pos++)];
            pos = Base64Codec.skipWhitespace(data, pos, finish);
            byte b4 = this.DECODE_TABLE[data.charAt(pos++)];
            // The OR of the indices is negative exactly when at least one of them is -1, so a
            // single test rejects any character outside the table.
            if ((b1 | b2 | b3 | b4) < 0) {
                throw new IOException("invalid characters encountered in base64 data");
            }
            outputStream.write(b1 << 2 | b2 >> 4);
            outputStream.write(b2 << 4 | b3 >> 2);
            outputStream.write(b3 << 6 | b4);
            outLength += 3;
            pos = Base64Codec.skipWhitespace(data, pos, finish);
        }
        // Finds the last group by hopping over whitespace from pos; each p + 1 steps past the
        // character just found.
        int p1 = Base64Codec.skipWhitespace(data, pos, end);
        int p2 = Base64Codec.skipWhitespace(data, p1 + 1, end);
        int p3 = Base64Codec.skipWhitespace(data, p2 + 1, end);
        int p4 = Base64Codec.skipWhitespace(data, p3 + 1, end);
        char c1 = data.charAt(p1);
        char c2 = data.charAt(p2);
        char c3 = data.charAt(p3);
        char c4 = data.charAt(p4);
        int tailLength = 2;
        // A PAD in the third position requires a PAD in the fourth too, and only one byte is
        // written, built from the first two indices.
        if (c3 == this.PAD) {
            if (c4 != this.PAD) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }
            byte b1 = this.DECODE_TABLE[c1];
            byte b2 = this.DECODE_TABLE[c2];
            if ((b1 | b2) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }
            outputStream.write(b2 >> 4 | b1 << 2);
            tailLength = 1;
        } else if (c4 == this.PAD) {
            byte b1 = this.DECODE_TABLE[c1];
            byte b2 = this.DECODE_TABLE[c2];
            byte b3 = this.DECODE_TABLE[c3];
            if ((b1 | b2 | b3) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }
            outputStream.write(b1 << 2 | b2 >> 4);
            outputStream.write(b3 >> 2 | b2 << 4);
        } else {
            byte b1 = this.DECODE_TABLE[c1];
            byte b2 = this.DECODE_TABLE[c2];
            byte b3 = this.DECODE_TABLE[c3];
            byte b4 = this.DECODE_TABLE[c4];
            if ((b1 | b2 | b3 | b4) < 0) {
                throw new IOException("invalid characters encountered at end of base64 data");
            }
            outputStream.write(b1 << 2 | b2 >> 4);
            outputStream.write(b2 << 4 | b3 >> 2);
            outputStream.write(b4 | b3 << 6);
            tailLength = 3;
        }
        // The total is 3 bytes per group from the loop plus 1, 2 or 3 bytes from the last group.
        return outLength + tailLength;
    }

    @Override
    public final int encode(byte[] data, int offset, int length, OutputStream outputStream) throws IOException {
        // Whole 3-byte groups are encoded in the loop, and 1 or 2 leftover bytes get a padded
        // group. Example: length 5 gives remainder 2 and dataLength 3, so one loop pass and one
        // padded group run, returning 3 / 3 * 4 + 4 = 8.
        int remainder = length % 3;
        int dataLength = length - remainder;
        for (int i = offset; i < offset + dataLength; i += 3) {
            // Masking with 255 turns each signed byte into 0..255, so no sign bits reach the
            // shifts.
            int a1 = data[i] & 255;
            int a2 = data[i + 1] & 255;
            int a3 = data[i + 2] & 255;
            outputStream.write(this.ENCODE_TABLE[a1 >>> 2 & 63]);
            outputStream.write(this.ENCODE_TABLE[(a1 << 4 | a2 >>> 4) & 63]);
            outputStream.write(this.ENCODE_TABLE[(a2 << 2 | a3 >>> 6) & 63]);
            outputStream.write(this.ENCODE_TABLE[a3 & 63]);
        }
        int tail = offset + dataLength;
        int tailLength;
        // Remainder 2 writes three table symbols and one PAD; remainder 1 writes two symbols and
        // two PADs; remainder 0 writes nothing more.
        if (remainder != 1) {
            if (remainder != 2) {
                tailLength = 0;
            } else {
                int a1 = data[tail] & 255;
                int a2 = data[tail + 1] & 255;
                outputStream.write(this.ENCODE_TABLE[a1 >>> 2 & 63]);
                outputStream.write(this.ENCODE_TABLE[(a1 << 4 | a2 >>> 4) & 63]);
                // Takes the low four bits of the second byte shifted up by two, which leaves the
                // two lowest bits of the index zero.
                outputStream.write(this.ENCODE_TABLE[a2 << 2 & 63]);
                outputStream.write(this.PAD);
                tailLength = 4;
            }
        } else {
            int a1 = data[tail] & 255;
            outputStream.write(this.ENCODE_TABLE[a1 >>> 2 & 63]);
            outputStream.write(this.ENCODE_TABLE[a1 << 4 & 63]);
            outputStream.write(this.PAD);
            outputStream.write(this.PAD);
            tailLength = 4;
        }
        return dataLength / 3 * 4 + tailLength;
    }

    private void initDecodeTable() {
        // Every slot starts at -1, so characters absent from ENCODE_TABLE decode as invalid. The
        // second loop then overwrites each table character's slot with that character's index.
        for (int i = 0; i < this.DECODE_TABLE.length; i++) {
            this.DECODE_TABLE[i] = -1;
        }
        for (int i = 0; i < this.ENCODE_TABLE.length; i++) {
            this.DECODE_TABLE[this.ENCODE_TABLE[i]] = (byte) i;
        }
    }
}
