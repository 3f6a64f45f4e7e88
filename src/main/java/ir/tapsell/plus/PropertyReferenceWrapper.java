/*
 * Mutable property reference in the Kotlin reflection style. computeReflected returns the object
 * itself, and getDelegate forwards to the reflected KMutableProperty1 obtained through
 * getReflected.
 */
package ir.tapsell.plus;

public abstract class PropertyReferenceWrapper extends MutablePropertyReference implements KMutableProperty1 {
    public PropertyReferenceWrapper(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KCallable computeReflected() {
        Reflection.instance.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        // If the reflected object is not a KMutableProperty1, this cast throws.
        return ((KMutableProperty1) getReflected()).getDelegate(obj);
    }

    public KPropertyGetter getBaseGetter() {
        getGetter();
        return null;
    }

    public KMutablePropertySetter getBaseSetter() {
        getSetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        // Calling the reference as a function reads the property from the given receiver.
        return get(obj);
    }

    @Override
    public KProperty1Getter getGetter() {
        ((KMutableProperty1) getReflected()).getGetter();
        return null;
    }

    @Override
    public KMutableProperty1Setter getSetter() {
        ((KMutableProperty1) getReflected()).getSetter();
        return null;
    }
}
