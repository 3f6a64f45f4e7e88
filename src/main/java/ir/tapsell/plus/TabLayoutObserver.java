/*
 * Watches a data set and calls the tab layout's h() on both a change and an invalidation, so
 * either event takes the same path.
 */
package ir.tapsell.plus;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutObserver extends DataSetObserver {
    public final TabLayout tabLayout;

    public TabLayoutObserver(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onChanged() {
        tabLayout.h();
    }

    @Override
    public final void onInvalidated() {
        tabLayout.h();
    }
}
