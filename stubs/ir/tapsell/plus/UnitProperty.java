// Part of the stand-in for the SpinKit library (com.github.ybq.android.spinkit), which no registry
// serves; its sprite classes were moved into ir.tapsell.plus, where the first commit holds some of
// them. Written from those callers (LoadingAnimator.java and the other sprites): the type of the
// animatable properties of an AnimatedUnit (AnimatedUnit.ROTATE_X, SCALE, ALPHA ...).
package ir.tapsell.plus;

import android.util.Property;

public abstract class UnitProperty<V> extends Property<AnimatedUnit, V> {

    protected UnitProperty(Class<V> type, String name) {
        super(type, name);
    }
}
