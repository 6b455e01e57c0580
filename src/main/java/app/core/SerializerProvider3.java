/*
 * Returns the single ProviderSerializer instance as a KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
