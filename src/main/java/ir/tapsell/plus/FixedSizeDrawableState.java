/*
 * Constant state whose drawables are Glide FixedSizeDrawables. Each one wraps this state and a
 * drawable newly requested from the delegate state, and the width and height are kept alongside.
 */
package ir.tapsell.plus;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.FixedSizeDrawable;

public final class FixedSizeDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegateState;
    public final int width;
    public final int height;

    public FixedSizeDrawableState(Drawable.ConstantState constantState, int width, int height) {
        this.delegateState = constantState;
        this.width = width;
        this.height = height;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Each call asks the delegate for its own drawable before wrapping it, so every wrapper
        // gets a separate inner drawable from the delegate.
        return new FixedSizeDrawable(this, this.delegateState.newDrawable());
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // Works like the no-argument form but passes the Resources through, so the delegate can
        // resolve against them.
        return new FixedSizeDrawable(this, this.delegateState.newDrawable(resources));
    }
}
