/*
 * Adds extra space under the last item of a RecyclerView, sized by the margin_extra_space
 * dimension; every other item keeps the superclass's default offsets.
 */
package ir.ralririo.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.ralririo.R;

public final class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;

    public RecyclerItemDecoration(Context context) {
        super();
        this.context = context;
    }

    /**
     * getDimension returns pixels as a float, and the cast truncates it, so 24.7 becomes 24.
     */
    private final int getExtraSpace() {
        Resources resources = this.context.getResources();
        float dimension = resources.getDimension(R.dimen.margin_extra_space);
        return (int) dimension;
    }

    // Adds extra bottom space below the last item.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }

        // The last adapter position is itemCount - 1. When it matches, the bottom offset is
        // replaced rather than added to.
        if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.bottom = this.getExtraSpace();
        }

    }
}
