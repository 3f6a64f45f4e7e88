/*
 * Runnable whose work is fixed by the constructor used. Mode 0 calls GDownload.c with a context,
 * flag, callbacks and schedule config. Mode 1 builds and starts a search bar animator set. That
 * set first fades the bar's child views (except the center view) over 75 ms, then plays a
 * transition animator built by SearchBarAnimationHelper. Listeners from the transition and the
 * helper's onHideListeners are attached. The finished set is stored as the helper's
 * currentAnimator.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import com.torrevan.gdownload.GDownload;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeferredAction implements Runnable {
    /**
     * Set only in the constructors: 0 for the download call, 1 for the animation. run casts arg1
     * to arg4 to the types that mode's constructor stored, so the mode and the argument types must
     * stay in step.
     */
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * In mode 0 it is passed straight to GDownload.c. In mode 1, true makes the whole animation
     * finish at once.
     */
    public final boolean flag;

    public DeferredAction(Context context, boolean flag, ResultCallback resultCallback, DownloadCallback2 downloadCallback2, ScheduleConfig scheduleConfig) {
        this.mode = 0;
        this.arg1 = context;
        this.flag = flag;
        this.arg2 = resultCallback;
        this.arg3 = downloadCallback2;
        this.arg4 = scheduleConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean flag = this.flag;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (this.mode) {
            case 0:
                GDownload.c((Context) arg1, flag, (ResultCallback) arg2, (DownloadCallback2) arg3, (ScheduleConfig) arg4);
                break;
            // Only mode 1 reaches this branch, because the constructors set nothing but 0 or 1.
            default:
                SearchBarAnimationHelper searchBarAnimationHelper = (SearchBarAnimationHelper) arg1;
                SearchBar searchBar = (SearchBar) arg2;
                View view = (View) arg3;
                AppBarLayout appBarLayout = (AppBarLayout) arg4;
                // getClass() throws NullPointerException here if the helper is null, before any
                // animator is built.
                searchBarAnimationHelper.getClass();
                AnimatorSet animatorSet = new AnimatorSet();
                ArrayList childViews = ViewUtils.getChildViews(searchBar);
                // The center view is taken out of the list, so only the other children are faded.
                if (searchBar.getCenterView() != null) {
                    childViews.remove(searchBar.getCenterView());
                }
                // Fade out the search bar's children before the expand transition.
                ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                fadeAnimator.addUpdateListener(new ViewsAnimationListener(new VersatileDispatcher(11), childViews));
                fadeAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(view, 5));
                fadeAnimator.setDuration(75L);
                fadeAnimator.setInterpolator(Interpolators.DEFAULT);
                TransitionAnimator transitionAnimator = SearchBarAnimationHelper.createTransitionHelper(searchBar, view, appBarLayout);
                // The listeners list is filled here before build(true) and later copied onto the
                // built animator.
                ArrayList listeners = transitionAnimator.listeners;
                transitionAnimator.duration = 300L;
                listeners.add(new ExpandStartListener(searchBarAnimationHelper, searchBar, 0));
                Animator expandAnimator = transitionAnimator.build(true);
                // VisibilityAnimatorListener is attached first, then every entry of the
                // transition's listeners list, including the ExpandStartListener added above.
                expandAnimator.addListener(new VisibilityAnimatorListener(transitionAnimator, 0));
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    expandAnimator.addListener((AnimatorListenerAdapter) iterator.next());
                }
                // The fade runs to its end before the transition animator starts.
                animatorSet.playSequentially(fadeAnimator, expandAnimator);
                animatorSet.addListener(new ExpandEndListener(searchBarAnimationHelper, 1));
                Iterator hideIterator = searchBarAnimationHelper.onHideListeners.iterator();
                while (hideIterator.hasNext()) {
                    animatorSet.addListener((AnimatorListenerAdapter) hideIterator.next());
                }
                // AnimatorSet.setDuration applies to every child animation, so a zero here makes
                // both the fade and the transition finish immediately.
                if (flag) {
                    animatorSet.setDuration(0L);
                }
                animatorSet.start();
                // The set is stored on the helper only after start() has been called.
                searchBarAnimationHelper.currentAnimator = animatorSet;
                break;
        }
    }

    public DeferredAction(SearchBarAnimationHelper searchBarAnimationHelper, SearchBar searchBar, View view, AppBarLayout appBarLayout, boolean flag) {
        this.mode = 1;
        this.arg1 = searchBarAnimationHelper;
        this.arg2 = searchBar;
        this.arg3 = view;
        this.arg4 = appBarLayout;
        this.flag = flag;
    }
}
