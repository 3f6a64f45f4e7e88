/*
 * Binds menu rows in either a grid or a linear layout, and marks rows that the lock data lists as
 * locked or unlocked. Creation picks the binding from the layout value, and the holder finds its
 * views by id so one holder class serves both layouts. Each bind sets the title, thumbnail,
 * optional arrow and lock indicators, and attaches a click that hands the row's MenuRow to the
 * listener. The payload variant goes through the superclass, which falls back to the plain bind.
 */
package ir.ralririo.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.ralririo.R;
import ir.ralririo.databinding.ListGridBinding;
import ir.ralririo.databinding.ListLinearBinding;
import ir.tapsell.plus.AnimationType;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.AppUtilsKt;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.ResultCallback;
import ir.tapsell.plus.v71;
import ir.tapsell.plus.MenuRow;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final List<MenuRow> dataList;
    /**
     * Compared with AnimationType.Grid's value to pick the row layout; any other value gives the
     * linear layout.
     */
    private final int layout;
    private final String lockData;
    private final ResultCallback listener;

    public MenuAdapter(
            final Context context,
            final List<MenuRow> dataList,
            final int layout,
            final String lockData,
            final ResultCallback listener) {
        this.context = context;
        this.dataList = dataList;
        this.layout = layout;
        this.lockData = lockData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewBinding binding;
        if (this.layout == AnimationType.Grid.getValue()) {
            binding = ListGridBinding.inflate(inflater, viewGroup, false);
        } else {
            binding = ListLinearBinding.inflate(inflater, viewGroup, false);
        }
        return new MenuAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw Adapter type passes a RecyclerView.ViewHolder, so these overrides cast to the
        // holder made in onCreateViewHolder and forward to the typed overloads.
        this.onBindViewHolder((MenuAdapter.ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        this.onBindViewHolder((MenuAdapter.ViewHolder) holder, position, payloads);
    }

    public void onBindViewHolder(MenuAdapter.ViewHolder viewHolder, int position) {
        viewHolder.getTitle().setText(this.dataList.get(position).title);
        viewHolder.getItem().setOnClickListener(view -> this.listener.invoke(this.dataList.get(position)));

        // A resource id of 0 means no mipmap matched the row's arrange value, so the generic tag
        // drawable is shown instead.
        int resourceId = AppUtilsKt.findMipmapId(this.context, this.dataList.get(position).arrange);
        if (resourceId != 0) {
            viewHolder.getThumb().setImageResource(resourceId);
        } else {
            viewHolder.getThumb().setImageResource(R.drawable.tag);
        }

        // The arrow shows only when the shared preference pref_show_arrow_for_seasons is on, with
        // AppConfig.f0 as its default, and the row's content is empty.
        viewHolder
                .getArrow()
                .setVisibility((Preferences.getInstance()
                                                .getPreferenceHelper()
                                                .getSharedPreferences()
                                                .getBoolean("pref_show_arrow_for_seasons", AppConfig.f0)
                                        && this.dataList.get(position).content.equals(""))
                        ? View.VISIBLE
                        : View.GONE);

        // All three indicators are reset before the lock check because holders are recycled;
        // without this, a row could keep the lock or unlock icon of the row bound before it.
        viewHolder.getCover().setVisibility(View.GONE);
        viewHolder.getLock().setVisibility(View.GONE);
        viewHolder.getUnlock().setVisibility(View.GONE);

        // lockData lists entries separated by "!#"; each entry starts with an item key followed by "=="
        boolean isDataLocked = false;
        boolean isInPurchasedList = false;
        // Splitting with limit -1 keeps trailing empty entries, and the loop stops at the first
        // entry whose trimmed key equals the row's arrange value; for example, with lockData
        // "a==x!#b==y" and arrange "b", the second entry matches and the purchase check uses the
        // key "generalNightly-iab.b".
        String[] lockDataList = this.lockData.split("!#", -1);
        for (String data : lockDataList) {
            String packName = data.split("==", -1)[0].trim();
            if (packName.equals(this.dataList.get(position).arrange)) {
                isInPurchasedList = v71.j(this.context, "generalNightly-iab." + packName)
                        .equals("purchased");
                isDataLocked = true;
                break;
            }
        }

        // A matched row shows the cover and lock unless the result for "generalNightly-iab.all" or
        // for its own key equals "purchased", in which case it shows the unlock icon; a row with
        // no matching entry shows neither.
        if (isDataLocked) {
            if (!v71.j(this.context, "generalNightly-iab.all").equals("purchased")
                    && !isInPurchasedList) {
                viewHolder.getCover().setVisibility(View.VISIBLE);
                viewHolder.getLock().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getUnlock().setVisibility(View.VISIBLE);
            }
        }
    }

    public void onBindViewHolder(MenuAdapter.ViewHolder holder, int position, List<? extends Object> payloads) {
        // Payloads are not used here: the base implementation calls the two-argument bind, which
        // reaches the typed overload above through the cast.
        super.onBindViewHolder(holder, position, (List) payloads);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewBinding binding;
        private final View view;

        private final LinearLayout item;
        private final LinearLayout cover;
        private final TextView title;
        private final ImageView thumb;
        private final ImageView arrow;
        private final ImageView lock;
        private final ImageView unlock;

        /**
         * Views are looked up by id rather than through binding fields, so the same holder works
         * with either ListGridBinding or ListLinearBinding.
         */
        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.view = this.binding.getRoot();

            this.item = this.view.findViewById(R.id.item_view);
            this.cover = this.view.findViewById(R.id.cover);
            this.title = this.view.findViewById(R.id.title);
            this.thumb = this.view.findViewById(R.id.thumbnail);
            this.arrow = this.view.findViewById(R.id.arrow);
            this.lock = this.view.findViewById(R.id.lock_image);
            this.unlock = this.view.findViewById(R.id.unlock_image);
        }

        public final ImageView getArrow() {
            return this.arrow;
        }

        public final ViewBinding getBinding() {
            return this.binding;
        }

        public final LinearLayout getCover() {
            return this.cover;
        }

        public final LinearLayout getItem() {
            return this.item;
        }

        public final ImageView getLock() {
            return this.lock;
        }

        public final ImageView getThumb() {
            return this.thumb;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final ImageView getUnlock() {
            return this.unlock;
        }

        public final View getView() {
            return this.view;
        }
    }
}
