package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzezn;

public abstract class EmptyAdsHolder {
    /**
     * One shared instance, created when this class is initialized.
     */
    public static final zzezn instance = new zzezn();
}
