package ir.tapsell.plus;

/**
 * Serializer that also exposes the serializers for its children and its type parameters.
 */
public interface GenericSerializer extends ConstructorRef {

  ConstructorRef[] childSerializers();

  ConstructorRef[] typeParametersSerializers();
}
