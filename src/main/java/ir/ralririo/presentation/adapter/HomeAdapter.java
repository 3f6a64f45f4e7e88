/*
 * Shows home entries as rows of icon and title, and reports a tapped entry through the supplied
 * ResultCallback. Each bind sets the row's icon resource and title from the HomeItem at that
 * position. It also attaches a click listener that passes that same item to the callback. Rows
 * reuse the linear list layout, and this adapter hides that layout's cover and lock indicators.
 */
package ir.ralririo.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.ralririo.databinding.ListLinearBinding;
import ir.tapsell.plus.HomeItem;
import ir.tapsell.plus.ResultCallback;

import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private final Context context;
    private final List<HomeItem> itemList;
    private final ResultCallback listener;

    public HomeAdapter(final Context context, final List<HomeItem> itemList, final ResultCallback listener) {
        this.context = context;
        this.itemList = itemList;
        this.listener = listener;
    }

    public final Context getContext() {
        return this.context;
    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        ListLinearBinding binding = ListLinearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeAdapter.ViewHolder holder, final int position) {
        HomeItem item = this.itemList.get(position);
        // The lambda captures the item looked up here, so the callback gets the object bound to
        // this row and does not read the list again at click time.
        holder.bind(item, v -> this.listener.invoke(item));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public final ResultCallback getListener() {
        return this.listener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ListLinearBinding binding;

        public ViewHolder(final ListLinearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Hide unused views
            this.binding.cover.setVisibility(View.GONE);
            this.binding.lockImage.setVisibility(View.GONE);
            this.binding.unlockImage.setVisibility(View.GONE);
        }

        /**
         * Only icon, title and click listener change per bind; the indicators hidden in the
         * constructor are never shown again, so recycled holders need no reset.
         */
        public final void bind(final HomeItem item, final View.OnClickListener onClickListener) {
            this.binding.thumbnail.setImageResource(item.icon);
            this.binding.title.setText(item.title);

            this.binding.itemView.setOnClickListener(onClickListener);
        }

        public final ListLinearBinding getBinding() {
            return this.binding;
        }
    }
}
