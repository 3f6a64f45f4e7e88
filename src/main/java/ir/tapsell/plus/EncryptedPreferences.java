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

public final class EncryptedPreferences {
    public static EncryptedPreferences INSTANCE;
    public static final DeviceIdentity lock;
    public final Cipher decryptCipher;
    public final Cipher encryptCipher;
    public final Cipher encryptIvCipher;
    public final boolean initialized;
    public final SharedPreferences preferences;

    static {
        ClassResolver.resolve(-6063100654596L);
        ClassResolver.resolve(-6153294967812L);
        ClassResolver.resolve(-6243489281028L);
        ClassResolver.resolve(-6277849019396L);
        lock = new DeviceIdentity(5);
    }

    public EncryptedPreferences(Context context, String prefsName, String password) {
        Check.checkParameterNotNull(context, ClassResolver.resolve(-3984336483332L));

        ClassResolver.resolve(-4018696221700L);
        ClassResolver.resolve(-4083120731140L);
        try {
            Cipher cipher = Cipher.getInstance(ClassResolver.resolve(-4126070404100L));
            Check.checkValueNotNull(cipher, ClassResolver.resolve(-4216264717316L));
            this.encryptIvCipher = cipher;
            cipher = Cipher.getInstance(ClassResolver.resolve(-4289279161348L));
            Check.checkValueNotNull(cipher, ClassResolver.resolve(-4379473474564L));
            this.decryptCipher = cipher;
            cipher = Cipher.getInstance(ClassResolver.resolve(-4452487918596L));
            Check.checkValueNotNull(cipher, ClassResolver.resolve(-4542682231812L));
            this.encryptCipher = cipher;
            initCiphers(password);
            final SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
            Check.checkValueNotNull(sharedPreferences, ClassResolver.resolve(-4615696675844L));
            this.preferences = sharedPreferences;
            this.initialized = true;
        } catch (GeneralSecurityException e) {
            throw new SdkException((Throwable) e);
        }
    }

    public static String encryptWith(String text, Cipher cipher) {
        Check.checkParameterNotNull(text, ClassResolver.resolve(-5612129088516L));
        Check.checkParameterNotNull(cipher, ClassResolver.resolve(-5637898892292L));
        Charset charset = Charset.forName(ClassResolver.resolve(-5667963663364L));
        Check.checkValueNotNull(charset, ClassResolver.resolve(-5693733467140L));
        byte[] bytes = text.getBytes(charset);
        Check.checkValueNotNull(bytes, ClassResolver.resolve(-5749568041988L));
        lock.getClass();
        byte[] encrypted;
        try {
            encrypted = cipher.doFinal(bytes);
            Check.checkValueNotNull(encrypted, ClassResolver.resolve(-6844784702468L));
        } catch (Exception cause) {
            throw new SdkException(cause);
        }
        String result = Base64.encodeToString(encrypted, 2);
        Check.checkValueNotNull(result, ClassResolver.resolve(-5809697584132L));
        return result;
    }

    public final void putEncrypted(final String key, final String value) {
        final String encryptedData = encryptWith(value, encryptIvCipher);
        preferences.edit().putString(key, encryptedData).apply();
    }

    public final String encryptIfEnabled(String text) {
        return this.initialized ? encryptWith(text, this.encryptCipher) : text;
    }

    public final String decrypt(String encData) {
        final String s = ClassResolver.resolve(-5895596930052L);
        byte[] key = Base64.decode(encData, 2);
        final Cipher cipher = this.decryptCipher;
        Check.checkNotNull(key);
        lock.getClass();
        try {
            key = cipher.doFinal(key);
            Check.checkValueNotNull(key, ClassResolver.resolve(-6844784702468L));
        } catch (Exception cause) {
            throw new SdkException(cause);
        }
        Charset charset = Charset.forName(ClassResolver.resolve(-5981496275972L));
        Check.checkValueNotNull(charset, ClassResolver.resolve(-6007266079748L));
        return new String(key, charset);
    }

    public final void initCiphers(String password) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        final String s = ClassResolver.resolve(-4942114190340L);
        // The IV comes from a fixed seed string, the key from a digest of the password
        byte[] ivData = new byte[this.encryptIvCipher.getBlockSize()];
        byte[] rawSeed = ClassResolver.resolve(-4727365825540L).getBytes(TextCharsets.UTF_8);
        Check.checkValueNotNull(rawSeed, ClassResolver.resolve(-4881984648196L));
        System.arraycopy(rawSeed, 0, ivData, 0, this.encryptIvCipher.getBlockSize());
        final IvParameterSpec iv = new IvParameterSpec(ivData);
        final String s1 = ClassResolver.resolve(-4985063863300L);
        final String s2 = ClassResolver.resolve(-5092438045700L);
        MessageDigest md = MessageDigest.getInstance(ClassResolver.resolve(-5109617914884L));
        md.reset();
        Charset UTF = Charset.forName(ClassResolver.resolve(-5143977653252L));
        Check.checkValueNotNull(UTF, ClassResolver.resolve(-5169747457028L));
        byte[] passBytes = password.getBytes(UTF);
        Check.checkValueNotNull(passBytes, ClassResolver.resolve(-5225582031876L));
        byte[] passDigest = md.digest(passBytes);
        Check.checkValueNotNull(passDigest, ClassResolver.resolve(-5285711574020L));
        SecretKeySpec skeySpec = new SecretKeySpec(passDigest, ClassResolver.resolve(-5002243732484L));
        this.encryptIvCipher.init(1, skeySpec, iv);
        this.decryptCipher.init(2, skeySpec, iv);
        this.encryptCipher.init(1, skeySpec);
    }
}
