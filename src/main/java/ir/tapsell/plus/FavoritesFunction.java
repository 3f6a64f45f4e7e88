/*
 * Kotlin Function0 that calls one of three static FragmentFavorites methods on the captured
 * fragment, chosen by index, and returns its result.
 */
package ir.tapsell.plus;

import ir.ralririo.presentation.fragments.FragmentFavorites;

import kotlin.jvm.functions.Function0;

public final class FavoritesFunction implements Function0 {
    /**
     * 0 and 1 have their own case; every other value calls openArticleDao.
     */
    public final int index;
    public final FragmentFavorites favorites;

    public FavoritesFunction(FragmentFavorites fragmentFavorites, int i) {
        this.index = i;
        this.favorites = fragmentFavorites;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FragmentFavorites.inflateBinding(this.favorites);
            case 1:
                return FragmentFavorites.openDatabase(this.favorites);
            default:
                return FragmentFavorites.openArticleDao(this.favorites);
        }
    }
}
