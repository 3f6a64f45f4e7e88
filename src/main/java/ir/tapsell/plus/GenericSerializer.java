/*
 * Extends KSerializer with two methods that return arrays of serializers: one for children and one
 * for type parameters.
 */
package ir.tapsell.plus;

import kotlinx.serialization.KSerializer;

public interface GenericSerializer extends KSerializer {

  KSerializer[] childSerializers();

  KSerializer[] typeParametersSerializers();
}
