/*
 * Names the array form of a primitive type by appending Array to the primitive's name, so a
 * primitive named X becomes XArray.
 */
package ir.tapsell.plus;

public final class PrimitiveArrayType extends PrimitiveType {
    public final String arrayName;

    public PrimitiveArrayType(TypeDescriptor primitive) {
        super(primitive);
        NullChecks.checkParameter(primitive, "primitive");
        this.arrayName = primitive.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.arrayName;
    }
}
