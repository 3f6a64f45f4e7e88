/*
 * When a ViewPager's adapter changes, passes the new adapter and autoRefresh to TabLayout.j. This
 * happens only when that pager is the same object as the tab layout's O field.
 */
package ir.tapsell.plus;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** @noinspection FieldMayBeFinal */
public final class TabAdapterChangeListener implements ViewPager.OnAdapterChangeListener {
    public final TabLayout tabLayout;
    /**
     * It is not final and is never assigned here, so it stays false unless set from outside.
     */
    public boolean autoRefresh;

    public TabAdapterChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter pagerAdapter, PagerAdapter pagerAdapter2) {
        TabLayout tabLayout = this.tabLayout;
        // This is a reference comparison, so an adapter change from any other pager is ignored.
        if (tabLayout.O == viewPager) {
            // The old adapter (the second argument) is not used.
            tabLayout.j(pagerAdapter2, this.autoRefresh);
        }
    }
}
