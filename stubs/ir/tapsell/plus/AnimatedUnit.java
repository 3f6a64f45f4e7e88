// Part of the stand-in for the SpinKit library (com.github.ybq.android.spinkit), which no registry
// serves; its sprite classes were moved into ir.tapsell.plus, where the first commit holds the
// shapes (AlphaPaintDrawable, ShapeDrawer, AnimatorFactory, LoadingAnimator, CircleProgressDrawable)
// and the groups (LoadingAnimatorDrawable). Written from those callers and ProgressView.kt: the
// base of every sprite, a Drawable animated by the key-frame animator its createAnimator() builds.
// It draws itself moved, scaled and rotated (also in 3D around X and Y) about its pivot, within
// drawBounds. The callers' names are kept: startAngle is the rotation around X, heightRatio the
// vertical scale.
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedUnit extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public static final UnitProperty<Integer> ROTATE_X = new UnitProperty<Integer>(Integer.class, "rotateX") {
        @Override
        public void set(AnimatedUnit unit, Integer value) {
            unit.startAngle = value;
        }

        @Override
        public Integer get(AnimatedUnit unit) {
            return unit.startAngle;
        }
    };

    public static final UnitProperty<Integer> ROTATE_Y = new UnitProperty<Integer>(Integer.class, "rotateY") {
        @Override
        public void set(AnimatedUnit unit, Integer value) {
            unit.rotateY = value;
        }

        @Override
        public Integer get(AnimatedUnit unit) {
            return unit.rotateY;
        }
    };

    public static final UnitProperty<Integer> ROTATION_PROPERTY = new UnitProperty<Integer>(Integer.class, "rotation") {
        @Override
        public void set(AnimatedUnit unit, Integer value) {
            unit.rotation = value;
        }

        @Override
        public Integer get(AnimatedUnit unit) {
            return unit.rotation;
        }
    };

    public static final UnitProperty<Integer> ALPHA = new UnitProperty<Integer>(Integer.class, "alpha") {
        @Override
        public void set(AnimatedUnit unit, Integer value) {
            unit.setAlpha(value);
        }

        @Override
        public Integer get(AnimatedUnit unit) {
            return unit.getAlpha();
        }
    };

    public static final UnitProperty<Float> SCALE = new UnitProperty<Float>(Float.class, "scale") {
        @Override
        public void set(AnimatedUnit unit, Float value) {
            unit.setScale(value);
        }

        @Override
        public Float get(AnimatedUnit unit) {
            return unit.scale;
        }
    };

    public static final UnitProperty<Float> SCALE_Y = new UnitProperty<Float>(Float.class, "scaleY") {
        @Override
        public void set(AnimatedUnit unit, Float value) {
            unit.heightRatio = value;
        }

        @Override
        public Float get(AnimatedUnit unit) {
            return unit.heightRatio;
        }
    };

    /** Moves the unit by a share of its own width. */
    public static final UnitProperty<Float> TRANSLATE_X = new UnitProperty<Float>(Float.class, "translateX") {
        @Override
        public void set(AnimatedUnit unit, Float value) {
            unit.translateX = value;
        }

        @Override
        public Float get(AnimatedUnit unit) {
            return unit.translateX;
        }
    };

    /** Moves the unit by a share of its own height. */
    public static final UnitProperty<Float> TRANSLATE_Y = new UnitProperty<Float>(Float.class, "translateY") {
        @Override
        public void set(AnimatedUnit unit, Float value) {
            unit.translateY = value;
        }

        @Override
        public Float get(AnimatedUnit unit) {
            return unit.translateY;
        }
    };

    private static final Rect ZERO_BOUNDS = new Rect();

    public int alpha = 255;
    public float scale = 1f;
    public float heightRatio = 1f;
    public int startAngle;
    public int rotateY;
    public int rotation;
    public float translateX;
    public float translateY;
    public int pivotX;
    public int pivotY;
    /** Delay of the animation in milliseconds; a negative one starts it that far into its cycle. */
    public int startDelay;
    public Rect drawBounds = ZERO_BOUNDS;

    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;

    /** The endless animation of this unit, or null if it has none. */
    public abstract ValueAnimator createAnimator();

    public abstract void drawFrame(Canvas canvas);

    public abstract int getBaseColor();

    public abstract void setBaseColor(int color);

    /** The largest square centred in rect. */
    public static Rect toBounds(Rect rect) {
        int width = rect.width();
        int height = rect.height();
        int size = Math.min(width, height);
        int left = rect.centerX() - size / 2;
        int top = rect.centerY() - size / 2;
        return new Rect(left, top, left + size, top + size);
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        drawBounds = new Rect(left, top, right, bottom);
        pivotX = drawBounds.centerX();
        pivotY = drawBounds.centerY();
    }

    public void setDrawBounds(Rect rect) {
        setDrawBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        setDrawBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.translate(translateX * drawBounds.width(), translateY * drawBounds.height());
        canvas.scale(scale, scale * heightRatio, pivotX, pivotY);
        canvas.rotate(rotation, pivotX, pivotY);
        if (startAngle != 0 || rotateY != 0) {
            camera.save();
            camera.rotateX(startAngle);
            camera.rotateY(rotateY);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
            canvas.concat(matrix);
        }
        drawFrame(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = createAnimator();
            if (animator == null) {
                return;
            }
            animator.addUpdateListener(this);
        }
        if (animator.isStarted()) {
            return;
        }
        animator.setStartDelay(Math.max(startDelay, 0));
        animator.start();
        if (startDelay < 0) {
            animator.setCurrentPlayTime(-startDelay);
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }
}
