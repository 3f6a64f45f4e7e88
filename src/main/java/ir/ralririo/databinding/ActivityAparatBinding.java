/*
 * View binding for the activity_aparat layout. inflate builds the view tree and hands its root to
 * bind. bind looks up the required aparat_view child and wraps it with the root, which is cast to
 * FrameLayout.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codegames.aparatview.AparatView;

import ir.ralririo.R;

public final class ActivityAparatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AparatView aparatView;

    private ActivityAparatBinding(@NonNull FrameLayout rootView, @NonNull AparatView aparatView) {
        this.rootView = rootView;
        this.aparatView = aparatView;
    }

    @NonNull
    public static ActivityAparatBinding bind(@NonNull final View rootView) {
        final int id = R.id.aparat_view;
        AparatView aparatView = ViewBindings.findChildViewById(rootView, id);
        // If the child is absent, a NullPointerException names the missing resource id.
        if (aparatView != null) {
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ActivityAparatBinding((FrameLayout) rootView, aparatView);
        } else {
            Object[] args = new Object[]{rootView.getResources().getResourceName(id)};
            throw new NullPointerException(String.format("Missing required view with ID: %s", (Object[]) args));
        }
    }

    @NonNull
    public static ActivityAparatBinding inflate(@NonNull LayoutInflater  inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAparatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached and added by hand, so viewGroup must be non-null
        // whenever attachToParent is true.
        View v = inflater.inflate(R.layout.activity_aparat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
