/*
 * Contract for objects whose shape appearance model can be read and replaced.
 */
package ir.tapsell.plus;

public interface ShapeAppearanceHolder {
    com.google.android.material.shape.ShapeAppearanceModel getShapeAppearanceModel();

    void setShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel);
}
