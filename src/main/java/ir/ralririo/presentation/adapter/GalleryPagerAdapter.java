/*
 * Binds a list of image URLs to pager pages, one page per URL in list order. Each holder inflates
 * the image layout, hides the image and starts a shimmer animation when it is created. Binding
 * then starts a Glide drawable load into the image view, and passes the holder and this adapter to
 * a GalleryImageLoadListener for the request. Glide requests use the context given to the
 * constructor, not the parent view's, so that context must stay usable for as long as pages bind.
 */
package ir.ralririo.presentation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;
import com.facebook.shimmer.Shimmer;

import ir.ralririo.databinding.LayoutImgBinding;

import java.util.List;

public final class GalleryPagerAdapter extends RecyclerView.Adapter<GalleryPagerAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held as given and read on every bind and count, so changes to it must be followed by a
     * RecyclerView notify call.
     */
    private final List<String> urlList;

    public GalleryPagerAdapter(final Context context, final List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public final Context getContext() {
        return this.context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutImgBinding binding = LayoutImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bind(this.urlList.get(position));
    }

    @Override
    public int getItemCount() {
        return this.urlList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutImgBinding binding;

        public ViewHolder(final LayoutImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set initial states
            this.binding.image.setVisibility(View.INVISIBLE);

            // Configure shimmer
            Shimmer shimmerConfig = ((Shimmer.AlphaHighlightBuilder) new Shimmer.AlphaHighlightBuilder().setDuration(1500L)).build();
            // The shimmer runs from holder creation with a 1500 ms cycle; bind neither stops it
            // nor changes the image's visibility.
            this.binding.shimmerFrame.setShimmer(shimmerConfig);
            this.binding.shimmerFrame.startShimmer();
        }

        public final void bind(final String url) {
            // Load the image through Glide's request manager for the adapter's context
            Context context = GalleryPagerAdapter.this.getContext();
            // Fails with this message when the adapter's context is null, before any Glide request
            // is built.
            Preconditions.checkNotNull(context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager manager = Glide.with(context);
            manager.asDrawable()
                    .load(url)
                    .listener(new GalleryImageLoadListener(this, GalleryPagerAdapter.this))
                    .into(this.binding.image);
        }

        public final LayoutImgBinding getBinding() {
            return this.binding;
        }
    }
}
