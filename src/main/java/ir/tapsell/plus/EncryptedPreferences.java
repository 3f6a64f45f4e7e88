/*
 * Stores string values in a named SharedPreferences file after passing them through ciphers keyed
 * from a password. The constructor gets three Cipher instances by names returned from l02.r, keys
 * all of them in initCiphers, and only then opens the preferences file. encryptWith is the shared
 * encoding step: charset bytes, then Cipher.doFinal, then single-line Base64. putEncrypted stores
 * that output, and decrypt reverses it with the matching cipher. Every cipher failure surfaces as
 * SdkException.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPreferences {
    public static EncryptedPreferences INSTANCE;
    /**
     * Created with argument 5 when the class loads; encryptWith and decrypt dereference it through
     * getClass before calling doFinal.
     */
    public static final DeviceIdentity lock;
    /**
     * Initialized in mode 2 (DECRYPT_MODE) with the same key and IV as encryptIvCipher, so it
     * undoes that cipher's output.
     */
    public final Cipher decryptCipher;
    public final Cipher encryptCipher;
    /**
     * Initialized in mode 1 (ENCRYPT_MODE) with key and IV; putEncrypted writes its output.
     */
    public final Cipher encryptIvCipher;
    /**
     * Assigned only after every cipher step succeeds. A failure throws out of the constructor, so
     * every constructed instance holds true here.
     */
    public final boolean initialized;
    public final SharedPreferences preferences;

    static {
        l02.r(-6063100654596L);
        l02.r(-6153294967812L);
        l02.r(-6243489281028L);
        l02.r(-6277849019396L);
        lock = new DeviceIdentity(5);
    }

    public EncryptedPreferences(Context context, String prefsName, String password) {
        Intrinsics.checkNotNullParameter(context, l02.r(-3984336483332L));

        l02.r(-4018696221700L);
        l02.r(-4083120731140L);
        // Order matters here. initCiphers reads encryptIvCipher's block size and initializes all
        // three ciphers, so all three fields must be assigned first. A GeneralSecurityException
        // from getInstance or init becomes SdkException. The preferences file is opened in mode 0
        // (MODE_PRIVATE) only after key setup succeeds.
        try {
            Cipher cipher = Cipher.getInstance(l02.r(-4126070404100L));
            Intrinsics.checkNotNullExpressionValue(cipher, l02.r(-4216264717316L));
            this.encryptIvCipher = cipher;
            cipher = Cipher.getInstance(l02.r(-4289279161348L));
            Intrinsics.checkNotNullExpressionValue(cipher, l02.r(-4379473474564L));
            this.decryptCipher = cipher;
            cipher = Cipher.getInstance(l02.r(-4452487918596L));
            Intrinsics.checkNotNullExpressionValue(cipher, l02.r(-4542682231812L));
            this.encryptCipher = cipher;
            initCiphers(password);
            final SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, l02.r(-4615696675844L));
            this.preferences = sharedPreferences;
            this.initialized = true;
        } catch (GeneralSecurityException e) {
            throw new SdkException((Throwable) e);
        }
    }

    /**
     * Static so it can run with any of the three ciphers. The path is: text, then bytes in the
     * charset named by l02.r, then doFinal, then Base64 with flag 2 (NO_WRAP). The result
     * therefore has no line breaks and fits in one preference string. Any exception from doFinal,
     * including one from a cipher that was never initialized, is rethrown as SdkException.
     */
    public static String encryptWith(String text, Cipher cipher) {
        Intrinsics.checkNotNullParameter(text, l02.r(-5612129088516L));
        Intrinsics.checkNotNullParameter(cipher, l02.r(-5637898892292L));
        Charset charset = Charset.forName(l02.r(-5667963663364L));
        Intrinsics.checkNotNullExpressionValue(charset, l02.r(-5693733467140L));
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, l02.r(-5749568041988L));
        lock.getClass();
        byte[] encrypted;
        try {
            encrypted = cipher.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(encrypted, l02.r(-6844784702468L));
        } catch (Exception cause) {
            throw new SdkException(cause);
        }
        String result = Base64.encodeToString(encrypted, 2);
        Intrinsics.checkNotNullExpressionValue(result, l02.r(-5809697584132L));
        return result;
    }

    /**
     * Uses the IV-initialized cipher whose output decrypt can reverse. apply commits in memory at
     * once and writes to disk asynchronously, so a write failure is not reported here.
     */
    public final void putEncrypted(final String key, final String value) {
        final String encryptedData = encryptWith(value, encryptIvCipher);
        preferences.edit().putString(key, encryptedData).apply();
    }

    /**
     * Encrypts with encryptCipher, which was initialized with the key only, rather than the
     * IV-initialized cipher that putEncrypted uses.
     */
    public final String encryptIfEnabled(String text) {
        return this.initialized ? encryptWith(text, this.encryptCipher) : text;
    }

    /**
     * Reverses putEncrypted in three steps: Base64-decode with flag 2, doFinal with decryptCipher,
     * then bytes to String in a charset named by l02.r. Input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException before the try block. Cipher failures, such as
     * bad padding from a wrong password, become SdkException.
     */
    public final String decrypt(String encData) {
        final String s = l02.r(-5895596930052L);
        byte[] key = Base64.decode(encData, 2);
        final Cipher cipher = this.decryptCipher;
        Intrinsics.checkNotNull(key);
        lock.getClass();
        try {
            key = cipher.doFinal(key);
            Intrinsics.checkNotNullExpressionValue(key, l02.r(-6844784702468L));
        } catch (Exception cause) {
            throw new SdkException(cause);
        }
        Charset charset = Charset.forName(l02.r(-5981496275972L));
        Intrinsics.checkNotNullExpressionValue(charset, l02.r(-6007266079748L));
        return new String(key, charset);
    }

    public final void initCiphers(String password) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        final String s = l02.r(-4942114190340L);
        // The IV comes from a fixed seed string, the key from a digest of the password
        byte[] ivData = new byte[this.encryptIvCipher.getBlockSize()];
        // The seed is encoded as UTF-8, and its first block-size bytes become the IV. arraycopy
        // throws IndexOutOfBoundsException if the seed is shorter than one block.
        byte[] rawSeed = l02.r(-4727365825540L).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(rawSeed, l02.r(-4881984648196L));
        System.arraycopy(rawSeed, 0, ivData, 0, this.encryptIvCipher.getBlockSize());
        final IvParameterSpec iv = new IvParameterSpec(ivData);
        final String s1 = l02.r(-4985063863300L);
        final String s2 = l02.r(-5092438045700L);
        // Both the digest algorithm and the key algorithm are named by l02.r values. The digest's
        // output length becomes the key length, so it must be a size the key algorithm accepts, or
        // init throws InvalidKeyException.
        MessageDigest md = MessageDigest.getInstance(l02.r(-5109617914884L));
        md.reset();
        Charset UTF = Charset.forName(l02.r(-5143977653252L));
        Intrinsics.checkNotNullExpressionValue(UTF, l02.r(-5169747457028L));
        byte[] passBytes = password.getBytes(UTF);
        Intrinsics.checkNotNullExpressionValue(passBytes, l02.r(-5225582031876L));
        byte[] passDigest = md.digest(passBytes);
        Intrinsics.checkNotNullExpressionValue(passDigest, l02.r(-5285711574020L));
        SecretKeySpec skeySpec = new SecretKeySpec(passDigest, l02.r(-5002243732484L));
        // Modes 1 and 2 are Cipher.ENCRYPT_MODE and DECRYPT_MODE. The first two ciphers share key
        // and IV; encryptCipher gets only the key.
        this.encryptIvCipher.init(1, skeySpec, iv);
        this.decryptCipher.init(2, skeySpec, iv);
        this.encryptCipher.init(1, skeySpec);
    }
}
