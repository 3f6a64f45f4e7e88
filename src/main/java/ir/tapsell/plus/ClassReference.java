/*
 * Wraps a Java Class as a ClassProvider. Two references are equal when their classes are equal,
 * and hashing and toString use the wrapped class.
 */
package ir.tapsell.plus;

public final class ClassReference implements ClassProvider {
    public final Class jClass;

    public ClassReference(final Class jClass) {
        Intrinsics.l(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ClassReference && Intrinsics.e(this.jClass, ((ClassReference)o).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // Appends a fixed note, so String.class prints as "class java.lang.String (Kotlin
        // reflection is not available)".
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
