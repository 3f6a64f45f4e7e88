/*
 * Horizontal strip at the start of a TextInputLayout that holds the start icon button followed by
 * the prefix text view. The constructor reads TextInputLayout attributes from a TintTypedArray:
 * tint, drawable, description, checkable flag, minimum size, scale type and prefix text. It then
 * adds both children. setStartIconDrawable and setStartIconVisible show or hide the icon; that
 * re-pads the prefix and recomputes the visibility of the strip and the prefix. updateVisibility
 * ends by calling the owner's q(), and onMeasure re-syncs the prefix padding with the owner's d
 * text view after each measure.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconLayout extends LinearLayout {
    /**
     * Tint list and mode come from attributes and stay null when those are absent.
     * setStartIconDrawable reapplies them whenever a non-null drawable is set.
     */
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    /**
     * Last applied minimum width and height in pixels. It starts at 0 and is compared before use,
     * so setting an equal size is skipped.
     */
    public int iconMinSize;
    /**
     * Defaults to false. When true, updateVisibility hides the prefix even if prefixText is
     * non-null.
     */
    public boolean prefixHidden;
    /**
     * Read and then set to null wherever the icon's listeners are reset, i.e. in the constructor
     * and in setStartIconDrawable(null).
     */
    public View.OnLongClickListener onIconLongClickListener;
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;
    /**
     * Null whenever the attribute text was empty; that null is what hides the prefix in
     * updateVisibility.
     */
    public CharSequence prefixText;
    public ImageView.ScaleType iconScaleType;
    public final CheckableImageButton startIconView;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray tintTypedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE (8). updateVisibility at the end of the constructor shows the strip if an
        // icon or a prefix is present.
        setVisibility(8);
        // 0 is HORIZONTAL. The FrameLayout params wrap width, match height and use gravity START
        // (8388611).
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated with attachToRoot false, so the icon can be added explicitly later, ahead of
        // the prefix view.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(com.google.android.material.R.layout.design_text_input_start_icon, this, false);
        this.startIconView = checkableImageButton;
        // On API 22 and lower the icon gets a background from CompatBackgrounds with a 4 dp radius
        // converted to pixels.
        if (Build.VERSION.SDK_INT <= 22) {
            Context context = checkableImageButton.getContext();
            int radius = (int) ViewHelpers.dpToPx(checkableImageButton.getContext(), 4);
            int[] backgroundStates = BackgroundStateSets.states;
            checkableImageButton.setBackground(CompatBackgrounds.create(context, radius));
        }
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        this.prefixTextView = appCompatTextView;
        // When ResourceHelpers.useCompactLayout holds, the icon's end margin is set to 0.
        if (ResourceHelpers.useCompactLayout(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams(), 0);
        }
        // Clears the icon's click and long-click listeners. The stored long-click listener is read
        // first and passed to HeaderUtils.setIconClickable, then the field is nulled and null is
        // passed too; setStartIconDrawable(null) repeats this sequence. emptyPrefix stays null and
        // serves as the fallback prefix.
        View.OnLongClickListener longClickListener = this.onIconLongClickListener;
        CharSequence emptyPrefix = null;
        checkableImageButton.setOnClickListener(null);
        HeaderUtils.setIconClickable(checkableImageButton, longClickListener);
        this.onIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        HeaderUtils.setIconClickable(checkableImageButton, null);
        // Tint is read before the drawable, so setStartIconDrawable can apply it immediately.
        if (tintTypedArray.hasValue(com.google.android.material.R.styleable.TextInputLayout_startIconTint)) {
            this.iconTintList = ResourceHelpers.getColorStateList(getContext(), tintTypedArray, com.google.android.material.R.styleable.TextInputLayout_startIconTint);
        }
        if (tintTypedArray.hasValue(com.google.android.material.R.styleable.TextInputLayout_startIconTintMode)) {
            // -1 is the fallback int and null the fallback mode handed to parseTintMode.
            this.iconTintMode = ViewHelpers.parseTintMode(tintTypedArray.getInt(com.google.android.material.R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }
        if (tintTypedArray.hasValue(com.google.android.material.R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(tintTypedArray.getDrawable(com.google.android.material.R.styleable.TextInputLayout_startIconDrawable));
            // Content description and the checkable flag are only read when a drawable attribute
            // exists. The description is set only if it differs by reference, and checkable
            // defaults to true.
            if (tintTypedArray.hasValue(com.google.android.material.R.styleable.TextInputLayout_startIconContentDescription)) {
                CharSequence description = tintTypedArray.getText(com.google.android.material.R.styleable.TextInputLayout_startIconContentDescription);
                if (checkableImageButton.getContentDescription() != description) {
                    checkableImageButton.setContentDescription(description);
                }
            }
            checkableImageButton.setCheckable(tintTypedArray.getBoolean(com.google.android.material.R.styleable.TextInputLayout_startIconCheckable, true));
        }
        // Defaults to the Material minimum touch target size. A negative attribute value throws
        // instead of being clamped.
        int minSize = tintTypedArray.getDimensionPixelSize(com.google.android.material.R.styleable.TextInputLayout_startIconMinSize, getResources().getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_min_touch_target_size));
        if (minSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // Because iconMinSize starts at 0, any positive size is applied here, while a size of 0
        // leaves the button's minimums untouched.
        if (minSize != this.iconMinSize) {
            this.iconMinSize = minSize;
            checkableImageButton.setMinimumWidth(minSize);
            checkableImageButton.setMinimumHeight(minSize);
        }
        if (tintTypedArray.hasValue(com.google.android.material.R.styleable.TextInputLayout_startIconScaleType)) {
            // The resolved scale type is both stored and applied; it is read only when the
            // attribute is present.
            checkableImageButton.setScaleType(this.iconScaleType = HeaderUtils.toScaleType(tintTypedArray.getInt(com.google.android.material.R.styleable.TextInputLayout_startIconScaleType, -1)));
        }
        // Hidden until updateVisibility decides. Live region 1 is polite, so accessibility
        // services announce prefix text changes without interrupting.
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(com.google.android.material.R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ViewCompat.setAccessibilityLiveRegion(appCompatTextView, 1);
        // Resource id 0 when the text appearance attribute is missing.
        TextViewCompat.setTextAppearance(appCompatTextView, tintTypedArray.getResourceId(com.google.android.material.R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (tintTypedArray.hasValue(com.google.android.material.R.styleable.TextInputLayout_prefixTextColor)) {
            appCompatTextView.setTextColor(tintTypedArray.getColorStateList(com.google.android.material.R.styleable.TextInputLayout_prefixTextColor));
        }
        CharSequence text = tintTypedArray.getText(com.google.android.material.R.styleable.TextInputLayout_prefixText);
        // Empty or null text becomes null, so updateVisibility treats it as no prefix. The text
        // view still receives the raw text.
        this.prefixText = !TextUtils.isEmpty(text) ? text : emptyPrefix;
        appCompatTextView.setText(text);
        updateVisibility();
        // LinearLayout order puts the icon at the start edge, before the prefix.
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    /**
     * Adds this strip's start padding, the prefix view's start padding and, only while the icon is
     * VISIBLE, the icon's measured width plus its end margin. The prefix text's own width is not
     * included. For example, padding 4, prefix padding 0 and a 48 px icon with no margin give 52.
     * It relies on measured widths, so it is meaningful only after a measure pass.
     */
    public final int getTotalPrefixWidth() {
        CheckableImageButton checkableImageButton = this.startIconView;
        int iconWidth = checkableImageButton.getVisibility() == 0 ? checkableImageButton.getMeasuredWidth() + MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()) : 0;
        int paddingStart = ViewCompat.getPaddingStart(this);
        return ViewCompat.getPaddingStart(this.prefixTextView) + paddingStart + iconWidth;
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        // A non-null drawable gets the stored tint, is shown, and then has its drawable state
        // refreshed. Null hides the icon and clears its listeners and content description.
        if (drawable != null) {
            HeaderUtils.applyIconTint(this.textInputLayout, checkableImageButton, this.iconTintList, this.iconTintMode);
            setStartIconVisible(true);
            HeaderUtils.refreshIconDrawableState(this.textInputLayout, checkableImageButton, this.iconTintList);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener longClickListener = this.onIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        HeaderUtils.setIconClickable(checkableImageButton, longClickListener);
        this.onIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        HeaderUtils.setIconClickable(checkableImageButton, null);
        // The content description is cleared only if one is set.
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    /**
     * Acts only when the requested state differs from whether the icon is VISIBLE now, so repeated
     * calls skip the padding and visibility work. INVISIBLE counts as hidden, and hiding uses GONE
     * (8), so the icon takes no space.
     */
    public final void setStartIconVisible(boolean visible) {
        int visibility;
        CheckableImageButton checkableImageButton = this.startIconView;
        if ((checkableImageButton.getVisibility() == 0) != visible) {
            if (visible) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            checkableImageButton.setVisibility(visibility);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Returns early while the owner's d is null. With the icon VISIBLE the prefix starts flush at
     * 0; otherwise it copies d's start padding. Top and bottom follow d's compound padding, and
     * the end gets the Material prefix-to-text spacing.
     */
    public final void updatePrefixPadding() {
        int paddingStart;
        TextView textView = this.textInputLayout.d;
        if (textView == null) {
            return;
        }
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        } else {
            paddingStart = ViewCompat.getPaddingStart(textView);
        }
        int paddingTop = textView.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(com.google.android.material.R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = textView.getCompoundPaddingBottom();
        AppCompatTextView appCompatTextView = this.prefixTextView;
        ViewCompat.setPaddingRelative(appCompatTextView, paddingStart, paddingTop, dimensionPixelSize, paddingBottom);
    }

    public final void updateVisibility() {
        int visibility;
        // The prefix shows only when prefixText is non-null and prefixHidden is false. The strip
        // shows if the icon is VISIBLE or the prefix shows; for example, no icon and a null prefix
        // make the whole strip GONE.
        int prefixVisibility = (this.prefixText == null || this.prefixHidden) ? 8 : 0;
        if (this.startIconView.getVisibility() == 0 || prefixVisibility == 0) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        setVisibility(visibility);
        this.prefixTextView.setVisibility(prefixVisibility);
        // Runs after every visibility recomputation, including the one in the constructor before
        // the children are added.
        this.textInputLayout.q();
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is refreshed after every measure pass, so it follows the owner's d view as its
        // padding changes.
        updatePrefixPadding();
    }
}
