/*
 * Supplies a fixed DrawableWrapper as a drawable's constant state.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
   public final DrawableWrapper drawable;

   public DrawableConstantState(DrawableWrapper drawable) {
      super();
      this.drawable = drawable;
   }

   @Override
   public final int getChangingConfigurations() {
      return 0;
   }

   @Override
   public final Drawable newDrawable() {
      // Returns the held instance itself, not a new copy, so every caller shares one drawable.
      return this.drawable;
   }
}
