/*
 * One drawable class serves several loading-spinner styles, chosen by the type passed to the
 * constructor. For each type, createChildren builds the animated units, setDelays staggers their
 * start delays, onBoundsChange lays them out inside the bounds and drawContent paints them; types
 * a switch does not handle fall back to BaseLoadingDrawable. Only type 0 builds its own animator,
 * with SpriteAnimatorBuilder. Before Android N several start delays are negative rather than
 * positive.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public final class LoadingAnimatorDrawable extends BaseLoadingDrawable {
    /**
     * Drives every switch below; for example type 8 gets the five default bars from createChildren
     * and its own strip layout in onBoundsChange.
     */
    public final int type;

    public LoadingAnimatorDrawable(int i) {
        type = i;
    }

    @Override
    public ValueAnimator createAnimator() {
        // For type 0 the arguments pair fractions 0 and 1 with rotation values 0 and 360 and a
        // LinearInterpolator is supplied; every other type uses the base animator.
        switch (type) {
            case 0:
                final SpriteAnimatorBuilder builder =
                        new SpriteAnimatorBuilder(this);
                builder.e(
                        new float[]{0f, 1f},
                        AnimatedUnit.ROTATION_PROPERTY,
                        new Integer[]{0, 360});
                builder.a = 2000L;
                builder.d = new LinearInterpolator();
                return builder.a();
            default:
                return super.createAnimator();
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        switch (type) {
            // Children 0 to 3 are drawn rotated about the centre by 45, 135, 225 and 315 degrees,
            // and restoreToCount stops each rotation from adding onto the next.
            case 3:
                final Rect bounds = AnimatedUnit.toBounds(getBounds());
                for (int child = 0; child < getChildCount(); child++) {
                    final int saveCount = canvas.save();
                    canvas.rotate(child * 90 + 45, bounds.centerX(), bounds.centerY());
                    getChild(child).draw(canvas);
                    canvas.restoreToCount(saveCount);
                }
                break;
            default:
                super.drawContent(canvas);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        switch (type) {
            case 0:
                // Two squares of side 60% of the width sit against the right edge, child 0 at the
                // top and child 1 at the bottom; for 100 by 100 bounds each is 60 by 60, spanning
                // 0 to 60 and 40 to 100 down from the top.
                super.onBoundsChange(bounds);
                final Rect rect6 = AnimatedUnit.toBounds(bounds);
                final int rectWidth6 = (int) (rect6.width() * .6f);
                getChild(0).setDrawBounds(rect6.right - rectWidth6, rect6.top, rect6.right,
                        rect6.top + rectWidth6);
                getChild(1).setDrawBounds(rect6.right - rectWidth6, rect6.bottom - rectWidth6,
                        rect6.right, rect6.bottom);
                break;
            case 1:
                // Children fill a 3 by 3 grid in row order, index i going to column i % 3 and row
                // i / 3; cells are 33% truncated, so for 100 pixels each cell is 33 and the grid
                // covers 99, leaving a 1-pixel strip at the right and bottom.
                super.onBoundsChange(bounds);
                final Rect rect1 = AnimatedUnit.toBounds(bounds);
                final int width1 = (int) (rect1.width() * .33f), height = (int) (rect1.height() * .33f);
                for (int i = 0; i < getChildCount(); i++) {
                    final int x = i % 3;
                    final int y = i / 3;
                    getChild(i).setDrawBounds(x * width1 + rect1.left, y * height + rect1.top,
                            (x + 1) * width1 + rect1.left, (y + 1) * height + rect1.top);
                }
                break;
            // All four children get the same top-left box, of side half the shorter edge plus one,
            // with its pivot at the bottom-right corner; for 100 by 80 bounds the side is 41, and
            // drawContent's rotations spread the copies round the centre.
            case 3:
                super.onBoundsChange(bounds);
                final Rect rect2 = AnimatedUnit.toBounds(bounds);
                final int width2 = Math.min(rect2.width(), rect2.height());
                final int right = rect2.left + width2 / 2 + 1;
                final int bottom = rect2.top + width2 / 2 + 1;
                for (int i = 0; i < getChildCount(); i++) {
                    final AnimatedUnit child = getChild(i);
                    child.setDrawBounds(rect2.left, rect2.top, right, bottom);
                    child.pivotX = child.drawBounds.right;
                    child.pivotY = child.drawBounds.bottom;
                }
                break;
            case 6:
                super.onBoundsChange(bounds);
                final Rect rect3 = AnimatedUnit.toBounds(bounds);
                final int rectWidth3 = rect3.width() / 8;
                final int top3 = rect3.centerY() - rectWidth3;
                final int bottom3 = rect3.centerY() + rectWidth3;
                for (int i = 0; i < getChildCount(); i++) {
                    final int offset = rect3.width() * i / 3;
                    getChild(i).setDrawBounds(rect3.left + offset, top3,
                            rect3.left + rectWidth3 * 2 + offset, bottom3);
                }
                break;

            // Here the adjusted bounds rather than the raw ones are passed to
            // super.onBoundsChange; both rings start in the top-left box a quarter of the width
            // and height.
            case 7:
                final Rect rect5 = AnimatedUnit.toBounds(bounds);
                super.onBoundsChange(rect5);
                for (int i = 0; i < getChildCount(); i++) {
                    final AnimatedUnit ring = getChild(i);
                    ring.setDrawBounds(rect5.left, rect5.top, rect5.left + rect5.width() / 4,
                            rect5.top + rect5.height() / 4);
                }
                break;
            // Each child owns a column of width / childCount, and its strip starts a fifth of a
            // column in and is width / 5 * 3 / 5 wide at full height; for width 100 and five
            // children, strips start at 4, 24, 44, 64 and 84 from the left and are 12 wide.
            case 8:
                super.onBoundsChange(bounds);
                final Rect rect7 = AnimatedUnit.toBounds(bounds);
                final int width = rect7.width() / getChildCount();
                final int strokeWidth = rect7.width() / 5 * 3 / 5;
                for (int i = 0; i < getChildCount(); i++) {
                    AnimatedUnit strip = getChild(i);
                    final int stripLeft = width * i + rect7.left + width / 5;
                    strip.setDrawBounds(stripLeft, rect7.top,
                            stripLeft + strokeWidth,
                            rect7.bottom);
                }
                break;
            default:
                super.onBoundsChange(bounds);
        }
    }

    @Override
    public void setDelays(AnimatedUnit... children) {
        int i;
        switch (type) {
            case 0:
                // From Android N child 1 lags child 0 by 1000; before it the delay is -1000
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    children[1].startDelay = 1000;
                } else {
                    children[1].startDelay = -1000;
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    children[1].startDelay = 1000;
                } else {
                    children[1].startDelay = -1000;
                }
                break;

            case 4:
                // Children get (i + 1) * 200, so three children start at 200, 400 and 600.
                for (i = 0; i < children.length; i++) {
                    children[i].startDelay = (i + 1) * 200;
                }
                break;
            case 5:
                for (i = 0; i < children.length; i++) {
                    children[i].startDelay = (i + 1) * 200;
                }
                break;
            case 6:
                // Child 0 keeps its delay while children 1 and 2 lag by 160 and 320.
                children[1].startDelay = 160;
                children[2].startDelay = 320;
                break;
            case 7:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    children[1].startDelay = -900;
                }
                break;
        }
    }

    @Override
    public final AnimatedUnit[] createChildren() {
        int i;
        switch (type) {
            case 0:
                return new AnimatedUnit[]{
                        new AnimatorFactory(0),
                        new AnimatorFactory(0)
                };
            case 1:
                // One delay per cube of the 3x3 grid, by its diagonal: the wave starts at the
                // bottom-left cube and ends at the top-right one.
                final int[] delays = new int[]{
                        200, 300, 400, 100, 200, 300, 0, 100, 200
                };
                AnimatedUnit[] items1 = new LoadingAnimator[9];
                for (i = 0; i < 9; i++) {
                    items1[i] = new LoadingAnimator(0);
                    items1[i].startDelay = delays[i];
                }
                return items1;
            case 2:
                // Types 0 and 2 each build two AnimatorFactory units of their own kind; types 4
                // and 6 build three.
                return new AnimatedUnit[]{
                        new AnimatorFactory(2),
                        new AnimatorFactory(2)
                };
            case 3:
                // Four rings start at alpha 0 and startAngle -180, delayed 0, 300, 600 and 900
                // from Android N, or the same shifted by -1200, giving -1200, -900, -600 and -300,
                // before it.
                AnimatedUnit[] rings = new LoadingAnimator[4];
                for (i = 0; i < 4; i++) {
                    final LoadingAnimator ring = new LoadingAnimator(1);
                    ring.setAlpha(0);
                    ring.startAngle = -180;
                    rings[i] = ring;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ring.startDelay = i * 300;
                    } else {
                        ring.startDelay = i * 300 - 1200;
                    }
                }
                return rings;
            case 4:
                return new AnimatedUnit[]{
                        new AnimatorFactory(4),
                        new AnimatorFactory(4),
                        new AnimatorFactory(4)
                };
            case 5:
                // Type 5 is the only style built from CircleProgressDrawable units.
                return new AnimatedUnit[]{
                        new CircleProgressDrawable(),
                        new CircleProgressDrawable(),
                        new CircleProgressDrawable()
                };
            case 6:
                return new AnimatedUnit[]{
                        new AnimatorFactory(6),
                        new AnimatorFactory(6),
                        new AnimatorFactory(6)
                };
            case 7:
                return new AnimatedUnit[]{
                        new AnimatedRing(0),
                        new AnimatedRing(3)};
            default:
                // Five bars at heightRatio 0.4, delayed 600 to 1000 in steps of 100 from Android
                // N, or -1200 to -800 in the same steps before it.
                AnimatedUnit[] items = new LoadingAnimator[5];
                for (i = 0; i < 5; i++) {
                    final LoadingAnimator bar = new LoadingAnimator(3);
                    bar.heightRatio = 0.4f;
                    items[i] = bar;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        bar.startDelay = i * 100 + 600;
                    } else {
                        bar.startDelay = i * 100 - 1200;
                    }
                }
                return items;
        }
    }
}
