/*
 * Value source that exposes a map entry as a key and an untyped value.
 */
package app.core;

public interface ProtoMapEntry extends ValueSource {

  MapKey getKey();

  Object getValue();
}
