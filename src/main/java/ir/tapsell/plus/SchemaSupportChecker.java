/*
 * Checks message classes against zzkc for schema creation. isSupported answers only whether the
 * class is assignable to zzkc, while ensureSupported also requires the lookup through zzkc.c to
 * succeed with e() returning null. Only schemaType 0 is handled; any other value makes isSupported
 * false and ensureSupported throw IllegalStateException. The shared instance uses type 0.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.measurement.zzkc;

public final class SchemaSupportChecker implements MessageSchemaFactory {
    public static final SchemaSupportChecker instance = new SchemaSupportChecker(0);

    public final int schemaType;

    public SchemaSupportChecker(final int type) {
        schemaType = type;
    }

    @Override
    public final void ensureSupported(final Class messageType) {
        switch (schemaType) {
            case 0:
                // This type check sits outside the try, so its IllegalArgumentException reaches
                // the caller unwrapped.
                if (!zzkc.class.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
                }
                // Any failure in the lookup, including the ClassCastException thrown when e() is
                // non-null, is rethrown as a RuntimeException naming the class, with the original
                // as its cause.
                try {
                    final zzkc shape = zzkc.c(messageType.asSubclass(zzkc.class));
                    if (shape.e() != null)
                        throw new ClassCastException();
                    return;
                } catch (final Exception e) {
                    throw new RuntimeException(
                            "Unable to get message info for ".concat(messageType.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(final Class messageType) {
        switch (schemaType) {
            case 0:
                return zzkc.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }

}
