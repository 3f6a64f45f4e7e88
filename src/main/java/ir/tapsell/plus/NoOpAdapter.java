/*
 * Subclass of zzejk with an empty constructor and no members of its own.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzejk;

public final class NoOpAdapter extends zzejk {
    public NoOpAdapter() {
    }
}
