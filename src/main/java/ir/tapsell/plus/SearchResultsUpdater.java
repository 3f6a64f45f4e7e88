package ir.tapsell.plus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.ralririo.presentation.fragments.FragmentSearch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Applies one batch of search results to the fragment. Mode 0 takes the list inside a
 * SerializableBox, mode 1 a bare ArrayList. The results object must match its mode or a cast
 * fails.
 */
public final class SearchResultsUpdater extends CoroutineBlock implements Function2 {
    public final int mode;
    public final FragmentSearch fragment;
    public final Serializable results;

    public SearchResultsUpdater(FragmentSearch fragmentSearch, Serializable serializable, Continuation2 continuation2, int mode) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation2);
        this.mode = mode;
        this.fragment = fragmentSearch;
        this.results = serializable;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Builds a fresh instance with the same fragment, results and mode, bound to the new
        // completion.
        switch (this.mode) {
            case 0:
                return new SearchResultsUpdater(this.fragment, (SerializableBox) this.results, completion, 0);
            default:
                return new SearchResultsUpdater(this.fragment, (ArrayList) this.results, completion, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        TaskScope scope = (TaskScope) scopeArg;
        Continuation2 continuation2 = (Continuation2) continuationArg;
        switch (this.mode) {
            case 0:
                // The body runs straight away on the fresh instance. Unit is returned whatever
                // invokeSuspend returns.
                SearchResultsUpdater searchResultsUpdater = (SearchResultsUpdater) create(scope, continuation2);
                y61 unit = y61.a;
                searchResultsUpdater.invokeSuspend(unit);
                return unit;
            default:
                SearchResultsUpdater searchResultsUpdater2 = (SearchResultsUpdater) create(scope, continuation2);
                y61 unit2 = y61.a;
                searchResultsUpdater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                dk suspended = dk.COROUTINE_SUSPENDED;
                // The incoming result is checked before any view is touched.
                BinaryPaths.checkResult(result);
                View view = this.fragment.getBinding().progress;
                p60.k(view, StringDecryptor.decrypt(-10203449127940L));
                // The progress view is hidden (GONE) whether or not anything was found.
                view.setVisibility(8);
                View view2 = this.fragment.getBinding().notFound;
                p60.k(view2, StringDecryptor.decrypt(-10242103833604L));
                // notFound is VISIBLE only when the batch is empty, GONE otherwise.
                view2.setVisibility(((List) ((SerializableBox) this.results).value).isEmpty() ^ true ? 8 : 0);
                if (!((Collection) ((SerializableBox) this.results).value).isEmpty()) {
                    // Results are appended to existing data, not swapped in. If no adapter exists
                    // yet, the data is stored without a refresh.
                    this.fragment.data.addAll((Collection) ((SerializableBox) this.results).value);
                    RecyclerView.Adapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return y61.a;
            default:
                dk suspended2 = dk.COROUTINE_SUSPENDED;
                BinaryPaths.checkResult(result);
                View view3 = this.fragment.getBinding().progress;
                p60.k(view3, StringDecryptor.decrypt(-9919981286404L));
                view3.setVisibility(8);
                View view4 = this.fragment.getBinding().notFound;
                p60.k(view4, StringDecryptor.decrypt(-9958635992068L));
                view4.setVisibility(((ArrayList) this.results).isEmpty() ^ true ? 8 : 0);
                if (!((ArrayList) this.results).isEmpty()) {
                    this.fragment.data.addAll((Collection) this.results);
                    RecyclerView.Adapter adapter2 = this.fragment.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
                return y61.a;
        }
    }
}
