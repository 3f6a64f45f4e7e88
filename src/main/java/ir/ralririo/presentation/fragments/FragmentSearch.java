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
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;

import io.sentry.e;

import ir.ralririo.R;
import ir.ralririo.databinding.FragmentSearchBinding;
import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivityMenu;
import ir.ralririo.presentation.activities.ActivityPurchase;
import ir.ralririo.presentation.adapter.SearchAdapter;
import ir.ralririo.utils.AppDatabase;
import ir.ralririo.widget.RecyclerItemDecoration;
import ir.tapsell.plus.bl;
import ir.tapsell.plus.g01;
import ir.tapsell.plus.g5;
import ir.tapsell.plus.jr;
import ir.tapsell.plus.ky0;
import ir.tapsell.plus.l02;
import ir.tapsell.plus.ls;
import ir.tapsell.plus.p1;
import ir.tapsell.plus.p60;
import ir.tapsell.plus.t4;
import ir.tapsell.plus.ue;
import ir.tapsell.plus.v71;
import ir.tapsell.plus.wg;
import ir.tapsell.plus.wq0;
import ir.tapsell.plus.wt0;
import ir.tapsell.plus.y60;
import ir.tapsell.plus.y61;
import ir.tapsell.plus.ya0;
import ir.tapsell.plus.yd;
import ir.tapsell.plus.yz0;
import ir.tapsell.plus.za;
import ir.tapsell.plus.zm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

/**
 * This fragment searches by title or content. It builds the binding, database and DAO through
 * delegates, and code reads them only through the getters.
 */
public final class FragmentSearch extends Fragment {
    private final ya0 bindingDelegate = za.x(() -> binding_delegate$lambda$0(this));
    private final ya0 databaseDelegate = za.x(() -> database_delegate$lambda$1(this));
    private final ya0 articleDaoDelegate = za.x(() -> articleDao_delegate$lambda$2(this));
    public SearchAdapter adapter;
    private boolean intentHappen;
    private boolean isSpacerAdded;
    private boolean searchInContent;
    public final String fragmentSearch = l02.r(-7708073128964L);
    public final List<y60> data = new ArrayList<>();
    private String parentLockArrange = l02.r(-7772497638404L);

    private final void addClickListener(final boolean inContent, final String query) {
        SearchAdapter searchAdapter = this.adapter;
        if (searchAdapter != null) {
            searchAdapter.setClickCallBack(position -> addClickListener$lambda$10(this, inContent, query, (Integer) position));
        }
    }

    /**
     * This handles a click on a row. Locked items lead to the purchase screen or the menu, and
     * other items open their content.
     */
    private static final y61 addClickListener$lambda$10(FragmentSearch search, boolean inContent, String query, int i) {
        // Items whose d equals the marker go through the key check. Every other item opens
        // ActivityContent directly.
        if (search.data.get(i).d.equals(l02.r(-9125412336644L))) {
            // Locked item: look for a matching key in the stored key list
            List keyParts = new wq0(l02.r(-9129707303940L)).d(v71.g(), 0);
            // Drop trailing empty parts
            List keyList = ls.a;
            if (!keyParts.isEmpty()) {
                ListIterator listIterator = keyParts.listIterator(keyParts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        keyList = jr.y(listIterator, 1, keyParts);
                        break;
                    }
                }
            }
            String[] keys = (String[]) keyList.toArray(new String[0]);
            boolean isPurchased = false;
            boolean matched = false;
            // The first non-empty entry whose trimmed first part matches the title wins. Later
            // entries are never checked.
            for (String entry : keys) {
                if (entry.length() == 0) {
                    continue;
                }
                List entryParts = new wq0(l02.r(-9142592205828L)).d(entry, 0);
                List entryList = ls.a;
                if (!entryParts.isEmpty()) {
                    ListIterator listIterator = entryParts.listIterator(entryParts.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            entryList = jr.y(listIterator, 1, entryParts);
                            break;
                        }
                    }
                }
                // Only the first part of each entry is compared with the title.
                String first = ((String[]) entryList.toArray(new String[0]))[0];
                // Trim whitespace
                int end = first.length() - 1;
                int start = 0;
                boolean startFound = false;
                // The scan moves start forward first, then moves end backward. If every character
                // counts as space, start passes end and the result is empty.
                while (start <= end) {
                    boolean isSpace = p60.p(first.charAt(!startFound ? start : end), 32) <= 0;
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
                String key = e.h(end, 1, start, first);
                String title = search.data.get(i).b;
                if (p60.e(key, title) || g01.Z(title, key)) {
                    Context context = search.requireContext();
                    p60.k(context, l02.r(-9155477107716L));
                    // The purchase state is looked up per key, so items that share a key share the
                    // result.
                    isPurchased = v71.j(context, l02.r(-9241376453636L) + key).equals(l02.r(-9327275799556L));
                    // parentLockArrange is set only when the title differs from the key but g01.Z
                    // still holds; on an exact match it keeps its current value.
                    if (!title.equals(key) && g01.Z(title, key)) {
                        search.parentLockArrange = key;
                    }
                    matched = true;
                    break;
                }
            }
            if (matched) {
                Context context = search.requireContext();
                p60.k(context, l02.r(-9370225472516L));
                // The purchase screen opens only when both the v71.j lookup here and the per-key
                // result fail. Otherwise, and for locked items with no matching key, the menu
                // opens.
                if (!v71.j(context, l02.r(-9456124818436L)).equals(l02.r(-9554909066244L)) && !isPurchased) {
                    Intent intent = new Intent(search.requireContext(), (Class<?>) ActivityPurchase.class)
                            .putExtra(l02.r(-9597858739204L), search.data.get(i).c)
                            .putExtra(l02.r(-9623628542980L), p60.e(search.parentLockArrange, l02.r(-9657988281348L)) ? search.data.get(i).b : search.parentLockArrange);
                    p60.k(intent, l02.r(-9662283248644L));
                    // After it is passed to the purchase screen, parentLockArrange is reset, so a
                    // later click does not reuse a key left by this item.
                    if (!p60.e(search.parentLockArrange, l02.r(-9722412790788L))) {
                        search.parentLockArrange = l02.r(-9726707758084L);
                    }
                    search.startActivity(intent);
                } else {
                    search.goToMenu(i);
                }
            } else {
                search.goToMenu(i);
            }
        } else {
            // Every branch that starts an activity sets intentHappen first. goToMenu does the
            // same.
            search.intentHappen = true;
            Intent intent = new Intent(search.requireContext(), (Class<?>) ActivityContent.class);
            int id = search.data.get(i).a;
            Log.d(search.fragmentSearch, l02.r(-9731002725380L) + id);
            intent.putExtra(l02.r(-9782542332932L), id);
            intent.putExtra(l02.r(-9795427234820L), true);
            // The query is added only for content searches.
            if (inContent) {
                intent.putExtra(l02.r(-9855556776964L), query);
            }
            search.startActivity(intent);
        }
        return y61.a;
    }

    public final g5 getArticleDao() {
        return (g5) this.articleDaoDelegate.getValue();
    }

    public final FragmentSearchBinding getBinding() {
        return (FragmentSearchBinding) this.bindingDelegate.getValue();
    }

    private final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseDelegate.getValue();
    }

    private static final FragmentSearchBinding binding_delegate$lambda$0(FragmentSearch search) {
        return FragmentSearchBinding.inflate(search.getLayoutInflater());
    }

    private static final AppDatabase database_delegate$lambda$1(FragmentSearch search) {
        Context context = search.requireContext();
        p60.k(context, l02.r(-9039512990724L));
        return t4.a(context);
    }

    private static final g5 articleDao_delegate$lambda$2(FragmentSearch search) {
        return search.getDatabase().articleDao();
    }

    public final String getSearchableText(String str) {
        List parts = new wq0(l02.r(-9013743186948L)).d(str, 0);
        ArrayList words = new ArrayList();
        for (Object obj : parts) {
            if (((String) obj).length() > 1) {
                words.add(obj);
            }
        }
        // Words of one character are dropped. The rest are joined and wrapped in % wildcards, in
        // the form of a SQL LIKE pattern.
        return "%" + wg.s0(words, l02.r(-9030923056132L), null, null, null, 62) + '%';
    }

    private final void goToMenu(int i) {
        this.intentHappen = true;
        startActivity(new Intent(requireContext(), (Class<?>) ActivityMenu.class).putExtra(l02.r(-8390972929028L), this.data.get(i).b).putExtra(l02.r(-8425332667396L), this.data.get(i).c));
    }

    private final void hideKeyboard() {
        Object systemService = requireContext().getSystemService(l02.r(-8481167242244L));
        p60.j(systemService, l02.r(-8537001817092L));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        View currentFocus = requireActivity().getCurrentFocus();
        // When nothing has focus, a new View is used. It is not attached, so its window token is
        // null. Any exception from hiding the keyboard is ignored.
        if (currentFocus == null) {
            currentFocus = new View(requireContext());
        }
        try {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        } catch (Exception unused) {
        }
    }

    private final void loadAllDataAndFilter(String str) {
        bl.w(LifecycleOwnerKt.getLifecycleScope(this), zm.a, new yd(this, str, null, 1), 2);
    }

    private final void searchInContents(String str) {
        View progress = getBinding().progress;
        p60.k(progress, l02.r(-7892756722692L));
        progress.setVisibility(0);
        View notFound = getBinding().notFound;
        p60.k(notFound, l02.r(-7931411428356L));
        notFound.setVisibility(8);
        Context context = requireContext();
        p60.k(context, l02.r(-7970066134020L));
        this.adapter = new SearchAdapter(context, this.data, str, false, v71.g());
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        getBinding().recyclerView.setAdapter(this.adapter);
        // Both search paths reuse the same RecyclerView. Adding the decoration again would stack
        // its spacing, so it is added once per fragment.
        if (!this.isSpacerAdded) {
            RecyclerView recyclerView = getBinding().recyclerView;
            Context context2 = requireContext();
            p60.k(context2, l02.r(-8055965479940L));
            recyclerView.addItemDecoration(new RecyclerItemDecoration(context2));
            this.isSpacerAdded = true;
        }
        // The click listener captures this search's mode and query. Content clicks need the query
        // to pass it on.
        addClickListener(true, str);
        this.data.clear();
        // The load starts 10 ms later from the main thread's queue, after this method has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(() -> searchInContents$lambda$6(this, str), 10L);
    }

    private static final void searchInContents$lambda$6(FragmentSearch search, String str) {
        search.loadAllDataAndFilter(str);
    }

    private final void searchInTitles(String str) {
        View progress = getBinding().progress;
        p60.k(progress, l02.r(-8141864825860L));
        progress.setVisibility(0);
        View notFound = getBinding().notFound;
        p60.k(notFound, l02.r(-8180519531524L));
        notFound.setVisibility(8);
        Context context = requireContext();
        p60.k(context, l02.r(-8219174237188L));
        this.adapter = new SearchAdapter(context, this.data, str, true, v71.g());
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        getBinding().recyclerView.setAdapter(this.adapter);
        if (!this.isSpacerAdded) {
            RecyclerView recyclerView = getBinding().recyclerView;
            Context context2 = requireContext();
            p60.k(context2, l02.r(-8305073583108L));
            recyclerView.addItemDecoration(new RecyclerItemDecoration(context2));
            this.isSpacerAdded = true;
        }
        addClickListener(false, str);
        this.data.clear();
        bl.w(LifecycleOwnerKt.getLifecycleScope(this), zm.a, new p1(this, str, null, 5), 2);
    }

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
            boolean isSpace = p60.p(text.charAt(!startFound ? start : end), 32) <= 0;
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
        String trimmed = e.h(end, 1, start, text);
        Pattern patternCompile = Pattern.compile(l02.r(-8884894168068L));
        p60.k(patternCompile, "compile(...)");
        p60.l(trimmed, "input");
        if (patternCompile.matcher(trimmed).matches()) {
            // Messages appear only for user-started searches. Toggle-driven calls return silently.
            if (fromUser) {
                ky0.g(getBinding().getRoot(), R.string.search_input_empty, -1).h();
                return;
            }
            return;
        }
        String text2 = getBinding().inputSearch.getText().toString();
        int end2 = text2.length() - 1;
        int start2 = 0;
        boolean startFound2 = false;
        while (start2 <= end2) {
            boolean isSpace2 = p60.p(text2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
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
        // The length check uses the trimmed text. With a minimum of 3, "  ab " trims to "ab" of
        // length 2 and is rejected.
        if (text2.subSequence(start2, end2 + 1).toString().length() < wt0.s().F()) {
            if (fromUser) {
                ky0.f(getBinding().getRoot(), String.format(getString(R.string.search_min_length), Arrays.copyOf(new Object[]{Integer.valueOf(wt0.s().F())}, 1)), -1).h();
                return;
            }
            return;
        }
        // The query passed on is the raw field text, not the trimmed one.
        String query = getBinding().inputSearch.getText().toString();
        List parts = new wq0(l02.r(-9005153252356L)).d(query, 0);
        // Drop trailing empty parts
        List partList = ls.a;
        if (!parts.isEmpty()) {
            ListIterator listIterator = parts.listIterator(parts.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    partList = jr.y(listIterator, 1, parts);
                    break;
                }
            }
        }
        String[] words = (String[]) partList.toArray(new String[0]);
        // allShort stays true when there are no words at all. A search runs only if at least one
        // word has more than one character.
        boolean allShort = true;
        for (String word : words) {
            if (word.length() > 1) {
                allShort = false;
            }
        }
        if (allShort) {
            if (fromUser) {
                ky0.g(getBinding().getRoot(), R.string.search_not_mean, -1).h();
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
    public final List<y60> swapExactMatches(List<y60> list, String str) {
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            if (yz0.a0(list.get(i2).d, str, false)) {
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
        p60.l(layoutInflater, l02.r(-7776792605700L));
        CoordinatorLayout root = getBinding().getRoot();
        p60.k(root, l02.r(-7815447311364L));
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // Every row is redrawn when the fragment resumes. Any exception from the refresh is
        // ignored.
        super.onResume();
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
        p60.l(view, l02.r(-7871281886212L));
        super.onViewCreated(view, bundle);
        getBinding().toggleButton.b(R.id.toggle_search_title, true);
        // The listener is added after the title button is checked, so the default check starts no
        // search. This leaves searchInContent false, which matches the title button.
        getBinding().toggleButton.c.add((ue) (group, checkedId, isChecked) -> onViewCreated$lambda$3(this, group, checkedId, isChecked));
        getBinding().notFound.setVisibility(8);
        getBinding().progress.setVisibility(8);
        getBinding().inputSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> onViewCreated$lambda$4(this, textView, actionId, keyEvent));
        getBinding().done.setOnClickListener(clicked -> onViewCreated$lambda$5(this, clicked));
    }

    private static final void onViewCreated$lambda$3(FragmentSearch search, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Keep one button checked at all times
        if (!isChecked && group.getCheckedButtonId() == -1) {
            group.b(checkedId, true);
        }
        // searchInContent is true only while the content button is the checked one.
        search.searchInContent = checkedId == R.id.toggle_search_content && isChecked;
        // Switching mode re-runs the search without hiding the keyboard or showing messages.
        search.startSearching(false);
    }

    private static final boolean onViewCreated$lambda$4(FragmentSearch search, TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (actionId == 3) {
            search.startSearching(true);
            // Returning true consumes the search action. Other actions are left to the default
            // handling.
            return true;
        }
        return false;
    }

    private static final void onViewCreated$lambda$5(FragmentSearch search, View view) {
        search.startSearching(true);
    }
}
