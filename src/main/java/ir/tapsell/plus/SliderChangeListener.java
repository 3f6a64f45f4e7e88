package ir.tapsell.plus;

import com.google.android.material.slider.Slider;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.widget.MaterialSliderPreference;

/**
 * Mode picks the target type: 0 ActivityContent, 1 SliderIntListener, anything else
 * MaterialSliderPreference. A mismatched target throws ClassCastException.
 */
public final class SliderChangeListener implements ValueChangeListener {
    public final int mode;
    public final Object target;

    public SliderChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // ir.tapsell.plus.ValueChangeListener
    public final void onValueChanged(Object source, float value, boolean fromUser) {
        // The source is always cast to Slider, whatever the mode.
        switch (this.mode) {
            case 0:
                ActivityContent.onQuickSettingsSliderChanged((ActivityContent) this.target, (Slider) source, value, fromUser);
                break;
            case 1:
                ((SliderIntListener) this.target).onValueChange((Slider) source, (int) value, fromUser);
                break;
            // Modes other than 0 and 1 all land here.
            default:
                MaterialSliderPreference.onSliderValueChange((MaterialSliderPreference) this.target, (Slider) source, value, fromUser);
                break;
        }
    }
}
