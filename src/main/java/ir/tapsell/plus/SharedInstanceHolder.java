/*
 * Holds a single zzezu instance that is created when the class loads and shared by all users.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzezu;

public abstract class SharedInstanceHolder {
    public static final zzezu sharedInstance = new zzezu();
}
