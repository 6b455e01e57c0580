/*
 * Returns the shared SerializerImpl instance as the SerialAdapter on each call.
 */
package app.core;

public final class SerializerCompanion {
    public final SerialAdapter serializer() {
        return SerializerImpl.INSTANCE;
    }
}
