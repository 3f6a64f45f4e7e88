/*
 * Sets the text direction heuristic on a StaticLayout builder, which the platform offers from API
 * 23 onward.
 */
package ir.tapsell.plus;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class TextLayoutUtils {
    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
