/*
 * Implements many small interfaces in one class, with the int mode set at construction choosing
 * behaviour where a method branches on it. Apart from mode, the methods share no state. Some
 * return constants or do nothing. Others build executors and collections, seal data with a 32-byte
 * key through zzgcb, wrap MediaCodecList, shrink arc bounds, compute fitted scales, or unregister
 * a javascript session's event handlers. modeOne and modeTwo are shared static instances.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzaaj;
import com.google.android.gms.internal.ads.zzabk;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzbid;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzfli;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzgcb;
import com.google.android.gms.internal.ads.zzgdt;
import com.google.android.gms.internal.ads.zzgsj;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MediaFactoryProvider implements ExtractorHook, ValueSupplier2, Factory, PathBuilder, ClockSource, CodecSupport, EventHandler, AdNetwork, Extractor2, zzcak, zzfve, zzfli, SealCipher, zzgsj, ComponentFactory {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public static MediaFactoryProvider instance;
    public static final MediaFactoryProvider modeOne = new MediaFactoryProvider(1);
    public static final MediaFactoryProvider modeTwo = new MediaFactoryProvider(2);

    public final int mode;

    public MediaFactoryProvider(int i) {
        mode = i;
    }

    @Override
    public EventHandler createHandler(Context context) {
        // Mode 11 gives SwitchHandler(12); every other mode, modeOne and modeTwo included, gives
        // TaggedHandler(14).
        switch (mode) {
            case 11:
                return new SwitchHandler(12);
            default:
                return new TaggedHandler(14);
        }
    }

    @Override
    public void seek(long j) {
    }

    @Override
    public void accept(Object event) {

    }

    @Override
    public void addRemoveListener(EventListener eventListener) {
    }

    @Override
    public boolean supportsDecoder(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public boolean supportsSecureAvc(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the exact pair "secure-playback" and "video/avc"; matching is
        // case-sensitive, and null arguments give false.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public byte[] seal(byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) throws GeneralSecurityException {
        // The key must be exactly 32 bytes; any other length throws before the cipher is built.
        if (bArr.length != 32) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }
        zzgcb cipher = new zzgcb(bArr);
        // Rejecting longer input first means length plus 16 can reach at most Integer.MAX_VALUE,
        // so the allocation size cannot overflow.
        if (bArr3.length > 2147483631) {
            throw new GeneralSecurityException("plaintext too long");
        }
        // Output is the input length plus 16 bytes; for example, 100 bytes of plaintext give a
        // 116-byte array filled by zzgcb.b.
        ByteBuffer allocate = ByteBuffer.allocate(bArr3.length + 16);
        cipher.b(allocate, bArr2, bArr3, bArr4);
        return allocate.array();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Object get() {
        // Each call returns a new single-thread executor wrapped in a DelegatingExecutor with 0.
        return new DelegatingExecutor(Executors.newSingleThreadExecutor(), 0);
    }

    @Override
    public void addArc(RectF arcBounds, float arcProgress, FitResult controlPoint) {
        // Moves both horizontal edges inward by half the size difference times the progress,
        // changing arcBounds in place; with sizes 10 and 4 and progress 0.5, each edge moves 1.5.
        float width = Math.abs(controlPoint.endSize - controlPoint.startSize);
        arcBounds.left += (width / 2.0f) * arcProgress;
        arcBounds.right -= (width / 2.0f) * arcProgress;
    }

    @Override
    public void onResponse(ResponseData responseData) {

    }

    @Override
    public Object supply() {
        // Mode 3 gives a new ConcurrentSkipListMap; any other mode gives a new ArrayDeque.
        switch (mode) {
            case 3:
                return new ConcurrentSkipListMap<>();
            default:
                return new ArrayDeque<>();
        }
    }

    @Override
    public Object provideExecutor(DependencyRegistry dependencyRegistry) {
        // Looks up the Executor registered under ExecutorQualifier and passes it through
        // checkNotNullValue before handing it to fromExecutor.
        Object executor = dependencyRegistry.get(new InterfaceKey(ExecutorQualifier.class, Executor.class));
        Check.checkNotNullValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return ClassResolver.fromExecutor((Executor) executor);
    }

    @Override
    public void zza(Object o) {
        // The session must be a zzbmh; each handler in b is logged and then unregistered from a
        // under its name key.
        zzbmg session = (zzbmg) o;
        zze.zza("Ending javascript session.");
        zzbmh zzbmh = (zzbmh) session;
        HashSet entries = zzbmh.b;

        for (AbstractMap.SimpleEntry simpleEntry : (HashSet<AbstractMap.SimpleEntry>) entries) {
            zze.zza("Unregistering eventhandler: ".concat(String.valueOf(((zzbid) simpleEntry.getValue()).toString())));
            zzbmh.a.p((String) simpleEntry.getKey(), (zzbid) simpleEntry.getValue());
        }

        // Clearing after the loop, rather than removing inside it, avoids a
        // ConcurrentModificationException from the HashSet iterator; a second call finds no
        // entries.
        entries.clear();
    }

    @Override
    public void onError(Throwable th) {
        // The error is passed to zzt.zzo().g under the tag "ActiveViewListener.callActiveViewJs"
        // and is not rethrown.
        zzt.zzo().g("ActiveViewListener.callActiveViewJs", th);
    }

    @Override
    public FitResult computeFit(float f, float f1, float f2, float f3, float f4, float f5, float f6) {
        // Fits both sizes to one value from FitMath.interpolate, then scales each side by that
        // value over its own size; with f4=10, f6=20 and a fitted value of 15, the scales are 1.5
        // and 0.75 and the third and fifth values are f3·1.5 and f5·0.75. A zero f4 or f6 gives an
        // infinite or NaN scale.
        float fitted = FitMath.interpolate(f4, f6, f1, f2, f, true);
        float startScale = fitted / f4;
        float endScale = fitted / f6;
        return new FitResult(startScale, endScale, f3 * startScale, fitted, f5 * endScale, fitted);
    }

    @Override
    public byte[] zzb() {
        return zzgdt.k;
    }

    @Override
    public boolean addEdge(FitResult controlPoint) {
        // True when the start size is larger than the end size; equal sizes give false.
        return controlPoint.startSize > controlPoint.endSize;
    }

    @Override
    public boolean zze() {
        return false;
    }

    @Override
    public int zza() {
        // Mode 18 reports a fixed 32; every other mode returns the platform codec count.
        switch (mode) {
            case 18:
                return 32;

            default:
                return MediaCodecList.getCodecCount();
        }

    }

    @Override
    public MediaCodecInfo zzb(int i) {
        // Indexes the platform codec list directly; MediaCodecList rejects an index outside 0 to
        // getCodecCount()-1.
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public zzabl createSeekMap() {
        return new zzabk(-9223372036854775807L, 0L);
    }

    /**
     * Always returns -1 without reading the input.
     */
    @Override
    public long extract(zzaaj zzaaj) {
        return -1L;
    }

    /**
     * Only the mode is stored; the other two arguments are not kept.
     */
    public MediaFactoryProvider(int i, Object zzbfur, Object obj) {
        mode = i;
    }
}
