/*
 * Supplies the KSerializer for this type, always the shared SerializerObject instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;


public final class SerializerProvider {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
