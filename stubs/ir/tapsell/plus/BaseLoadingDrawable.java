// Part of the stand-in for the SpinKit library (com.github.ybq.android.spinkit), which no registry
// serves; its sprite classes were moved into ir.tapsell.plus. Written from the callers
// (LoadingAnimatorDrawable.java, CircleSpriteDrawable): a sprite made of child sprites. The
// subclass creates the children (createChildren), may set their delays (setDelays) and places
// them in onBoundsChange; this class draws, colours and animates them together with its own
// animation, if createAnimator() gives one. The children are created on first use, after the
// subclass's constructor has run, since which children to make depends on its fields.
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class BaseLoadingDrawable extends AnimatedUnit implements Drawable.Callback {
    private AnimatedUnit[] children;
    private int baseColor = -1;
    private ColorFilter colorFilter;

    public abstract AnimatedUnit[] createChildren();

    /** Sets the children's start delays; none by default. */
    public void setDelays(AnimatedUnit... children) {
    }

    private AnimatedUnit[] children() {
        if (children == null) {
            children = createChildren();
            for (AnimatedUnit child : children) {
                child.setCallback(this);
                child.setBaseColor(baseColor);
                if (colorFilter != null) {
                    child.setColorFilter(colorFilter);
                }
            }
            setDelays(children);
        }
        return children;
    }

    public int getChildCount() {
        return children().length;
    }

    public AnimatedUnit getChild(int index) {
        return children()[index];
    }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }

    @Override
    public void drawFrame(Canvas canvas) {
        drawContent(canvas);
    }

    /** Draws every child; subclasses may place the canvas for each one. */
    public void drawContent(Canvas canvas) {
        for (AnimatedUnit child : children()) {
            int saveCount = canvas.save();
            child.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (AnimatedUnit child : children()) {
            child.setBounds(bounds);
        }
    }

    @Override
    public int getBaseColor() {
        return baseColor;
    }

    @Override
    public void setBaseColor(int color) {
        baseColor = color;
        if (children != null) {
            for (AnimatedUnit child : children) {
                child.setBaseColor(color);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        colorFilter = filter;
        if (children != null) {
            for (AnimatedUnit child : children) {
                child.setColorFilter(filter);
            }
        }
    }

    @Override
    public void start() {
        super.start();
        for (AnimatedUnit child : children()) {
            child.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (AnimatedUnit child : children()) {
            child.stop();
        }
    }

    @Override
    public boolean isRunning() {
        for (AnimatedUnit child : children()) {
            if (child.isRunning()) {
                return true;
            }
        }
        return super.isRunning();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
