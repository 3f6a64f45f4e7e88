/*
 * Holds the animation state and listener sets for a search bar that expands into another view, and
 * builds the transition helper for that expansion. createTransitionHelper gives the transition a
 * background drawable matching the search bar's corner size and elevation. It also records the app
 * bar's top and collects which direct children of the expanded view will be animated.
 */
package ir.tapsell.plus;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SearchBarAnimationHelper {
    public boolean isAnimating;
    public boolean isExpanded;
    public AnimatorSet currentAnimator;
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator = null;
    /**
     * Insertion-ordered sets: adding the same listener twice keeps one entry, and iteration
     * follows the order in which listeners were added.
     */
    public final LinkedHashSet onShowListeners = new LinkedHashSet<>();
    public final LinkedHashSet onHideListeners = new LinkedHashSet<>();
    public final LinkedHashSet onChangeListeners = new LinkedHashSet<>();
    public boolean enabled = true;

    public static SearchBarTransition createTransitionHelper(SearchBar searchBar, View view, AppBarLayout appBarLayout) {
        SearchBarTransition transition = new SearchBarTransition(searchBar, view);
        // The drawable copies the search bar's corner size and elevation, so the expanded view
        // starts out looking like the bar.
        MaterialShapeDrawable materialShapeDrawableCreateWithElevationOverlay = MaterialShapeDrawable.createWithElevationOverlay(view.getContext());
        materialShapeDrawableCreateWithElevationOverlay.setCornerSize(searchBar.getCornerSize());
        materialShapeDrawableCreateWithElevationOverlay.setElevation(ViewCompat.getElevation(searchBar));
        transition.backgroundHolder = new ShapeBackgroundHolder(view, materialShapeDrawableCreateWithElevationOverlay);
        // Without an app bar, the top offset is 0.
        transition.appBarTop = appBarLayout != null ? appBarLayout.getTop() : 0;
        boolean isRtl = LayoutDirectionUtils.isRtl(view);
        ArrayList arrayList = new ArrayList();
        // A view that is not a ViewGroup contributes no animated views.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // In left-to-right layouts only ActionMenuView children are chosen; in
                // right-to-left layouts every child except an ActionMenuView is chosen. Example:
                // children [icon, title, menu] give [menu] in LTR and [icon, title] in RTL.
                if ((!isRtl && (childAt instanceof ActionMenuView)) || (isRtl && !(childAt instanceof ActionMenuView))) {
                    arrayList.add(childAt);
                }
            }
        }
        transition.animatedViews.addAll(arrayList);
        return transition;
    }
}
