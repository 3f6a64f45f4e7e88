/*
 * An annotation object whose annotationType reports MarkerAnnotation, so it can be used where an
 * instance of that annotation type is expected.
 */
package ir.tapsell.plus;

public final class AnnotationImpl implements MarkerAnnotation {
    @Override // ir.tapsell.plus.MarkerAnnotation
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }
}
