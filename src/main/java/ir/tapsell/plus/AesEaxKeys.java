/*
 * Builds the shared manager and type-info objects for the AES-EAX key type URL once, when the
 * class initializes. The URL is parsed first because both type-info objects take it, while the two
 * managers are keyed by the zzfzf and zzfyx classes. Every field is assigned before any other
 * class can read it.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfyx;
import com.google.android.gms.internal.ads.zzfzf;
import com.google.android.gms.internal.ads.zzfzg;
import com.google.android.gms.internal.ads.zzfzh;
import com.google.android.gms.internal.ads.zzfzi;
import com.google.android.gms.internal.ads.zzfzj;
import com.google.android.gms.internal.ads.zzggb;
import com.google.android.gms.internal.ads.zzgqa;

public abstract class AesEaxKeys {
   public static final AesEaxKeyManager aesEaxKeyManager;
   public static final AesEaxKeyFormatManager aesEaxKeyFormatManager;
   public static final DelegatingFuture aesEaxKeyTypeInfo;
   public static final AesEaxKeyFormatTypeInfo aesEaxKeyFormatTypeInfo;

   static {
      zzgqa typeUrl = zzggb.a("type.googleapis.com/google.crypto.tink.AesEaxKey");
      aesEaxKeyManager = new AesEaxKeyManager(zzfzf.class, zzfzg.a);
      aesEaxKeyTypeInfo = new DelegatingFuture(typeUrl, zzfzh.a);
      aesEaxKeyFormatManager = new AesEaxKeyFormatManager(zzfyx.class, zzfzi.a);
      aesEaxKeyFormatTypeInfo = new AesEaxKeyFormatTypeInfo(typeUrl, zzfzj.a);
   }
}
