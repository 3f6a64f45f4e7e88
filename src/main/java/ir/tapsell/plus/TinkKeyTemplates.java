package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzggb;
import com.google.android.gms.internal.ads.zzggf;
import com.google.android.gms.internal.ads.zzggo;
import com.google.android.gms.internal.ads.zzggp;
import com.google.android.gms.internal.ads.zzggq;
import com.google.android.gms.internal.ads.zzggr;
import com.google.android.gms.internal.ads.zzggs;
import com.google.android.gms.internal.ads.zzgqa;

public abstract class TinkKeyTemplates {
    public static final AesEaxKeyManager cmacKeyManager;
    public static final DelegatingFuture cmacKeyTemplate;
    public static final AesEaxKeyFormatManager cmacPrimitiveSet;
    public static final AesEaxKeyFormatTypeInfo cmacSerializer;

    static {
        // The parsed value is computed once and shared by both objects built from the type URL.
        zzgqa serializedKeyType = zzggb.a("type.googleapis.com/google.crypto.tink.AesCmacKey");
        cmacKeyManager = new AesEaxKeyManager(zzggo.class, zzggp.a);
        cmacKeyTemplate = new DelegatingFuture(serializedKeyType, zzggq.a);
        cmacPrimitiveSet = new AesEaxKeyFormatManager(zzggf.class, zzggr.a);
        cmacSerializer = new AesEaxKeyFormatTypeInfo(serializedKeyType, zzggs.a);
    }
}
