/*
 * Callback with a single method that receives a zzcgn result.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzcgn;

public interface ContentListener {
    void onResult(zzcgn ad);
}
