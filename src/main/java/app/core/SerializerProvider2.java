/*
 * Returns the ModelSerializer singleton as the KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
