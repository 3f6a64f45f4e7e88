/*
 * Abstract holder pairing an android.util.Property with float values and extra arguments. The
 * constructor stores the array references exactly as given.
 */
package ir.tapsell.plus;

import android.util.Property;

public abstract class PropertyAnimationSpec {
    public final Object[] arguments;
    public final Property property;
    public final float[] values;

    public PropertyAnimationSpec(float[] values, Property property, Object[] arguments) {
        this.property = property;
        this.values = values;
        this.arguments = arguments;
    }
}
