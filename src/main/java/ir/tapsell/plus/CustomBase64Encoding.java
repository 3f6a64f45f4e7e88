/*
 * Base64-style encoding over a caller-supplied 64-character alphabet with '=' padding.
 * encodeChunks packs each full group of three bytes into a 24-bit value and emits four alphabet
 * characters from its 6-bit slices. Any trailing one or two bytes are handed to encodeChunkTo,
 * which is inherited from AlphabetEncoding.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.fido.zzam;

import java.io.IOException;

public final class CustomBase64Encoding extends AlphabetEncoding {
    public CustomBase64Encoding(String name, String alphabetChars) {
        super(new EncodingAlphabet(name, alphabetChars.toCharArray()), '=');
        // An alphabet of any length other than exactly 64 is rejected, because each output
        // character indexes it with a 6-bit value from 0 to 63.
        if (this.alphabet.chars.length != 64) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void encodeChunks(StringBuilder sb, byte[] bytes, int len) throws IOException {
        int length = bytes.length;
        zzam.b(0, len, length);
        // The loop leaves len mod 3. For len 8 it stops at 2, so the first 6 bytes go through the
        // full-group path.
        int remainder = len;
        while (true) {
            if (remainder < 3) {
                break;
            } else {
                remainder -= 3;
            }
        }
        int offset = 0;
        while (true) {
            if (offset < len - remainder) {
                // Example: bytes 0x4D 0x61 0x6E give chunk 0x4D616E, whose 6-bit slices are 19,
                // 22, 5 and 46.
                int firstByte = (bytes[offset] & 255) << 16;
                int secondIndex = offset + 1;
                int thirdIndex = secondIndex + 1;
                int partial = ((bytes[secondIndex] & 255) << 8) | firstByte;
                int nextOffset = thirdIndex + 1;
                int chunk = partial | (bytes[thirdIndex] & 255);
                EncodingAlphabet encodingAlphabet = this.alphabet;
                char[] firstChars = encodingAlphabet.chars;
                char[] chars = encodingAlphabet.chars;
                ((Appendable) sb).append(firstChars[(chunk >>> 18) & 63]);
                ((Appendable) sb).append(chars[(chunk >>> 12) & 63]);
                ((Appendable) sb).append(chars[(chunk >>> 6) & 63]);
                ((Appendable) sb).append(chars[chunk & 63]);
                offset = nextOffset;
            } else {
                break;
            }
        }
        // Fewer than three bytes remain; encode them as a padded chunk.
        while (offset < len) {
            encodeChunkTo(sb, bytes, offset, Math.min(3, len - offset));
            offset += 3;
        }
    }
}
