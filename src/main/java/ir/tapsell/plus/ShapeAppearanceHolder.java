package ir.tapsell.plus;

/**
 * Lets a shape appearance model be read and replaced through one type.
 */
public interface ShapeAppearanceHolder {
    ShapeAppearance getShapeAppearanceModel();

    void setShapeAppearanceModel(ShapeAppearance shapeAppearanceModel);
}
