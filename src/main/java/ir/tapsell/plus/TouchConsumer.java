/*
 * Consumes every touch: both variants return true, so the view's own onTouchEvent never receives
 * the event.
 */
package ir.tapsell.plus;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
   public final int variant;

   public TouchConsumer(int variant) {
      this.variant = variant;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch(this.variant) {
      case 0:
         return true;
      default:
         return true;
      }
   }
}
