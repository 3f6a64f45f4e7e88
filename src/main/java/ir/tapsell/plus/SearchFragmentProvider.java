/*
 * Supplier that returns one of three FragmentSearch objects, picked by the label. Each call builds
 * the object again.
 */
package ir.tapsell.plus;

import ir.ralririo.presentation.fragments.FragmentSearch;

public final class SearchFragmentProvider implements Supplier2 {
    /**
     * 0 gives the binding and 1 the adapter. Every other value, such as 2 or 7, gives the view
     * model.
     */
    public final int labels;
    public final FragmentSearch fragment;

    public SearchFragmentProvider(FragmentSearch fragment, int labels) {
        this.labels = labels;
        this.fragment = fragment;
    }

    @Override // ir.tapsell.plus.Supplier2
    public final Object invoke() {
        return switch(this.labels) {
            case 0 -> FragmentSearch.inflateBinding(this.fragment);
            case 1 -> FragmentSearch.createAdapter(this.fragment);
            default -> FragmentSearch.createViewModel(this.fragment);
        };
    }
}
