/*
 * Preference row that shows a Material slider and stores its position as a float. Bounds and step
 * come from XML attributes in init, the stored value is loaded in onSetInitialValue, and each bind
 * looks up the slider and pushes the current range, step and value into it. onSliderValueChange
 * handles a new slider value: it asks the change listener first and writes back through
 * sliderValue, whose setter persists and refreshes the slider.
 */
package ir.ralririo.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.google.android.material.slider.Slider
import ir.ralririo.R
import ir.tapsell.plus.SliderChangeListener

class MaterialSliderPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sliderStyle,
    defStyleRes: Int = R.style.Widget_Material3_Slider
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Every assignment persists the value and updates a bound slider, so onSetInitialValue also
     * writes back the value it loaded.
     */
    var sliderValue: Float = 0f
        set(value) {
            field = value
            persistFloat(value)
            updateUI()
        }

    /**
     * notifyChanged makes the list rebind the row, and that bind copies the new bound into the
     * slider.
     */
    var minValue: Float = 0f
        set(value) {
            field = value
            notifyChanged()
        }

    var maxValue: Float = 100f
        set(value) {
            field = value
            notifyChanged()
        }

    private var stepSize: Float = 1f
        set(value) {
            field = value
            notifyChanged()
        }

    /**
     * Null until the first bind, so updateUI does nothing before then; each later bind replaces it
     * with the row's current view.
     */
    private var slider: Slider? = null

    init {
        layoutResource = R.layout.widget_slider_preference

        // Each attribute falls back to the current field value, so a missing maxValue stays 100
        // and a missing stepSize stays 1.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MaterialSliderPreference, 0, 0
        ).apply {
            try {
                minValue = getFloat(R.styleable.MaterialSliderPreference_minValue, minValue)
                maxValue = getFloat(R.styleable.MaterialSliderPreference_maxValue, maxValue)
                stepSize = getFloat(R.styleable.MaterialSliderPreference_stepSize, stepSize)
            } finally {
                recycle()
            }
        }
    }

    private fun updateUI() {
        slider?.apply {
            valueFrom = minValue
            valueTo = maxValue
            stepSize = this@MaterialSliderPreference.stepSize
            value = sliderValue
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        slider = holder.findViewById(R.id.slider) as Slider
        // A recycled row still holds the listener of the preference it showed before.
        slider?.clearOnChangeListeners()

        updateUI()

        // Added after updateUI, so setting the value during the bind does not reach this new
        // listener.
        slider?.addOnChangeListener(SliderChangeListener(this, 2))
    }

    companion object {
        @JvmStatic
        fun onSliderValueChange(preference: MaterialSliderPreference, slider: Slider, value: Float, fromUser: Boolean) {
            // Ask the onPreferenceChangeListener first and restore the slider if it rejects the value
            if (!preference.callChangeListener(value)) {
                // Puts the slider back on the stored value, e.g. a rejected 30 returns the thumb
                // to a stored 20.
                slider.value = preference.sliderValue
                return
            }
            // Update preference value when slider value changes
            preference.sliderValue = value
            preference.persistFloat(value)
            // Notify the Preference system that the value has changed
            preference.notifyChanged()
        }
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getFloat(index, minValue)
    }

    /**
     * If defaultValue is not a Float, such as null, minValue is used; getPersistedFloat then
     * prefers any stored value, so a stored 40 wins over a default of 25.
     */
    override fun onSetInitialValue(defaultValue: Any?) {
        val defaultValueFloat = defaultValue as? Float ?: minValue
        sliderValue = getPersistedFloat(defaultValueFloat)
    }
}
