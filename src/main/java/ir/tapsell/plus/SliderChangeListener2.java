/*
 * Adapts a three-argument callback to the FragmentSettings slider handlers: kind 0 goes to
 * onFirstSliderChanged, and any other kind goes to onSecondSliderChanged.
 */
package ir.tapsell.plus;

import com.google.android.material.slider.Slider;

import ir.ralririo.presentation.fragments.FragmentSettings;

public final class SliderChangeListener2 implements TriFunction {
    public final int kind;
    public final FragmentSettings fragment;

    public SliderChangeListener2(int i, FragmentSettings settings) {
        this.kind = i;
        this.fragment = settings;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        int kind = this.kind;
        Slider slider = (Slider) obj;
        // Unboxing throws NullPointerException on a null second or third argument, and the casts
        // require a Slider, an Integer and a Boolean.
        int value = (Integer) p1;
        boolean fromUser = (Boolean) p2;
        switch (kind) {
            case 0:
                return FragmentSettings.onFirstSliderChanged(this.fragment, slider, value, fromUser);
            default:
                return FragmentSettings.onSecondSliderChanged(this.fragment, slider, value, fromUser);
        }
    }
}
