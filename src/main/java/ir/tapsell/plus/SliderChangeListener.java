/*
 * Routes a Material Slider value change to one receiver chosen at construction, passing along the
 * slider, the value and the fromUser flag.
 */
package ir.tapsell.plus;

import com.google.android.material.slider.Slider;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.widget.MaterialSliderPreference;

import kotlin.jvm.functions.Function3;

/**
 * Mode picks the target type: 0 ActivityContent, 1 a (Slider, Int, Boolean) function, anything else
 * MaterialSliderPreference. A mismatched target throws ClassCastException.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    /**
     * Checked on every change, not at construction, so a wrong target type fails only when the
     * slider first moves.
     */
    public final int mode;
    public final Object target;

    public SliderChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onValueChange(Slider source, float value, boolean fromUser) {
        switch (this.mode) {
            case 0:
                ActivityContent.applyTextSize((ActivityContent) this.target, (Slider) source, value, fromUser);
                break;
            // Mode 1 truncates the float toward zero before calling the function, so 2.9 arrives
            // as 2 and -2.9 as -2. The other modes pass the float unchanged.
            case 1:
                ((Function3) this.target).invoke((Slider) source, (int) value, fromUser);
                break;
            default:
                MaterialSliderPreference.onSliderValueChange((MaterialSliderPreference) this.target, (Slider) source, value, fromUser);
                break;
        }
    }
}
