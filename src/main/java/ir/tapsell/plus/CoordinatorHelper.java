/*
 * Declares, with no implementation, what a subclass must supply to place and dismiss a view inside
 * a CoordinatorLayout. That covers reading and writing start and end margins on
 * MarginLayoutParams, inset and minimum offset values, parent and view heights, and visibility. It
 * also covers turning an offset into a fraction and velocity tests for flings and dismissal.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorHelper {

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, int endMargin);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract float toFraction(int offset);

    public abstract boolean isDismissed(View view, float velocity);

    public abstract int getStartInset();

    public abstract int getEndInset();

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract boolean isFlingVelocityOk(float velocity);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getParentHeight(CoordinatorLayout coordinatorLayout);

    public abstract int getTopInset();

    public abstract int getViewHeight(View view);

    public abstract int getMinOffset();

    /**
     * Takes velocities on both axes, while isDismissed and isFlingVelocityOk each get a single
     * velocity.
     */
    public abstract boolean isFlinging(float velocityX, float velocityY);

    public abstract int getBottomInset();

    public abstract boolean isViewVisible(View view);

}
