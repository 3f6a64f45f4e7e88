/*
 * Builds slide animators for views that appear or disappear. Each animator moves the view along
 * one axis by the Material shared-axis slide distance. direction is an android Gravity value: LEFT
 * 3, RIGHT 5, TOP 48, BOTTOM 80, START 8388611 or END 8388613. START and END resolve through the
 * parent's layout direction, and any other value throws IllegalArgumentException. Every animator
 * starts or ends at the view's current translation and hands that translation to a
 * TranslationResetListener as the value to restore.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class SlideTransition implements VisibilityAnimatorFactory {
    /**
     * Fixed at construction and checked again on each onAppear or onDisappear call, so an invalid
     * value only fails when an animator is requested.
     */
    public final int direction;

    public SlideTransition(int direction) {
        this.direction = direction;
    }

    /**
     * Animates translationX from from to to and attaches a TranslationResetListener built with the
     * view, 2 and restore. The Y variant passes 3 instead.
     */
    public static ObjectAnimator createTranslationXAnimator(View view, float from, float to, float restore) {
        ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, from, to));
        objectAnimatorOfPropertyValuesHolder.addListener(new TranslationResetListener(view, 2, restore));
        return objectAnimatorOfPropertyValuesHolder;
    }

    public static ObjectAnimator createTranslationYAnimator(View view, float from, float to, float restore) {
        ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, from, to));
        objectAnimatorOfPropertyValuesHolder.addListener(new TranslationResetListener(view, 3, restore));
        return objectAnimatorOfPropertyValuesHolder;
    }

    @Override // ir.tapsell.plus.VisibilityAnimatorFactory
    public final Animator onDisappear(ViewGroup viewGroup, View view) {
        // The distance is in pixels and is read from resources on each call.
        int distance = view.getContext().getResources().getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_transition_shared_axis_slide_distance);
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        int direction = this.direction;
        if (direction == 3) {
            // Disappearing runs from the current translation outward. For LEFT with translationX 0
            // and distance 30, it animates 0 to -30.
            return createTranslationXAnimator(view, translationX, translationX - distance, translationX);
        }
        // RIGHT mirrors LEFT, e.g. 0 to 30.
        if (direction == 5) {
            return createTranslationXAnimator(view, translationX, distance + translationX, translationX);
        }
        // Positive Y is downward, so TOP moves the view down, e.g. 0 to 30, and BOTTOM moves it
        // up, e.g. 0 to -30.
        if (direction == 48) {
            return createTranslationYAnimator(view, translationY, translationY + distance, translationY);
        }
        if (direction == 80) {
            return createTranslationYAnimator(view, translationY, translationY - distance, translationY);
        }
        // Layout direction 1 is right-to-left. There START behaves like RIGHT (0 to 30); otherwise
        // it behaves like LEFT (0 to -30). END is the mirror image.
        if (direction == 8388611) {
            return createTranslationXAnimator(view, translationX, ViewCompat.getLayoutDirection(viewGroup) == 1 ? translationX + distance : translationX - distance, translationX);
        }
        if (direction == 8388613) {
            return createTranslationXAnimator(view, translationX, ViewCompat.getLayoutDirection(viewGroup) == 1 ? translationX - distance : translationX + distance, translationX);
        }
        // Any other direction, such as CENTER or 0, gets no animator.
        throw new IllegalArgumentException(io.sentry.e.i(this.direction, "Invalid slide direction: "));
    }

    @Override // ir.tapsell.plus.VisibilityAnimatorFactory
    public final Animator onAppear(ViewGroup viewGroup, View view) {
        int distance = view.getContext().getResources().getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_transition_shared_axis_slide_distance);
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        int direction = this.direction;
        if (direction == 3) {
            // Appearing is the mirror of disappearing. It starts offset by the distance and ends
            // at the current translation, e.g. LEFT runs 30 to 0.
            return createTranslationXAnimator(view, translationX + distance, translationX, translationX);
        }
        // RIGHT appears from the left of its resting place, e.g. -30 to 0.
        if (direction == 5) {
            return createTranslationXAnimator(view, translationX - distance, translationX, translationX);
        }
        // TOP appears from above, e.g. -30 to 0, and BOTTOM appears from below, e.g. 30 to 0.
        if (direction == 48) {
            return createTranslationYAnimator(view, translationY - distance, translationY, translationY);
        }
        if (direction == 80) {
            return createTranslationYAnimator(view, distance + translationY, translationY, translationY);
        }
        // In right-to-left layouts START starts at translationX - distance, like RIGHT; otherwise
        // it starts at translationX + distance, like LEFT.
        if (direction == 8388611) {
            return createTranslationXAnimator(view, ViewCompat.getLayoutDirection(viewGroup) == 1 ? translationX - distance : translationX + distance, translationX, translationX);
        }
        // The check sits before the END case here, unlike onDisappear, but both methods accept the
        // same six directions.
        if (direction != 8388613) {
            throw new IllegalArgumentException(io.sentry.e.i(this.direction, "Invalid slide direction: "));
        }
        return createTranslationXAnimator(view, ViewCompat.getLayoutDirection(viewGroup) == 1 ? translationX + distance : translationX - distance, translationX, translationX);
    }
}
