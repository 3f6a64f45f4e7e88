/*
 * Constants holding the drawable resource ids of eight icons, for code that takes a @DrawableRes
 * int. The class has only static fields, so it is never instantiated.
 */
package ir.solvetro.tablericons;

import androidx.annotation.DrawableRes;

public abstract class a {
    @DrawableRes
    public static final int a = R.drawable.ic_alert_octagon;
    @DrawableRes
    public static final int b = R.drawable.ic_alert_triangle;
    @DrawableRes
    public static final int c = R.drawable.ic_bulb;
    @DrawableRes
    public static final int d = R.drawable.ic_door_exit;
    @DrawableRes
    public static final int e = R.drawable.ic_eraser;
    @DrawableRes
    public static final int f = R.drawable.ic_info_circle;
    @DrawableRes
    public static final int g = R.drawable.ic_quote;
    @DrawableRes
    public static final int h = R.drawable.ic_trash_x;
}
