/*
 * Decides whether a FrameLayout's shape can be clipped by the platform outline or must fall back
 * to compat clipping. The constructor installs a DelegateOutlineProvider on the parent.
 * invalidateClippingMethod then inspects the inherited shapeModel against the inherited bounds and
 * may widen the bounds and set shadowOffset to a corner radius. It records the decision in
 * clipToOutline, which shouldUseCompatClipping reads. bounds must be non-null when
 * invalidateClippingMethod runs, since its emptiness is tested directly.
 */
package ir.tapsell.plus;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DoNotInline;

public final class ClipOutlineHelper extends OutlineDelegate {
    /**
     * False until invalidateClippingMethod finds a shape the platform outline can clip, so compat
     * clipping is the starting state.
     */
    public boolean clipToOutline = false;
    /**
     * Corner radius chosen by invalidateClippingMethod: the top-right size by default, or the
     * radius of the equal corner pair when one flat edge is pushed outside the bounds.
     */
    public float shadowOffset = 0.0f;

    public ClipOutlineHelper(FrameLayout outlineParent) {
        applyOutlineProvider(outlineParent);
    }

    @DoNotInline
    private void applyOutlineProvider(View outlineParent) {
        outlineParent.setOutlineProvider(
                new DelegateOutlineProvider(this, 1));
    }

    @Override
    public final void invalidateClippingMethod(FrameLayout outlineParent) {
        // The default comes from the top-right corner, or 0 without a shape or bounds. The
        // flat-edge branches below overwrite it when they widen the bounds.
        this.shadowOffset =
                this.shapeModel != null && this.bounds != null
                        ? this.shapeModel.topRightCornerSize.getSize(this.bounds)
                        : 0.0f;
        // A shape the model reports as a round rect over non-empty bounds skips the flat-edge
        // checks and goes straight to native clipping at the end.
        boolean boundsAsCircle =
                !this.bounds.isEmpty() && this.shapeModel != null && this.shapeModel.isRoundRect(this.bounds);
        if (!boundsAsCircle) {
            boolean simpleRRect = false;
            // The flat-edge trick is tried only for non-empty bounds, a shape that is not already
            // a round rect, offsetZeroCornerEdgeBounds enabled, and all four corners of
            // RoundedCornerShape type.
            if (this.bounds.isEmpty()
                    || this.shapeModel == null
                    || !offsetZeroCornerEdgeBounds
                    || this.shapeModel.isRoundRect(this.bounds)) {
                simpleRRect = false;
            } else if (this.shapeModel.topLeftCorner instanceof RoundedCornerShape
                    && this.shapeModel.topRightCorner instanceof RoundedCornerShape
                    && this.shapeModel.bottomLeftCorner instanceof RoundedCornerShape
                    && this.shapeModel.bottomRightCorner instanceof RoundedCornerShape) {
                float topLeftCorner = this.shapeModel.topLeftCornerSize.getSize(this.bounds);
                float topRightCorner = this.shapeModel.topRightCornerSize.getSize(this.bounds);
                float bottomLeftCorner = this.shapeModel.bottomLeftCornerSize.getSize(this.bounds);
                float bottomRightCorner = this.shapeModel.bottomRightCornerSize.getSize(this.bounds);
                // Left edge flat with equal right corners: the left bound moves out by the radius,
                // so a uniform round rect rounds only the right side. For example, left 0 and
                // right corners 12 give left -12 and shadowOffset 12.
                if (topLeftCorner == 0.0f && bottomLeftCorner == 0.0f && topRightCorner == bottomRightCorner) {
                    this.bounds.set(
                            this.bounds.left - topRightCorner,
                            this.bounds.top,
                            this.bounds.right,
                            this.bounds.bottom);
                    this.shadowOffset = topRightCorner;
                    simpleRRect = true;
                } else if (topLeftCorner == 0.0f && topRightCorner == 0.0f && bottomLeftCorner == bottomRightCorner) {
                    this.bounds.set(
                            this.bounds.left,
                            this.bounds.top - bottomLeftCorner,
                            this.bounds.right,
                            this.bounds.bottom);
                    this.shadowOffset = bottomLeftCorner;
                    simpleRRect = true;
                } else if (topRightCorner == 0.0f && bottomRightCorner == 0.0f && topLeftCorner == bottomLeftCorner) {
                    this.bounds.set(
                            this.bounds.left,
                            this.bounds.top,
                            this.bounds.right + topLeftCorner,
                            this.bounds.bottom);
                    this.shadowOffset = topLeftCorner;
                    simpleRRect = true;
                } else {
                    // The last accepted pattern is a flat bottom edge with equal top corners; any
                    // other mix of corner sizes is left to compat clipping.
                    if (bottomLeftCorner != 0.0f || bottomRightCorner != 0.0f || topLeftCorner != topRightCorner) {
                        simpleRRect = false;
                    } else {
                        this.bounds.set(
                                this.bounds.left,
                                this.bounds.top,
                                this.bounds.right,
                                this.bounds.bottom + topLeftCorner);
                        this.shadowOffset = topLeftCorner;
                        simpleRRect = true;
                    }
                }
            }
            // No match: clipToOutline stays false, so native clipping is turned off and the view
            // is redrawn with invalidate() rather than invalidateOutline().
            if (!simpleRRect) {
                this.clipToOutline = false;
                outlineParent.setClipToOutline(!shouldUseCompatClipping());
                if (shouldUseCompatClipping()) {
                    outlineParent.invalidate();
                } else {
                    outlineParent.invalidateOutline();
                }
                return;
            }
        }
        // Native clipping is on unless forceCompatClipping overrides it. invalidateOutline makes
        // the platform ask the provider again for the outline of the new bounds.
        this.clipToOutline = true;
        outlineParent.setClipToOutline(!shouldUseCompatClipping());
        if (shouldUseCompatClipping()) {
            outlineParent.invalidate();
        } else {
            outlineParent.invalidateOutline();
        }
    }

    @Override
    public final boolean shouldUseCompatClipping() {
        // True whenever the shape did not qualify or compat clipping is forced.
        return !this.clipToOutline || forceCompatClipping;
    }
}
