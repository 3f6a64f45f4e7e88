/*
 * Passes setConvexPath straight to the Outline; @DoNotInline keeps the call in this separate
 * method so build tools do not inline it into callers.
 */
package ir.tapsell.plus;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineCompat {

    @DoNotInline
    public static void setConvexPath(@NonNull final Outline outline, @NonNull final Path path) {
        outline.setConvexPath(path);
    }
}
