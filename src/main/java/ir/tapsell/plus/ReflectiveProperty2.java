/*
 * Property reference that delegates to the object from getReflected. getDelegate returns that
 * object's delegate, and invoke reads through get. Both getter methods call the reflected getter
 * but return null to their own caller.
 */
package ir.tapsell.plus;

/**
 * A property reference whose delegate and getter lookups go to its reflected property.
 */
public abstract class ReflectiveProperty2 extends ReflectiveBase implements ReflectiveGetter {

    @Override
    public ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        // The reflected callable is this instance itself.
        return this;
    }

    @Override
    public Object getDelegate(Object p) {
        return ((ReflectiveGetter)getReflected()).getDelegate(p);
    }

    public PropertyAccessor getGetterAlt() {
        getGetter();
        return null;
    }

    @Override
    public Object invoke(Object p) {
        // Calling the reference as a function with a receiver is the same as get(p).
        return get(p);
    }

    @Override
    public PropertyGetter getGetter() {
        ((ReflectiveGetter)getReflected()).getGetter();
        return null;
    }

    public ReflectiveProperty2(Object original, Class<?> ownerClass, String mutable, String signature, int flags) {
        super(original, ownerClass, mutable, signature, flags);
    }
}
