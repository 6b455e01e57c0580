package app.core;

/**
 * Serializer that also exposes serializers for its children and its type parameters.
 */
public interface ChildSerializers extends r18 {
  public r18[] childSerializers();

  public r18[] typeParameterSerializers();
}
