/*
 * Lists entries with a checkbox and an optional icon for a multiple-choice preference, and reports
 * each check change as a position and a checked flag through a two-argument function. Checked
 * state is read from the given index list on every bind. The adapter never edits that list, so it
 * shows toggles only if the caller updates it. A list with one entry is shown with its row and
 * checkbox disabled.
 */
package ir.ralririo.presentation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.ralririo.R;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MultiChoiceListPreferenceAdapter
        extends RecyclerView.Adapter<MultiChoiceListPreferenceAdapter.ViewHolder> {

    private final Context context;
    private final List<String> entries;
    private final List<Drawable> entryIcons;
    private final List<Integer> selectedIndexes;
    private final Function2 onItemCheckedChangeListener;

    public MultiChoiceListPreferenceAdapter(
            final Context context,
            final List<String> entries,
            final List<? extends Drawable> entryIcons,
            final List<Integer> selectedIndexes,
            final Function2 onItemCheckedChangeListener) {
        this.context = context;
        this.entries = entries;
        this.entryIcons = (List<Drawable>) entryIcons;
        this.selectedIndexes = selectedIndexes;
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.widget_multi_choise_list_preference_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiChoiceListPreferenceAdapter.ViewHolder holder, int position) {
        holder.getName().setText(this.entries.get(position));

        // The old listener is removed first; otherwise setChecked on a recycled holder would
        // report the new row's stored state as a change for the position that holder showed
        // before.
        holder.getCheckbox().setOnCheckedChangeListener(null);
        holder.getCheckbox().setChecked(this.selectedIndexes.contains(position));

        // Icons are matched by index, so a null icon list, or one shorter than the entries, hides
        // the icon for the rows beyond it.
        if (this.entryIcons != null && position < this.entryIcons.size()) {
            holder.getIcon().setImageDrawable(this.entryIcons.get(position));
            holder.getIcon().setVisibility(View.VISIBLE);
        } else {
            holder.getIcon().setVisibility(View.GONE);
        }

        // The listener is set after the checked state, so only user-driven changes, row taps
        // included, reach the callback with this bind's position.
        holder.getCheckbox().setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.onItemCheckedChangeListener.invoke(position, isChecked);
        });

        // With a single entry, the row and checkbox are disabled, so that one choice cannot be
        // toggled from this list; with more entries, tapping the row flips the checkbox, which
        // fires the listener above.
        if (this.entries.size() == 1) {
            holder.getView().setEnabled(false);
            holder.getCheckbox().setEnabled(false);
        } else {
            holder.getView().setOnClickListener(v -> {
                holder.getCheckbox().setChecked(!holder.getCheckbox().isChecked());
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.entries.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        private final TextView name;
        private final ImageView icon;
        private final CheckBox checkbox;

        public ViewHolder(View view) {
            super(view);

            this.view = view;

            this.name = this.view.findViewById(R.id.name);
            this.icon = this.view.findViewById(R.id.icon);
            this.checkbox = this.view.findViewById(R.id.checkbox);
        }

        public final CheckBox getCheckbox() {
            return this.checkbox;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getName() {
            return this.name;
        }

        public final View getView() {
            return this.view;
        }
    }
}
