/*
 * Mutable holder for a tab's text, icon, custom view and content description, along with its
 * TabView, owning TabLayout and position.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabItem {
    public CharSequence text;

    public Drawable icon;

    public View customView;

    public CharSequence contentDescription;

    public TabLayout.TabView tab;
    public TabLayout tabLayout;
    public int position;
}
