/*
 * Builds on a zzgqa future through the zzgfa constructor and keeps a zzgey in delegate; this class
 * reads neither.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzgey;
import com.google.android.gms.internal.ads.zzgfa;
import com.google.android.gms.internal.ads.zzgqa;

public final class DelegatingFuture extends zzgfa {
  public final zzgey delegate;

  public DelegatingFuture(zzgqa future, zzgey delegate) {
    super(future);
    this.delegate = delegate;
  }

}
