/*
 * Shows the favorite articles in a grid or linear list, with an empty view when there are none.
 * The view binding, the database and its article DAO are each built once, on first use, through
 * lazy delegates, and the DAO is taken from the database, which needs an attached context. Loading
 * runs in coroutines on the fragment's lifecycle scope: loadFavoritesView when the view is
 * created, and loadFavoritesInitial on every resume. setListVisibility picks which of the three
 * views is visible from whether there is data and from the stored list layout.
 */
package ir.ralririo.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import ir.ralririo.App;
import ir.ralririo.databinding.FragmentFavoritesBinding;
import ir.ralririo.presentation.adapter.MenuAdapter;
import ir.ralririo.utils.AppDatabase;
import ir.tapsell.plus.AnimationType;
import ir.tapsell.plus.ArticleDao;
import ir.tapsell.plus.FavoriteArticlesLoaderKt;
import ir.tapsell.plus.FavoritesFunction;
import ir.tapsell.plus.InitialLoadCoroutineKt;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.MenuRow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentFavorites extends Fragment {
    /**
     * Starts as an empty list rather than null.
     */
    public List<MenuRow> allData;
    /**
     * Each Lazy computes its value once per fragment instance and returns the cached value after
     * that.
     */
    private final Lazy bindingDelegate;
    private final Lazy databaseDelegate;
    private final Lazy articleDaoDelegate;
    private List<Integer> images;
    /**
     * Reset to false each time the view is created.
     */
    public boolean intentHappen;
    public boolean isSpacerAdded;
    public MenuAdapter menuAdapter;

    public FragmentFavorites() {
        bindingDelegate = LazyKt.lazy(new FavoritesFunction(this, 0));
        databaseDelegate = LazyKt.lazy(new FavoritesFunction(this, 1));
        articleDaoDelegate = LazyKt.lazy(new FavoritesFunction(this, 2));
        allData = new ArrayList();
    }

    /**
     * Inflates with the fragment's own layout inflater, without a parent.
     */
    public static FragmentFavoritesBinding inflateBinding(FragmentFavorites fragment) {
        return FragmentFavoritesBinding.inflate(fragment.getLayoutInflater());
    }

    // This calls requireContext, which throws while the fragment is detached. So getDatabase and
    // getArticleDao, which reads the database, must only be used while attached.
    public static AppDatabase openDatabase(FragmentFavorites fragment) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return AppDatabase.Companion.getInstance(context);
    }

    /**
     * Goes through getDatabase, so the first call here also opens the database.
     */
    public static ArticleDao openArticleDao(FragmentFavorites fragment) {
        return fragment.getDatabase().articleDao();
    }

    /**
     * The binding is cached for the life of the fragment, so a recreated view gets the same root
     * views.
     */
    public final FragmentFavoritesBinding getBinding() {
        return (FragmentFavoritesBinding) bindingDelegate.getValue();
    }

    private AppDatabase getDatabase() {
        return (AppDatabase) databaseDelegate.getValue();
    }

    public final ArticleDao getArticleDao() {
        return (ArticleDao) articleDaoDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The first call here is what inflates the lazily built binding.
        FrameLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadFavoritesInitial is started with this fragment's lifecycle scope, which is cancelled
        // when the fragment is destroyed. It is started again on every resume.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InitialLoadCoroutineKt.loadFavoritesInitial(this, continuation));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.intentHappen = false;
        // Launched once per view creation, while the initial load is launched on every resume.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FavoriteArticlesLoaderKt.loadFavoritesView(this, continuation));
        this.images = new ArrayList();
    }

    /**
     * With data, the empty view is hidden, the grid shows only for the Grid layout, and the linear
     * list shows only for the Linear layout, so any other layout value hides both lists. Without
     * data, only the empty view shows. Visibility 0 is VISIBLE and 8 is GONE.
     */
    public final void setListVisibility(boolean hasData) {
        int visibility;
        View empty = getBinding().empty;
        Intrinsics.checkNotNullExpressionValue(empty, "empty");
        // Starts as GONE and changes only when there is data and the layout is Linear.
        int linearVisibility = 8;
        if (hasData) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        empty.setVisibility(visibility);
        View recyclerViewGrid = getBinding().recyclerViewGrid;
        Intrinsics.checkNotNullExpressionValue(recyclerViewGrid, "recyclerViewGrid");
        if (hasData) {
            ArrayList items = App.items;
            if (Preferences.getInstance().getListLayout() != AnimationType.Grid) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 8;
        }
        recyclerViewGrid.setVisibility(visibility);
        View recyclerViewLinear = getBinding().recyclerViewLinear;
        Intrinsics.checkNotNullExpressionValue(recyclerViewLinear, "recyclerViewLinear");
        if (hasData) {
            ArrayList items = App.items;
            if (Preferences.getInstance().getListLayout() == AnimationType.Linear) {
                linearVisibility = 0;
            }
        }
        recyclerViewLinear.setVisibility(linearVisibility);
    }
}
