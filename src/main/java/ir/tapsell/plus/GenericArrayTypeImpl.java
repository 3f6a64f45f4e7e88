/*
 * Represents an array type whose component is a generic type, in the form Gson uses for type
 * handling. The component is canonicalized once in the constructor, and equality, hashing and
 * printing all depend on that stored form.
 */
package ir.tapsell.plus;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import com.google.gson.internal.$Gson$Types;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        super();
        this.componentType = $Gson$Types.canonicalize(componentType);
    }

    @Override
    public boolean equals(Object other) {
        // Matches any GenericArrayType that Gson's type comparison treats as the same, not only
        // instances of this class.
        return other instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType) other);
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public String toString() {
        // Prints the component's name followed by []; a List<String> component, for example, gives
        // java.util.List<java.lang.String>[].
        return $Gson$Types.typeToString(this.componentType) + "[]";
    }
}
