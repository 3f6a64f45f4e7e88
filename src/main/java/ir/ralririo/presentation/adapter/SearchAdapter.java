/*
 * Binds search results into a RecyclerView list of MenuRow items, one ListLinearBinding row per
 * item. In title mode, matching parts of each title get a background highlight. Otherwise the row
 * shows how often the whole query and each query word occur in the item's content. Every bind also
 * sets the thumbnail, the arrow, and a lock or unlock badge worked out from the lockData string
 * and stored purchase values. A click on a row passes the bound position to the callback set
 * through setClickCallBack, and does nothing until one is set.
 */
package ir.ralririo.presentation.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ralririo.App;
import ir.ralririo.R;
import ir.ralririo.databinding.ListLinearBinding;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.AppUtilsKt;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.PrefsAccessor;
import ir.tapsell.plus.ResultCallback;
import ir.tapsell.plus.StringExtensionsKt;
import ir.tapsell.plus.v71;
import ir.tapsell.plus.MenuRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private final Context context;
    /**
     * Rows are read by adapter position, and the size of this list is the item count.
     */
    private final List<MenuRow> dataList;
    /**
     * Null until setClickCallBack is called, and clicks on rows are ignored while it is null.
     */
    private ResultCallback clickCallBack;
    /**
     * Chooses between title highlighting and content match counts in onBindViewHolder.
     */
    private final boolean inTitles;
    /**
     * Parsed again on every bind to decide which rows carry a lock or unlock badge.
     */
    private final String lockData;
    private final String searchedText;

    public SearchAdapter(Context context, List<MenuRow> dataList, String searchedText, boolean inTitles, String lockData) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(searchedText, "searchedText");
        Intrinsics.checkNotNullParameter(lockData, "lockData");
        this.context = context;
        this.dataList = dataList;
        this.searchedText = searchedText;
        this.inTitles = inTitles;
        this.lockData = lockData;
    }

    /**
     * Adds a background span over each case-sensitive occurrence of substring in the view's
     * current text, then sets the spanned text back. The search resumes just past each match, so
     * matches do not overlap: "aaaa" with "aa" gets spans at 0 and 2. The text is read from the
     * view, so calling this again for another word keeps the spans already added.
     */
    private void highlightString(TextView textView, String substring) {
        SpannableString spannableString = new SpannableString(textView.getText());
        int color = AppUtilsKt.getColor(this.context, R.color.search_highlight);
        String text = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        int indexOf = StringsKt.indexOf(text, substring, 0, false);
        while (indexOf > -1) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is inserted
            // at its edges.
            spannableString.setSpan(new BackgroundColorSpan(color), indexOf, substring.length() + indexOf, 33);
            String text2 = spannableString.toString();
            Intrinsics.checkNotNullExpressionValue(text2, "toString(...)");
            indexOf = StringsKt.indexOf(text2, substring, substring.length() + indexOf, false);
        }
        textView.setText(spannableString);
    }

    /**
     * Counts non-overlapping occurrences of pattern in text. Flag 16 is Pattern.LITERAL, so regex
     * characters in the query, such as "." or "(", are matched as plain text.
     */
    private int matchCounter(String text, String pattern) {
        Matcher matcher = Pattern.compile(pattern, 16).matcher(text);
        int i = 0;
        while (matcher.find()) {
            i++;
        }
        return i;
    }

    // Splits the text by the given regex and drops trailing empty parts.
    private static String[] splitDroppingTrailingEmpty(String text, String regex) {
        // Kotlin's Regex treats the separator as a regular expression, and limit 0 places no limit
        // on the number of parts. Scanning from the end, the first non-empty part fixes how many
        // parts to keep: "a b  " splits to ["a","b","",""] and keeps two. If every part is empty,
        // an empty array is returned.
        List list = new Regex(regex).split(text, 0);
        List result = CollectionsKt.emptyList();
        if (!list.isEmpty()) {
            ListIterator iterator = list.listIterator(list.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    result = CollectionsKt.take((Iterable) list, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        return (String[]) ((Collection) result).toArray(new String[0]);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public final void setClickCallBack(ResultCallback clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The row is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        ListLinearBinding binding = ListLinearBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ListLinearBinding binding = viewHolder.getBinding();
        // The title text is reset on every bind, which also clears highlight spans left by the
        // item this row showed before.
        binding.title.setText(this.dataList.get(position).title);
        if (this.inTitles) {
            // Case-sensitive check. A title that contains the whole query gets one phrase
            // highlight. Otherwise each space-separated word longer than one character is
            // highlighted on its own, so single letters are skipped.
            if (StringsKt.contains(this.dataList.get(position).title, this.searchedText, false)) {
                TextView title = binding.title;
                Intrinsics.checkNotNullExpressionValue(title, "title");
                highlightString(title, this.searchedText);
            } else {
                for (String word : splitDroppingTrailingEmpty(this.searchedText, " ")) {
                    if (word.length() > 1) {
                        TextView title = binding.title;
                        Intrinsics.checkNotNullExpressionValue(title, "title");
                        highlightString(title, word);
                    }
                }
            }
        } else {
            // Both result views start hidden, so a recycled row shows only what this item matches.
            binding.searchResultExact.setVisibility(View.GONE);
            binding.searchResult.setVisibility(View.GONE);
            // Counts the lines shown toward the cap checked below, starting at 1 when the
            // exact-phrase line is shown.
            int shownResults = 0;
            if (StringsKt.contains(this.dataList.get(position).content, this.searchedText, false)) {
                int matchCounter = matchCounter(this.dataList.get(position).content, this.searchedText);
                binding.searchResultExact.setVisibility(View.VISIBLE);
                TextView textView = binding.searchResultExact;
                String resultsFormat = this.context.getString(R.string.results_found);
                Intrinsics.checkNotNullExpressionValue(resultsFormat, "getString(...)");
                textView.setText(String.format(resultsFormat, Arrays.copyOf(new Object[]{this.searchedText, Integer.valueOf(matchCounter)}, 2)));
                shownResults = 1;
            }
            // Per-word counts are built only for queries that contain a space. Each word over one
            // character gets a line, even when its count is 0.
            if (StringsKt.contains(this.searchedText, " ", false)) {
                StringBuilder sb = new StringBuilder();
                for (String word : splitDroppingTrailingEmpty(this.searchedText, " ")) {
                    if (word.length() > 1) {
                        int wordMatches = matchCounter(this.dataList.get(position).content, word);
                        if (Intrinsics.areEqual(sb.toString(), "")) {
                            String resultsFormat = this.context.getString(R.string.results_found);
                            Intrinsics.checkNotNullExpressionValue(resultsFormat, "getString(...)");
                            sb.append(String.format(resultsFormat, Arrays.copyOf(new Object[]{word, Integer.valueOf(wordMatches)}, 2)));
                        } else {
                            sb.append("\n");
                            // The first word is always listed, since the cap is checked only for
                            // later words. Tracing a four-word query with the exact line shown:
                            // the count goes 1, 2 after word one, and 3 after word two, so word
                            // three adds "..." and stops. Without the exact line, three words are
                            // listed before "...".
                            if (3 <= shownResults) {
                                sb.append("...");
                                break;
                            }
                            String resultsFormat = this.context.getString(R.string.results_found);
                            Intrinsics.checkNotNullExpressionValue(resultsFormat, "getString(...)");
                            sb.append(String.format(resultsFormat, Arrays.copyOf(new Object[]{word, Integer.valueOf(wordMatches)}, 2)));
                        }
                        shownResults++;
                    }
                }
                // The word view stays hidden when no word was long enough to list.
                if (!Intrinsics.areEqual(sb.toString(), "")) {
                    binding.searchResult.setVisibility(View.VISIBLE);
                    binding.searchResult.setText(sb.toString());
                }
            }
        }
        // The listener captures the position given to this bind and passes that value to the
        // callback.
        binding.itemView.setOnClickListener(view -> {
            ResultCallback callBack = this.clickCallBack;
            if (callBack != null) {
                callBack.invoke(position);
            }
        });
        // A zero id means no mipmap matched the item's arrange value, so the generic tag drawable
        // is used.
        int drawableId = AppUtilsKt.findMipmapId(this.context, this.dataList.get(position).arrange);
        if (drawableId != 0) {
            binding.thumbnail.setImageResource(drawableId);
        } else {
            binding.thumbnail.setImageResource(R.drawable.tag);
        }
        ImageView imageView = binding.arrow;
        ArrayList items = App.items;
        PrefsAccessor prefs = Preferences.getInstance().getPreferenceHelper();
        boolean showArrowDefault = AppConfig.f0;
        // The arrow shows only when the preference is on (default from AppConfig.f0) and the
        // item's d text is empty.
        imageView.setVisibility(prefs.getSharedPreferences().getBoolean("pref_show_arrow_for_seasons", showArrowDefault) && this.dataList.get(position).content.equals("") ? 0 : 8);
        // The cover and both badges are hidden first, so a non-lockable row shows none of them
        // even if its holder last showed a locked item.
        binding.cover.setVisibility(View.GONE);
        binding.lockImage.setVisibility(View.GONE);
        binding.unlockImage.setVisibility(View.GONE);
        boolean purchased = false;
        boolean lockable = false;
        // Lock data entries are separated by "!#"; the product key of an entry is the part before "==".
        for (String entry : splitDroppingTrailingEmpty(this.lockData, "!#")) {
            if (entry.length() != 0) {
                // Index 0 is the text before the first "==".
                String rawKey = splitDroppingTrailingEmpty(entry, "==")[0];
                // Trim characters up to and including the space from both ends of the key.
                int end = rawKey.length() - 1;
                int start = 0;
                boolean startFound = false;
                // A key made only of such characters ends with start past end, which gives an
                // empty key.
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(rawKey.charAt(startFound ? end : start), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }
                String productKey = rawKey.subSequence(start, end + 1).toString();
                String productId = this.dataList.get(position).arrange;
                // An entry applies when its key equals the row's arrange value, or when the key is
                // a prefix followed by "-". For example, key "s1" matches "s1" and "s1-3" but not
                // "s12". The first matching entry decides, and its purchase state is looked up
                // under "generalNightly-iab." plus the key.
                if (Intrinsics.areEqual(productKey, productId) || StringExtensionsKt.hasPrefix(productId, productKey)) {
                    if (Intrinsics.areEqual(productKey, productId)) {
                        purchased = v71.j(this.context, "generalNightly-iab." + productKey).equals("purchased");
                        lockable = true;
                        break;
                    }
                    String suffix = productId.substring(productKey.length());
                    Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                    if (StringExtensionsKt.hasPrefix(suffix, "-")) {
                        purchased = v71.j(this.context, "generalNightly-iab.".concat(productKey)).equals("purchased");
                        lockable = true;
                        break;
                    }
                }
            }
        }
        // A lockable row shows the unlock badge when either the "all" entry or its own key reads
        // "purchased". Otherwise the cover and lock badge are shown.
        if (lockable) {
            if (v71.j(this.context, "generalNightly-iab.all").equals("purchased") || purchased) {
                binding.unlockImage.setVisibility(View.VISIBLE);
            } else {
                binding.cover.setVisibility(View.VISIBLE);
                binding.lockImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Holds the row binding, whose root becomes the holder's itemView.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ListLinearBinding binding;

        public ViewHolder(ListLinearBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ListLinearBinding getBinding() {
            return this.binding;
        }
    }
}
