/*
 * Draws circular progress arcs. prepare must run before each draw: it centres and scales the
 * canvas on the bounds, turns angle 0 to the top, and stores the fields that the drawing methods
 * read. Colours go through ColorUtils.getColor. drawArcSegment then turns fractions of a turn into
 * degrees and draws a stroked arc with optional filled ends, or a single scaled cap through
 * drawCap when the arc is very short.
 */
package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

/**
 * This class draws a circular indicator whose ends are optionally rounded.
 */
public final class CircularIndicatorDrawable extends IndicatorDrawable {
    /**
     * True when half of spec.a is at most spec.b; the stroke then uses the paint's round cap and
     * no separate end shapes are drawn.
     */
    public boolean roundCap;
    public float strokeWidth;
    /**
     * Radius of each arc end, min(a / 2, b) times the thickness fraction; divided by
     * indicatorRadius it gives capAngle.
     */
    public float arcRadius;
    /**
     * Radius of the ring's centre line, (h − a) / 2, then moved outward or inward in prepare by
     * spec.e or spec.f.
     */
    public float indicatorRadius;
    /**
     * Share of the full turn that arcs are squeezed into; it is 1 except for a secondary indicator
     * when spec.f is 3.
     */
    public float drawFraction;

    public CircularIndicatorDrawable(IndicatorSpec spec) {
        super(spec);
    }

    @Override
    public final void prepare(
            Canvas canvas,
            Rect bounds,
            float trackThicknessFraction,
            boolean isPrimaryIndicator,
            boolean isSecondaryIndicator) {
        // Both scales compare the bounds to getSize: a nominal size of 48 drawn into 96 by 96
        // bounds gives 2 on each axis.
        float scaleX = (float) bounds.width() / getSize();
        float scaleY = (float) bounds.height() / getSize();
        CircularProgressIndicatorSpec circularSpec = (CircularProgressIndicatorSpec) spec;
        float centerTranslation = circularSpec.h / 2f + circularSpec.i;

        // Move the canvas xy values to the center of the bounds and rotate it to the start angle.
        canvas.translate(
                centerTranslation * scaleX + bounds.left, centerTranslation * scaleY + bounds.top);
        // After this, angle 0 points straight up and positive angles run clockwise.
        canvas.rotate(-90f);
        // Scale the canvas to make sure that the indicator size fits within the given bounds.
        canvas.scale(scaleX, scaleY);
        // A nonzero spec.j mirrors the y axis, so arcs sweep the other way round.
        if (circularSpec.j != 0) {
            canvas.scale(1f, -1f);
        }
        float clipRect = -centerTranslation;
        canvas.clipRect(clipRect, clipRect, centerTranslation, centerTranslation);

        roundCap = circularSpec.a / 2 <= circularSpec.b;
        strokeWidth = circularSpec.a * trackThicknessFraction;
        arcRadius = Math.min(circularSpec.a / 2, circularSpec.b) * trackThicknessFraction;
        float baseRadius = (circularSpec.h - circularSpec.a) / 2f;
        indicatorRadius = baseRadius;
        if (isPrimaryIndicator || isSecondaryIndicator) {
            // Example: with a = 4, fraction 0.5 and base radius 20, the outward case gives 0.5 × 4
            // / 2 + 20 = 21 and the inward case gives 19, which keeps the thinner stroke flush
            // with one edge of the full track.
            if ((isPrimaryIndicator && circularSpec.e == 2)
                    || (isSecondaryIndicator && circularSpec.f == 1)) {
                indicatorRadius = (1f - trackThicknessFraction) * circularSpec.a / 2f + baseRadius;
            } else if ((isPrimaryIndicator && circularSpec.e == 1)
                    || (isSecondaryIndicator && circularSpec.f == 2)) {
                indicatorRadius = baseRadius - (1f - trackThicknessFraction) * circularSpec.a / 2f;
            }
        }

        if (isSecondaryIndicator && circularSpec.f == 3) {
            drawFraction = trackThicknessFraction;
            return;
        }
        drawFraction = 1f;
    }

    @Override
    public final void fillBackground(Canvas canvas, Paint paint, int color, int alpha) {
    }

    /**
     * The indicator's x and y are the start and end fractions, row is both end gaps, and column,
     * combined with the drawable alpha, is the colour.
     */
    @Override
    public final void drawIndicator(Canvas canvas, Paint paint, Coordinates indicator, int drawableAlpha) {
        int color = ColorUtils.getColor(indicator.column, drawableAlpha);
        drawArcSegment(
                canvas,
                paint,
                indicator.x,
                indicator.y,
                color,
                indicator.row,
                indicator.row);
    }

    @Override
    public final void drawSegment(
            Canvas canvas,
            Paint paint,
            float startFraction,
            float endFrax,
            int color,
            int groupGapSize,
            int trackThickness) {
        int adjustedColor = ColorUtils.getColor(color, groupGapSize);
        drawArcSegment(
                canvas,
                paint,
                startFraction,
                endFrax,
                adjustedColor,
                trackThickness,
                trackThickness);
    }

    @Override
    public final int getPreferredWidth() {
        return getSize();
    }

    @Override
    public final int getPreferredHeight() {
        return getSize();
    }

    /**
     * Draw a single segment of the arc on canvas.
     */
    public final void drawArcSegment(
            Canvas canvas,
            Paint paint,
            float startFraction,
            float endFraction,
            int color,
            int startGap,
            int endGap) {
        // A smaller end wraps past 1: start 0.9 and end 0.1 give a sweep of 0.1 + 1 − 0.9 = 0.2.
        float sweepFraction =
                endFraction >= startFraction ? endFraction - startFraction : endFraction + 1 - startFraction;
        startFraction %= 1;

        // Need to handle drawing an arc that crosses 0/1 positions in fractions.
        if (drawFraction < 1 && startFraction + sweepFraction > 1) {
            // Example: start 0.8 with sweep 0.4 splits into 0.8 to 1 and 1 to 1.2, and the second
            // call reduces its start to 0; the inner ends get gap 0, so gaps apply only at the
            // true ends.
            drawArcSegment(canvas, paint, startFraction, 1, color, startGap, 0);
            drawArcSegment(canvas, paint, 1f, startFraction + sweepFraction, color, 0, endGap);
            return;
        }

        // Angle covered by one rounded end at the current radius.
        float capAngle = (float) Math.toDegrees(arcRadius / indicatorRadius);

        // For a segment starting at 0, sweeps from 0.99 to 1 grow by up to two cap angles, making
        // up for the two cap angles later cut from the stroke. With capAngle 5°, a sweep of 0.995
        // gains 10 / 360 × 0.5 ≈ 0.014.
        float adjustedSweepFraction = startFraction == 0 && sweepFraction >= 0.99f
                ? sweepFraction + capAngle * 2 / 360 * (sweepFraction - 0.99f) / 0.01f
                : sweepFraction;

        float startFractionAdjusted = ClassResolver.lerp(1 - drawFraction, 1, startFraction);
        float endFractionAdjusted = ClassResolver.lerp(0, drawFraction, adjustedSweepFraction);

        // Calculate the adjustments for the start gap and end gap.
        float startGapAngle = (float) Math.toDegrees(startGap / indicatorRadius);
        // Gaps are lengths along the ring, turned into degrees at indicatorRadius: a gap of 4 at
        // radius 20 is 0.2 rad, about 11.5°. Both gaps shorten the sweep, and the start gap also
        // moves the start forward.
        float constrainedSweepAngle =
                endFractionAdjusted * 360 - startGapAngle - (float) Math.toDegrees(endGap / indicatorRadius);
        float constrainedStartAngle = startFractionAdjusted * 360 + startGapAngle;

        if (constrainedSweepAngle <= 0) {
            return;
        }

        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        // An arc shorter than its two ends is drawn as a single scaled cap.
        float minSweepAngle = capAngle * 2;
        // Example: a 6° sweep with capAngle 5° gives fractionOfMin 0.6, so one cap scaled to 60%
        // is centred 3° past the start.
        if (constrainedSweepAngle < minSweepAngle) {
            float fractionOfMin = constrainedSweepAngle / minSweepAngle;

            paint.setStyle(Paint.Style.FILL);
            drawCap(
                    canvas,
                    paint,
                    capAngle * fractionOfMin + constrainedStartAngle,
                    arcRadius * 2,
                    strokeWidth,
                    fractionOfMin);
            return;
        }

        RectF arcRect =
                new RectF(-indicatorRadius, -indicatorRadius, indicatorRadius, indicatorRadius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        // The stroke starts one cap angle in and is two cap angles shorter, which leaves each end
        // to the filled caps below or to the round paint cap.
        float arcStartAngle = constrainedStartAngle + capAngle;
        canvas.drawArc(
                arcRect,
                arcStartAngle,
                constrainedSweepAngle - minSweepAngle,
                false,
                paint);

        if (!roundCap && arcRadius > 0) {
            // Draw rounded ends at both sides of the arc.
            paint.setStyle(Paint.Style.FILL);
            drawCap(
                    canvas,
                    paint,
                    arcStartAngle,
                    arcRadius * 2,
                    strokeWidth,
                    1f);
            drawCap(
                    canvas,
                    paint,
                    constrainedStartAngle + constrainedSweepAngle - capAngle,
                    arcRadius * 2,
                    strokeWidth,
                    1f);
        }
    }

    /**
     * Draws one filled rounded rectangle centred on the ring at the angle startFraction, given in
     * degrees. Width runs along the ring and height across it, and save and restore keep the move,
     * turn and scale local.
     */
    public final void drawCap(
            Canvas canvas,
            Paint paint,
            float startFraction,
            float width,
            float height,
            float alphaMultiplier) {
        height = (int) Math.min(height, strokeWidth);
        // The corner radius shrinks with the cap's height: a full-height cap gets arcRadius and a
        // half-height one gets half of it, but never more than half the width.
        float maxCornerRadius = arcRadius * height / strokeWidth;
        float cornerRadius = Math.min(width / 2, maxCornerRadius);
        RectF capRect = new RectF(-height / 2, -width / 2, height / 2, width / 2);

        canvas.save();
        canvas.translate(
                (float) (indicatorRadius * Math.cos(Math.toRadians(startFraction))),
                (float) (indicatorRadius * Math.sin(Math.toRadians(startFraction))));
        canvas.rotate(startFraction);
        canvas.scale(alphaMultiplier, alphaMultiplier);
        canvas.drawRoundRect(capRect, cornerRadius, cornerRadius, paint);
        canvas.restore();
    }

    /**
     * Returns the size of the indicator including its inset on both sides.
     */
    public final int getSize() {
        return ((CircularProgressIndicatorSpec) spec).i * 2 + ((CircularProgressIndicatorSpec) spec).h;
    }
}
