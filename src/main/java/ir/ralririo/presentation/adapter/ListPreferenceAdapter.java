/*
 * Lists single-choice options, each with a radio button, a name and an optional icon, and tracks
 * which position is chosen. A click on a row or on its radio button goes to onItemClicked. That
 * method moves the selection, rebinds the old and new rows, then hands the new position to the
 * callback. Binding derives the checked state and a tint from whether the row is the current
 * selection, and applies that tint to both the text and the icon.
 */
package ir.ralririo.presentation.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import ir.ralririo.R;
import ir.tapsell.plus.ResultCallback;

import java.util.List;

public final class ListPreferenceAdapter extends RecyclerView.Adapter<ListPreferenceAdapter.ViewHolder> {

    private final Context context;
    private final List<String> items;
    private final List<Drawable> icons;
    private final int selectedItem;
    private final ResultCallback onItemSelected;
    /**
     * The current choice; it starts at the index given to the constructor and only onItemClicked
     * changes it.
     */
    private int selectedPosition;

    public ListPreferenceAdapter(
            Context context,
            List<String> items,
            List<? extends Drawable> icons,
            int selectedItem,
            ResultCallback onItemSelected) {
        this.context = context;
        this.items = items;
        this.icons = (List<Drawable>) icons;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.selectedPosition = selectedItem;
    }

    /**
     * Both the previous and the new row are notified, so the old row loses its check and primary
     * tint while the new row gains them; for example, with 2 selected, a click on 4 rebinds rows 2
     * and 4 and then reports 4.
     */
    private void onItemClicked(int position) {
        int previousSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(previousSelectedPosition);
        notifyItemChanged(this.selectedPosition);
        this.onItemSelected.invoke(this.selectedPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.widget_list_preference_item, parent, false);
        ViewHolder holder1 = new ViewHolder(itemView);
        return holder1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selected rows use the theme's colorPrimary and all other rows use colorOnSurfaceVariant;
        // MaterialColors falls back to the resource color when the context's theme does not define
        // the attribute.
        int color = position == selectedPosition
                ? MaterialColors.getColor(
                        this.context, R.attr.colorPrimary, ContextCompat.getColor(this.context, R.color.md_theme_primary))
                : MaterialColors.getColor(
                        this.context,
                        R.attr.colorOnSurfaceVariant,
                        ContextCompat.getColor(this.context, R.color.md_theme_onSurfaceVariant));

        holder.getName().setText(this.items.get(position));
        holder.getName().setTextColor(color);
        holder.getRadioButton().setChecked(position == selectedPosition);

        // The icon list itself may be null, and a null entry also hides the icon, so a recycled
        // holder does not keep the previous row's drawable visible.
        if (icons != null && icons.get(position) != null) {
            holder.getIcon().setVisibility(View.VISIBLE);
            holder.getIcon().setImageTintList(ColorStateList.valueOf(color));
            holder.getIcon().setImageDrawable(this.icons.get(position));
        } else {
            holder.getIcon().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        private final ImageView icon;
        private final TextView name;
        private final RadioButton radioButton;

        public ViewHolder(View view) {
            super(view);

            this.view = view;

            this.icon = this.view.findViewById(R.id.icon);
            this.name = this.view.findViewById(R.id.name);
            this.radioButton = this.view.findViewById(R.id.radio_button);

            // The row and its radio button share one handler, so a tap on either selects the
            // position this holder is currently bound to.
            this.view.setOnClickListener(
                    v -> ListPreferenceAdapter.this.onItemClicked(ViewHolder.this.getBindingAdapterPosition()));
            this.radioButton.setOnClickListener(
                    v -> ListPreferenceAdapter.this.onItemClicked(ViewHolder.this.getBindingAdapterPosition()));
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getName() {
            return this.name;
        }

        public final RadioButton getRadioButton() {
            return this.radioButton;
        }

        public final View getView() {
            return this.view;
        }
    }
}
