/*
 * Builds a StaticLayout from width, paint and text, with alignment, spacing, line limit,
 * ellipsizing and direction kept in mutable public fields that callers set before build. On API 23
 * and later build feeds these into StaticLayout.Builder. Below that, it calls StaticLayout's
 * hidden constructor by reflection, which honours fewer fields. The constructor found and the
 * direction chosen are cached in static fields on the first call, so every instance reuses them.
 */
package ir.tapsell.plus;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import java.lang.reflect.Constructor;

/**
 * Builds a {@link StaticLayout} on all Android platforms.
 */
public final class TextLayoutBuilder {

    /**
     * Evaluates to 1 on API 23 and later and 0 below, and is applied only to multi-line layouts.
     */
    public static final int hyphenationDefault = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 : 0;

    /**
     * These three statics are shared by all instances and filled once by the first reflective
     * build.
     */
    public static Constructor staticLayoutCtor;
    public static TextDirectionHeuristic textDirection;
    public static boolean reflectionReady;


    public CharSequence text;
    public Layout.Alignment alignment;
    public final TextPaint paint;
    public final int width;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    /**
     * Exclusive end index into the text; it starts at the full length and build lowers it to fit
     * the ellipsized text.
     */
    public int end;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenation;
    public boolean includePad;

    public boolean rtl;

    /**
     * builds a text layout:
     *
     * @param width available space for the text. This will determine the locations the text wraps at.
     * @param paint the paint to measure with.
     * @param text  the text to measure.
     */
    public TextLayoutBuilder(int width, TextPaint paint, CharSequence text) {
        this.text = text;
        this.paint = paint;
        this.width = width;

        // text.length() throws on null, so a null text only reaches build if the field is set to
        // null afterwards.
        end = text.length();
        alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        spacingAdd = 0.0f;
        spacingMult = 1.0f;
        hyphenation = hyphenationDefault;
        includePad = true;
        ellipsize = null;
    }

    /**
     * build text layout:
     *
     * @return text layout
     */
    public final StaticLayout build() throws TextLayoutException {
        if (text == null) text = "";
        // A negative width is clamped, so -5 becomes 0.
        int width = Math.max(0, this.width);
        CharSequence string = this.text;
        // For a single line the text is ellipsized to the width before layout.
        if (maxLines == 1) {
            string = TextUtils.ellipsize(string, paint, width, ellipsize);
        }
        // If "abcdefghij" (10 chars) is ellipsized to 6 chars, end drops from 10 to 6 so it stays
        // inside the string.
        end = Math.min(string.length(), end);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The field itself is changed, so later builds with the same builder keep
            // ALIGN_OPPOSITE.
            if (rtl && maxLines == 1) alignment = Layout.Alignment.ALIGN_OPPOSITE;
            StaticLayout.Builder builder = AndroidApiHelper.obtainBuilderWithWidth(string, end, paint, width);
            AndroidApiHelper.setAlignment(builder, alignment);
            AndroidApiHelper.setIncludePad(builder, includePad);
            TextLayoutUtils.applyTextDirection(builder, rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (ellipsize != null) {
                AndroidApiHelper.setEllipsize(builder, ellipsize);
            }
            AndroidApiHelper.setMaxLines(builder, maxLines);
            // Line spacing is only set when it differs from the defaults of 0 extra and 1x.
            if (spacingAdd != 0f || spacingMult != 1f) {
                AndroidApiHelper.setLineSpacing(builder, spacingAdd, spacingMult);
            }
            // Hyphenation is skipped for single-line layouts.
            if (maxLines > 1) {
                AndroidApiHelper.setHyphenationFrequency(builder, hyphenation);
            }
            return builder.build();
        } else {
            // The lookup runs once per process; any lookup error is wrapped in
            // TextLayoutException.
            if (!reflectionReady) {
                try {
                    textDirection = rtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                            TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                    staticLayoutCtor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, int.class, int.class, TextPaint.class, int.class,
                            Layout.Alignment.class, TextDirectionHeuristic.class, float.class, float.class, boolean.class, TextUtils.TruncateAt.class, int.class, int.class);
                    staticLayoutCtor.setAccessible(true);
                    reflectionReady = true;
                } catch (Exception e) {
                    throw new TextLayoutException(e);
                }
            }
            try {
                // Spacing is fixed at 1.0 and 0.0, no ellipsize mode is passed, hyphenation is
                // ignored, and width serves as both layout and ellipsize width.
                return (StaticLayout) Preconditions.checkNotNull(staticLayoutCtor).newInstance(string, 0, end, paint, width, alignment,
                        Preconditions.checkNotNull(textDirection), 1.0f, 0.0f, includePad, null, width, maxLines);
            } catch (Exception e) {
                throw new TextLayoutException(e);
            }
        }
    }
}
