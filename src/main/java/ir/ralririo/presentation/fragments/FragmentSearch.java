/*
 * Runs a search by title or by content. The query comes from a text box, and a two-button toggle
 * picks the mode. Results show in a RecyclerView, and tapping one opens the matching screen. A
 * search starts from the search key, the done button or a toggle change. startSearching trims and
 * checks the text, then searchInTitles or searchInContents builds a new SearchAdapter over the
 * shared data list and starts a SearchLoaderKt loader on the IO dispatcher. A tap on an ordinary
 * row opens ActivityContent. A tap on a row whose content equals a marker checks stored keys and
 * picks ActivityPurchase or ActivityMenu, with parentLockArrange carried between these steps.
 */
package ir.ralririo.presentation.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;

import ir.ralririo.R;
import ir.ralririo.databinding.FragmentSearchBinding;
import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivityMenu;
import ir.ralririo.presentation.activities.ActivityPurchase;
import ir.ralririo.presentation.adapter.SearchAdapter;
import ir.ralririo.utils.AppDatabase;
import ir.ralririo.widget.RecyclerItemDecoration;
import ir.tapsell.plus.ArticleDao;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.SearchLoaderKt;
import ir.tapsell.plus.StringExtensionsKt;
import ir.tapsell.plus.l02;
import ir.tapsell.plus.v71;
import ir.tapsell.plus.MenuRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentSearch extends Fragment {
    /**
     * Each delegate is built on first use. The database and the DAO call requireContext, so
     * reading them before the fragment is attached throws IllegalStateException.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(() -> inflateBinding(this));
    private final Lazy databaseDelegate = LazyKt.lazy(() -> openDatabase(this));
    private final Lazy articleDaoDelegate = LazyKt.lazy(() -> createArticleDao(this));
    /**
     * Stays null until the first search, which is why addClickListener and onResume check it. Each
     * search replaces it with a new adapter.
     */
    public SearchAdapter adapter;
    private boolean intentHappen;
    /**
     * The RecyclerView keeps its decorations while the adapter is swapped on each search, so this
     * flag lets the spacer be added only once.
     */
    private boolean isSpacerAdded;
    /**
     * Set from the toggle; startSearching reads it to choose between searchInContents and
     * searchInTitles.
     */
    private boolean searchInContent;
    public final String fragmentSearch = l02.r(-7708073128964L);
    /**
     * Rows behind the adapter. onResultClick and goToMenu index it with the clicked position, so
     * its order must match what is on screen. Each search clears it before loading.
     */
    public final List<MenuRow> data = new ArrayList<>();
    /**
     * Holds a key for which hasPrefix matched a locked row's arrange, so it can be sent to
     * ActivityPurchase in place of the row's own arrange.
     */
    private String parentLockArrange = l02.r(-7772497638404L);

    /**
     * Must run after the adapter for this search is created, because each search builds a new
     * adapter and the callback is set on that one. If the adapter is null, nothing is set.
     */
    private final void addClickListener(final boolean inContent, final String query) {
        SearchAdapter searchAdapter = this.adapter;
        if (searchAdapter != null) {
            searchAdapter.setClickCallBack(position -> onResultClick(this, inContent, query, (Integer) position));
        }
    }

    /**
     * Rows whose content does not equal the marker open ActivityContent directly. Locked rows go
     * through the key lookup below. Returns Unit because the callback is a Kotlin function type.
     */
    private static final Unit onResultClick(FragmentSearch search, boolean inContent, String query, int i) {
        if (search.data.get(i).content.equals(l02.r(-9125412336644L))) {
            // Locked item: look for a matching key in the stored key list
            List keyParts = new Regex(l02.r(-9129707303940L)).split(v71.g(), 0);
            // Drop trailing empty parts
            List keyList = CollectionsKt.emptyList();
            // Walks back from the end to the last non-empty part and keeps everything up to it.
            // For parts [a, b, "", ""], previous() returns b with nextIndex 1, so take(2) gives
            // [a, b]. If every part is empty, the list stays empty.
            if (!keyParts.isEmpty()) {
                ListIterator listIterator = keyParts.listIterator(keyParts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        keyList = CollectionsKt.take(keyParts, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] keys = (String[]) keyList.toArray(new String[0]);
            boolean isPurchased = false;
            boolean matched = false;
            // Stops at the first entry whose key equals the row's arrange or for which
            // hasPrefix(title, key) holds, so isPurchased reflects only that entry.
            for (String entry : keys) {
                if (entry.length() == 0) {
                    continue;
                }
                List entryParts = new Regex(l02.r(-9142592205828L)).split(entry, 0);
                List entryList = CollectionsKt.emptyList();
                if (!entryParts.isEmpty()) {
                    ListIterator listIterator = entryParts.listIterator(entryParts.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            entryList = CollectionsKt.take(entryParts, listIterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                // Only the first part of each entry is used as the key.
                String first = ((String[]) entryList.toArray(new String[0]))[0];
                // Trim whitespace
                int end = first.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isSpace = Intrinsics.compare(first.charAt(!startFound ? start : end), 32) <= 0;
                    if (startFound) {
                        if (!isSpace) {
                            break;
                        } else {
                            end--;
                        }
                    } else if (isSpace) {
                        start++;
                    } else {
                        startFound = true;
                    }
                }
                String key = first.subSequence(start, end + 1).toString();
                String title = search.data.get(i).arrange;
                if (Intrinsics.areEqual(key, title) || StringExtensionsKt.hasPrefix(title, key)) {
                    Context context = search.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, l02.r(-9155477107716L));
                    // True only when v71.j, given the context and a constant joined with this key,
                    // returns the compared constant.
                    isPurchased = v71.j(context, l02.r(-11590723564548L) + key).equals(l02.r(-11676622910468L));
                    // parentLockArrange is set only when the title differs from the key but
                    // hasPrefix still holds; on an exact match it keeps its current value.
                    if (!title.equals(key) && StringExtensionsKt.hasPrefix(title, key)) {
                        search.parentLockArrange = key;
                    }
                    matched = true;
                    break;
                }
            }
            // A matched row opens ActivityPurchase only when both checks fail. Matched rows
            // passing either check, and locked rows with no matching key, go to ActivityMenu.
            if (matched) {
                Context context = search.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, l02.r(-9370225472516L));
                if (!v71.j(context, l02.r(-11796881994756L)).equals(l02.r(-11895666242564L)) && !isPurchased) {
                    // The second extra is the row's own arrange while parentLockArrange still
                    // equals the same l02.r value that initialises it. Otherwise the recorded
                    // prefix key is sent.
                    Intent intent = new Intent(search.requireContext(), (Class<?>) ActivityPurchase.class)
                            .putExtra(l02.r(-10645830759428L), search.data.get(i).title)
                            .putExtra(l02.r(-10671600563204L), Intrinsics.areEqual(search.parentLockArrange, l02.r(-7772497638404L)) ? search.data.get(i).arrange : search.parentLockArrange);
                    Intrinsics.checkNotNullExpressionValue(intent, l02.r(-9662283248644L));
                    // Sets the field back to its initial value, so a prefix key found on this
                    // click is not sent with a later exact-match click.
                    if (!Intrinsics.areEqual(search.parentLockArrange, l02.r(-7772497638404L))) {
                        search.parentLockArrange = l02.r(-7772497638404L);
                    }
                    search.startActivity(intent);
                } else {
                    search.goToMenu(i);
                }
            } else {
                search.goToMenu(i);
            }
        } else {
            // Set before any screen opens, as in goToMenu.
            search.intentHappen = true;
            Intent intent = new Intent(search.requireContext(), (Class<?>) ActivityContent.class);
            int id = search.data.get(i).id;
            Log.d(search.fragmentSearch, l02.r(-9731002725380L) + id);
            intent.putExtra(l02.r(-9782542332932L), id);
            intent.putExtra(l02.r(-9795427234820L), true);
            // Only content searches pass the query on; title searches open ActivityContent without
            // it.
            if (inContent) {
                intent.putExtra(l02.r(-9855556776964L), query);
            }
            search.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public final ArticleDao getArticleDao() {
        return (ArticleDao) this.articleDaoDelegate.getValue();
    }

    public final FragmentSearchBinding getBinding() {
        return (FragmentSearchBinding) this.bindingDelegate.getValue();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseDelegate.getValue();
    }

    /**
     * Uses the fragment's own inflater, not onCreateView's argument. Because the delegate is lazy,
     * one binding instance serves onCreateView and every handler.
     */
    private static final FragmentSearchBinding inflateBinding(FragmentSearch search) {
        return FragmentSearchBinding.inflate(search.getLayoutInflater());
    }

    private static final AppDatabase openDatabase(FragmentSearch search) {
        Context context = search.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, l02.r(-9039512990724L));
        return AppDatabase.Companion.getInstance(context);
    }

    private static final ArticleDao createArticleDao(FragmentSearch search) {
        return search.getDatabase().articleDao();
    }

    /**
     * Splits the text with a regex and keeps parts longer than one character. It joins them with a
     * separator and wraps the result in '%'. For parts ["a", "book", "of"] it gives
     * "%book<sep>of%". If no part is long enough, the result is "%%". A limit of -1 means the
     * "..." truncation never applies.
     */
    public final String getSearchableText(String str) {
        List parts = new Regex(l02.r(-9013743186948L)).split(str, 0);
        ArrayList words = new ArrayList();
        for (Object obj : parts) {
            if (((String) obj).length() > 1) {
                words.add(obj);
            }
        }
        return "%" + CollectionsKt.joinToString(words, l02.r(-9030923056132L), "", "", -1, "...", null) + '%';
    }

    /**
     * Sends the row's arrange and title to ActivityMenu; i must be a valid index into data.
     */
    private final void goToMenu(int i) {
        this.intentHappen = true;
        startActivity(new Intent(requireContext(), (Class<?>) ActivityMenu.class).putExtra(l02.r(-14829128905732L), this.data.get(i).arrange).putExtra(l02.r(-14867783611396L), this.data.get(i).title));
    }

    /**
     * If nothing has focus, a new detached View is used; its window token is null, so the call
     * hides nothing. Any exception is swallowed, leaving the keyboard as it was.
     */
    private final void hideKeyboard() {
        Object systemService = requireContext().getSystemService(l02.r(-8481167242244L));
        Intrinsics.checkNotNull(systemService, l02.r(-8537001817092L));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(requireContext());
        }
        try {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        } catch (Exception unused) {
        }
    }

    /**
     * Runs in the fragment's lifecycle scope, so the loader coroutine is cancelled when that
     * lifecycle is destroyed. The work runs on Dispatchers.IO, not the main thread.
     */
    private final void loadAllDataAndFilter(String str) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SearchLoaderKt.loadContentResults(this, str, continuation));
    }

    /**
     * Matches searchInTitles except that it passes false to SearchAdapter, registers clicks in
     * content mode, and starts the loader through a main-thread Handler after 10 ms rather than at
     * once.
     */
    private final void searchInContents(String str) {
        View progress = getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, l02.r(-7892756722692L));
        progress.setVisibility(View.VISIBLE);
        View notFound = getBinding().notFound;
        Intrinsics.checkNotNullExpressionValue(notFound, l02.r(-7931411428356L));
        notFound.setVisibility(View.GONE);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, l02.r(-7970066134020L));
        this.adapter = new SearchAdapter(context, this.data, str, false, v71.g());
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        getBinding().recyclerView.setAdapter(this.adapter);
        if (!this.isSpacerAdded) {
            RecyclerView recyclerView = getBinding().recyclerView;
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, l02.r(-8055965479940L));
            recyclerView.addItemDecoration(new RecyclerItemDecoration(context2));
            this.isSpacerAdded = true;
        }
        addClickListener(true, str);
        // Emptied before loading starts, so rows from the previous search do not stay listed.
        this.data.clear();
        // The loader launch is posted to the main looper with a 10 ms delay; loadContentResults
        // then calls loadAllDataAndFilter.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadContentResults(this, str), 10L);
    }

    private static final void loadContentResults(FragmentSearch search, String str) {
        search.loadAllDataAndFilter(str);
    }

    private final void searchInTitles(String str) {
        View progress = getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, l02.r(-8141864825860L));
        progress.setVisibility(View.VISIBLE);
        View notFound = getBinding().notFound;
        Intrinsics.checkNotNullExpressionValue(notFound, l02.r(-8180519531524L));
        notFound.setVisibility(View.GONE);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, l02.r(-8219174237188L));
        this.adapter = new SearchAdapter(context, this.data, str, true, v71.g());
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        getBinding().recyclerView.setAdapter(this.adapter);
        if (!this.isSpacerAdded) {
            RecyclerView recyclerView = getBinding().recyclerView;
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, l02.r(-8305073583108L));
            recyclerView.addItemDecoration(new RecyclerItemDecoration(context2));
            this.isSpacerAdded = true;
        }
        addClickListener(false, str);
        this.data.clear();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SearchLoaderKt.loadTitleResults(this, str, continuation));
    }

    /**
     * fromUser is true for the search key and the done button, and false for toggle changes. Only
     * user calls hide the keyboard and show Snackbars, so a toggle switch with bad input fails
     * silently. The checks run in order: pattern match, minimum length, then at least one word
     * longer than one character.
     */
    private final void startSearching(boolean fromUser) {
        if (fromUser) {
            hideKeyboard();
        }
        String text = getBinding().inputSearch.getText().toString();
        // Trim whitespace
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isSpace = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isSpace) {
                    break;
                } else {
                    end--;
                }
            } else if (isSpace) {
                start++;
            } else {
                startFound = true;
            }
        }
        String trimmed = text.subSequence(start, end + 1).toString();
        // matches() needs the whole trimmed text to fit the pattern; a match on only part of it
        // does not stop the search.
        Pattern patternCompile = Pattern.compile(l02.r(-8884894168068L));
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        if (patternCompile.matcher(trimmed).matches()) {
            if (fromUser) {
                Snackbar.make(getBinding().getRoot(), R.string.search_input_empty, Snackbar.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        // The length check uses the trimmed length. With a minimum of 3, the input " ab " trims to
        // "ab" with length 2 and is rejected.
        String text2 = getBinding().inputSearch.getText().toString();
        int end2 = text2.length() - 1;
        int start2 = 0;
        boolean startFound2 = false;
        while (start2 <= end2) {
            boolean isSpace2 = Intrinsics.compare(text2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
            if (startFound2) {
                if (!isSpace2) {
                    break;
                } else {
                    end2--;
                }
            } else if (isSpace2) {
                start2++;
            } else {
                startFound2 = true;
            }
        }
        if (text2.subSequence(start2, end2 + 1).toString().length() < Preferences.getInstance().getSearchQueryMinLength()) {
            if (fromUser) {
                Snackbar.make(getBinding().getRoot(), String.format(getString(R.string.search_min_length), Arrays.copyOf(new Object[]{Integer.valueOf(Preferences.getInstance().getSearchQueryMinLength())}, 1)), Snackbar.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        // The untrimmed text is split here and passed on as the query, so surrounding whitespace
        // reaches the search methods and the adapter.
        String query = getBinding().inputSearch.getText().toString();
        List parts = new Regex(l02.r(-9005153252356L)).split(query, 0);
        // Drop trailing empty parts
        List partList = CollectionsKt.emptyList();
        if (!parts.isEmpty()) {
            ListIterator listIterator = parts.listIterator(parts.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    partList = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] words = (String[]) partList.toArray(new String[0]);
        // Stays true unless some word is longer than one character. Input like "a b" gives words
        // [a, b] and no search. An empty word array also leaves it true.
        boolean allShort = true;
        for (String word : words) {
            if (word.length() > 1) {
                allShort = false;
            }
        }
        if (allShort) {
            if (fromUser) {
                Snackbar.make(getBinding().getRoot(), R.string.search_not_mean, Snackbar.LENGTH_SHORT).show();
            }
        } else {
            if (this.searchInContent) {
                searchInContents(query);
                return;
            }
            searchInTitles(query);
        }
    }

    // Moves matching items to the front of the list, keeping their relative order
    public final List<MenuRow> swapExactMatches(List<MenuRow> list, String str) {
        // One pass: i is the next front slot, and each match found at i2 is swapped into it.
        // Contents [x, m1, y, m2] swap (1,0) then (3,1), giving [m1, m2, y, x]. Matches keep their
        // order, but other items can be shuffled. The check is case-sensitive, and the list is
        // changed in place as well as returned.
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            if (StringsKt.contains(list.get(i2).content, str, false)) {
                if (i2 != i) {
                    Collections.swap(list, i2, i);
                }
                i++;
            }
        }
        return list;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, l02.r(-7776792605700L));
        // Returns the root of the lazy binding, so every call returns the same view.
        CoordinatorLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, l02.r(-7815447311364L));
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Redraws the rows when the fragment comes back into view. Any exception from the adapter
        // is ignored.
        try {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, l02.r(-7871281886212L));
        super.onViewCreated(view, bundle);
        // Clearing first stops listeners from piling up on the shared binding if onViewCreated
        // runs again. Because the listener is added only after check(), the default title
        // selection starts no search.
        getBinding().toggleButton.clearOnButtonCheckedListeners();
        getBinding().toggleButton.check(R.id.toggle_search_title);
        getBinding().toggleButton.addOnButtonCheckedListener((group, checkedId, isChecked) -> onSearchModeChecked(this, group, checkedId, isChecked));
        getBinding().notFound.setVisibility(View.GONE);
        getBinding().progress.setVisibility(View.GONE);
        getBinding().inputSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchAction(this, textView, actionId, keyEvent));
        getBinding().done.setOnClickListener(clicked -> onDoneClick(this, clicked));
    }

    private static final void onSearchModeChecked(FragmentSearch search, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Keep one button checked at all times
        if (!isChecked && group.getCheckedButtonId() == View.NO_ID) {
            group.check(checkedId);
        }
        // Each switch also reports the button it unchecked; only the checked one searches, so a
        // switch starts one search, not two whose results land in one list.
        if (!isChecked) return;
        // True only for the content button. The search then runs with fromUser false, so empty or
        // short input gives no Snackbar.
        search.searchInContent = checkedId == R.id.toggle_search_content && isChecked;
        search.startSearching(false);
    }

    private static final boolean onSearchAction(FragmentSearch search, TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the search action; any other action returns false and gets the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search.startSearching(true);
            return true;
        }
        return false;
    }

    /**
     * Same path as the keyboard's search action, including hiding the keyboard and showing input
     * Snackbars.
     */
    private static final void onDoneClick(FragmentSearch search, View view) {
        search.startSearching(true);
    }
}
