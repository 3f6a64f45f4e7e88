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
import ir.tapsell.plus.bl;
import ir.tapsell.plus.cc0;
import ir.tapsell.plus.g5;
import ir.tapsell.plus.p60;
import ir.tapsell.plus.q1;
import ir.tapsell.plus.qy;
import ir.tapsell.plus.t4;
import ir.tapsell.plus.wt0;
import ir.tapsell.plus.y60;
import ir.tapsell.plus.ya0;
import ir.tapsell.plus.za;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the favorites in a grid or a linear list, depending on the layout mode, with an empty view
 * when there is nothing to show.
 */
public final class FragmentFavorites extends Fragment {
    public List<y60> allData;
    private final ya0 bindingDelegate;
    private final ya0 databaseDelegate;
    private final ya0 articleDaoDelegate;
    private List<Integer> images;
    public boolean intentHappen;
    public boolean isSpacerAdded;
    public MenuAdapter menuAdapter;

    public FragmentFavorites() {
        bindingDelegate = za.x(() -> FragmentFavoritesBinding.inflate(getLayoutInflater()));
        // This lambda calls requireContext, which throws while the fragment is detached. So
        // getDatabase and getArticleDao, which reads the database, must only be used while
        // attached.
        databaseDelegate = za.x(() -> {
            Context context = requireContext();
            p60.k(context, "requireContext(...)");
            return t4.a(context);
        });
        articleDaoDelegate = za.x(() -> getDatabase().articleDao());
        allData = new ArrayList();
    }

    public final FragmentFavoritesBinding getBinding() {
        return (FragmentFavoritesBinding) bindingDelegate.getValue();
    }

    private AppDatabase getDatabase() {
        return (AppDatabase) databaseDelegate.getValue();
    }

    public final g5 getArticleDao() {
        return (g5) articleDaoDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        p60.l(inflater, "inflater");
        FrameLayout root = getBinding().getRoot();
        p60.k(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The q1 task is started with this fragment's lifecycle scope, which is cancelled when the
        // fragment is destroyed. It is started again on every resume.
        bl.w(LifecycleOwnerKt.getLifecycleScope(this), null, new q1(this, null, 1), 3);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        p60.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Reset for every new view so a flag set under a previous view does not carry over. The
        // images list is replaced for the same reason.
        this.intentHappen = false;
        bl.w(LifecycleOwnerKt.getLifecycleScope(this), null, new qy(this, null), 3);
        this.images = new ArrayList();
    }

    /**
     * Without data only the empty view is visible. With data, the list matching the layout mode is
     * shown: Grid gives empty GONE, grid VISIBLE and linear GONE. A mode other than Grid or Linear
     * would leave all three hidden.
     */
    public final void setListVisibility(boolean hasData) {
        int visibility;
        View empty = getBinding().empty;
        p60.k(empty, "empty");
        int linearVisibility = 8;
        if (hasData) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        empty.setVisibility(visibility);
        View recyclerViewGrid = getBinding().recyclerViewGrid;
        p60.k(recyclerViewGrid, "recyclerViewGrid");
        if (hasData) {
            ArrayList items = App.items;
            if (wt0.s().w() != cc0.Grid) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 8;
        }
        recyclerViewGrid.setVisibility(visibility);
        View recyclerViewLinear = getBinding().recyclerViewLinear;
        p60.k(recyclerViewLinear, "recyclerViewLinear");
        if (hasData) {
            ArrayList items = App.items;
            if (wt0.s().w() == cc0.Linear) {
                linearVisibility = 0;
            }
        }
        recyclerViewLinear.setVisibility(linearVisibility);
    }
}
