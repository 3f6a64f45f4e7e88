/*
 * Static helper that sets the usage value on an AudioAttributes.Builder.
 */
package ir.tapsell.plus;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesHelper2 {
    @DoNotInline
    public static void applyUsage(AudioAttributes.Builder builder, int usage) {
        builder.setUsage(usage);
    }
}
