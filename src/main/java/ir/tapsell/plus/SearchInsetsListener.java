package ir.tapsell.plus;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

/**
 * Serves both inset callbacks for one SearchView by forwarding them to its static helpers. The a91
 * form also passes the initial padding.
 */
public final class SearchInsetsListener implements a91, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final WindowInsetsCompat f(View view, WindowInsetsCompat windowInsetsCompat, b91 initialPadding) {
        return SearchView.g(this.searchView, view, windowInsetsCompat, initialPadding);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.h(this.searchView, view, windowInsetsCompat);
    }
}
