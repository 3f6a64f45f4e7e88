// Stand-in for com.github.ybq.android.spinkit.SpinKitView, which no registry serves. Written from
// the project's callers (ProgressSpinkitBinding.java, ProgressView.kt): an indeterminate progress
// bar inflated from XML whose indeterminate drawable ProgressView sets to one of the SpinKit
// sprites (ir.tapsell.plus.AnimatedUnit and its subclasses). ProgressBar starts and stops the
// sprite, which is Animatable; the sprite is drawn in the theme's accent colour.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    private final int color;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        color = theme.getColor(0, Color.DKGRAY);
        theme.recycle();
        setIndeterminate(true);
    }

    @Override
    public void setIndeterminateDrawable(Drawable drawable) {
        // ProgressBar's constructor sets its own drawable before color is read.
        if (drawable != null && color != 0) {
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        super.setIndeterminateDrawable(drawable);
    }
}
