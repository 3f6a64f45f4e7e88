/*
 * Static helper that sets a usage value on an AudioAttributes builder supplied by the caller.
 */
package ir.tapsell.plus;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesHelper {
    @DoNotInline
    public static void setUsage(AudioAttributes.Builder builder, int i) {
        builder.setUsage(i);
    }
}
