/*
 * Turns a byte payload into a URL-safe Base64 token under a key, and a config flag picks one of
 * two paths. One path encrypts with an external cipher. The other splits the data into 255-byte
 * chunks, turns each into a 256-byte block and appends a hash of the whole input. Hashing shares
 * one MessageDigest that a background task supplies. computeHash starts that task once and waits
 * up to two seconds on initLatch, and fails if the digest is still unavailable.
 */
package ir.tapsell.plus;

import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzaog;
import com.google.android.gms.internal.ads.zzaot;
import com.google.android.gms.internal.ads.zzapz;
import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzgqc;
import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgrz;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class EncryptedTokenHelper {
    /**
     * Read only after initLatch opens and only under digestLock, which keeps reset, update and
     * digest on the one instance from interleaving.
     */
    public static MessageDigest sharedDigest = null;
    public static final Object digestLock = new Object();
    /**
     * Guarded by initLock so the init thread starts at most once.
     */
    public static boolean initialized = false;
    public static final Object initLock = new Object();
    public static final CountDownLatch initLatch = new CountDownLatch(1);

    /**
     * When flag D2 reads false, ErrorLogger.cipher encrypts the data with the key bytes, or an
     * empty array for a null key. The result goes into one message with field value 3. Otherwise
     * the data is chunked and encrypted locally.
     */
    public static String encodeToken(String key, byte[] data) throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] encoded;
        ConfigFlag flag = zzbbf.D2;
        if (!((Boolean) zzba.zzc().a(flag))) {
            if (ErrorLogger.cipher == null) {
                throw new GeneralSecurityException();
            }
            byte[] keyBytes = key != null ? key.getBytes() : new byte[0];
            byte[] cipherText = ErrorLogger.cipher.encrypt(data, keyBytes);
            zzgrz builder = zzaot.x();
            LiteralBytes emptyBytes = zzgqv.b;
            LiteralBytes payload = zzgqv.x(0, cipherText.length, cipherText);
            builder.k();
            zzaot.z((zzaot) builder.b, payload);
            builder.k();
            zzaot.B((zzaot) builder.b, 3);
            encoded = ((zzaot) builder.h()).j();
        } else {
            int length = data.length;
            Vector<byte[]> vector = null;
            if (length > 0) {
                // Split the input into chunks of at most 255 bytes
                length += 254;
                Vector<byte[]> chunks = new Vector<>();
                int index = 0;
                while (true) {
                    // Adding 254 makes length/255 the ceiling of data.length/255. For example, 600
                    // bytes gives 854/255 = 3 chunks of 255, 255 and 90 bytes.
                    if (index >= length / 255) {
                        vector = chunks;
                        break;
                    }
                    int start = index * 255;
                    try {
                        int end = data.length;
                        if (end - start > 255) {
                            end = start + 255;
                        }
                        chunks.add(Arrays.copyOfRange(data, start, end));
                        index++;
                    } catch (IndexOutOfBoundsException unused) {
                        break;
                    }
                }
            }
            // Empty input yields no chunks, so a fixed message holding 4096 is encrypted in hash
            // mode instead.
            if (vector == null || vector.size() == 0) {
                zzgrz builder = zzaog.X();
                builder.k();
                zzaog.I0((zzaog) builder.b, 4096L);
                encoded = encryptBlock(key, true, ((zzaog) builder.h()).j());
            } else {
                zzgrz builder = zzaot.x();
                int size = vector.size();
                for (int i = 0; i < size; i++) {
                    // Each chunk becomes exactly 256 bytes in no-hash mode. The hash of the whole
                    // original data is added once, after all blocks.
                    LiteralBytes block = zzgqv.x(0, 256, encryptBlock(key, false, vector.get(i)));
                    builder.k();
                    zzaot.z((zzaot) builder.b, block);
                }
                byte[] hash = computeHash(data);
                LiteralBytes emptyBytes = zzgqv.b;
                LiteralBytes hashBytes = zzgqv.x(0, hash.length, hash);
                builder.k();
                zzaot.A((zzaot) builder.b, hashBytes);
                encoded = ((zzaot) builder.h()).j();
            }
        }
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING.
        return Base64.encodeToString(encoded, 11);
    }

    public static void initDigestAsync() {
        synchronized (initLock) {
            if (!initialized) {
                initialized = true;
                new Thread(new DigestInitTask(0)).start();
            }
        }
    }

    public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
        byte[] digest;
        synchronized (digestLock) {
            initDigestAsync();
            MessageDigest messageDigest = null;
            try {
                // A timeout or an interrupt leaves messageDigest null, which ends in
                // NoSuchAlgorithmException.
                if (initLatch.await(2L, TimeUnit.SECONDS)) {
                    messageDigest = sharedDigest;
                }
            } catch (InterruptedException unused) {
            }
            if (messageDigest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            // reset clears any leftover input before this hash.
            messageDigest.reset();
            messageDigest.update(data);
            digest = sharedDigest.digest();
        }
        return digest;
    }

    /**
     * Builds one length-prefixed, randomly padded block, optionally prefixed with its hash. Twelve
     * transformer rounds write it into a 256-byte output, which is then XORed with a keystream
     * when the key is non-empty.
     */
    public static byte[] encryptBlock(String key, boolean withHash, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Without a hash the block is 255 bytes plus a length byte, which is 256. With a hash it
        // is 239 + 1 = 240, so the hash prefix must fit in the remaining 16 bytes of the 256-byte
        // buffer.
        int blockSize = true != withHash ? 255 : 239;
        // Oversized input is replaced by a fixed message holding 4096, not truncated.
        if (data.length > blockSize) {
            zzgrz builder = zzaog.X();
            builder.k();
            zzaog.I0((zzaog) builder.b, 4096L);
            data = ((zzaog) builder.h()).j();
        }
        if (data.length < blockSize) {
            byte[] padding = new byte[blockSize - data.length];
            new SecureRandom().nextBytes(padding);
            // The first byte stores the true length. For example, 90 bytes without a hash become
            // the length byte 90, the data and 165 random bytes, 256 in all.
            data = ByteBuffer.allocate(blockSize + 1).put((byte) data.length).put(data).put(padding).array();
        } else {
            data = ByteBuffer.allocate(blockSize + 1).put((byte) data.length).put(data).array();
        }
        if (withHash) {
            data = ByteBuffer.allocate(256).put(computeHash(data)).put(data).array();
        }
        byte[] output = new byte[256];
        zzapz transformer = new zzapz();
        int outIndex = 0;
        // All twelve rounds read the same input and write into the same output array.
        for (int round = 0; round < 12; round++) {
            transformer.G2[round].a(data, output);
        }
        if (key != null && key.length() > 0) {
            // Keys longer than 32 characters are cut to their first 32 before UTF-8 encoding.
            if (key.length() > 32) {
                key = key.substring(0, 32);
            }
            zzgqc keyStream = new zzgqc(key.getBytes("UTF-8"));
            // XOR the output with an RC4 keystream derived from the key
            int x = 0;
            int y = 0;
            // x, y and the sum index are each masked with 0xff, so signed state bytes still give
            // indexes from 0 to 255. Each step swaps two state bytes before the XOR.
            for (; outIndex < 256; outIndex++) {
                x = x + 1 & 0xff;
                byte[] state = keyStream.a;
                byte swapped = state[x];
                y = y + swapped & 0xff;
                state[x] = state[y];
                state[y] = swapped;
                byte current = output[outIndex];
                output[outIndex] = (byte) (state[state[x] + swapped & 0xff] ^ current);
            }
        }
        return output;
    }
}
