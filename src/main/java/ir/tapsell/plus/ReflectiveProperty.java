/*
 * A property reference whose getter lookup forwards to the reflected object.
 */
package ir.tapsell.plus;

public class ReflectiveProperty extends PropertyReferenceBase implements ReadableProperty {
    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final CallableElement computeReflected() {
        // getClass() throws a NullPointerException if factory is null, before this instance is
        // returned as its own reflected element.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public Object get() {
        getGetter();
        // get always ends by throwing, since throw null raises a NullPointerException, and invoke
        // reaches the same throw.
        throw null;
    }

    @Override
    public final void getGetter() {
        ((ReadableProperty) getReflected()).getGetter();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
