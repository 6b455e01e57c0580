package app.core;

/**
 * Gives access to the shared ItemSerializer instance, typed as a ValueSerializer.
 */
public final class SerializerHolder2 {
    public final ValueSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
