/*
 * Supplies a side sheet's drag and layout logic with the geometry for one horizontal edge: edge 0
 * works from the left side and leftMargin, and any other value from the right side and
 * rightMargin. Each method switches on edge and computes offsets, margins, fling tests and a
 * fraction from the sheet's child width, parent width and inner margin. toFraction gives 1 at the
 * start inset and 0 at the end inset.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragHelper extends CoordinatorHelper {
   public final int edge;
   public final SideSheetBehavior sheet;

   public SideSheetDragHelper(SideSheetBehavior sheet, int edge) {
      this.edge = edge;
      this.sheet = sheet;
   }

   @Override
   public final int getBottomInset() {
      switch (this.edge) {
      case 0:
         return -this.sheet.getChildWidth();
      default:
         return this.getStartInset();
      }
   }

   @Override
   public final int getEndInset() {
      switch (this.edge) {
      case 0:
         SideSheetBehavior behavior = this.sheet;
         // For example, child width 400 and inner margin 16 give -416 for edge 0; the other edge
         // uses the parent width.
         return -behavior.getChildWidth() - behavior.getInnerMargin();
      default:
         return this.sheet.getParentWidth();
      }
   }

   @Override
   public final int getEndMargin(ViewGroup.MarginLayoutParams params) {
      switch (this.edge) {
      case 0:
         return params.leftMargin;
      default:
         return params.rightMargin;
      }
   }

   @Override
   public final int getMinOffset() {
      switch (this.edge) {
      case 0:
         return 1;
      default:
         return 0;
      }
   }

   @Override
   public final int getParentHeight(CoordinatorLayout layout) {
      switch (this.edge) {
      case 0:
         return layout.getLeft();
      default:
         return layout.getRight();
      }
   }

   @Override
   public final int getStartInset() {
      switch (this.edge) {
      case 0:
         SideSheetBehavior behavior = this.sheet;
         int parentInnerEdge = behavior.getParentInnerEdge();
         // Clamped at 0; for the other edge, parent 1080, child 400 and margin 16 give 664, and a
         // child wider than the parent gives 0.
         return Math.max(0, behavior.getInnerMargin() + parentInnerEdge);
      default:
         SideSheetBehavior rightBehavior = this.sheet;
         return Math.max(0, rightBehavior.getParentWidth() - rightBehavior.getChildWidth() - rightBehavior.getInnerMargin());
      }
   }

   @Override
   public final int getStartMargin(ViewGroup.MarginLayoutParams params) {
      switch (this.edge) {
      case 0:
         return params.leftMargin;
      default:
         return params.rightMargin;
      }
   }

   @Override
   public final int getTopInset() {
      switch (this.edge) {
      case 0:
         return this.sheet.getInnerMargin();
      default:
         return this.sheet.getParentWidth();
      }
   }

   @Override
   public final int getViewHeight(View view) {
      switch (this.edge) {
      case 0:
         return view.getRight() + this.sheet.getInnerMargin();
      default:
         return view.getLeft() - this.sheet.getInnerMargin();
      }
   }

   @Override
   public final boolean isDismissed(View view, float velocity) {
      switch (this.edge) {
      case 0:
         float left = (float)view.getLeft();
         SideSheetBehavior behavior = this.sheet;
         // Projects the position by friction times velocity: friction 0.1, velocity -2000 and left
         // -50 give 250, which means dismissed if that exceeds the hide threshold.
         return Math.abs(behavior.getHideFriction() * velocity + left) > behavior.getHideThreshold();
      default:
         float right = (float)view.getRight();
         SideSheetBehavior rightBehavior = this.sheet;
         return Math.abs(rightBehavior.getHideFriction() * velocity + right) > rightBehavior.getHideThreshold();
      }
   }

   @Override
   public final boolean isFlingVelocityOk(float velocity) {
      switch (this.edge) {
      case 0:
         // Edge 0 accepts only positive, rightward velocity, and the other edge only negative.
         return velocity > 0.0F;
      default:
         return velocity < 0.0F;
      }
   }

   @Override
   public final boolean isFlinging(float velocityX, float velocityY) {
      switch (this.edge) {
      case 0:
         // Both edges apply the same test: the motion is mostly horizontal and faster than the
         // sheet's significant velocity threshold.
         return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > this.sheet.getSignificantVelocityThreshold();
      default:
         return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > this.sheet.getSignificantVelocityThreshold();
      }
   }

   @Override
   public final boolean isViewVisible(View view) {
      switch (this.edge) {
      case 0:
         // Midpoint test using integer division: with start 16 and end -416, a right edge below
         // 216 counts, while the other edge needs left above (1080 + 664) / 2 = 872.
         return view.getRight() < (this.getStartInset() - this.getEndInset()) / 2;
      default:
         return view.getLeft() > (this.sheet.getParentWidth() + this.getStartInset()) / 2;
      }
   }

   @Override
   public final void setMargins(ViewGroup.MarginLayoutParams params, int position, int margin) {
      int parentWidth = this.sheet.getParentWidth();
      switch (this.edge) {
      case 0:
         // Only positions within the parent width change the margin; edge 0 then stores margin,
         // and the other edge parentWidth - position, e.g. 1080 - 900 = 180.
         if (position <= parentWidth) {
            params.leftMargin = margin;
         }
         break;
      default:
         if (position <= parentWidth) {
            params.rightMargin = parentWidth - position;
         }
      }

   }

   @Override
   public final void setMarginStart(ViewGroup.MarginLayoutParams params, int margin) {
      switch (this.edge) {
      case 0:
         params.leftMargin = margin;
         break;
      default:
         params.rightMargin = margin;
      }

   }

   @Override
   public final float toFraction(int position) {
      switch (this.edge) {
      case 0:
         float endInset = (float)this.getEndInset();
         // With end -416 and start 16, position -200 gives 216 / 432 = 0.5; if start equals end,
         // the float division yields Infinity or NaN instead of throwing.
         return ((float)position - endInset) / ((float)this.getStartInset() - endInset);
      default:
         float parentWidth = (float)this.sheet.getParentWidth();
         // With parent 1080 and start 664, position 872 gives 208 / 416 = 0.5.
         return (parentWidth - (float)position) / (parentWidth - (float)this.getStartInset());
      }
   }
}
