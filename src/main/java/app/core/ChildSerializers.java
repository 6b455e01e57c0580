/*
 * Serializer that also exposes serializers for its children and for its type parameters.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public interface ChildSerializers extends KSerializer {
  public KSerializer[] childSerializers();

  public KSerializer[] typeParameterSerializers();
}
