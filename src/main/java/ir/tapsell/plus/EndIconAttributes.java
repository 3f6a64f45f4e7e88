/*
 * At construction, reads the end-icon and password-toggle drawable resource ids from the
 * TextInputLayout styled attributes, and creates an empty SparseArray of views keyed by int.
 */
package ir.tapsell.plus;

import android.util.SparseArray;

import androidx.appcompat.widget.TintTypedArray;

public final class EndIconAttributes {

    public final int endIconResId;

    public final int passwordToggleResId;

    public final SparseArray viewCache;

    public final InputLayoutHost inputLayout;

    public EndIconAttributes(final InputLayoutHost inputLayout, final TintTypedArray tintTypedArray) {
        this.viewCache = new SparseArray();
        this.inputLayout = inputLayout;
        // 0 is the fallback when the attribute is unset; it is never a valid resource id.
        this.endIconResId = tintTypedArray.getResourceId(com.google.android.material.R.styleable.TextInputLayout_endIconDrawable, 0);
        this.passwordToggleResId = tintTypedArray.getResourceId(com.google.android.material.R.styleable.TextInputLayout_passwordToggleDrawable, 0);
    }
}
