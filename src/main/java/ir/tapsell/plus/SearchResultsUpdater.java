/*
 * Coroutine body that shows search results in a FragmentSearch once they are ready. It hides the
 * progress view, shows the not-found view only when there are no results, and appends results to
 * the fragment's data before refreshing its adapter. mode decides how results is read: a
 * SerializableBox whose value is a List, or an ArrayList. create makes a fresh instance per start,
 * and invoke runs that instance's body at once, since the body never suspends.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.ralririo.presentation.fragments.FragmentSearch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SearchResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means results is a SerializableBox holding a List; any other value means results is an
     * ArrayList. Both create and invokeSuspend cast by this value, so a mismatch throws
     * ClassCastException.
     */
    public final int mode;
    public final FragmentSearch fragment;
    public final Serializable results;

    public SearchResultsUpdater(FragmentSearch fragmentSearch, Serializable serializable, Continuation continuation2, int mode) {
        super(2, continuation2);
        this.mode = mode;
        this.fragment = fragmentSearch;
        this.results = serializable;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new SearchResultsUpdater(this.fragment, (SerializableBox) this.results, completion, 0);
            default:
                return new SearchResultsUpdater(this.fragment, (ArrayList) this.results, completion, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation2 = (Continuation) continuationArg;
        switch (this.mode) {
            case 0:
                SearchResultsUpdater searchResultsUpdater = (SearchResultsUpdater) create(scope, continuation2);
                Unit unit = Unit.INSTANCE;
                searchResultsUpdater.invokeSuspend(unit);
                return unit;
            default:
                SearchResultsUpdater searchResultsUpdater2 = (SearchResultsUpdater) create(scope, continuation2);
                Unit unit2 = Unit.INSTANCE;
                searchResultsUpdater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any view is
                // touched.
                ResultKt.throwOnFailure(result);
                View view = this.fragment.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(view, l02.r(-10203449127940L));
                // 8 is View.GONE. The progress view is hidden whether or not anything was found.
                view.setVisibility(8);
                View view2 = this.fragment.getBinding().notFound;
                Intrinsics.checkNotNullExpressionValue(view2, l02.r(-10242103833604L));
                // isEmpty() ^ true means "not empty": a non-empty list gives GONE (8) and an empty
                // one gives VISIBLE (0), so the not-found view appears only for zero results.
                view2.setVisibility(((List) ((SerializableBox) this.results).value).isEmpty() ^ true ? 8 : 0);
                // Results are appended to the fragment's existing data, not swapped in. An empty
                // result changes nothing and skips the adapter refresh.
                if (!((Collection) ((SerializableBox) this.results).value).isEmpty()) {
                    this.fragment.data.addAll((Collection) ((SerializableBox) this.results).value);
                    RecyclerView.Adapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        // A null adapter skips the refresh. When present, notifyDataSetChanged
                        // rebinds the whole list, not only the appended range.
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            // Same steps as mode 0, with the ArrayList used directly instead of a box's value.
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                View view3 = this.fragment.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(view3, l02.r(-9919981286404L));
                view3.setVisibility(8);
                View view4 = this.fragment.getBinding().notFound;
                Intrinsics.checkNotNullExpressionValue(view4, l02.r(-9958635992068L));
                view4.setVisibility(((ArrayList) this.results).isEmpty() ^ true ? 8 : 0);
                if (!((ArrayList) this.results).isEmpty()) {
                    this.fragment.data.addAll((Collection) this.results);
                    RecyclerView.Adapter adapter2 = this.fragment.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
